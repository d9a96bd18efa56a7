/*
 * Read-only response holder with a code and a list of articles, each with id, title, source, cover
 * image address, release time and a videoId, all kept as strings. Dates and ids are not parsed
 * here; callers get the raw text.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class EssayBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String coverImg;
        private String id;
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
