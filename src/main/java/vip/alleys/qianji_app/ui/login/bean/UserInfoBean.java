/*
 * Holds a status code, a message and a small user record of avatar, id and mobile.
 */
package vip.alleys.qianji_app.ui.login.bean;

/**
 * Distinct from RegisterSuccessBean.DataBean.UserInfoBean, which has the same simple name but more
 * fields, so imports must pick the right one.
 */
public class UserInfoBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String avatar;
        private String id;
        private String mobile;

        public String getAvatar() { return avatar; }
        public String getId() { return id; }
        public String getMobile() { return mobile; }
    }
}
