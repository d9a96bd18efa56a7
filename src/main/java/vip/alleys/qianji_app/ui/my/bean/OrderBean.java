package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

/**
 * Order list response in which data wraps a list of orders. Each order has an id, a String code, a
 * parking id and name, creation and start dates, and order start and end times. It also has four
 * int fields (inviteVisit, isAgreed, manageAgree, status) that nothing here interprets. Fields are
 * private and have only getters, so from Java they are read-only after deserialization.
 */
public class OrderBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * The order's own String code, separate from the outer int response code.
             */
            private String code;
            private String createDate;
            private String id;
            private int inviteVisit;
            private int isAgreed;
            private int manageAgree;
            private String orderEndTime;
            private String orderStartTime;
            private String parkingId;
            private String parkingName;
            /**
             * startDate, orderStartTime and orderEndTime are three separate strings, so a caller
             * must choose the one it needs.
             */
            private String startDate;
            private int status;

            public String getCode() { return code; }
            public String getCreateDate() { return createDate; }
            public String getId() { return id; }
            public int getInviteVisit() { return inviteVisit; }
            public int getIsAgreed() { return isAgreed; }
            public int getManageAgree() { return manageAgree; }
            public String getOrderEndTime() { return orderEndTime; }
            public String getOrderStartTime() { return orderStartTime; }
            public String getParkingId() { return parkingId; }
            public String getParkingName() { return parkingName; }
            public String getStartDate() { return startDate; }
            public int getStatus() { return status; }
        }
    }
}
