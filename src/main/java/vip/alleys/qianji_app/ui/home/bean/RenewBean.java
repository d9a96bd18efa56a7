/*
 * One renewal option with id, name, parkingId, days and current and old prices; select is the only
 * mutable field and starts false. Prices stay strings, so any comparison needs parsing first.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class RenewBean {
    private String currentPrice;
    private int days;
    private String id;
    private String name;
    private String oldPrice;
    private String parkingId;
    private boolean select;

    public String getCurrentPrice() { return currentPrice; }
    public int getDays() { return days; }
    public String getId() { return id; }
    public String getName() { return name; }
    public String getOldPrice() { return oldPrice; }
    public String getParkingId() { return parkingId; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
