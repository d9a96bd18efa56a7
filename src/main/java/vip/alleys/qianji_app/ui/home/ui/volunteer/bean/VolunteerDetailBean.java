/*
 * Holds a status code and one nested record for a volunteer: gender as an int, plus mobile, name
 * and total time as strings.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

public class VolunteerDetailBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int gender;
        private String mobile;
        private String name;
        /**
         * Kept as a String, so any arithmetic on the total needs parsing by the caller.
         */
        private String timeTotal;

        public int getGender() { return gender; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getTimeTotal() { return timeTotal; }
    }
}
