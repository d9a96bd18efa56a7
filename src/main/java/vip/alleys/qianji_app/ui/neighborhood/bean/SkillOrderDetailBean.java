/*
 * Models the detail response for one order: buyer and server contacts, address, prices, a run of
 * timestamps kept as text, refund data, status, appraisals and the goods list. Unlike the entries
 * in NeiOrderBean, it carries appraisals typed with AppraiseBean from the home package. Its nested
 * goods info has a picture and a price but no skill name.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.util.List;
import vip.alleys.qianji_app.ui.home.bean.AppraiseBean;

public class SkillOrderDetailBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String actualPrice;
        private String addTime;
        private String address;
        /**
         * appraise reuses AppraiseBean, so a change to that class also changes the shape this
         * field expects.
         */
        private List<AppraiseBean> appraise;
        /**
         * appraiseType is a string even though goodsType and orderStatus are ints, so compare it
         * as text.
         */
        private String appraiseType;
        private String confirmTime;
        private String consignee;
        /**
         * addTime, confirmTime, createDate, refundTime and shipTime are raw strings; this class
         * applies no date parsing or format.
         */
        private String createDate;
        private String goodsName;
        private int goodsType;
        private List<GoodsVoListBean> goodsVoList;
        private String id;
        private String message;
        private String mobile;
        private String orderSn;
        private int orderStatus;
        private String refundContent;
        private String refundReason;
        private String refundTime;
        private String serverMobile;
        private String serverName;
        private String shipTime;

        public String getActualPrice() { return actualPrice; }
        public String getAddTime() { return addTime; }
        public String getAddress() { return address; }
        public List<AppraiseBean> getAppraise() { return appraise; }
        public String getAppraiseType() { return appraiseType; }
        public String getConfirmTime() { return confirmTime; }
        public String getConsignee() { return consignee; }
        public String getCreateDate() { return createDate; }
        public String getGoodsName() { return goodsName; }
        public int getGoodsType() { return goodsType; }
        public List<GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
        public String getId() { return id; }
        public String getMessage() { return message; }
        public String getMobile() { return mobile; }
        public String getOrderSn() { return orderSn; }
        public int getOrderStatus() { return orderStatus; }
        public String getRefundContent() { return refundContent; }
        public String getRefundReason() { return refundReason; }
        /**
         * refundReason is the only writable field, so code may overwrite it after the object is
         * built.
         */
        public void setRefundReason(String refundReason) { this.refundReason = refundReason; }
        public String getRefundTime() { return refundTime; }
        public String getServerMobile() { return serverMobile; }
        public String getServerName() { return serverName; }
        public String getShipTime() { return shipTime; }

        public static class GoodsVoListBean {
            private GoodsInfoVOBean goodsInfoVO;

            public GoodsInfoVOBean getGoodsInfoVO() { return goodsInfoVO; }

            /**
             * This GoodsInfoVOBean is a separate class from the one in NeiOrderBean, so the two
             * are not interchangeable despite sharing a name.
             */
            public static class GoodsInfoVOBean {
                private String picUrl;
                private String retailPrice;

                public String getPicUrl() { return picUrl; }
                public String getRetailPrice() { return retailPrice; }
            }
        }
    }
}
