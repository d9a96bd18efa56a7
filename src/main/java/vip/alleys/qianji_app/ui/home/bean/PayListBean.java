/*
 * Response holder with a code, a message and a data object wrapping a list of RenewBean entries;
 * the list can only be read here.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class PayListBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private List<RenewBean> list;

        public List<RenewBean> getList() { return list; }
    }
}
