/*
 * Holds one received-task record under review: three strings, three long timestamps and three
 * ints, each with a getter and a setter. There is no constructor, so the strings stay null rather
 * than empty until set, while the numbers start at zero.
 */
package com.example.taskplatform.model;

/**
 * 任务列表
 */
public final class TaskReviewListBase {
    private String task_step_collect_receive ,wx_avatar, wx_nickname;
    /**
     * The times are longs with no unit fixed here, and an unset one reads as 0, so check for zero
     * before treating a value as a real time.
     */
    private long create_time,update_time,reject_time;
    /**
     * The explicit zero initialisers match Java's defaults and change nothing.
     */
    private int status = 0,user_task_receive_id = 0,user_id = 0;

    public final long getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public final long getReject_time() {
        return this.reject_time;
    }

    public final void setReject_time(long reject_time) {
        this.reject_time = reject_time;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * May return null when nothing was set, so guard before calling string methods on the result.
     */
    public final String getTask_step_collect_receive() {
        return this.task_step_collect_receive;
    }

    public final String getWx_avatar() {
        return this.wx_avatar;
    }

    public final void setWx_avatar(String wx_avatar) {
        this.wx_avatar = wx_avatar;
    }

    public final void setTask_step_collect_receive(String task_step_collect_receive) {
        this.task_step_collect_receive = task_step_collect_receive;
    }

    public final long getUpdate_time() {
        return this.update_time;
    }

    public final void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public final int getUser_task_receive_id() {
        return this.user_task_receive_id;
    }

    public final void setUser_task_receive_id(int user_task_receive_id) {
        this.user_task_receive_id = user_task_receive_id;
    }

    public final String getWx_nickname() {
        return this.wx_nickname;
    }

    public final void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }
}
