package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

/**
 * List response of records with amount, appcode and createDate, all strings. It differs from
 * BalanceListBean by having createDate where that class has id, so these rows carry no id.
 */
public class BalanceRecordBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String amount;
            private String appcode;
            private String createDate;

            public String getAmount() { return amount; }
            public String getAppcode() { return appcode; }
            public String getCreateDate() { return createDate; }
        }
    }
}
