/*
 * Connects a MyParingDetailActivity's layout views to its fields, routes four clickable views to
 * its single onViewClicked handler, and later undoes all of it. The constructor looks up each view
 * by id under the given root, assigns it into the activity, and keeps the four clickable views in
 * private fields. unbind uses those fields to remove the listeners and nulls every field it set.
 * unbind must run only once after construction, because a second call finds target already cleared
 * and throws.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class MyParingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is also what marks the binding as
   * already released.
   */
  private MyParingDetailActivity target;

  /**
   * Held only so unbind can detach the click listener; the next three fields serve the same
   * purpose for their buttons.
   */
  private View tvBindCarView;

  private View btnEscView;

  private View btnShareView;

  private View btnPayView;

  /**
   * Searches the whole window's decor view, so the activity's content layout must already be set
   * or every required lookup below fails.
   */
  public MyParingDetailActivity_ViewBinding(MyParingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyParingDetailActivity_ViewBinding(final MyParingDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in that error. The layout and these fields must therefore stay in step.
    target.tvPkDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_address, "field 'tvPkDetailAddress'", TextView.class);
    target.tvPkDetailState = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_state, "field 'tvPkDetailState'", TextView.class);
    target.tvPkDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_time, "field 'tvPkDetailTime'", TextView.class);
    target.tvPkDetailName = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_name, "field 'tvPkDetailName'", TextView.class);
    target.tvPkDetailCarBind = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_car_bind, "field 'tvPkDetailCarBind'", TextView.class);
    target.recyclerViewMyParking = Utils.findRequiredViewAsType(source, R.id.recyclerView_my_parking, "field 'recyclerViewMyParking'", RecyclerView.class);
    target.ckLock = Utils.findRequiredViewAsType(source, R.id.ck_lock, "field 'ckLock'", ImageView.class);
    // A clickable view is fetched once as a plain View and cast for the field. The same reference
    // is reused for the listener and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bind_car, "field 'tvBindCar' and method 'onViewClicked'");
    target.tvBindCar = Utils.castView(view, R.id.tv_bind_car, "field 'tvBindCar'", TextView.class);
    tvBindCarView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. All four
    // buttons share one onViewClicked(View), which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvPkDetailCode = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_code, "field 'tvPkDetailCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_esc, "field 'btnEsc' and method 'onViewClicked'");
    target.btnEsc = Utils.castView(view, R.id.btn_esc, "field 'btnEsc'", ShapeButton.class);
    btnEscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ShapeButton.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPkDetailTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_time_end, "field 'tvPkDetailTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", ShapeButton.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyParingDetailActivity target = this.target;
    // Reading target into a local first lets the field be cleared straight away while the local is
    // still used to null the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPkDetailAddress = null;
    target.tvPkDetailState = null;
    target.tvPkDetailTime = null;
    target.tvPkDetailName = null;
    target.tvPkDetailCarBind = null;
    target.recyclerViewMyParking = null;
    target.ckLock = null;
    target.tvBindCar = null;
    target.titleBar = null;
    target.tvPkDetailCode = null;
    target.btnEsc = null;
    target.btnShare = null;
    target.tvPkDetailTimeEnd = null;
    target.btnPay = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    tvBindCarView.setOnClickListener(null);
    tvBindCarView = null;
    btnEscView.setOnClickListener(null);
    btnEscView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
