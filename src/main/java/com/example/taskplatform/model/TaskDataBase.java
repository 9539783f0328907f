/*
 * Wraps a count, a list of TaskListDataBase rows and a list of TaskCategory entries. Both lists
 * start empty. Only the task list can be replaced.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TaskDataBase {
    /**
     * Stored separately from the list, so it need not match getList().size().
     */
    private int count;

    private List<TaskListDataBase> list = new ArrayList<>();
    /**
     * Final with no setter; the getter returns this list itself, so callers fill it by adding to
     * it directly.
     */
    private final List<TaskCategory> task_category = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<TaskListDataBase> getList() {
        return this.list;
    }

    public final List<TaskCategory> getTask_category() {
        return this.task_category;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * Throws on null, then keeps the caller's list itself rather than a copy.
     */
    public final void setList(List<TaskListDataBase> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }
}
