/*
 * Binds the car detail screen's views into MyCarDetailActivity's fields and sends clicks on
 * btn_esc and btn_delete to its onViewClicked. The one-argument constructor searches the
 * activity's window decor view, while the two-argument one accepts any root view. Every lookup
 * goes through findRequiredView, so a missing id or a wrong view type fails while the binding is
 * being built. unbind releases everything once: it nulls the activity's fields and detaches both
 * click listeners, and a second call throws.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MyCarDetailActivity_ViewBinding implements Unbinder {
  private MyCarDetailActivity target;

  /**
   * Holds the btn_esc view so unbind can later remove its click listener.
   */
  private View view7f0800c8;

  /**
   * Holds the btn_delete view for the same reason as the field above.
   */
  private View view7f0800c2;

  public MyCarDetailActivity_ViewBinding(MyCarDetailActivity target) {
    // Looks up views under the decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarDetailActivity_ViewBinding(final MyCarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCarDetailObu = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_obu, "field 'tvCarDetailObu'", TextView.class);
    target.tvCarDetailBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_brand, "field 'tvCarDetailBrand'", TextView.class);
    target.tvCarDetailState = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_state, "field 'tvCarDetailState'", TextView.class);
    target.bannerCarDetail = Utils.findRequiredViewAsType(source, R.id.banner_car_detail, "field 'bannerCarDetail'", XBanner.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvCarDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_num, "field 'tvCarDetailNum'", TextView.class);
    target.tvCarDetailInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_Insurance_name, "field 'tvCarDetailInsuranceName'", TextView.class);
    target.tvCarDetailInsuranceType = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_Insurance_type, "field 'tvCarDetailInsuranceType'", TextView.class);
    target.tvCarDetailInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_Insurance_time, "field 'tvCarDetailInsuranceTime'", TextView.class);
    // Finding the view and casting it are separate steps so the raw view can be kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_esc, "field 'btnEsc' and method 'onViewClicked'");
    target.btnEsc = Utils.castView(view, R.id.btn_esc, "field 'btnEsc'", ShapeButton.class);
    view7f0800c8 = view;
    // DebouncingOnClickListener filters repeated clicks before it calls doClick, so a burst of
    // taps does not reach onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ShapeButton.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCarDetailActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarDetailObu = null;
    target.tvCarDetailBrand = null;
    target.tvCarDetailState = null;
    target.bannerCarDetail = null;
    target.titleBar = null;
    target.tvCarDetailNum = null;
    target.tvCarDetailInsuranceName = null;
    target.tvCarDetailInsuranceType = null;
    target.tvCarDetailInsuranceTime = null;
    target.btnEsc = null;
    target.btnDelete = null;
    target.llBottom = null;

    // The anonymous listeners capture the final target, so they are removed to stop the views from
    // holding a reference back to the activity.
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
  }
}
