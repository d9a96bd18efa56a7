/*
 * Read-only holder for a response code plus a list of entries, each giving a nickname, a mobile
 * number, a parkSteward value and a start and end date, all as strings; there are no setters, so
 * nothing here changes values after they are filled in.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class EscEmpoerBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String endDate;
        private String mobile;
        private String nickname;
        private String parkSteward;
        private String startDate;

        public String getEndDate() { return endDate; }
        public String getMobile() { return mobile; }
        public String getNickname() { return nickname; }
        public String getParkSteward() { return parkSteward; }
        public String getStartDate() { return startDate; }
    }
}
