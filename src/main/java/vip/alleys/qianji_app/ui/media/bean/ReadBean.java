/*
 * Holds a status code, a message and a page record. Its list carries entries with author id, year,
 * code, pcode, period, name, subtitle, front image, id, and two ints: collection and orderno.
 */
package vip.alleys.qianji_app.ui.media.bean;

import java.util.List;

public class ReadBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String authorId;
            private String belongYear;
            /**
             * A String code on each entry, separate from the int code of the outer ReadBean even
             * though both getters are named getCode.
             */
            private String code;
            /**
             * Primitive int, so it reads 0 when absent.
             */
            private int collection;
            private String frontImgUrl;
            private String id;
            private String name;
            /**
             * Primitive int, so an entry with no value reads 0.
             */
            private int orderno;
            private String pcode;
            private String period;
            private String subtitle;

            public String getAuthorId() { return authorId; }
            public String getBelongYear() { return belongYear; }
            public String getCode() { return code; }
            public int getCollection() { return collection; }
            public String getFrontImgUrl() { return frontImgUrl; }
            public String getId() { return id; }
            public String getName() { return name; }
            public int getOrderno() { return orderno; }
            public String getPcode() { return pcode; }
            public String getPeriod() { return period; }
            public String getSubtitle() { return subtitle; }
        }
    }
}
