/*
 * The outer class is empty; the nested DataBean exposes one read-only appcode string.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class VolunteerBean {

    public static class DataBean {
        private String appcode;

        public String getAppcode() { return appcode; }
    }
}
