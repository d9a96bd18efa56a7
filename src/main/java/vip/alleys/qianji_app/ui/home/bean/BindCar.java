/*
 * Read-only response holder with a code, a message and a list of DataBean entries, each holding
 * carCode, id and carId strings; no setters exist.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class BindCar {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private String carCode;
        private String id;
        private String carId;

        public String getCarCode() { return carCode; }
        public String getId() { return id; }
        public String getCarId() { return carId; }
    }
}
