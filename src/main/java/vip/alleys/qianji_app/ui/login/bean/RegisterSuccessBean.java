/*
 * Three-level holder. A status code and message wrap a data record, which pairs a token string
 * with a user-info record of avatar, gender, id, mobile, nickname and account.
 */
package vip.alleys.qianji_app.ui.login.bean;

public class RegisterSuccessBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String token;
        /**
         * Nested record. It is null when absent, so read getUserInfo() behind a null check.
         */
        private UserInfoBean userInfo;

        public String getToken() { return token; }
        public UserInfoBean getUserInfo() { return userInfo; }

        public static class UserInfoBean {
            private String avatar;
            /**
             * Gender is a String here, unlike the int gender in VolunteerDetailBean, so parse it
             * before comparing it as a number.
             */
            private String gender;
            private String id;
            private String mobile;
            private String nickname;
            private String qjAccount;

            public String getAvatar() { return avatar; }
            public String getGender() { return gender; }
            public String getId() { return id; }
            public String getMobile() { return mobile; }
            public String getNickname() { return nickname; }
            public String getQjAccount() { return qjAccount; }
        }
    }
}
