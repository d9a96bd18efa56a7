/*
 * List response of records that each carry an id, car number, parking name, creation date string
 * and an int checkVal. Unlike several sibling responses it has no msg field, so no error text is
 * kept.
 */
package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

public class AotOderBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String carNum;
            private int checkVal;
            private String createDate;
            private String id;
            private String parkingName;

            public String getCarNum() { return carNum; }
            public int getCheckVal() { return checkVal; }
            public String getCreateDate() { return createDate; }
            public String getId() { return id; }
            public String getParkingName() { return parkingName; }
        }
    }
}
