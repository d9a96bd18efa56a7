/*
 * Event value with a code, content text and contentId, plus optional int address and type.
 * SelectParkingActivity closes itself when one arrives on EventBus.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class EventPostBean {
    private int address;
    private int code;
    private String content;
    private String contentId;
    private int type;

    public EventPostBean() {}

    /**
     * Leaves address and type at 0, just as the no-argument constructor leaves every field at its
     * default.
     */
    public EventPostBean(int code, String content, String contentId) {
        this.code = code;
        this.content = content;
        this.contentId = contentId;
    }

    public EventPostBean(int code, String content, String contentId, int address, int type) {
        this.code = code;
        this.content = content;
        this.contentId = contentId;
        this.address = address;
        this.type = type;
    }

    public int getAddress() { return address; }
    public int getCode() { return code; }
    public String getContent() { return content; }
    /**
     * content and contentId are the only fields that can change after construction.
     */
    public void setContent(String content) { this.content = content; }
    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public int getType() { return type; }
}
