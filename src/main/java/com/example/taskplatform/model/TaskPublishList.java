/*
 * Describes one task a user has published, with its status held both as an int code and as a
 * display name, plus counts of entries auditing, not committed, available, done and total. The
 * constructor sets every text field to an empty string and every count and id to zero, so no
 * getter returns null on a fresh instance. Fields are read through getters only; there are no
 * setters.
 */
package com.example.taskplatform.model;

public final class TaskPublishList {
    /**
     * The six ints are separate values with no checks tying them together, so no total is derived
     * from the other counts here.
     */
    private int status,num_auditing,num_un_commit,task_num_available,task_num_done,task_num_total;
    private final String task_category_name,task_logo,task_price,task_title,project_name,status_name;
    private final String reject_reason_content,task_price_actual;
    private int user_task_publish_id;

    public TaskPublishList(){
        this.task_price_actual = "";
        this.status_name = "";
        this.project_name = "";
        this.reject_reason_content = "";
        this.task_category_name = "";
        this.task_logo = "";
        this.task_price = "";
        this.task_title = "";
        this.status = 0;
        this.num_un_commit = 0;
        this.num_auditing = 0;
        this.user_task_publish_id = 0;
        this.task_num_available = 0;
        this.task_num_done = 0;
        this.task_num_total = 0;
    }

    public final int getNum_auditing() {
        return this.num_auditing;
    }

    public final int getNum_un_commit() {
        return this.num_un_commit;
    }

    public final String getProject_name() {
        return this.project_name;
    }

    public final String getReject_reason_content() {
        return this.reject_reason_content;
    }

    /**
     * Returns the numeric status; pair it with getStatus_name for display text, since nothing here
     * maps one to the other.
     */
    public final int getStatus() {
        return this.status;
    }

    public final String getStatus_name() {
        return this.status_name;
    }

    public final String getTask_category_name() {
        return this.task_category_name;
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

    public final String getTask_price() {
        return this.task_price;
    }

    public final String getTask_price_actual() {
        return this.task_price_actual;
    }

    public final String getTask_title() {
        return this.task_title;
    }

    public final int getUser_task_publish_id() {
        return this.user_task_publish_id;
    }
}
