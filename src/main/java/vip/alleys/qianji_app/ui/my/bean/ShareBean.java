/*
 * List response of entries, each with an id, a String code, a creation date, a parking name and an
 * int status. Each entry also has three separate identifier strings: parkCode, parkId and
 * parkingId.
 */
package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

public class ShareBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String code;
            private String createDate;
            private String id;
            /**
             * parkCode, parkId and parkingId are distinct fields, so a caller must pick the one
             * its request expects.
             */
            private String parkCode;
            private String parkId;
            private String parkingId;
            private String parkingName;
            private int status;

            public String getCode() { return code; }
            public String getCreateDate() { return createDate; }
            public String getId() { return id; }
            public String getParkCode() { return parkCode; }
            public String getParkId() { return parkId; }
            public String getParkingId() { return parkingId; }
            public String getParkingName() { return parkingName; }
            public int getStatus() { return status; }
        }
    }
}
