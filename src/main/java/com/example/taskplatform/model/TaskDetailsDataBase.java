/*
 * Gathers a task's PublishInfo, ReceiveInfo, a string map, an int status and a resubmit flag, each
 * with a getter and setter. The two info objects and the map start null and their setters accept
 * null, so callers must null-check them.
 */
package com.example.taskplatform.model;

import java.util.Map;

public final class TaskDetailsDataBase {
    private PublishInfo publish_info;
    private ReceiveInfo receive_info;
    /**
     * The getter returns whatever map was set, not a copy, so changes to it show in this object.
     */
    private Map<String, String> requestMap;
    private int status;
    /**
     * Defaults to true, so an instance whose flag is never set reports that resubmitting applies.
     */
    private boolean isReSubmit1 = true;

    public final PublishInfo getPublish_info() {
        return this.publish_info;
    }

    public final ReceiveInfo getReceive_info() {
        return this.receive_info;
    }

    public final Map<String, String> getRequestMap() {
        return this.requestMap;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean isReSubmit1() {
        return this.isReSubmit1;
    }

    public final void setPublish_info(PublishInfo publish_info) {
        this.publish_info = publish_info;
    }

    public final void setReSubmit1(boolean isReSubmit1) {
        this.isReSubmit1 = isReSubmit1;
    }

    public final void setReceive_info(ReceiveInfo receive_info) {
        this.receive_info = receive_info;
    }

    public final void setRequestMap(Map<String, String> requestMap) {
        this.requestMap = requestMap;
    }

    /**
     * Any int is accepted; this status is stored apart from the status values inside publish_info
     * and receive_info.
     */
    public final void setStatus(int status) {
        this.status = status;
    }
}
