/*
 * Read-only response holder with a code and a list of DataBean entries, each a name with its
 * firstChar string; AllCarBean groups these entries under a tag.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class CarBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String firstChar;
        private String name;

        public String getFirstChar() { return firstChar; }
        public String getName() { return name; }
    }
}
