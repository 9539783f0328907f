/*
 * Read-only record of one task entry. It holds task details (title, project, logo, two prices), a
 * status code and name, rejection details, timestamps and three ids. There are no setters. The
 * constructor sets all thirteen String fields to "", so their getters return empty strings rather
 * than null unless assigned from outside. The numeric fields default to 0.
 */
package com.example.taskplatform.model;

public final class MyTaskList {

    private final String create_time;

    private final String end_time;
    /**
     * hours_post and hours_reject are doubles and can hold fractions, unlike the int fields
     * task_time_audit and task_time_done.
     */
    private double hours_post;
    private double hours_reject;

    private final String project_name;

    private final String reject_reason_content;

    private final String reject_reason_img;

    private final String reject_time;
    /**
     * status is an int code stored next to the separate status_name string; nothing here keeps the
     * two in step.
     */
    private int status;

    private final String status_name;

    private final String task_logo;

    /**
     * Both prices are Strings, so comparing or summing them needs parsing first.
     */
    private final String task_price;

    private final String task_price_actual;

    private final String task_step_collect_receive;
    private int task_time_audit;
    private int task_time_done;

    private final String task_title;

    private final String update_time;
    /**
     * user_id, user_task_publish_id and user_task_receive_id all default to 0.
     */
    private int user_id;
    private int user_task_publish_id;
    private int user_task_receive_id;

    public MyTaskList() {
        this.create_time = "";
        this.end_time = "";
        this.project_name = "";
        this.reject_reason_content = "";
        this.reject_reason_img = "";
        this.reject_time = "";
        this.status_name = "";
        this.task_logo = "";
        this.task_price = "";
        this.task_price_actual = "";
        this.task_step_collect_receive = "";
        this.task_title = "";
        this.update_time = "";
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final String getEnd_time() {
        return this.end_time;
    }

    public final double getHours_post() {
        return this.hours_post;
    }

    public final double getHours_reject() {
        return this.hours_reject;
    }

    public final String getProject_name() {
        return this.project_name;
    }

    public final String getReject_reason_content() {
        return this.reject_reason_content;
    }

    public final String getReject_reason_img() {
        return this.reject_reason_img;
    }

    public final String getReject_time() {
        return this.reject_time;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatus_name() {
        return this.status_name;
    }

    public final String getTask_logo() {
        return this.task_logo;
    }

    public final String getTask_price() {
        return this.task_price;
    }

    public final String getTask_price_actual() {
        return this.task_price_actual;
    }

    public final String getTask_step_collect_receive() {
        return this.task_step_collect_receive;
    }

    public final int getTask_time_audit() {
        return this.task_time_audit;
    }

    public final int getTask_time_done() {
        return this.task_time_done;
    }

    public final String getTask_title() {
        return this.task_title;
    }

    public final String getUpdate_time() {
        return this.update_time;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final int getUser_task_publish_id() {
        return this.user_task_publish_id;
    }

    public final int getUser_task_receive_id() {
        return this.user_task_receive_id;
    }
}
