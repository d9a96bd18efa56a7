/*
 * Read-only response holder: a code and a list of categories, each with categoryId, categoryName
 * and picUrl kept as strings, with no setters to change them after filling.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class HomeNieBean2 {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String categoryId;
        private String categoryName;
        private String picUrl;

        public String getCategoryId() { return categoryId; }
        public String getCategoryName() { return categoryName; }
        public String getPicUrl() { return picUrl; }
    }
}
