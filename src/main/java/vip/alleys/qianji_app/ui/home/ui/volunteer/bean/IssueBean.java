/*
 * Holds an integer code, a message and a nested DataBean with two strings, id and orderSn, read
 * through getters only.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

public class IssueBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String id;
        private String orderSn;

        public String getId() { return id; }
        public String getOrderSn() { return orderSn; }
    }
}
