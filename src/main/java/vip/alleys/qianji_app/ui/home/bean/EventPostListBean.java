/*
 * Pairs an int code with a List of EventPostBean entries. There is no no-argument constructor, and
 * the one-argument constructor leaves the list null until setBean is called.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class EventPostListBean {

    private  int code;
    private List<EventPostBean> bean;

    public EventPostListBean(int code) {
        this.code = code;
    }

    public EventPostListBean(int code, List<EventPostBean> bean) {
        this.code = code;
        this.bean = bean;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<EventPostBean> getBean() {
        return bean;
    }

    public void setBean(List<EventPostBean> bean) {
        this.bean = bean;
    }
}
