/*
 * Holds a status code and one volunteer record with id, name, volunteer number, total time, a
 * status and a list of parking names.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class VolunteerInfoBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * A list of names, not one string. It is null when unset, so check it before iterating or
         * joining.
         */
        private List<String> parkingName;
        /**
         * Integer rather than int, so an absent status stays null and can be told apart from 0.
         */
        private Integer status;
        private String timeTotal;
        private String volunteerNo;

        public String getId() { return id; }
        public String getName() { return name; }
        public List<String> getParkingName() { return parkingName; }
        public Integer getStatus() { return status; }
        public String getTimeTotal() { return timeTotal; }
        public String getVolunteerNo() { return volunteerNo; }
    }
}
