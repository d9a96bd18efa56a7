/*
 * The outer class has no fields, so only the nested record carries data: cover picture, room id,
 * team id and name, and three ints for opening status, status and team mode.
 */
package vip.alleys.qianji_app.ui.mall.bean;

public class OrderBean {

    public static class DataBean {
        private String coverPic;
        private int openingStatus;
        private String roomId;
        private int status;
        private String teamId;
        private int teamMode;
        private String teamName;

        public String getCoverPic() { return coverPic; }
        public int getOpeningStatus() { return openingStatus; }
        public String getRoomId() { return roomId; }
        public int getStatus() { return status; }
        public String getTeamId() { return teamId; }
        public int getTeamMode() { return teamMode; }
        public String getTeamName() { return teamName; }
    }
}
