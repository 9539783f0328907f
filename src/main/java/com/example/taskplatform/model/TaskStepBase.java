/*
 * Wraps an initially empty list of StepDataBase entries; setData replaces it, so setData(null)
 * makes getData return null.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;

public final class TaskStepBase {
    private ArrayList<StepDataBase> data = new ArrayList<StepDataBase>();

    public final ArrayList<StepDataBase> getData() {
        return this.data;
    }

    public final void setData(ArrayList<StepDataBase> data) {
        this.data = data;
    }
}
