/*
 * Holds a status code, a message and an int data value, which read 0 and null until filled.
 */
package vip.alleys.qianji_app.ui.login.bean;

public class FristLoginBean {
    private int code;
    private int data;
    private String msg;

    public int getCode() { return code; }
    public int getData() { return data; }
    public String getMsg() { return msg; }
}
