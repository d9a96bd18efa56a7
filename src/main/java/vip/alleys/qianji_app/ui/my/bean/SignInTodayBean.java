package vip.alleys.qianji_app.ui.my.bean;

/**
 * Response holding lastSignIn and lastScore, both as strings, with no msg field.
 */
public class SignInTodayBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String lastScore;
        private String lastSignIn;

        public String getLastScore() { return lastScore; }
        public String getLastSignIn() { return lastSignIn; }
    }
}
