/*
 * Describes one withdrawal record: an id, a user id and an int status with its display name, plus
 * text for account, amount, coin, service fee, pay type, order number, phone, truename, proof of
 * payment and its domain, refusal reason, and WeChat avatar and nickname. The constructor sets
 * every string to empty and every int to zero, and fields are read through getters only.
 */
package com.example.taskplatform.model;

public final class WithdrawList {
    /**
     * Amount, coin and service fee are strings, so any sum or comparison must parse them first;
     * compared as strings, "10" sorts before "2".
     */
    private final String account,amount,coin,create_time,order_number,pay_type,phone,proof_payment,proof_payment_domain;
    private final String reason_refuse,service_fee,status_name,truename,wx_avatar,wx_nickname;
    /**
     * The status int and the status_name string are stored separately, with no mapping between
     * them here.
     */
    private int id,status,user_id;

    public WithdrawList(){
        this.account = "";
        this.proof_payment_domain = "";
        this.wx_avatar = "";
        this.wx_nickname = "";
        this.amount = "";
        this.coin = "";
        this.create_time = "";
        this.order_number = "";
        this.pay_type = "";
        this.phone = "";
        this.proof_payment = "";
        this.reason_refuse = "";
        this.service_fee = "";
        this.status_name = "";
        this.truename = "";
        this.id = 0;
        this.status = 0;
        this.user_id = 0;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCoin() {
        return this.coin;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOrder_number() {
        return this.order_number;
    }

    public final String getPay_type() {
        return this.pay_type;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProof_payment() {
        return this.proof_payment;
    }

    public final String getProof_payment_domain() {
        return this.proof_payment_domain;
    }

    public final String getReason_refuse() {
        return this.reason_refuse;
    }

    public final String getService_fee() {
        return this.service_fee;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatus_name() {
        return this.status_name;
    }

    public final String getTruename() {
        return this.truename;
    }

    public final int getUser_id() {
        return this.user_id;
    }

    public final String getWx_avatar() {
        return this.wx_avatar;
    }

    public final String getWx_nickname() {
        return this.wx_nickname;
    }
}
