/*
 * One community in the picker list with id, name, status and firstChar, plus a checked flag that
 * alone can be set. SelectParkingActivity groups beans by firstChar, using "#" when it is null.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class ParkingBean {
    private String firstChar;
    private String id;
    private String parkingName;
    private int status;
    private boolean checked;

    public String getFirstChar() { return firstChar; }
    public String getId() { return id; }
    public String getParkingName() { return parkingName; }
    public int getStatus() { return status; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
