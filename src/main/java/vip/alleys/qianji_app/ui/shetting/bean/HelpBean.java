/*
 * Models a response whose data holds a list of label and value entries.
 */
package vip.alleys.qianji_app.ui.shetting.bean;

import java.util.List;

public class HelpBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String label;
            private String value;
            /**
             * show has the only setter, so it can be flipped after the entry is built while label
             * and value stay fixed; it is false unless something sets it.
             */
            private boolean show;

            public String getLabel() { return label; }
            public String getValue() { return value; }
            public boolean isShow() { return show; }
            public void setShow(boolean show) { this.show = show; }
        }
    }
}
