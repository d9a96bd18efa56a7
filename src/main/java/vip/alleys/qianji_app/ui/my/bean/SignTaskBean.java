/*
 * List response of tasks. Each has an id, a name, a richId, an int readSeconds and two strings,
 * readable and scoreVal. readSeconds is the only numeric field, so scores stay as text and need
 * parsing before any arithmetic.
 */
package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

public class SignTaskBean {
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
            private String name;
            private int readSeconds;
            private String readable;
            private String richId;
            private String scoreVal;

            public String getId() { return id; }
            public String getName() { return name; }
            public int getReadSeconds() { return readSeconds; }
            public String getReadable() { return readable; }
            public String getRichId() { return richId; }
            public String getScoreVal() { return scoreVal; }
        }
    }
}
