/*
 * Immutable carrier for a single content string set in the constructor.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

public class EventVolunBean {
    private String content;

    public EventVolunBean(String content) {
        this.content = content;
    }

    public String getContent() { return content; }
}
