/*
 * Holds a status code and a page record listing items with front image, id, remark and title.
 */
package vip.alleys.qianji_app.ui.media.bean;

import java.util.List;

public class ReadListBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        /**
         * Shares the simple name ListBean with the nested types in ReadBean and EssayAllBean, so
         * qualify it through its outer class when more than one is imported.
         */
        public static class ListBean {
            private String frontImgUrl;
            private String id;
            private String remark;
            private String title;

            public String getFrontImgUrl() { return frontImgUrl; }
            public String getId() { return id; }
            public String getRemark() { return remark; }
            public String getTitle() { return title; }
        }
    }
}
