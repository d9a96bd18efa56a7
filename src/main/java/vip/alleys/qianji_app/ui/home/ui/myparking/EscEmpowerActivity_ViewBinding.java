/*
 * Connects EscEmpowerActivity's view fields to the views with the matching ids under a root view.
 * It routes clicks on the friend field, the time field and the button to onViewClicked, and unbind
 * clears the fields and listeners exactly once.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class EscEmpowerActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private EscEmpowerActivity target;

  /**
   * Held so that unbind can clear this view's listener even after the activity's own field has
   * been set to null.
   */
  private View tvPowerFriendView;

  private View tvPowerTimeView;

  private View btnPowerOkView;

  public EscEmpowerActivity_ViewBinding(EscEmpowerActivity target) {
    // The decor view is the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EscEmpowerActivity_ViewBinding(final EscEmpowerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView. The quoted text is what the error
    // message names.
    target.tvPowerName = Utils.findRequiredViewAsType(source, R.id.tv_power_name, "field 'tvPowerName'", TextView.class);
    target.tvPowerState = Utils.findRequiredViewAsType(source, R.id.tv_power_state, "field 'tvPowerState'", TextView.class);
    target.tvPowerAddress = Utils.findRequiredViewAsType(source, R.id.tv_power_address, "field 'tvPowerAddress'", TextView.class);
    target.tvPowerCode = Utils.findRequiredViewAsType(source, R.id.tv_power_code, "field 'tvPowerCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_power_friend, "field 'tvPowerFriend' and method 'onViewClicked'");
    target.tvPowerFriend = Utils.castView(view, R.id.tv_power_friend, "field 'tvPowerFriend'", TextView.class);
    tvPowerFriendView = view;
    // The friend and time views get listeners, but in this activity onViewClicked takes no action
    // for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone view is bound as a field only, with no click listener.
    target.tvPowerPhone = Utils.findRequiredViewAsType(source, R.id.tv_power_phone, "field 'tvPowerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_power_time, "field 'tvPowerTime' and method 'onViewClicked'");
    target.tvPowerTime = Utils.castView(view, R.id.tv_power_time, "field 'tvPowerTime'", TextView.class);
    tvPowerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_power_ok, "field 'btnPowerOk' and method 'onViewClicked'");
    target.btnPowerOk = Utils.castView(view, R.id.btn_power_ok, "field 'btnPowerOk'", Button.class);
    btnPowerOkView = view;
    // Repeat clicks are dropped here first and then checked again by ClickUtils.isFastClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EscEmpowerActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPowerName = null;
    target.tvPowerState = null;
    target.tvPowerAddress = null;
    target.tvPowerCode = null;
    target.tvPowerFriend = null;
    target.tvPowerPhone = null;
    target.tvPowerTime = null;
    target.btnPowerOk = null;

    // Removing the listeners stops the views from calling back into a finished activity.
    tvPowerFriendView.setOnClickListener(null);
    tvPowerFriendView = null;
    tvPowerTimeView.setOnClickListener(null);
    tvPowerTimeView = null;
    btnPowerOkView.setOnClickListener(null);
    btnPowerOkView = null;
  }
}
