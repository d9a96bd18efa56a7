package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

/**
 * List response of entries, each with an int amount, a createDate string and an orderActLength
 * string. Here the amount is an int, while the balance lists keep their amounts as strings.
 */
public class EarningsBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private int amount;
            private String createDate;
            private String orderActLength;

            public int getAmount() { return amount; }
            public String getCreateDate() { return createDate; }
            public String getOrderActLength() { return orderActLength; }
        }
    }
}
