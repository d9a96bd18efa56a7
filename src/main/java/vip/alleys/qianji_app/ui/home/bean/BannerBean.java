/*
 * Read-only response holder with a code, a message and a list of DataBean entries, each carrying
 * five strings such as eventType and targetUrl.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class BannerBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String eventType;
        private String name;
        private String showContext;
        private String sourceId;
        private String targetUrl;

        public String getEventType() { return eventType; }
        public String getName() { return name; }
        public String getShowContext() { return showContext; }
        public String getSourceId() { return sourceId; }
        public String getTargetUrl() { return targetUrl; }
    }

    /**
     * Separate holder for a single id string; no field in BannerBean has this type.
     */
    public static class TargetUrlBean {
        private String id;

        public String getId() { return id; }
    }
}
