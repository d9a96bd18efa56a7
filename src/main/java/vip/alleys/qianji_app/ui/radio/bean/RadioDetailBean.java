/*
 * Models the detail response for one audio item: title, reader, duration, cover, author id and
 * avatar, plus attention and property ints whose values this class leaves undefined. It repeats
 * several AudioBean fields but has no audioUrl, and it is not an AudioBean, so it cannot be queued
 * for playback as it is.
 */
package vip.alleys.qianji_app.ui.radio.bean;

public class RadioDetailBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int attention;
        private int audioDuration;
        private String authorAvatar;
        private String authorId;
        private String id;
        private int property;
        private String readerName;
        private String title;
        private String typeFrontImgUrl;

        public int getAttention() { return attention; }
        public int getAudioDuration() { return audioDuration; }
        public String getAuthorAvatar() { return authorAvatar; }
        public String getAuthorId() { return authorId; }
        public String getId() { return id; }
        public int getProperty() { return property; }
        public String getReaderName() { return readerName; }
        public String getTitle() { return title; }
        public String getTypeFrontImgUrl() { return typeFrontImgUrl; }
    }
}
