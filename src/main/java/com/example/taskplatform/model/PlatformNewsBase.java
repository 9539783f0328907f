/*
 * Wraps an int count and a list of PlatformNewsList entries that starts empty.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;

public final class PlatformNewsBase {
    private int count;
    private final ArrayList<PlatformNewsList> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    /**
     * Returns the live list, so callers that add to it change this object.
     */
    public final ArrayList<PlatformNewsList> getList() {
        return this.list;
    }
}
