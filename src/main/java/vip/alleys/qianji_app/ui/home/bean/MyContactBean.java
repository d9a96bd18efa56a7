/*
 * Mutable group made of a tag string plus the list of ContactBean entries under it, both null
 * until their setters run.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class MyContactBean {
    private List<ContactBean> beans;
    private String tag;

    public List<ContactBean> getBeans() { return beans; }
    public void setBeans(List<ContactBean> beans) { this.beans = beans; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
}
