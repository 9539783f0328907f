/*
 * Holds a count and a list of check entries, each with its own setter. count can therefore differ
 * from the list size unless callers set both.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;
import java.util.List;

public final class CheckDataBase {
    private int count;

    private List<CheckListDataBase> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<CheckListDataBase> getList() {
        return this.list;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setList(List<CheckListDataBase> list) {
        this.list = list;
    }
}
