/*
 * Response holder with a code, a message and a data object giving an id and an int activeStatus,
 * whose values are not interpreted here.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class WeddingBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private int activeStatus;
        private String id;

        public int getActiveStatus() { return activeStatus; }
        public String getId() { return id; }
    }
}
