/*
 * Models an order list response: data wraps a list, and each entry summarises one order with
 * prices, address, dates, status, a refund reason and the goods it contains. Goods sit two levels
 * deep, so a caller reaches a picture through
 * getGoodsVoList().get(i).getGoodsInfoVO().getPicUrl(). Any level on that path is null when
 * nothing has set it.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.util.List;

public class NeiOrderBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * actualPrice and the goods retailPrice are strings, so totals or comparisons must
             * parse them first.
             */
            private String actualPrice;
            private String address;
            private String createDate;
            private String goodsName;
            private int goodsType;
            private List<GoodsVoListBean> goodsVoList;
            private String id;
            private String message;
            private String orderSn;
            /**
             * orderStatus and goodsType are raw ints, and this class gives no meaning to their
             * values.
             */
            private int orderStatus;
            private String refundReason;

            public String getActualPrice() { return actualPrice; }
            public String getAddress() { return address; }
            public String getCreateDate() { return createDate; }
            public String getGoodsName() { return goodsName; }
            public int getGoodsType() { return goodsType; }
            public List<GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
            public String getId() { return id; }
            public String getMessage() { return message; }
            public String getOrderSn() { return orderSn; }
            public int getOrderStatus() { return orderStatus; }
            public String getRefundReason() { return refundReason; }
            /**
             * refundReason is the only field with a setter, so it alone can be changed after the
             * object is built.
             */
            public void setRefundReason(String refundReason) { this.refundReason = refundReason; }

            public static class GoodsVoListBean {
                private GoodsInfoVOBean goodsInfoVO;

                public GoodsInfoVOBean getGoodsInfoVO() { return goodsInfoVO; }

                public static class GoodsInfoVOBean {
                    private String picUrl;
                    private String retailPrice;
                    private String skillName;

                    public String getPicUrl() { return picUrl; }
                    public String getRetailPrice() { return retailPrice; }
                    public String getSkillName() { return skillName; }
                }
            }
        }
    }
}
