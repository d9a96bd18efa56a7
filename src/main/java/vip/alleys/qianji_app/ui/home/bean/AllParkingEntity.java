/*
 * Read-only response holder: an integer code, a list of ParkingBean items and a message.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class AllParkingEntity {
    private int code;
    private List<ParkingBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<ParkingBean> getData() { return data; }
    public String getMsg() { return msg; }
}
