/*
 * Holds an integer code and a list of DataBean entries, each with four strings: carNum, id, name
 * and obuCode. Only getters are declared, and the list stays null when unfilled.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

import java.util.List;

public class MyCarHYBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String carNum;
        private String id;
        private String name;
        private String obuCode;

        public String getCarNum() { return carNum; }
        public String getId() { return id; }
        public String getName() { return name; }
        public String getObuCode() { return obuCode; }
    }
}
