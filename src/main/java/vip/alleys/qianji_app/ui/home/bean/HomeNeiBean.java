/*
 * The outer class holds nothing; its nested DataBean exposes read-only name, remark and
 * frontImgUrl strings.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class HomeNeiBean {

    public static class DataBean {
        private String frontImgUrl;
        private String name;
        private String remark;

        public String getFrontImgUrl() { return frontImgUrl; }
        public String getName() { return name; }
        public String getRemark() { return remark; }
    }
}
