/*
 * Carries Weixin app order parameters: app id, original id, payee and product names, an order
 * number, an order amount and a transaction number. All are final strings set to empty by the
 * constructor and exposed only through getters, so the amount stays text and must be parsed before
 * any arithmetic.
 */
package com.example.taskplatform.model;

public final class WeixinAppParams {
    private final String app_id,order_amout,order_no,original_id;
    private final String payee_name,product_name,trx_no;

    public WeixinAppParams(){
        this.app_id = "";
        this.original_id = "";
        this.payee_name = "";
        this.order_amout = "";
        this.order_no = "";
        this.product_name = "";
        this.trx_no = "";
    }

    public final String getApp_id() {
        return this.app_id;
    }

    public final String getOrder_amout() {
        return this.order_amout;
    }

    public final String getOrder_no() {
        return this.order_no;
    }

    public final String getOriginal_id() {
        return this.original_id;
    }

    public final String getPayee_name() {
        return this.payee_name;
    }

    public final String getProduct_name() {
        return this.product_name;
    }

    public final String getTrx_no() {
        return this.trx_no;
    }
}
