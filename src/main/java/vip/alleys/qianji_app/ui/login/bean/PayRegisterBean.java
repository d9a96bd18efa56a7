/*
 * Holds one string data value, readable but not settable from code.
 */
package vip.alleys.qianji_app.ui.login.bean;

public class PayRegisterBean {
    private String data;

    public String getData() { return data; }
}
