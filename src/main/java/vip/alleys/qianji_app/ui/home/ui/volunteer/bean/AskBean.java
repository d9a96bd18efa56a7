/*
 * Holds only an integer code and a message string, read through getters.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

public class AskBean {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
