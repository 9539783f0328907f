/*
 * Read-only record of one received-task entry: three int fields, timestamps kept as strings, and
 * the user's avatar and nickname. There are no setters. The constructor sets every String field to
 * "", so the getters return empty strings rather than null unless something outside the class
 * assigns them. The int fields status, user_task_receive_id and user_id default to 0.
 */
package com.example.taskplatform.model;

public final class AllReceiveList {
    private int status;
    private int user_task_receive_id;

    private final String create_time;

    private final String post_time;

    private final String reject_time;

    /**
     * Kept as one raw String and not parsed here.
     */
    private final String task_step_collect_receive;

    private final String update_time;
    private int user_id;

    private final String end_time;

    private final String wx_avatar;

    private final String wx_nickname;

    public AllReceiveList() {
        this.create_time = "";
        this.post_time = "";
        this.reject_time = "";
        this.task_step_collect_receive = "";
        this.update_time = "";
        this.end_time = "";
        this.wx_avatar = "";
        this.wx_nickname = "";
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final String getEnd_time() {
        return this.end_time;
    }

    public final String getPost_time() {
        return this.post_time;
    }

    public final String getReject_time() {
        return this.reject_time;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTask_step_collect_receive() {
        return this.task_step_collect_receive;
    }

    public final String getUpdate_time() {
        return this.update_time;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final int getUser_task_receive_id() {
        return this.user_task_receive_id;
    }

    public final String getWx_avatar() {
        return this.wx_avatar;
    }

    public final String getWx_nickname() {
        return this.wx_nickname;
    }
}
