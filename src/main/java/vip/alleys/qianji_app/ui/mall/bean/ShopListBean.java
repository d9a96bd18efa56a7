/*
 * Holds a status code, a message and a list of goods summaries with id, name, picture URL and
 * retail price.
 */
package vip.alleys.qianji_app.ui.mall.bean;

import java.util.List;

public class ShopListBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String id;
        private String name;
        private String picUrl;
        /**
         * String price, kept as received, so format or parse it where it is used.
         */
        private String retailPrice;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPicUrl() { return picUrl; }
        public String getRetailPrice() { return retailPrice; }
    }
}
