/*
 * Receives a WheelView along with its previous and new values each time a change is reported.
 */
package vip.alleys.qianji_app.widgt;

public interface OnWheelChangedListener {
    public void onChanged(WheelView wheel, int oldValue, int newValue);
}
