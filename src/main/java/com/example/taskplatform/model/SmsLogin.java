/*
 * Holds three string fields, time, token and user_id, each with a getter and setter. All start
 * null and the setters accept null, so callers must null-check each getter. Time is kept as text,
 * so it must be parsed before any numeric use.
 */
package com.example.taskplatform.model;

public final class SmsLogin {
    private String time;
    private String token;
    private String user_id;

    public final String getTime() {
        return this.time;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
