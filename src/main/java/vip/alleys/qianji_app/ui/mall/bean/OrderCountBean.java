/*
 * Holds a status code and a count record with one total, which is 0 when unset.
 */
package vip.alleys.qianji_app.ui.mall.bean;

public class OrderCountBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int all;

        public int getAll() { return all; }
    }
}
