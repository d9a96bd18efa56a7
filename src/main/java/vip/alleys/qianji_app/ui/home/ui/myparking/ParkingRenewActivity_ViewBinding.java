/*
 * Binds the ParkingRenewActivity layout's title bar, labels, option list, pay and empty panels,
 * and pay button into the activity's fields. A debounced click on the pay button is forwarded to
 * onViewClicked(). Every view is looked up as required, so a missing id or a wrong view type fails
 * during binding rather than later. unbind() clears all twelve fields and removes the button's
 * listener, and it may run only once per binding instance.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class ParkingRenewActivity_ViewBinding implements Unbinder {
  private ParkingRenewActivity target;

  /**
   * The only view given a listener, kept so that unbind() can remove it.
   */
  private View btnGoView;

  @UiThread
  public ParkingRenewActivity_ViewBinding(ParkingRenewActivity target) {
    // Uses the window decor view as the search root for the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingRenewActivity_ViewBinding(final ParkingRenewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted field name appears only in
    // the exception it throws.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    target.tvParkingNumber = Utils.findRequiredViewAsType(source, R.id.tv_parking_number, "field 'tvParkingNumber'", TextView.class);
    target.tvParkingTime = Utils.findRequiredViewAsType(source, R.id.tv_parking_time, "field 'tvParkingTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvMallOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_total, "field 'tvMallOrderTotal'", TextView.class);
    // Looked up with findRequiredView and cast separately, because the uncast view is also kept in
    // btnGoView.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    btnGoView = view;
    // Forwards to the argument-less onViewClicked(), which starts payment; the debouncing filters
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // rlBottom is bound last and has no listener; the order of lookups has no effect apart from
    // which missing view is reported first.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingRenewActivity target = this.target;
    // The null check makes a second unbind() throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a re-entrant or later call hits the check.
    this.target = null;

    target.titleBar = null;
    target.tvParkingName = null;
    target.tvParkingNumber = null;
    target.tvParkingTime = null;
    target.recyclerView = null;
    target.llPay = null;
    target.iv = null;
    target.rlEmpty = null;
    target.tvHj = null;
    target.tvMallOrderTotal = null;
    target.btnGo = null;
    target.rlBottom = null;

    // Removing the listener stops a late tap from reaching the activity, whose fields are now
    // null.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
