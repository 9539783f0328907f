/*
 * Holds an order number and a double total price, both read-only; with no setters, order_number
 * stays null and the total 0.0 unless populated by other means.
 */
package com.example.taskplatform.model;

public final class ReleaseTaskBase {
    private String order_number;
    private double task_price_total;

    public final String getOrder_number() {
        return this.order_number;
    }

    public final double getTask_price_total() {
        return this.task_price_total;
    }
}
