/*
 * Wraps a count and a final list of WithdrawList entries created empty in the constructor; getList
 * returns that list directly, not a copy.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;

public final class WithdrawBase {
    private int count;
    private final ArrayList<WithdrawList> list;

    public WithdrawBase(){
        this.list = new ArrayList<WithdrawList>();
    }

    public final int getCount() {
        return this.count;
    }

    public final ArrayList<WithdrawList> getList() {
        return this.list;
    }
}
