/*
 * Holds a status code, a message and one order record with actual price, creation date, id and
 * serial.
 */
package vip.alleys.qianji_app.ui.mall.bean;

public class MallOrderBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        /**
         * Price kept as a String, exactly as received.
         */
        private String actualPrice;
        private String createDate;
        private String id;
        private String orderSn;
        /**
         * Has a setter but no getter, so this class lets code write skillId but never read it
         * back.
         */
        private String skillId;

        public String getActualPrice() { return actualPrice; }
        public String getCreateDate() { return createDate; }
        public String getId() { return id; }
        public String getOrderSn() { return orderSn; }
        public void setSkillId(String skillId) { this.skillId = skillId; }
    }
}
