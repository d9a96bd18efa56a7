/*
 * List response of reasons, each with an id and reason text. canSelect is the only field with a
 * setter, so it is the one value that can change after loading.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.util.List;

public class CancelBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String reason;
            /**
             * Starts false unless deserialization or setCanSelect sets it.
             */
            private boolean canSelect;

            public String getId() { return id; }
            public String getReason() { return reason; }
            public boolean isCanSelect() { return canSelect; }
            public void setCanSelect(boolean canSelect) { this.canSelect = canSelect; }
        }
    }
}
