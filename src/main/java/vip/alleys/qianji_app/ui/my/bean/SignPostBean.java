package vip.alleys.qianji_app.ui.my.bean;

/**
 * Response whose data carries a single int lastNum, alongside code and msg.
 */
public class SignPostBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private int lastNum;

        public int getLastNum() { return lastNum; }
    }
}
