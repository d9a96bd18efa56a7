/*
 * Response holder with a code and a settable list of items, each with an id, a name and a status,
 * plus a canShow flag that callers can set. Both classes implement Serializable, so an instance
 * can go through Java serialization as long as its list does too.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class SkillBean implements Serializable {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private int status;
        private boolean canShow;

        public String getId() { return id; }
        public String getName() { return name; }
        public int getStatus() { return status; }
        public boolean isCanShow() { return canShow; }
        public void setCanShow(boolean canShow) { this.canShow = canShow; }
    }
}
