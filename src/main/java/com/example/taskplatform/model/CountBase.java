/*
 * Wraps a single count read through getCount; nothing here assigns it.
 */
package com.example.taskplatform.model;

public final class CountBase {
    private int count;

    public final int getCount() {
        return this.count;
    }
}
