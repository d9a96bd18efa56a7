/*
 * Holds a status code and one header record with an attention int, the author's avatar, id and
 * name, plus a name and a subtitle.
 */
package vip.alleys.qianji_app.ui.media.bean;

public class ReadListTitleBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Primitive int, so it reads 0 when the value is absent.
         */
        private int attention;
        private String authorAvatar;
        private String authorId;
        private String authorName;
        private String name;
        private String subtitle;

        public int getAttention() { return attention; }
        public String getAuthorAvatar() { return authorAvatar; }
        public String getAuthorId() { return authorId; }
        public String getAuthorName() { return authorName; }
        public String getName() { return name; }
        public String getSubtitle() { return subtitle; }
    }
}
