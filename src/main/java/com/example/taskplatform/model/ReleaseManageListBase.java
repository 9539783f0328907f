/*
 * Holds one row of a publisher's task listing: five int fields and seven string fields, each with
 * a getter and setter. Unlike most model classes here, the string fields start null and the
 * setters accept null, so callers must null-check every string getter.
 */
package com.example.taskplatform.model;

public final class ReleaseManageListBase {
    /**
     * The four counts default to 0 and are independent; nothing keeps auditing, done or
     * uncommitted within task_num_total.
     */
    private int task_num_auditing;
    private int task_num_done;
    private int task_num_total;
    private int task_num_un_commit;
    private int user_task_publish_id;
    /**
     * No initializer, so a fresh instance returns null from getProject_name and every other string
     * getter.
     */
    private String project_name;
    private String reject_reason_content;
    /**
     * Status is a String here, unlike the int status in PublishInfo and ReceiveInfo, so
     * comparisons must use string equality, not ==.
     */
    private String status;
    private String task_category_name;
    private String task_logo;
    /**
     * The price is kept as text; parse it before any arithmetic, and check it for null first,
     * because it starts null.
     */
    private String task_price;
    private String task_title;

    public final String getProject_name() {
        return this.project_name;
    }

    public final String getReject_reason_content() {
        return this.reject_reason_content;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTask_category_name() {
        return this.task_category_name;
    }

    public final String getTask_logo() {
        return this.task_logo;
    }

    public final int getTask_num_auditing() {
        return this.task_num_auditing;
    }

    public final int getTask_num_done() {
        return this.task_num_done;
    }

    public final int getTask_num_total() {
        return this.task_num_total;
    }

    public final int getTask_num_un_commit() {
        return this.task_num_un_commit;
    }

    public final String getTask_price() {
        return this.task_price;
    }

    public final String getTask_title() {
        return this.task_title;
    }

    public final int getUser_task_publish_id() {
        return this.user_task_publish_id;
    }

    /**
     * Accepts null without a check, so a field can be set back to null after holding a value.
     */
    public final void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public final void setReject_reason_content(String reject_reason_content) {
        this.reject_reason_content = reject_reason_content;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTask_category_name(String task_category_name) {
        this.task_category_name = task_category_name;
    }

    public final void setTask_logo(String task_logo) {
        this.task_logo = task_logo;
    }

    /**
     * Stores the count as given; no other count changes with it.
     */
    public final void setTask_num_auditing(int task_num_auditing) {
        this.task_num_auditing = task_num_auditing;
    }

    public final void setTask_num_done(int task_num_done) {
        this.task_num_done = task_num_done;
    }

    public final void setTask_num_total(int task_num_total) {
        this.task_num_total = task_num_total;
    }

    public final void setTask_num_un_commit(int task_num_un_commit) {
        this.task_num_un_commit = task_num_un_commit;
    }

    public final void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public final void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public final void setUser_task_publish_id(int user_task_publish_id) {
        this.user_task_publish_id = user_task_publish_id;
    }
}
