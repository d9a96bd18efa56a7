/*
 * Profile response with name, mobile, int gender, a list of image strings, and a list of skills
 * that each pair a typeId with a typeName. Both getters return the bean's own lists, so a caller
 * that changes them changes the bean's data.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.util.List;

public class ArtisanInfoRefuseBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int gender;
        private List<String> img;
        private String mobile;
        private String name;
        private List<DataBean.SkillsBean> skills;

        public int getGender() { return gender; }
        public List<String> getImg() { return img; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public List<DataBean.SkillsBean> getSkills() { return skills; }

        public static class SkillsBean {
            private String typeId;
            private String typeName;

            public String getTypeId() { return typeId; }
            public String getTypeName() { return typeName; }
        }
    }
}
