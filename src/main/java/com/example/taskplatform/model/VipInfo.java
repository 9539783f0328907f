/*
 * Describes one VIP level: its int type and name plus the same six price, percent and refresh
 * values that UserVipInfo carries. The constructor sets the name to empty and every number to
 * zero, and fields are read only through getters.
 */
package com.example.taskplatform.model;

public final class VipInfo {
    private int vip_type;
    /**
     * All six values are doubles, including num_task_refresh, so a caller needing a whole refresh
     * count must round or cast, for example (int) 3.0 gives 3.
     */
    private double price_vip_month,price_vip_year,price_task_top,num_task_refresh,percent_task_service_fee,percent_cash_out;
    private final String vip_name;

    public VipInfo(){
        this.vip_name = "";
        this.num_task_refresh = 0.00;
        this.price_task_top = 0.00;
        this.price_vip_month = 0.00;
        this.price_vip_year = 0.00;
        this.percent_cash_out = 0.00;
        this.percent_task_service_fee = 0.00;
        this.vip_type = 0;
    }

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

    public final String getVip_name() {
        return this.vip_name;
    }

    public final int getVip_type() {
        return this.vip_type;
    }
}
