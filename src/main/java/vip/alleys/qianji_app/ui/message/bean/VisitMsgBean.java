package vip.alleys.qianji_app.ui.message.bean;

public class VisitMsgBean {

    public static class DataBean {

        public static class ListBean {
            private String avatar;
            private String createDate;
            private int inviteVisit;
            private int isAgreed;
            private String orderStartTime;
            private String parkingName;
            private int status;
            private String visitorName;

            public String getAvatar() { return avatar; }
            public String getCreateDate() { return createDate; }
            public int getInviteVisit() { return inviteVisit; }
            public int getIsAgreed() { return isAgreed; }
            public String getOrderStartTime() { return orderStartTime; }
            public String getParkingName() { return parkingName; }
            public int getStatus() { return status; }
            public String getVisitorName() { return visitorName; }
        }
    }
}
