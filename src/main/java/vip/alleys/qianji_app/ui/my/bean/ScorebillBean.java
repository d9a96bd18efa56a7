/*
 * Paged score bill response in which data holds the entry list plus a total kept as a String. Each
 * entry records three identifiers (id, billid, masterId), an appcode, creation and refund dates,
 * creditAmount and credited as strings, and an int io. This class reads none of these values.
 */
package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

public class ScorebillBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;
        private String total;

        public List<DataBean.ListBean> getList() { return list; }
        public String getTotal() { return total; }

        public static class ListBean {
            private String appcode;
            private String billid;
            private String createDate;
            private String creditAmount;
            private String credited;
            private String id;
            /**
             * io is the only int field in an entry, and its values are not interpreted here.
             */
            private int io;
            private String masterId;
            private String refundDate;

            public String getAppcode() { return appcode; }
            public String getBillid() { return billid; }
            public String getCreateDate() { return createDate; }
            public String getCreditAmount() { return creditAmount; }
            public String getCredited() { return credited; }
            public String getId() { return id; }
            public int getIo() { return io; }
            public String getMasterId() { return masterId; }
            public String getRefundDate() { return refundDate; }
        }
    }
}
