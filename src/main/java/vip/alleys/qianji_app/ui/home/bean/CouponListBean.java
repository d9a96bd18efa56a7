/*
 * Read-only response holder nesting three levels: the top holds a code and a DataBean, DataBean
 * holds a list, and each ListBean entry has five strings and three int values.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class CouponListBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String amount;
            private String carNum;
            private String endTime;
            private String id;
            /**
             * isLong, status and type are primitive ints, so values never filled in read as 0
             * rather than null.
             */
            private int isLong;
            private String parkingName;
            private int status;
            private int type;

            public String getAmount() { return amount; }
            public String getCarNum() { return carNum; }
            public String getEndTime() { return endTime; }
            public String getId() { return id; }
            public int getIsLong() { return isLong; }
            public String getParkingName() { return parkingName; }
            public int getStatus() { return status; }
            public int getType() { return type; }
        }
    }
}
