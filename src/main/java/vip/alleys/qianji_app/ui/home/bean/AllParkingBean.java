/*
 * Groups a list of ParkingBean entries under a string tag, with a getter and setter for each.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class AllParkingBean {
    private List<ParkingBean> beans;
    private String tag;

    public List<ParkingBean> getBeans() { return beans; }
    public void setBeans(List<ParkingBean> beans) { this.beans = beans; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
}
