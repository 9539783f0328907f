/*
 * Immutable banner entry with an image URL, a name and jump settings. The constructor sets the
 * string fields to "" and both jump ints to 1, so an unassigned entry reports type_jump 1 and
 * jump_app 1 rather than 0.
 */
package com.example.taskplatform.model;

public final class BannerData {
    private final String banner_img_url_domain;

    private final String banner_name;
    private final int type_jump;
    private final int jump_app;

    private final String jump_h5;

    public BannerData() {
        this.banner_img_url_domain = "";
        this.banner_name = "";
        this.type_jump = 1;
        this.jump_app = 1;
        this.jump_h5 = "";
    }

    public final String getBanner_img_url_domain() {
        return this.banner_img_url_domain;
    }

    public final String getBanner_name() {
        return this.banner_name;
    }

    public final int getJump_app() {
        return this.jump_app;
    }

    public final String getJump_h5() {
        return this.jump_h5;
    }

    public final int getType_jump() {
        return this.type_jump;
    }
}
