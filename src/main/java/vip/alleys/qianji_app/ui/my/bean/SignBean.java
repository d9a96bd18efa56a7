/*
 * Response whose data is a bare list of entries, each pairing an int orderNum with a score string,
 * plus code and msg.
 */
package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

public class SignBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private int orderNum;
        private String score;

        public int getOrderNum() { return orderNum; }
        public String getScore() { return score; }
    }
}
