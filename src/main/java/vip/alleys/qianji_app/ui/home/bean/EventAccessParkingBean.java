/*
 * Immutable pair of a parking name and id, with the name taken first by the constructor.
 * SelectParkingActivity closes itself when one of these is posted on EventBus.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class EventAccessParkingBean {
    private String parkingId;
    private String parkingName;

    public EventAccessParkingBean(String parkingName, String parkingId) {
        this.parkingName = parkingName;
        this.parkingId = parkingId;
    }

    public String getParkingId() { return parkingId; }
    public String getParkingName() { return parkingName; }
}
