/*
 * Response holder with a code, a message and a list of bound cars; each entry has an id, a plate
 * number, an orderId and a nested order form describing a parking session with plate, cost, start
 * and end time, length and parking name, all strings.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class PayBindCarListBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String carNum;
        private DataBean.CarOrderFormDTOBean carOrderFormDTO;
        private String id;
        private String orderId;

        public String getCarNum() { return carNum; }
        public DataBean.CarOrderFormDTOBean getCarOrderFormDTO() { return carOrderFormDTO; }
        public String getId() { return id; }
        public String getOrderId() { return orderId; }

        public static class CarOrderFormDTOBean {
            /**
             * The plate number appears both here and on the outer entry; nothing in this class
             * keeps the two in step.
             */
            private String carNum;
            private String costNum;
            private String endTime;
            private String orderLength;
            private String parkingName;
            private String startTime;

            public String getCarNum() { return carNum; }
            public String getCostNum() { return costNum; }
            public String getEndTime() { return endTime; }
            public String getOrderLength() { return orderLength; }
            public String getParkingName() { return parkingName; }
            public String getStartTime() { return startTime; }
        }
    }
}
