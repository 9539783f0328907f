/*
 * Generic response envelope with a status, a code, a message and a typed data payload. The class
 * only reads these fields, so they stay 0 or null unless set from outside it.
 */
package com.example.taskplatform.api.response;

public class BaseResult<T> {
    private int status;
    private int code;
    private T data;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getStatus() {
        return this.status;
    }
}
