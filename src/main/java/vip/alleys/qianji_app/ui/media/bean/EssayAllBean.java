/*
 * Holds a status code and a page record whose list carries articles with cover image, id, release
 * time, source, title and a video id.
 */
package vip.alleys.qianji_app.ui.media.bean;

import java.util.List;

public class EssayAllBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /**
     * The list is null when unset, so check it before iterating.
     */
    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String coverImg;
            private String id;
            /**
             * Release time is a String, and no parsing or ordering happens here.
             */
            private String releaseTime;
            private String source;
            private String title;
            private String videoId;

            public String getCoverImg() { return coverImg; }
            public String getId() { return id; }
            public String getReleaseTime() { return releaseTime; }
            public String getSource() { return source; }
            public String getTitle() { return title; }
            public String getVideoId() { return videoId; }
        }
    }
}
