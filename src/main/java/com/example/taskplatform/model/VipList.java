/*
 * Holds one display row: a name plus one text value for each of the three columns 普通会员, 白银会员 and
 * 黄金会员, whose field and accessor names are written in Chinese characters. All four start empty and
 * each has a getter and a setter.
 */
package com.example.taskplatform.model;

public final class VipList {
    private String name;
    private String 普通会员;
    private String 白银会员;
    private String 黄金会员;

    public VipList(){
        this.name = "";
        this.普通会员 = "";
        this.白银会员 = "";
        this.黄金会员 = "";
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String get普通会员() {
        return this.普通会员;
    }

    public final void set普通会员(String 普通会员) {
        this.普通会员 = 普通会员;
    }

    public final String get白银会员() {
        return this.白银会员;
    }

    public final void set白银会员(String 白银会员) {
        this.白银会员 = 白银会员;
    }

    public final String get黄金会员() {
        return this.黄金会员;
    }

    public final void set黄金会员(String 黄金会员) {
        this.黄金会员 = 黄金会员;
    }
}
