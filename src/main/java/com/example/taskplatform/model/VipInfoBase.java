/*
 * Bundles a user's VIP data: profile text, a UserVipInfo with the user's own terms, a list of
 * VipInfo levels and a list of VipList rows for display. The constructor sets the text fields to
 * empty and creates both lists empty; only user_vip_info has a setter.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;
import java.util.List;

/**
 * vip会员
 */
public final class VipInfoBase {
    /**
     * Left null by the constructor, so getUser_vip_info returns null until setUser_vip_info is
     * called.
     */
    private UserVipInfo user_vip_info;
    private int user_id;
    /**
     * Coin and VIP type are strings here, unlike the double coin and int VIP type in UserInfoDase,
     * so parse them before arithmetic or comparison.
     */
    private final String user_avatar,user_coin,user_nickname,user_phone,user_vip_expire_time,user_vip_type;
    private final List<VipList> config_vip_info_show;
    private final List<VipInfo> config_vip_info;

    public VipInfoBase(){
        this.user_phone = "";
        this.user_avatar = "";
        this.user_coin = "";
        this.user_nickname = "";
        this.user_vip_expire_time = "";
        this.user_vip_type = "";
        this.config_vip_info_show = new ArrayList<VipList>();
        this.config_vip_info = new ArrayList<VipInfo>();
    }

    public final List<VipInfo> getConfig_vip_info() {
        return this.config_vip_info;
    }

    public final List<VipList> getConfig_vip_info_show() {
        return this.config_vip_info_show;
    }

    public final String getUser_avatar() {
        return this.user_avatar;
    }

    public final String getUser_coin() {
        return this.user_coin;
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

    public final String getUser_vip_expire_time() {
        return this.user_vip_expire_time;
    }

    public final UserVipInfo getUser_vip_info() {
        return this.user_vip_info;
    }

    public final void setUser_vip_info(UserVipInfo user_vip_info) {
        this.user_vip_info = user_vip_info;
    }

    public final String getUser_vip_type() {
        return this.user_vip_type;
    }
}
