/*
 * Carries a list of NumArr options, two int counters and a list of tip strings, each with a getter
 * and setter. Both lists start as empty ArrayLists, and their setters reject null, so neither
 * getter returns null.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseRefreshDataBase {
    /**
     * The getter returns this list itself, not a copy, so callers that add to or remove from it
     * change this object's state.
     */
    private List<NumArr> num_arr = new ArrayList<>();
    /**
     * The two counters are independent plain ints defaulting to 0; their setters accept any value.
     */
    private int num_task_refresh_free;
    private int num_task_refresh_pay;
    private List<String> tips_arr = new ArrayList<>();

    public final List<NumArr> getNum_arr() {
        return this.num_arr;
    }

    public final int getNum_task_refresh_free() {
        return this.num_task_refresh_free;
    }

    public final int getNum_task_refresh_pay() {
        return this.num_task_refresh_pay;
    }

    public final List<String> getTips_arr() {
        return this.tips_arr;
    }

    /**
     * Throws on null, then keeps the caller's list itself, so later changes the caller makes to
     * that list show through getNum_arr.
     */
    public final void setNum_arr(List<NumArr> num_arr) {
        Intrinsics.checkParameterIsNotNull(num_arr, "<set-?>");
        this.num_arr = num_arr;
    }

    public final void setNum_task_refresh_free(int num_task_refresh_free) {
        this.num_task_refresh_free = num_task_refresh_free;
    }

    public final void setNum_task_refresh_pay(int num_task_refresh_pay) {
        this.num_task_refresh_pay = num_task_refresh_pay;
    }

    public final void setTips_arr(List<String> tips_arr) {
        Intrinsics.checkParameterIsNotNull(tips_arr, "<set-?>");
        this.tips_arr = tips_arr;
    }
}
