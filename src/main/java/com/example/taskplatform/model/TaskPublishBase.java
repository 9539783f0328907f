/*
 * Wraps a count and an initially empty, final list of TaskPublishList entries; getList hands back
 * that same list, not a copy.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;
import java.util.List;

public final class TaskPublishBase {
    private int count;
    private final List<TaskPublishList> list = new ArrayList<TaskPublishList>();

    public final int getCount() {
        return this.count;
    }

    public final List<TaskPublishList> getList() {
        return this.list;
    }
}
