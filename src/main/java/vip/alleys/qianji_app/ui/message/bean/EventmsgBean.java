/*
 * Pairs an int code with a content string. Both are set only in the constructor and exposed
 * through getters.
 */
package vip.alleys.qianji_app.ui.message.bean;

public class EventmsgBean {
    private int code;
    private String content;

    public EventmsgBean(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() { return code; }
    public String getContent() { return content; }
}
