/*
 * Holds one task entry for a task list: counts, ids, flags and text fields such as title, price,
 * logo and category name, with prices and fees kept as strings rather than numbers. The
 * no-argument constructor gives every field a non-null start, empty strings for text and zero for
 * numbers, so a caller reading a new instance never gets null. Only title, price, logo, category
 * name, project name, the done and total counts and the publish id can be changed through setters;
 * every other field is read through getters alone.
 */
package com.example.taskplatform.model;

/**
 * 任务列表
 */
public final class TaskListDataBase {
    /**
     * The available, done and total counts are independent ints, and nothing here keeps done plus
     * available equal to total, so derive any such relation from the values read.
     */
    private int task_num_available,task_num_done,task_num_total,system_id;
    private final String reject_reason_content;
    private String project_name,task_category_name,task_logo;
    private int is_top,vip_type,user_task_publish_id,user_id;
    private String task_price,task_title;
    /**
     * Status is text here, while TaskPublishList keeps its status as an int, so convert one side
     * before comparing the two.
     */
    private final String status;
    private final String task_price_actual,task_service_fee;
    public TaskListDataBase(){
        this.task_price = "";
        this.task_title = "";
        this.task_logo = "";
        this.task_category_name = "";
        this.project_name = "";
        this.is_top = 0;
        this.vip_type = 0;
        this.task_num_available = 0;
        this.task_num_done = 0;
        this.task_num_total = 0;
        this.task_service_fee = "";
        this.task_price_actual  = "";
        this.reject_reason_content = "";
        this.status = "";
        this.user_task_publish_id = 0;
        this.user_id = 0;
        this.system_id = 0;
    }

    public final int getTask_num_available() {
        return this.task_num_available;
    }

    public final int getTask_num_done() {
        return this.task_num_done;
    }

    public final int getTask_num_total() {
        return this.task_num_total;
    }

    public final int getSystem_id() {
        return this.system_id;
    }

    public final String getProject_name() {
        return this.project_name;
    }

    public final String getReject_reason_content() {
        return this.reject_reason_content;
    }

    public final void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTask_category_name() {
        return this.task_category_name;
    }

    public final void setTask_category_name(String task_category_name) {
        this.task_category_name = task_category_name;
    }

    public final String getTask_logo() {
        return this.task_logo;
    }

    public final void setTask_logo(String task_logo) {
        this.task_logo = task_logo;
    }

    public final String getTask_price() {
        return this.task_price;
    }

    public final void setTask_num_done(int task_num_done) {
        this.task_num_done = task_num_done;
    }

    public final void setTask_num_total(int task_num_total) {
        this.task_num_total = task_num_total;
    }

    public final void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public final String getTask_price_actual() {
        return this.task_price_actual;
    }

    public final String getTask_service_fee() {
        return this.task_service_fee;
    }

    public final String getTask_title() {
        return this.task_title;
    }

    public final void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final int getUser_task_publish_id() {
        return this.user_task_publish_id;
    }

    public final void setUser_task_publish_id(int user_task_publish_id) {
        this.user_task_publish_id = user_task_publish_id;
    }

    public final int getVip_type() {
        return this.vip_type;
    }

    /**
     * Returns the stored is_top int despite the boolean-style name, 0 on a fresh instance, so test
     * it with a comparison such as is_top() == 1 rather than as a boolean.
     */
    public final int is_top() {
        return this.is_top;
    }
}
