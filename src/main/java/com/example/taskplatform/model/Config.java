/*
 * Read-only set of six int settings with getters only. Nothing here assigns the fields, so each
 * reads 0 unless set from outside the class, and the price fields can hold whole numbers only.
 */
package com.example.taskplatform.model;

public final class Config {
    private int any_task_num;
    private int any_task_price;
    private int appoint_task_price;
    private int appoint_task_user_task_publish_id;
    private int guide_price;
    private int share_price;

    public final int getAny_task_num() {
        return this.any_task_num;
    }

    public final int getAny_task_price() {
        return this.any_task_price;
    }

    public final int getAppoint_task_price() {
        return this.appoint_task_price;
    }

    public final int getAppoint_task_user_task_publish_id() {
        return this.appoint_task_user_task_publish_id;
    }

    public final int getGuide_price() {
        return this.guide_price;
    }

    public final int getShare_price() {
        return this.share_price;
    }
}
