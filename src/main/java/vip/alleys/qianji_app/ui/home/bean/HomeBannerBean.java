/*
 * The outer class is empty; only the nested DataBean holds a settable url string.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class HomeBannerBean {

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
