/*
 * Response holder whose single data object carries a startPeriod and an endPeriod, both strings
 * passed through unparsed.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class MerchantParkBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String endPeriod;
        private String startPeriod;

        public String getEndPeriod() { return endPeriod; }
        public String getStartPeriod() { return startPeriod; }
    }
}
