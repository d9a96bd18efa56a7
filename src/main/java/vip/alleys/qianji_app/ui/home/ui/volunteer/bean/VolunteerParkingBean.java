/*
 * Serializable parking choice with a check value, id, name and remark. Only id and name have
 * setters, so a caller can build one by hand while checkVal and remark stay at 0 and null.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.io.Serializable;

/**
 * Serializable means it can be put into an Intent or Bundle, and every field must stay
 * serializable for that to work.
 */
public class VolunteerParkingBean implements Serializable {
    private int checkVal;
    private String parkingId;
    private String parkingName;
    private String remark;

    public int getCheckVal() { return checkVal; }
    public String getParkingId() { return parkingId; }
    public void setParkingId(String parkingId) { this.parkingId = parkingId; }
    public String getParkingName() { return parkingName; }
    public void setParkingName(String parkingName) { this.parkingName = parkingName; }
    public String getRemark() { return remark; }
}
