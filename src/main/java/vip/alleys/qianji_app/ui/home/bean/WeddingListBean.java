/*
 * Read-only response holder with a code and a list of entries, each giving an id, a name, a start
 * time and an end time as strings that this code never parses.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class WeddingListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String endTime;
        private String id;
        private String name;
        private String startTime;

        public String getEndTime() { return endTime; }
        public String getId() { return id; }
        public String getName() { return name; }
        public String getStartTime() { return startTime; }
    }
}
