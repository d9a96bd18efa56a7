/*
 * Groups two order summaries under one DataBean: a car order form with a costNum, and an
 * invite-apply debt order with an actualScore. The two summaries share car number, parking name,
 * start and end times and order length. The outer class declares no fields of its own, so only the
 * nested types carry data, and any reader has to reach DataBean directly.
 */
package vip.alleys.qianji_app.ui.my.bean;

public class ReputationPayOrderBean {

    public static class DataBean {
        private CarOrderFormDTOBean carOrderFormDTO;
        private InviteApplyDebtOrderDTOBean inviteApplyDebtOrderDTO;

        public CarOrderFormDTOBean getCarOrderFormDTO() { return carOrderFormDTO; }
        public InviteApplyDebtOrderDTOBean getInviteApplyDebtOrderDTO() { return inviteApplyDebtOrderDTO; }

        public static class CarOrderFormDTOBean {
            private String carNum;
            /**
             * The car order has costNum where the debt order has actualScore, and the other five
             * fields match by name across both types.
             */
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

        public static class InviteApplyDebtOrderDTOBean {
            private String actualScore;
            private String carNum;
            private String endTime;
            private String orderLength;
            private String parkingName;
            private String startTime;

            public String getActualScore() { return actualScore; }
            public String getCarNum() { return carNum; }
            public String getEndTime() { return endTime; }
            public String getOrderLength() { return orderLength; }
            public String getParkingName() { return parkingName; }
            public String getStartTime() { return startTime; }
        }
    }
}
