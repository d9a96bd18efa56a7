/*
 * Response holder whose data describes one parking order: applyOrderId, plate number, parking
 * name, start and end time, length and an actualScore, all as unparsed strings. Unlike
 * PayBindCarListBean, these fields sit directly in data rather than inside a nested form object.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class PayLastBean2 {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String actualScore;
        private String applyOrderId;
        private String carNum;
        private String endTime;
        private String orderLength;
        private String parkingName;
        private String startTime;

        public String getActualScore() { return actualScore; }
        public String getApplyOrderId() { return applyOrderId; }
        public String getCarNum() { return carNum; }
        public String getEndTime() { return endTime; }
        public String getOrderLength() { return orderLength; }
        public String getParkingName() { return parkingName; }
        public String getStartTime() { return startTime; }
    }
}
