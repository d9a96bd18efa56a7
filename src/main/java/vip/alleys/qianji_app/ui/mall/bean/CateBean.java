/*
 * Holds a status code, a message and a list of categories, each with an id, a name and a picture
 * URL.
 */
package vip.alleys.qianji_app.ui.mall.bean;

import java.util.List;

public class CateBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    /**
     * Replaces the whole list reference, so a caller can swap in a list of its own.
     */
    public void setData(List<DataBean> data) { this.data = data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String id;
        private String name;
        private String picUrl;

        public String getId() { return id; }
        public String getName() { return name; }
        /**
         * Name is the only category field that can be changed after creation.
         */
        public void setName(String name) { this.name = name; }
        public String getPicUrl() { return picUrl; }
    }
}
