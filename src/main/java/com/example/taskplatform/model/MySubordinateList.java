/*
 * Read-only record of one subordinate: a double benefit, an int id, and phone, avatar and nickname
 * strings. The constructor sets the strings to "", so their getters do not start out null.
 */
package com.example.taskplatform.model;

public final class MySubordinateList {
    private double benefit;
    private int id;

    private final String phone;

    private final String wx_avatar;

    private final String wx_nickname;

    public MySubordinateList() {
        this.phone = "";
        this.wx_avatar = "";
        this.wx_nickname = "";
    }

    public final double getBenefit() {
        return this.benefit;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getWx_avatar() {
        return this.wx_avatar;
    }

    public final String getWx_nickname() {
        return this.wx_nickname;
    }
}
