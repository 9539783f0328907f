/*
 * Holds one system message with six int fields and five read-only strings. There are no setters,
 * so ints stay 0 and strings stay "" unless populated by other means.
 */
package com.example.taskplatform.model;

public final class SystemNewsList {
    /**
     * All six ids default to 0, so a 0 can mean that no value was populated rather than a real id.
     */
    private int id;
    private int system_id;
    private int type;
    private int user_id;
    private int user_id_done;
    private int user_task_publish_id;

    private final String content;
    private final String create_time;
    private final String reject_reason_content;
    private final String task_title;
    private final String title;

    /**
     * Sets each string field to "", so the string getters return non-null values on a fresh
     * instance.
     */
    public SystemNewsList() {
        this.content = "";
        this.create_time = "";
        this.reject_reason_content = "";
        this.task_title = "";
        this.title = "";
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final int getId() {
        return this.id;
    }

    public final String getReject_reason_content() {
        return this.reject_reason_content;
    }

    public final int getSystem_id() {
        return this.system_id;
    }

    public final String getTask_title() {
        return this.task_title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final int getUser_id_done() {
        return this.user_id_done;
    }

    public final int getUser_task_publish_id() {
        return this.user_task_publish_id;
    }
}
