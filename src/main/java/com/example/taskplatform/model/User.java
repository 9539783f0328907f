/*
 * Holds six new-user int values, including a guide flag, task counts and an expiry time, with
 * getters only and no constructor.
 */
package com.example.taskplatform.model;

public final class User {
    private int new_user_guide;
    private int new_user_appoint_task;
    private int user_any_task_num;
    private int new_user_share;
    private int new_user_any_task;
    /**
     * The expiry time is an int, not a long like the timestamps in TaskReviewListBase, and every
     * field here reads 0 until written.
     */
    private int new_user_expire_time;

    public final int getNew_user_any_task() {
        return this.new_user_any_task;
    }

    public final int getNew_user_appoint_task() {
        return this.new_user_appoint_task;
    }

    public final int getNew_user_expire_time() {
        return this.new_user_expire_time;
    }

    public final int getNew_user_guide() {
        return this.new_user_guide;
    }

    public final int getNew_user_share() {
        return this.new_user_share;
    }

    public final int getUser_any_task_num() {
        return this.user_any_task_num;
    }
}
