/*
 * Response whose data is a bare list of skills, each with skillId, skillName and an int status. It
 * has no msg field.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.util.List;

public class ArtisanSkillBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String skillId;
        private String skillName;
        private int status;

        public String getSkillId() { return skillId; }
        public String getSkillName() { return skillName; }
        public int getStatus() { return status; }
    }
}
