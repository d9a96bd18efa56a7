/*
 * Profile response for one person: name, mobile, int gender, orderTotal and timeTotal as strings,
 * and int scoreTotal and validOrderTotal. status is a boxed Integer, unlike every other numeric
 * field, so it is null when absent, and unboxing it into an int would then throw a
 * NullPointerException.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

public class ArtisanInfoBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int gender;
        private String mobile;
        private String name;
        private String orderTotal;
        private int scoreTotal;
        private Integer status;
        private String timeTotal;
        private int validOrderTotal;

        public int getGender() { return gender; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getOrderTotal() { return orderTotal; }
        public int getScoreTotal() { return scoreTotal; }
        public Integer getStatus() { return status; }
        public String getTimeTotal() { return timeTotal; }
        public int getValidOrderTotal() { return validOrderTotal; }
    }
}
