/*
 * Holds an integer code, a message and a list of DataBean entries, each an id and name pair.
 * AllCityBean groups these same entries under a tag. The list stays null until something fills it,
 * because nothing here defaults it.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

import java.util.List;

public class CityBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
