/*
 * Models a response envelope of code, msg and one goods item, where the item carries text, prices
 * and skill fields plus a picture gallery. Each nested class also implements Serializable, because
 * Java serialization of the outer object also writes data and every gallery entry, and it would
 * throw on any member type that is not serializable.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.io.Serializable;
import java.util.List;

public class NeiBeanNew implements Serializable {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean implements Serializable {
        private String brief;
        private String detail;
        private List<DataBean.GalleryBean> gallery;
        private String id;
        private String name;
        private String picUrl;
        /**
         * retailPrice is held as text, so any sum or comparison has to parse it first.
         */
        private String retailPrice;
        private String skillId;
        private String skillName;
        private int type;

        public String getBrief() { return brief; }
        public String getDetail() { return detail; }
        public List<DataBean.GalleryBean> getGallery() { return gallery; }
        public String getId() { return id; }
        public String getName() { return name; }
        public String getPicUrl() { return picUrl; }
        public String getRetailPrice() { return retailPrice; }
        public String getSkillId() { return skillId; }
        public String getSkillName() { return skillName; }
        public int getType() { return type; }

        public static class GalleryBean implements Serializable {
            private String url;

            public String getUrl() { return url; }
        }
    }
}
