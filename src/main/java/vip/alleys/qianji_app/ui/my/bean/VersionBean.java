package vip.alleys.qianji_app.ui.my.bean;

/**
 * Response whose data describes a version: name, version string, url and an int compel flag that
 * this class does not interpret.
 */
public class VersionBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int compel;
        private String name;
        private String url;
        private String version;

        public int getCompel() { return compel; }
        public String getName() { return name; }
        public String getUrl() { return url; }
        public String getVersion() { return version; }
    }
}
