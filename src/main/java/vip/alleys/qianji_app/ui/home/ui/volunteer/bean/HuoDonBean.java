/*
 * Holds an integer code and a data object whose list contains entries of just an id and an integer
 * status. Only getters exist, and the list is null when unfilled.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class HuoDonBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private int status;

            public String getId() { return id; }
            public int getStatus() { return status; }
        }
    }
}
