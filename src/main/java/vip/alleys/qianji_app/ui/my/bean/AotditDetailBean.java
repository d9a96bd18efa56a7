/*
 * Detail response for a single record: name, mobile and address, car number and parking name, a
 * picture URL, a remark, the int checkVal, and three date strings for creation, check and review.
 * Every date stays a string, so any parsing or formatting is left to the caller.
 */
package vip.alleys.qianji_app.ui.my.bean;

public class AotditDetailBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String address;
        private String carNum;
        /**
         * checkDate and reviewDate are separate fields from createDate.
         */
        private String checkDate;
        private int checkVal;
        private String createDate;
        private String mobile;
        private String name;
        private String parkingName;
        private String picUrl;
        private String remark;
        private String reviewDate;

        public String getAddress() { return address; }
        public String getCarNum() { return carNum; }
        public String getCheckDate() { return checkDate; }
        public int getCheckVal() { return checkVal; }
        public String getCreateDate() { return createDate; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getParkingName() { return parkingName; }
        public String getPicUrl() { return picUrl; }
        public String getRemark() { return remark; }
        public String getReviewDate() { return reviewDate; }
    }
}
