/*
 * Response holder with a code, a message and a data object wrapping a list of items; each item has
 * an id, a name, a picture address, a retail price and an int type. The price stays a string, so
 * any arithmetic needs parsing by the caller.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class FreeNeiBean {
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
            private String picUrl;
            private String retailPrice;
            private int type;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPicUrl() { return picUrl; }
            public String getRetailPrice() { return retailPrice; }
            public int getType() { return type; }
        }
    }
}
