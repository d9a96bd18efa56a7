/*
 * A pair of callbacks marking when a WheelView starts scrolling and when it finishes.
 */
package vip.alleys.qianji_app.widgt;

public interface OnWheelScrollListener {
    public void onScrollingStarted(WheelView wheel);

    public void onScrollingFinished(WheelView wheel);
}
