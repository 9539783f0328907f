/*
 * Wraps a count and a list of ReleaseManageListBase rows. The list starts empty and setList
 * rejects null, so getList returns non-null.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReleaseManageBase {
    /**
     * Stored apart from the list, so count need not equal getList().size().
     */
    private int count;
    private List<ReleaseManageListBase> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<ReleaseManageListBase> getList() {
        return this.list;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * Throws on null and then keeps the caller's list itself, not a copy.
     */
    public final void setList(List<ReleaseManageListBase> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }
}
