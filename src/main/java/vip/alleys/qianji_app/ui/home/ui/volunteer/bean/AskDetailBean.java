/*
 * Holds an integer code and one detail record: activity start and end times, enlistment end time,
 * name, place, picture, rich text id and two counts. It also holds a list of volunteer entries.
 * Every scalar in the record is a string, including the times and counts. Each nested entry
 * carries an id, a volunteerId and an integer status. Only getters are declared throughout.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class AskDetailBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String activityEndTime;
        private String activityStartTime;
        /**
         * Left null when not filled; nothing here defaults it to an empty list.
         */
        private List<ActivityVolunteerDTOSBean> activityVolunteerDTOS;
        private String count;
        private String enlistsEndTime;
        private String name;
        private String parkingName;
        private String picUrl;
        private String richTextId;
        private String volunteerNum;

        public String getActivityEndTime() { return activityEndTime; }
        public String getActivityStartTime() { return activityStartTime; }
        public List<ActivityVolunteerDTOSBean> getActivityVolunteerDTOS() { return activityVolunteerDTOS; }
        public String getCount() { return count; }
        public String getEnlistsEndTime() { return enlistsEndTime; }
        public String getName() { return name; }
        public String getParkingName() { return parkingName; }
        public String getPicUrl() { return picUrl; }
        public String getRichTextId() { return richTextId; }
        public String getVolunteerNum() { return volunteerNum; }

        /**
         * Each entry ties a volunteerId to this record, with its own integer status.
         */
        public static class ActivityVolunteerDTOSBean {
            private String id;
            private int status;
            private String volunteerId;

            public String getId() { return id; }
            public int getStatus() { return status; }
            public String getVolunteerId() { return volunteerId; }
        }
    }
}
