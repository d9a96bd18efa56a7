/*
 * Immutable pair of an integer code and a content string, fixed in the constructor and exposed
 * through getters.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

public class EventVisitBean {
    private int code;
    private String content;

    public EventVisitBean(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() { return code; }
    public String getContent() { return content; }
}
