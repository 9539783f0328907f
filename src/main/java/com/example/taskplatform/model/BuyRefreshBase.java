/*
 * Purchase result with an amount, an order number and an activity string. Only activity can change
 * after construction, through setActivity. amount starts at 0.0 and order_number at "".
 */
package com.example.taskplatform.model;

public final class BuyRefreshBase {
    private double amount;

    private final String order_number;

    private String activity = "";

    public BuyRefreshBase() {
        this.order_number = "";
    }

    public final String getActivity() {
        return this.activity;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getOrder_number() {
        return this.order_number;
    }

    public final void setActivity(String activity) {
        this.activity = activity;
    }
}
