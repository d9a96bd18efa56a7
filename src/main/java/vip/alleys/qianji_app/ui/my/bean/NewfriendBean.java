package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

/**
 * Response whose data is a bare list and not an object wrapping one, so getData() is the list
 * itself. Each entry has id, friendName, avatar and qjAccount.
 */
public class NewfriendBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String avatar;
        private String friendName;
        private String id;
        private String qjAccount;

        public String getAvatar() { return avatar; }
        public String getFriendName() { return friendName; }
        public String getId() { return id; }
        public String getQjAccount() { return qjAccount; }
    }
}
