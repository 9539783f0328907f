/*
 * Holds the receiving side of a task: three long times, two ints and three strings, each with a
 * getter and setter. TaskDetailsDataBase pairs it with a PublishInfo. The String fields stay
 * non-null because they start empty and their setters throw on null.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveInfo {
    /**
     * The three long time fields default to 0 and have no unit fixed here; a fresh instance
     * reports 0, which callers cannot tell apart from a real stored zero.
     */
    private long create_time;
    private long reject_time;
    private int status;
    private long update_time;
    private int user_task_receive_id;
    /**
     * The reject_reason fields start empty, so a task with no rejection recorded yields "" instead
     * of null from their getters.
     */
    private String reject_reason_content = "";
    private String reject_reason_img = "";
    private String task_step_collect_receive = "";

    public final long getCreate_time() {
        return this.create_time;
    }

    public final String getReject_reason_content() {
        return this.reject_reason_content;
    }

    public final String getReject_reason_img() {
        return this.reject_reason_img;
    }

    public final long getReject_time() {
        return this.reject_time;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTask_step_collect_receive() {
        return this.task_step_collect_receive;
    }

    public final long getUpdate_time() {
        return this.update_time;
    }

    public final int getUser_task_receive_id() {
        return this.user_task_receive_id;
    }

    public final void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public final void setReject_reason_content(String reject_reason_content) {
        Intrinsics.checkParameterIsNotNull(reject_reason_content, "<set-?>");
        this.reject_reason_content = reject_reason_content;
    }

    /**
     * Throws on null before assigning; to clear the value, pass "" rather than null.
     */
    public final void setReject_reason_img(String reject_reason_img) {
        Intrinsics.checkParameterIsNotNull(reject_reason_img, "<set-?>");
        this.reject_reason_img = reject_reason_img;
    }

    public final void setReject_time(long reject_time) {
        this.reject_time = reject_time;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTask_step_collect_receive(String task_step_collect_receive) {
        Intrinsics.checkParameterIsNotNull(task_step_collect_receive, "<set-?>");
        this.task_step_collect_receive = task_step_collect_receive;
    }

    /**
     * Stores the value as given; nothing here updates this field when other setters run.
     */
    public final void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public final void setUser_task_receive_id(int user_task_receive_id) {
        this.user_task_receive_id = user_task_receive_id;
    }
}
