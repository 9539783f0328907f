/*
 * Carries a WeixinAppParams object and an alipay_h5_url string; no setters exist, so both are
 * read-only from outside.
 */
package com.example.taskplatform.model;

public final class PayInofBase {
    /**
     * The constructor leaves this null, so callers should null-check getWeixin_app_params.
     */
    private WeixinAppParams weixin_app_params;
    private final String alipay_h5_url;

    public PayInofBase() {
        this.alipay_h5_url = "";
    }

    public final String getAlipay_h5_url() {
        return this.alipay_h5_url;
    }

    public final WeixinAppParams getWeixin_app_params() {
        return this.weixin_app_params;
    }
}
