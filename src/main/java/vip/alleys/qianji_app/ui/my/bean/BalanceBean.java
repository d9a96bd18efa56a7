package vip.alleys.qianji_app.ui.my.bean;

/**
 * Response whose data object holds balance and creditvalue as ints, next to the usual code and
 * msg.
 */
public class BalanceBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private int balance;
        private int creditvalue;

        public int getBalance() { return balance; }
        public int getCreditvalue() { return creditvalue; }
    }
}
