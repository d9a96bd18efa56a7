/*
 * Read-only response holder with a code, a message and a DataBean carrying an int isPayAfterLeave
 * and an upgradeTime string.
 */
package vip.alleys.qianji_app.bean;

public class UserBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private int isPayAfterLeave;
        private String upgradeTime;

        public int getIsPayAfterLeave() { return isPayAfterLeave; }
        public String getUpgradeTime() { return upgradeTime; }
    }
}
