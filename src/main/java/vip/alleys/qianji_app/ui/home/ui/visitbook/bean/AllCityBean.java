/*
 * Pairs a tag string with a list of CityBean.DataBean entries (each an id and a name), with a
 * plain getter and setter for both fields.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

import java.util.List;

public class AllCityBean {
    private List<CityBean.DataBean> beans;
    private String tag;

    public List<CityBean.DataBean> getBeans() { return beans; }
    public String getTag() { return tag; }
    public void setBeans(List<CityBean.DataBean> beans) { this.beans = beans; }
    public void setTag(String tag) { this.tag = tag; }
}
