/*
 * Holds an integer code and a list of DataBean entries, each a departmentName, id and mobile
 * string. Only getters exist, and the list stays null unless populated.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

import java.util.List;

public class VisitDepartmentBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String departmentName;
        private String id;
        private String mobile;

        public String getDepartmentName() { return departmentName; }
        public String getId() { return id; }
        public String getMobile() { return mobile; }
    }
}
