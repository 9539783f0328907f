/*
 * Gathers a user's cash-out settings and usage: lower and upper amount limits, allowed and used
 * counts, a total amount, a coin balance, and WeChat, Alipay and phone account text. The
 * constructor sets the strings to empty and the numbers to zero, and each field has a getter but
 * no setter.
 */
package com.example.taskplatform.model;

public final class UserCashOutInfoBase {
    /**
     * Amounts and limits are whole ints while coin is a double, so comparing a balance with a
     * limit mixes types; for example a coin of 9.5 against a lower limit of 10 falls below it.
     */
    private int cash_out_limit_lower_amount,cash_out_limit_upper_amount,num_cash_out_limit,num_cash_out_used,user_id,amount_cash_out_total;
    private double coin;
    private final String wx_account,alipay_account,alipay_name,phone,content_cash_out_time;

    public UserCashOutInfoBase(){
        this.wx_account = "";
        this.alipay_account = "";
        this.alipay_name = "";
        this.phone = "";
        this.content_cash_out_time = "";
        this.cash_out_limit_lower_amount = 0;
        this.cash_out_limit_upper_amount = 0;
        this.num_cash_out_limit = 0;
        this.num_cash_out_used = 0;
        this.amount_cash_out_total = 0;
        this.user_id = 0;
        this.coin = 0.00;
    }

    public final String getAlipay_account() {
        return this.alipay_account;
    }

    public final String getAlipay_name() {
        return this.alipay_name;
    }

    public final int getAmount_cash_out_total() {
        return this.amount_cash_out_total;
    }

    public final int getCash_out_limit_lower_amount() {
        return this.cash_out_limit_lower_amount;
    }

    public final int getCash_out_limit_upper_amount() {
        return this.cash_out_limit_upper_amount;
    }

    public final double getCoin() {
        return this.coin;
    }

    public final String getContent_cash_out_time() {
        return this.content_cash_out_time;
    }

    public final int getNum_cash_out_limit() {
        return this.num_cash_out_limit;
    }

    public final int getNum_cash_out_used() {
        return this.num_cash_out_used;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final String getWx_account() {
        return this.wx_account;
    }
}
