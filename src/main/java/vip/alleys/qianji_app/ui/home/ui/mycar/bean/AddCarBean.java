/*
 * Immutable pair of an int code and a brand string; the constructor takes the code first.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar.bean;

public class AddCarBean {
    private String brand;
    private int code;

    public AddCarBean(int code, String brand) {
        this.code = code;
        this.brand = brand;
    }

    public String getBrand() { return brand; }
    public int getCode() { return code; }
}
