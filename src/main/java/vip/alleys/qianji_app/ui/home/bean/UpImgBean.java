/*
 * Response holder with a code, a message and a data object giving a fileId and a url string, both
 * read-only.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class UpImgBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String fileId;
        private String url;

        public String getFileId() { return fileId; }
        public String getUrl() { return url; }
    }
}
