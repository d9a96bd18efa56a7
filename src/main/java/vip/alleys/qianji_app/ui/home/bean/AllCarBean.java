/*
 * Groups a list of CarBean.DataBean entries under a string tag; both fields can be set and read.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class AllCarBean {
    private List<CarBean.DataBean> data;
    private String tag;

    public List<CarBean.DataBean> getData() { return data; }
    public void setData(List<CarBean.DataBean> data) { this.data = data; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
}
