/*
 * Response holder for one order: data gives an orderId and a nested carOrderFormDTO that carries
 * only costNum. Reading the cost takes two steps that may each be null, data and then
 * carOrderFormDTO.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class PayLastOrderBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private CarOrderFormDTOBean carOrderFormDTO;
        private String orderId;

        public CarOrderFormDTOBean getCarOrderFormDTO() { return carOrderFormDTO; }
        public String getOrderId() { return orderId; }

        public static class CarOrderFormDTOBean {
            private String costNum;

            public String getCostNum() { return costNum; }
        }
    }
}
