/*
 * Holds one news entry with three int identifiers and six string fields, all read-only because the
 * class has no setters.
 */
package com.example.taskplatform.model;

public final class PlatformNewsList {
    /**
     * The int fields keep Java's default of 0 unless populated by other means, so a fresh instance
     * reports id 0, system_id 0 and status 0.
     */
    private int id;
    private int system_id;
    private int status;

    private final String status_name;
    private final String creator_name;
    private final String create_time;
    private final String title;
    private final String content;
    private final String editor_name;

    /**
     * Sets every string field to an empty string, so each string getter returns "" rather than
     * null on an instance that is never filled in.
     */
    public PlatformNewsList() {
        this.status_name = "";
        this.creator_name = "";
        this.create_time = "";
        this.title = "";
        this.content = "";
        this.editor_name = "";
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final String getCreator_name() {
        return this.creator_name;
    }

    public final String getEditor_name() {
        return this.editor_name;
    }

    public final int getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatus_name() {
        return this.status_name;
    }

    public final int getSystem_id() {
        return this.system_id;
    }

    public final String getTitle() {
        return this.title;
    }
}
