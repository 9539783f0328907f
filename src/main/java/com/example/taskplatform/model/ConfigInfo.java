/*
 * Read-only configuration record with three content strings, service_phone, service_qq and an id.
 * The constructor sets every String to "", so their getters return empty strings rather than null
 * unless assigned from outside. id defaults to 0.
 */
package com.example.taskplatform.model;

public final class ConfigInfo {
    private final String content_about_us;

    private final String content_cash_out_time;

    private final String content_user_agreement;
    private int id;

    /**
     * Kept as a String, which keeps leading zeros and symbols that an int would lose.
     */
    private final String service_phone;

    private final String service_qq;

    public ConfigInfo() {
        this.content_about_us = "";
        this.content_cash_out_time = "";
        this.content_user_agreement = "";
        this.service_phone = "";
        this.service_qq = "";
    }

    public final String getContent_about_us() {
        return this.content_about_us;
    }

    public final String getContent_cash_out_time() {
        return this.content_cash_out_time;
    }

    public final String getContent_user_agreement() {
        return this.content_user_agreement;
    }

    public final int getId() {
        return this.id;
    }

    public final String getService_phone() {
        return this.service_phone;
    }

    public final String getService_qq() {
        return this.service_qq;
    }
}
