/*
 * Response holder whose data wraps a list of entries, each giving parking name, parkCode, amount,
 * payTime, afterPayTime and setMealCycle as strings.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class PayMentBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String afterPayTime;
            private String amount;
            private String parkCode;
            private String parkingName;
            private String payTime;
            private String setMealCycle;

            public String getAfterPayTime() { return afterPayTime; }
            /**
             * The amount is a string; parse it before doing any sums, since nothing here checks
             * its format.
             */
            public String getAmount() { return amount; }
            public String getParkCode() { return parkCode; }
            public String getParkingName() { return parkingName; }
            public String getPayTime() { return payTime; }
            public String getSetMealCycle() { return setMealCycle; }
        }
    }
}
