/*
 * Holds a count and a list of TaskReviewListBase entries, both replaceable through setters.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务审核
 */
public final class TaskReviewBase {
    private int count;
    private List<TaskReviewListBase> list = new ArrayList<TaskReviewListBase>();

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final List<TaskReviewListBase> getList() {
        return this.list;
    }

    /**
     * Replaces the list outright; passing null makes getList return null, and count is not updated
     * to match.
     */
    public final void setList(List<TaskReviewListBase> list) {
        this.list = list;
    }
}
