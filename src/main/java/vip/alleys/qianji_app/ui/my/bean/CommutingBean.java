/*
 * Response holding one record with car number, parking name, park id, epidemicId, creation and
 * start dates, a String code and an int status. Each value comes from the deserialized response,
 * with getters only.
 */
package vip.alleys.qianji_app.ui.my.bean;

public class CommutingBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String carNum;
        /**
         * This String code belongs to the record and is separate from the outer int code that
         * carries the response status.
         */
        private String code;
        private String createDate;
        private String epidemicId;
        private String parkId;
        private String parkingName;
        private String startDate;
        private int status;

        public String getCarNum() { return carNum; }
        public String getCode() { return code; }
        public String getCreateDate() { return createDate; }
        public String getEpidemicId() { return epidemicId; }
        public String getParkId() { return parkId; }
        public String getParkingName() { return parkingName; }
        public String getStartDate() { return startDate; }
        public int getStatus() { return status; }
    }
}
