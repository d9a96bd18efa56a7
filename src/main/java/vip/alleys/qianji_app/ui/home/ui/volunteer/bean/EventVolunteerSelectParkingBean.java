/*
 * Mutable holder for a parking id, a parking name and a tag. The tag can be set, but no getter in
 * this class reads it back.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

public class EventVolunteerSelectParkingBean {
    private String parkingId;
    private String parkingName;
    private String tag;

    public String getParkingId() { return parkingId; }
    public void setParkingId(String parkingId) { this.parkingId = parkingId; }
    public String getParkingName() { return parkingName; }
    public void setParkingName(String parkingName) { this.parkingName = parkingName; }
    public void setTag(String tag) { this.tag = tag; }
}
