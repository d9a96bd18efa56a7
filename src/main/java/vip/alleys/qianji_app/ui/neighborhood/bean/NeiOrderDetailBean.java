/*
 * Response envelope whose data is an untyped Object, so callers must cast it themselves.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

public class NeiOrderDetailBean {
    private int code;
    private Object data;
    private String msg;

    public int getCode() { return code; }
    public Object getData() { return data; }
    public String getMsg() { return msg; }
}
