/*
 * Holds a mutable record of a double amount, a string num and a boolean check flag, each read and
 * written through its own getter and setter.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

public final class NumArr {
    private double amount;
    private boolean isCheck;
    /**
     * Starts as an empty string rather than null, and setNum throws on null, so getNum does not
     * return null.
     */
    private String num = "";

    public final double getAmount() {
        return this.amount;
    }

    public final String getNum() {
        return this.num;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setNum(String num) {
        Intrinsics.checkParameterIsNotNull(num, "<set-?>");
        this.num = num;
    }
}
