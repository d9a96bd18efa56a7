/*
 * Immutable event payload of a code, a canShow flag and an optional position.
 */
package vip.alleys.qianji_app.event;

public class VolunteerResponseEventBean {
    private int code;
    private int position;
    private boolean canShow;

    /**
     * Leaves position at 0, so receivers can't tell this form from an explicit position 0.
     */
    public VolunteerResponseEventBean(int code, boolean canShow) {
        this.code = code;
        this.canShow = canShow;
    }

    public VolunteerResponseEventBean(int code, boolean canShow, int position) {
        this.code = code;
        this.canShow = canShow;
        this.position = position;
    }

    public int getCode() { return code; }
    public int getPosition() { return position; }
    public boolean isCanShow() { return canShow; }
}
