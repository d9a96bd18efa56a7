/*
 * List response of orders, each with an id, a creation date, actualPrice as a string, a message,
 * an int orderStatus and a nested list of goods that expose only a name. refundReason has a setter
 * but no getter, so a value set on an entry cannot be read back through this class.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.util.List;

public class MyMutualOrderBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String actualPrice;
            private String createDate;
            /**
             * One order can hold several goods, and only goodsName is exposed for each.
             */
            private List<GoodsVoListBean> goodsVoList;
            private String id;
            private String message;
            private int orderStatus;
            private String refundReason;

            public String getActualPrice() { return actualPrice; }
            public String getCreateDate() { return createDate; }
            public List<GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
            public String getId() { return id; }
            public String getMessage() { return message; }
            public int getOrderStatus() { return orderStatus; }
            public void setRefundReason(String refundReason) { this.refundReason = refundReason; }

            public static class GoodsVoListBean {
                private String goodsName;

                public String getGoodsName() { return goodsName; }
            }
        }
    }
}
