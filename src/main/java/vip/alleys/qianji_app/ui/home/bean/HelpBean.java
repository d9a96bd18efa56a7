/*
 * Response holder with a code, a message and a single data object carrying paramStatus and
 * paramValue, both kept as strings rather than numbers or booleans.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class HelpBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String paramStatus;
        private String paramValue;

        public String getParamStatus() { return paramStatus; }
        public String getParamValue() { return paramValue; }
    }
}
