/*
 * Carries only a status code and a message, with no data payload.
 */
package vip.alleys.qianji_app.ui.login.bean;

public class RegisterBean {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
