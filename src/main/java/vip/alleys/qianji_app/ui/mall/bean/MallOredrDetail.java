/*
 * Holder for one order's detail. A status code and message wrap a record with creation date, id,
 * QR code string, serial, int status, pay time and a list of goods. Each goods entry has name,
 * order id, price and an info record with the shop's address, phone, picture, id and name,
 * business hours as start and end strings, and a time-limit window with its own int status.
 */
package vip.alleys.qianji_app.ui.mall.bean;

import java.util.List;

public class MallOredrDetail {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String createDate;
        private List<DataBean.GoodsVoListBean> goodsVoList;
        private String id;
        /**
         * A plain string, and any rendering of it happens outside this class.
         */
        private String orderQrCode;
        private String orderSn;
        /**
         * Primitive int, so an absent status reads 0.
         */
        private int orderStatus;
        /**
         * A String like createDate, and no date parsing happens in this class.
         */
        private String payTime;

        public String getCreateDate() { return createDate; }
        public List<DataBean.GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
        public String getId() { return id; }
        public String getOrderQrCode() { return orderQrCode; }
        public String getOrderSn() { return orderSn; }
        public int getOrderStatus() { return orderStatus; }
        public String getPayTime() { return payTime; }

        public static class GoodsVoListBean {
            private GoodsInfoVOBean goodsInfoVO;
            private String goodsName;
            /**
             * Ties the goods line back to its order by id, stored as a String like DataBean.id.
             */
            private String orderId;
            private String price;

            public GoodsInfoVOBean getGoodsInfoVO() { return goodsInfoVO; }
            public String getGoodsName() { return goodsName; }
            public String getOrderId() { return orderId; }
            public String getPrice() { return price; }

            public static class GoodsInfoVOBean {
                private String address;
                /**
                 * Business hours are two separate strings, start and end, with no range check in
                 * this class.
                 */
                private String businessEndTime;
                private String businessStartTime;
                private String mobile;
                private String picUrl;
                private String shopBusinessId;
                private String shopBusinessName;
                private String timeLimitEnd;
                private String timeLimitStart;
                /**
                 * An int status kept beside the timeLimitStart and timeLimitEnd strings, and this
                 * class does not link them.
                 */
                private int timeLimitStatus;

                public String getAddress() { return address; }
                public String getBusinessEndTime() { return businessEndTime; }
                public String getBusinessStartTime() { return businessStartTime; }
                public String getMobile() { return mobile; }
                public String getPicUrl() { return picUrl; }
                public String getShopBusinessId() { return shopBusinessId; }
                public String getShopBusinessName() { return shopBusinessName; }
                public String getTimeLimitEnd() { return timeLimitEnd; }
                public String getTimeLimitStart() { return timeLimitStart; }
                public int getTimeLimitStatus() { return timeLimitStatus; }
            }
        }
    }
}
