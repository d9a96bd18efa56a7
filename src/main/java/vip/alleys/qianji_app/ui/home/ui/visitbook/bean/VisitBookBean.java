/*
 * Holds an integer code, a message and a nested DataBean whose single field, serviceFee, is kept
 * as a string rather than a number.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

public class VisitBookBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String serviceFee;

        public String getServiceFee() { return serviceFee; }
    }
}
