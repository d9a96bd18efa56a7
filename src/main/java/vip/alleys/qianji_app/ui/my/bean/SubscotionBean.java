/*
 * List response of entries, each with id, a String code, name, subtitle and frontImgUrl. It has no
 * msg field, and every value is exposed only through a getter.
 */
package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

public class SubscotionBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String code;
            private String frontImgUrl;
            private String id;
            private String name;
            private String subtitle;

            public String getCode() { return code; }
            public String getFrontImgUrl() { return frontImgUrl; }
            public String getId() { return id; }
            public String getName() { return name; }
            public String getSubtitle() { return subtitle; }
        }
    }
}
