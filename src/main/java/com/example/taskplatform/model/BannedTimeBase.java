/*
 * Holds one expiry time as a string that starts as "" rather than null; the setter stores any
 * value, including null.
 */
package com.example.taskplatform.model;

public final class BannedTimeBase {
    private String forbidden_expire_time = "";

    public final String getForbidden_expire_time() {
        return this.forbidden_expire_time;
    }

    public final void setForbidden_expire_time(String forbidden_expire_time) {
        this.forbidden_expire_time = forbidden_expire_time;
    }
}
