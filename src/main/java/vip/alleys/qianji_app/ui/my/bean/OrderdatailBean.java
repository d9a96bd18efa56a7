/*
 * Detail response for one order. It holds the visitor's name, mobile and reason, the inviting
 * user's name, parking id, name and parkCode, the car number and epidemicId. It also has order
 * start, inbound and outbound times, the actual length and score, and int flags for invite,
 * agreement, management agreement, payment channel and status. Times, lengths and scores are all
 * strings, so nothing here computes durations or totals.
 */
package vip.alleys.qianji_app.ui.my.bean;

public class OrderdatailBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String actualScore;
        private String carNum;
        private String code;
        private String createDate;
        private String inboundTime;
        private String inviteUserName;
        /**
         * These three int flags use the same names as the ones on OrderBean list entries.
         */
        private int inviteVisit;
        private int isAgreed;
        private int manageAgree;
        private String orderActLength;
        private String orderStartTime;
        private String outboundTime;
        private String parkingId;
        private String parkingName;
        /**
         * payChannel is an int whose values this class does not interpret.
         */
        private int payChannel;
        private int status;
        private String visiteReason;
        private String visitorMobile;
        private String visitorName;
        private String epidemicId;
        private String parkCode;

        public String getActualScore() { return actualScore; }
        public String getCarNum() { return carNum; }
        public String getCode() { return code; }
        public String getCreateDate() { return createDate; }
        public String getInboundTime() { return inboundTime; }
        public String getInviteUserName() { return inviteUserName; }
        public int getInviteVisit() { return inviteVisit; }
        public int getIsAgreed() { return isAgreed; }
        public int getManageAgree() { return manageAgree; }
        public String getOrderActLength() { return orderActLength; }
        public String getOrderStartTime() { return orderStartTime; }
        public String getOutboundTime() { return outboundTime; }
        public String getParkingId() { return parkingId; }
        public String getParkingName() { return parkingName; }
        public int getPayChannel() { return payChannel; }
        public int getStatus() { return status; }
        public String getVisiteReason() { return visiteReason; }
        public String getVisitorMobile() { return visitorMobile; }
        public String getVisitorName() { return visitorName; }
        /**
         * After "get" these getters keep the field's lowercase first letter, so callers must use
         * getepidemicId and getparkCode exactly as written.
         */
        public String getepidemicId() { return epidemicId; }
        public String getparkCode() { return parkCode; }

        public static class MatchCarListBean {
        }
    }
}
