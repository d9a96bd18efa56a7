/*
 * Immutable value built from a number and a start and end time; the constructor takes timeStart
 * before timeEnd, the reverse of the field order.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class EventAccessBean {
    private String number;
    private String timeEnd;
    private String timeStart;

    public EventAccessBean(String number, String timeStart, String timeEnd) {
        this.number = number;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    public String getNumber() { return number; }
    public String getTimeEnd() { return timeEnd; }
    public String getTimeStart() { return timeStart; }
}
