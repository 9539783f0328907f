/*
 * Holds a user's profile: ids, VIP type, current and history coin balances, Alipay and WeChat
 * accounts, and personal details such as nickname, phone, birthday and education as text. The
 * constructor fills every string with an empty value and every number with zero but leaves
 * config_vip_info null. Only config_vip_info has a setter; the rest are read through getters.
 */
package com.example.taskplatform.model;

/**
 * 用户信息
 */
public final class UserInfoDase {
    /**
     * ConfigVipInfo is not built here, so getConfig_vip_info returns null until setConfig_vip_info
     * is called; check it before use.
     */
    private ConfigVipInfo config_vip_info;
    /**
     * Both coin values are doubles, while VipInfoBase keeps the user's coin as a string, so
     * convert one before comparing across the two.
     */
    private double user_coin,user_history_coin;
    private int user_id,user_vip_type;
    private final String user_alipay_account,user_alipay_name,user_avatar,user_birthday,user_education;
    private final String user_nickname,user_phone,user_profession,user_qq,user_sex;
    /**
     * The VIP expiry time is text here, and the VIP type exists both as an int code and as a name
     * string, kept side by side with no mapping between them.
     */
    private final String user_vip_expire_time,user_vip_type_name,user_wx_account,user_wx_openid;

    public UserInfoDase(){
        this.user_alipay_account = "";
        this.user_alipay_name = "";
        this.user_avatar = "";
        this.user_birthday = "";
        this.user_education = "";
        this.user_nickname = "";
        this.user_phone = "";
        this.user_profession = "";
        this.user_qq = "";
        this.user_sex = "";
        this.user_vip_expire_time = "";
        this.user_vip_type_name = "";
        this.user_wx_account = "";
        this.user_wx_openid = "";
        this.user_id = 0;
        this.user_vip_type = 0;
        this.user_history_coin = 0.00;
        this.user_coin = 0.00;
    }

    public final ConfigVipInfo getConfig_vip_info() {
        return this.config_vip_info;
    }

    public final String getUser_alipay_account() {
        return this.user_alipay_account;
    }

    public final String getUser_alipay_name() {
        return this.user_alipay_name;
    }

    public final String getUser_avatar() {
        return this.user_avatar;
    }

    public final String getUser_birthday() {
        return this.user_birthday;
    }

    public final double getUser_coin() {
        return this.user_coin;
    }

    public final String getUser_education() {
        return this.user_education;
    }

    /**
     * Stores the reference as given, so later changes to that ConfigVipInfo object show through
     * this one; passing null clears it.
     */
    public final void setConfig_vip_info(ConfigVipInfo config_vip_info) {
        this.config_vip_info = config_vip_info;
    }

    public final double getUser_history_coin() {
        return this.user_history_coin;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final String getUser_nickname() {
        return this.user_nickname;
    }

    public final String getUser_phone() {
        return this.user_phone;
    }

    public final String getUser_profession() {
        return this.user_profession;
    }

    public final String getUser_qq() {
        return this.user_qq;
    }

    public final String getUser_sex() {
        return this.user_sex;
    }

    public final String getUser_vip_expire_time() {
        return this.user_vip_expire_time;
    }

    public final int getUser_vip_type() {
        return this.user_vip_type;
    }

    public final String getUser_vip_type_name() {
        return this.user_vip_type_name;
    }

    public final String getUser_wx_account() {
        return this.user_wx_account;
    }

    public final String getUser_wx_openid() {
        return this.user_wx_openid;
    }

}
