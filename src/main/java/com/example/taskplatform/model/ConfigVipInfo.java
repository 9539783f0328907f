/*
 * Mutable set of six int settings: a refresh count, two percent fields and three prices. Each has
 * a getter and a setter that stores the value unchecked.
 */
package com.example.taskplatform.model;

public final class ConfigVipInfo {
    private int num_task_refresh;
    /**
     * The percent fields are ints, so they hold whole numbers only; 2.5 cannot be stored. Nothing
     * here limits them to the range 0 to 100.
     */
    private int percent_cash_out;
    private int percent_task_service_fee;
    private int price_task_top;
    /**
     * Like the other price fields, the VIP prices are whole-number ints and default to 0 when
     * unset.
     */
    private int price_vip_month;
    private int price_vip_year;

    public final int getNum_task_refresh() {
        return this.num_task_refresh;
    }

    public final int getPercent_cash_out() {
        return this.percent_cash_out;
    }

    public final int getPercent_task_service_fee() {
        return this.percent_task_service_fee;
    }

    public final int getPrice_task_top() {
        return this.price_task_top;
    }

    public final int getPrice_vip_month() {
        return this.price_vip_month;
    }

    public final int getPrice_vip_year() {
        return this.price_vip_year;
    }

    public final void setNum_task_refresh(int num_task_refresh) {
        this.num_task_refresh = num_task_refresh;
    }

    public final void setPercent_cash_out(int percent_cash_out) {
        this.percent_cash_out = percent_cash_out;
    }

    public final void setPercent_task_service_fee(int percent_task_service_fee) {
        this.percent_task_service_fee = percent_task_service_fee;
    }

    public final void setPrice_task_top(int price_task_top) {
        this.price_task_top = price_task_top;
    }

    public final void setPrice_vip_month(int price_vip_month) {
        this.price_vip_month = price_vip_month;
    }

    public final void setPrice_vip_year(int price_vip_year) {
        this.price_vip_year = price_vip_year;
    }
}
