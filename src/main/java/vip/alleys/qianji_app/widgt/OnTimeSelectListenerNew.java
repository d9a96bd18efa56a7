/*
 * Two separate callbacks, each receiving a chosen Date together with the View involved.
 */
package vip.alleys.qianji_app.widgt;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListenerNew {
    void onTimeSelect(Date date, View v);
    void onTimeSelectTwo(Date date, View v);
}
