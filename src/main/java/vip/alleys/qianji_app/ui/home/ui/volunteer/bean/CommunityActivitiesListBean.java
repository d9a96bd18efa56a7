/*
 * Holds an integer code and a data object whose list holds activity entries with a name, cover
 * image, id, string counts and an integer status. The entries are shaped like
 * AppBannerBean.DataBean, but are reached through data.list rather than directly from data.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class CommunityActivitiesListBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * getList returns this field as-is, so it is null when not filled.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String activityName;
            private String coverImgUrl;
            private String id;
            private String registerCount;
            private int status;
            private String volunteerCount;

            public String getActivityName() { return activityName; }
            public String getCoverImgUrl() { return coverImgUrl; }
            public String getId() { return id; }
            public String getRegisterCount() { return registerCount; }
            public int getStatus() { return status; }
            public String getVolunteerCount() { return volunteerCount; }
        }
    }
}
