/*
 * Holds an int time, a date string and a select flag; only time can be read back, the others are
 * set-only.
 */
package vip.alleys.qianji_app.bean;

public class SelectDateBean {
    private int time;
    private String date;
    private boolean select;

    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
    public void setDate(String date) { this.date = date; }
    public void setSelect(boolean select) { this.select = select; }
}
