/*
 * Mutable record of one cash log entry, with a getter and a setter for every field and no checks
 * on the values.
 */
package com.example.taskplatform.model;

public final class CashLogList {

    /**
     * amount is a String, so any arithmetic has to parse it first. Like cash_type_name and
     * create_time, it starts as null.
     */
    private String amount;

    private String cash_type_name;

    private String create_time;
    private int icon_ranking;

    /**
     * Only status_name and user_image start as "", so their getters return non-null values until a
     * setter passes null.
     */
    private String status_name = "";
    private int type;

    private String user_image = "";

    public final String getAmount() {
        return this.amount;
    }

    public final String getCash_type_name() {
        return this.cash_type_name;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final int getIcon_ranking() {
        return this.icon_ranking;
    }

    public final String getStatus_name() {
        return this.status_name;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUser_image() {
        return this.user_image;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCash_type_name(String cash_type_name) {
        this.cash_type_name = cash_type_name;
    }

    public final void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public final void setIcon_ranking(int icon_ranking) {
        this.icon_ranking = icon_ranking;
    }

    public final void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUser_image(String user_image) {
        this.user_image = user_image;
    }
}
