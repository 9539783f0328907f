/*
 * Holds the published side of a task: seven int fields and ten string fields, each with a getter.
 * Every field except task_price also has a setter. TaskDetailsDataBase keeps one of these
 * alongside a ReceiveInfo. The class does no validation beyond null checks, so counts, times and
 * prices are stored exactly as given.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

public final class PublishInfo {
    /**
     * Numeric status code; setStatus stores any int without checking its range.
     */
    private int status;
    /**
     * The three task_num counts are stored independently; nothing here ties available and done to
     * total, so callers must not assume that any sum holds.
     */
    private int task_num_available;
    private int task_num_done;
    private int task_num_total;
    /**
     * Both task_time fields are plain ints with no unit fixed by this class, and their setters
     * accept any value, including negatives.
     */
    private int task_time_audit;
    private int task_time_done;
    private int user_task_publish_id;
    /**
     * Every String field starts as an empty string, and each String setter throws on null, so on a
     * fresh instance and after any setter call the getters return a non-null string.
     */
    private String project_name = "";
    private String task_category_name = "";
    private String task_explain = "";
    private String task_logo = "";
    /**
     * Prices are kept as strings, so any arithmetic needs parsing first; the empty default would
     * make Double.parseDouble throw NumberFormatException, so check for "" before parsing.
     */
    private String task_price_actual = "";
    /** The unit price the publisher pays, before the service fee (task_price_actual is after it). */
    private String task_price = "";
    private String task_step_collect = "";
    private String task_step_publish = "";
    private String task_title = "";

    public final String getProject_name() {
        return this.project_name;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTask_category_name() {
        return this.task_category_name;
    }

    public final String getTask_explain() {
        return this.task_explain;
    }

    public final String getTask_logo() {
        return this.task_logo;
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

    /**
     * task_price has no setter, so through this class's methods it stays at its empty default.
     */
    public final String getTask_price() {
        return this.task_price;
    }

    public final String getTask_price_actual() {
        return this.task_price_actual;
    }

    public final String getTask_step_collect() {
        return this.task_step_collect;
    }

    public final String getTask_step_publish() {
        return this.task_step_publish;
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

    public final int getUser_task_publish_id() {
        return this.user_task_publish_id;
    }

    public final void setProject_name(String project_name) {
        // Throws on a null argument before assigning, which keeps the non-null invariant; every
        // String setter below uses the same check.
        Intrinsics.checkParameterIsNotNull(project_name, "<set-?>");
        this.project_name = project_name;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTask_category_name(String task_category_name) {
        Intrinsics.checkParameterIsNotNull(task_category_name, "<set-?>");
        this.task_category_name = task_category_name;
    }

    public final void setTask_explain(String task_explain) {
        Intrinsics.checkParameterIsNotNull(task_explain, "<set-?>");
        this.task_explain = task_explain;
    }

    public final void setTask_logo(String task_logo) {
        Intrinsics.checkParameterIsNotNull(task_logo, "<set-?>");
        this.task_logo = task_logo;
    }

    /**
     * Stores the count as given; setting it does not adjust task_num_done or task_num_total.
     */
    public final void setTask_num_available(int task_num_available) {
        this.task_num_available = task_num_available;
    }

    public final void setTask_num_done(int task_num_done) {
        this.task_num_done = task_num_done;
    }

    public final void setTask_num_total(int task_num_total) {
        this.task_num_total = task_num_total;
    }

    public final void setTask_price_actual(String task_price_actual) {
        Intrinsics.checkParameterIsNotNull(task_price_actual, "<set-?>");
        this.task_price_actual = task_price_actual;
    }

    public final void setTask_step_collect(String task_step_collect) {
        Intrinsics.checkParameterIsNotNull(task_step_collect, "<set-?>");
        this.task_step_collect = task_step_collect;
    }

    public final void setTask_step_publish(String task_step_publish) {
        Intrinsics.checkParameterIsNotNull(task_step_publish, "<set-?>");
        this.task_step_publish = task_step_publish;
    }

    public final void setTask_time_audit(int task_time_audit) {
        this.task_time_audit = task_time_audit;
    }

    public final void setTask_time_done(int task_time_done) {
        this.task_time_done = task_time_done;
    }

    public final void setTask_title(String task_title) {
        Intrinsics.checkParameterIsNotNull(task_title, "<set-?>");
        this.task_title = task_title;
    }

    public final void setUser_task_publish_id(int user_task_publish_id) {
        this.user_task_publish_id = user_task_publish_id;
    }
}
