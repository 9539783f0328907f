/*
 * Holds two read-only strings, url and app_logo, which the constructor sets to empty; getters
 * return "", not null, on a fresh instance.
 */
package com.example.taskplatform.model;

public final class SpreadUrl {

    private final String url;
    private final String app_logo;

    public SpreadUrl() {
        this.url = "";
        this.app_logo = "";
    }

    public final String getApp_logo() {
        return this.app_logo;
    }

    public final String getUrl() {
        return this.url;
    }
}
