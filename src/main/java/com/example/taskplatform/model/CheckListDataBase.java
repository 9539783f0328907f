/*
 * Mutable record of one task category: its id and name, two low limits, a price range, done and
 * audit time ranges kept as strings, and a boolean flag. Every field has a getter and a setter,
 * and none of the setters checks ranges or order.
 */
package com.example.taskplatform.model;

public final class CheckListDataBase {

    private String task_category_name = "";

    /**
     * The four time bounds are strings that start as "" and are never parsed or compared here.
     */
    private String task_time_done_min = "";

    private String task_time_done_max = "";

    private String task_time_audit_min = "";

    private String task_time_audit_max = "";
    /**
     * task_category_id starts at 1, while limit_num_low and limit_price_low start at 0.
     */
    private int task_category_id = 1;
    private int limit_num_low;
    /**
     * Because its accessors are named isCheck and setCheck, JavaBeans-style tools see a boolean
     * property called check.
     */
    private boolean isCheck;
    private double limit_price_low;
    /**
     * Both price bounds start at 0.01, so a new instance has min equal to max. The setters accept
     * any double, so min can be set above max.
     */
    private double task_price_min = 0.01d;
    private double task_price_max = 0.01d;

    public final int getLimit_num_low() {
        return this.limit_num_low;
    }

    public final double getLimit_price_low() {
        return this.limit_price_low;
    }

    public final int getTask_category_id() {
        return this.task_category_id;
    }

    public final String getTask_category_name() {
        return this.task_category_name;
    }

    public final double getTask_price_max() {
        return this.task_price_max;
    }

    public final double getTask_price_min() {
        return this.task_price_min;
    }

    public final String getTask_time_audit_max() {
        return this.task_time_audit_max;
    }

    public final String getTask_time_audit_min() {
        return this.task_time_audit_min;
    }

    public final String getTask_time_done_max() {
        return this.task_time_done_max;
    }

    public final String getTask_time_done_min() {
        return this.task_time_done_min;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setLimit_num_low(int limit_num_low) {
        this.limit_num_low = limit_num_low;
    }

    public final void setLimit_price_low(double limit_price_low) {
        this.limit_price_low = limit_price_low;
    }

    public final void setTask_category_id(int task_category_id) {
        this.task_category_id = task_category_id;
    }

    public final void setTask_category_name(String task_category_name) {
        this.task_category_name = task_category_name;
    }

    public final void setTask_price_max(double task_price_max) {
        this.task_price_max = task_price_max;
    }

    public final void setTask_price_min(double task_price_min) {
        this.task_price_min = task_price_min;
    }

    public final void setTask_time_audit_max(String task_time_audit_max) {
        this.task_time_audit_max = task_time_audit_max;
    }

    public final void setTask_time_audit_min(String task_time_audit_min) {
        this.task_time_audit_min = task_time_audit_min;
    }

    public final void setTask_time_done_max(String task_time_done_max) {
        this.task_time_done_max = task_time_done_max;
    }

    public final void setTask_time_done_min(String task_time_done_min) {
        this.task_time_done_min = task_time_done_min;
    }
}
