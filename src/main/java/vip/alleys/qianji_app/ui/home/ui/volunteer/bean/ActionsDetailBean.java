/*
 * Holds an integer code and one activity detail: name, cover image, start and end times, service
 * time, place, a type, a register count and an integer volunteerStatus. It also holds a list of
 * skill slots. Each slot carries a job name, integer register and volunteer counts, and a mutable
 * checked flag. setChecked is the only setter in the class, so a list of slots can record which
 * ones a screen has marked as selected.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class ActionsDetailBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String activityName;
        private String coverImgUrl;
        private String endTime;
        private String id;
        private String parkingId;
        private String parkingName;
        private String registerCount;
        private String richId;
        private String serviceTime;
        /**
         * Left null when not filled; nothing here defaults it to an empty list.
         */
        private List<DataBean.SkillDTOSBean> skillDTOS;
        private String startTime;
        private String type;
        private int volunteerStatus;

        public String getActivityName() { return activityName; }
        public String getCoverImgUrl() { return coverImgUrl; }
        public String getEndTime() { return endTime; }
        public String getId() { return id; }
        public String getParkingId() { return parkingId; }
        public String getParkingName() { return parkingName; }
        public String getRegisterCount() { return registerCount; }
        public String getRichId() { return richId; }
        public String getServiceTime() { return serviceTime; }
        public List<DataBean.SkillDTOSBean> getSkillDTOS() { return skillDTOS; }
        public String getStartTime() { return startTime; }
        public String getType() { return type; }
        public int getVolunteerStatus() { return volunteerStatus; }

        public static class SkillDTOSBean {
            private String id;
            private String jobName;
            /**
             * The slot's counts are ints here, while the outer DataBean keeps its registerCount as
             * a string.
             */
            private int registerCount;
            private String skillId;
            private int volunteerCount;
            /**
             * Starts false, so every slot is unselected until setChecked is called on it.
             */
            private boolean checked;

            public String getId() { return id; }
            public String getJobName() { return jobName; }
            public int getRegisterCount() { return registerCount; }
            public String getSkillId() { return skillId; }
            public int getVolunteerCount() { return volunteerCount; }
            public boolean isChecked() { return checked; }
            public void setChecked(boolean checked) { this.checked = checked; }
        }
    }
}
