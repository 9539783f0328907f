/*
 * Holds a count and a list of cash log entries. count has no setter and is not updated when
 * setList replaces the list.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;
import java.util.List;

public final class CashLogListBase {
    private int count;

    private List<CashLogList> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<CashLogList> getList() {
        return this.list;
    }

    public final void setList(List<CashLogList> list) {
        this.list = list;
    }
}
