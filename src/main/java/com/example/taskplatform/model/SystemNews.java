/*
 * Wraps an int count and a live list of SystemNewsList entries that starts empty; getList returns
 * the list itself, not a copy.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;

public final class SystemNews {
    private int count;
    private final ArrayList<SystemNewsList> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final ArrayList<SystemNewsList> getList() {
        return this.list;
    }
}
