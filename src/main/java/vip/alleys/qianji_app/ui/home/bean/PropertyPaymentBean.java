/*
 * Response holder with a code, a message and a list of per-parking groups: each group has a
 * parkingName and a list of entries giving id, parkCode, tenantId, type and start and end time.
 * Because of this two-level shape, getting every entry takes a loop over the groups and then over
 * each group's entries.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class PropertyPaymentBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private List<DataBean.ParkAndnoParkDTOSBean> parkAndnoParkDTOS;
        private String parkingName;

        public List<DataBean.ParkAndnoParkDTOSBean> getParkAndnoParkDTOS() { return parkAndnoParkDTOS; }
        public String getParkingName() { return parkingName; }

        public static class ParkAndnoParkDTOSBean {
            private String endTime;
            private String id;
            private String parkCode;
            private String startTime;
            private String tenantId;
            /**
             * type is a string, not an int, so compare it with equals rather than ==.
             */
            private String type;

            public String getEndTime() { return endTime; }
            public String getId() { return id; }
            public String getParkCode() { return parkCode; }
            public String getStartTime() { return startTime; }
            public String getTenantId() { return tenantId; }
            public String getType() { return type; }
        }
    }
}
