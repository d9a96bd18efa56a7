package vip.alleys.qianji_app.ui.mall.bean;

/** Posted when a mall order changed, so that order lists reload. */
public class EventMallBean {
    private final String content;

    public EventMallBean(String content) {
        this.content = content;
    }
}
