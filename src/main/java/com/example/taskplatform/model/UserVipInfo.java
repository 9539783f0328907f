/*
 * Holds a user's VIP terms as six doubles: a task refresh number, cash-out and service-fee
 * percentages, a task top price, and monthly and yearly prices. No constructor sets them, so each
 * reads 0.0 until written, and there are only getters.
 */
package com.example.taskplatform.model;

public final class UserVipInfo {
    private double num_task_refresh;
    private double percent_cash_out;
    private double percent_task_service_fee;
    private double price_task_top;
    private double price_vip_month;
    private double price_vip_year;

    public final double getNum_task_refresh() {
        return this.num_task_refresh;
    }

    public final double getPercent_cash_out() {
        return this.percent_cash_out;
    }

    public final double getPercent_task_service_fee() {
        return this.percent_task_service_fee;
    }

    public final double getPrice_task_top() {
        return this.price_task_top;
    }

    public final double getPrice_vip_month() {
        return this.price_vip_month;
    }

    public final double getPrice_vip_year() {
        return this.price_vip_year;
    }
}
