/*
 * Holds the status code ("rst") and message ("msg") that the reply handlers read first, treating
 * status "0" or "S" as success.
 */
package com.dravedor.sdk.obtero.ads;

public class ApiResponse {

    @JsonField("rst")
    public String status;

    @JsonField("msg")
    public String msg;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
