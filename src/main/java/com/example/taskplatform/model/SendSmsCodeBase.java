/*
 * Exposes one read-only int status that the constructor fixes at 5; no setter exists.
 */
package com.example.taskplatform.model;

public final class SendSmsCodeBase {
    private final int status;

    public SendSmsCodeBase() {
        this.status = 5;
    }

    public final int getStatus() {
        return this.status;
    }
}
