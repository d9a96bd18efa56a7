/*
 * Read-only response holder whose data is a single string beside the code and message.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class BaseStringEntity {
    private int code;
    private String data;
    private String msg;

    public int getCode() { return code; }
    public String getData() { return data; }
    public String getMsg() { return msg; }
}
