/*
 * A read-only holder for an int code and a msg string, with getters and no setters.
 */
package vip.alleys.qianji_app.bean;

public class BaseBooleanBean {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
