/*
 * An empty class with no fields or methods; it carries no data.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

public class EventParkingBean {
}
