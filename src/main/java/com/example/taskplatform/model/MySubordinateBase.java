/*
 * Holds a count and a list of subordinate entries. count is stored apart from the list; the list
 * starts empty, and getList returns the same modifiable list.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;
import java.util.List;

public final class MySubordinateBase {
    private int count;

    private final List<MySubordinateList> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<MySubordinateList> getList() {
        return this.list;
    }
}
