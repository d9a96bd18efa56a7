package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

/**
 * List response of followed entries, each with a name, an avatar, a string attentionNumber and an
 * int bookNumber. The list getter returns the field itself, which is null unless deserialization
 * filled it.
 */
public class AttentionBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String attentionNumber;
            private String avatar;
            private int bookNumber;
            private String name;

            public String getAttentionNumber() { return attentionNumber; }
            public String getAvatar() { return avatar; }
            public int getBookNumber() { return bookNumber; }
            public String getName() { return name; }
        }
    }
}
