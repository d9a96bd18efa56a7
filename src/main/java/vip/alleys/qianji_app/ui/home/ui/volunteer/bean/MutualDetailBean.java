/*
 * Holds an integer code, a message and one order detail. The detail covers price, times, address,
 * contact, status, platform rate, refund text, goods and the serving volunteer. actualPrice,
 * duration and orderStatus are ints; every other scalar is a string. refundReason is the only
 * field with a setter and has no getter here, while refundContent is read-only. Goods entries hold
 * a name and a list of picture URLs. The volunteer entry holds code, mobile, name and score, all
 * as strings.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class MutualDetailBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private int actualPrice;
        private String addTime;
        private String address;
        private String appraiseType;
        private String consignee;
        private String createDate;
        private int duration;
        private String endTime;
        private List<GoodsVoListBean> goodsVoList;
        private String message;
        private String mobile;
        private String orderSn;
        private int orderStatus;
        private String platformRate;
        private String refundContent;
        private String shipTime;
        /**
         * Null when the detail carries no volunteer object, so reads through it need a check
         * first.
         */
        private VolunteerDTOBean volunteerDTO;
        private String refundReason;

        public int getActualPrice() { return actualPrice; }
        public String getAddTime() { return addTime; }
        public String getAddress() { return address; }
        public String getAppraiseType() { return appraiseType; }
        public String getConsignee() { return consignee; }
        public String getCreateDate() { return createDate; }
        public int getDuration() { return duration; }
        public String getEndTime() { return endTime; }
        public List<GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
        public String getMessage() { return message; }
        public String getMobile() { return mobile; }
        public String getOrderSn() { return orderSn; }
        public int getOrderStatus() { return orderStatus; }
        public String getPlatformRate() { return platformRate; }
        public String getRefundContent() { return refundContent; }
        public String getShipTime() { return shipTime; }
        public VolunteerDTOBean getVolunteerDTO() { return volunteerDTO; }
        public void setRefundReason(String refundReason) { this.refundReason = refundReason; }

        public static class GoodsVoListBean {
            private String goodsName;
            /**
             * Holds a list of pictures per goods entry, unlike SkillBean here, where a goods entry
             * reaches a single picUrl string through goodsInfoVO.
             */
            private List<String> picUrl;

            public String getGoodsName() { return goodsName; }
            public List<String> getPicUrl() { return picUrl; }
        }

        public static class VolunteerDTOBean {
            /**
             * A string field on the volunteer, separate from the outer integer response code.
             */
            private String code;
            private String mobile;
            private String name;
            private String score;

            public String getCode() { return code; }
            public String getMobile() { return mobile; }
            public String getName() { return name; }
            public String getScore() { return score; }
        }
    }
}
