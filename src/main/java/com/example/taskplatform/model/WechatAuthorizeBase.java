/*
 * Holds the result of a WeChat authorization: tokens, openid, unionid, a userID string, profile
 * details such as nickname, gender, icon and location, and two expiry values. The constructor sets
 * every string to empty and both expiry values to zero, and each field is only readable through
 * getters.
 */
package com.example.taskplatform.model;

public final class WechatAuthorizeBase {
    /**
     * Gender is text, not a number, so compare it as a string.
     */
    private final String city,country,gender,icon,nickname,openid,province,refresh_token,token;
    private final String unionid,userID;
    /**
     * Nothing here derives expiresTime from expiresIn or the reverse; zero in both is the
     * fresh-instance state.
     */
    private int expiresIn;
    private long expiresTime;

    public WechatAuthorizeBase(){
        this.refresh_token = "";
        this.token = "";
        this.unionid = "";
        this.userID = "";
        this.city = "";
        this.country = "";
        this.gender = "";
        this.icon = "";
        this.nickname = "";
        this.openid = "";
        this.province = "";
        this.expiresTime = 0;
        this.expiresIn = 0;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getExpiresIn() {
        return this.expiresIn;
    }

    public final long getExpiresTime() {
        return this.expiresTime;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUnionid() {
        return this.unionid;
    }

    public final String getUserID() {
        return this.userID;
    }
}
