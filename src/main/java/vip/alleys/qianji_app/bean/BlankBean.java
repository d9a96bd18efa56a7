/*
 * Holds an int code and a boolean data flag, read through getters only; data is false unless it is
 * set.
 */
package vip.alleys.qianji_app.bean;

public class BlankBean {
    private int code;
    private boolean data;

    public int getCode() { return code; }
    public boolean isData() { return data; }
}
