/*
 * Holds an immutable pair of an int id and a category name, both fixed by the constructor and read
 * through getters.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCategory {

    private final int id;
    private final String task_category_name;

    /**
     * Throws when task_category_name is null, so getTask_category_name does not return null; the
     * id is stored unchecked, including 0 or negatives.
     */
    public TaskCategory(int id, String task_category_name) {
        Intrinsics.checkParameterIsNotNull(task_category_name, "task_category_name");
        this.id = id;
        this.task_category_name = task_category_name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTask_category_name() {
        return this.task_category_name;
    }
}
