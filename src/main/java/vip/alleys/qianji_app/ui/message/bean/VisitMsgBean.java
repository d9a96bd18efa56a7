/*
 * Holds a status code, a message and a page record whose list carries visit entries. Each entry
 * has id, avatar, creation date, start time, parking name and visitor name, plus three ints:
 * invite visit, agreed flag and status.
 */
package vip.alleys.qianji_app.ui.message.bean;

import java.util.List;

public class VisitMsgBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * ListBean resolves without the DataBean prefix because both are members of DataBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String avatar;
            private String createDate;
            /**
             * Primitive ints, so an absent value reads 0 and cannot be told apart from an explicit
             * 0.
             */
            private int inviteVisit;
            private int isAgreed;
            /**
             * Start time is a String, and no parsing happens here.
             */
            private String orderStartTime;
            private String parkingName;
            private int status;
            private String visitorName;

            public String getId() { return id; }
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
