/*
 * Holds a count and a list of received-task entries. count is stored apart from the list and is
 * not derived from its size; the list starts empty, and getList returns the same modifiable list.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;
import java.util.List;

public final class AllReceiveBase {
    private int count;

    private final List<AllReceiveList> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<AllReceiveList> getList() {
        return this.list;
    }
}
