/*
 * Holds a status code and a list of parking entries, each with an id, a name and a status.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class VolunteerHasParkingBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String parkingId;
        private String parkingName;
        /**
         * Boxed Integer, so a missing status stays null, and unboxing it into an int would throw
         * NullPointerException.
         */
        private Integer status;

        public String getParkingId() { return parkingId; }
        public String getParkingName() { return parkingName; }
        public Integer getStatus() { return status; }
    }
}
