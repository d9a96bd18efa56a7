/*
 * Connects an EpidemicDetailActivity to its layout under ButterKnife's Unbinder contract. The
 * constructor finds eight text views and the health image by id and assigns each to the activity.
 * It also makes the image forward clicks to the activity's no-argument onViewClicked. unbind nulls
 * those fields, removes the click listener, and may run only once.
 */
package vip.alleys.qianji_app.ui.message.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class EpidemicDetailActivity_ViewBinding implements Unbinder {
  private EpidemicDetailActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's ivHealth field is already null.
   */
  private View ivHealthView;

  public EpidemicDetailActivity_ViewBinding(EpidemicDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EpidemicDetailActivity_ViewBinding(final EpidemicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTouchDangerous = Utils.findRequiredViewAsType(source, R.id.tv_touch_dangerous, "field 'tvTouchDangerous'", TextView.class);
    target.tvCloseContacts = Utils.findRequiredViewAsType(source, R.id.tv_close_contacts, "field 'tvCloseContacts'", TextView.class);
    target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    // Every lookup here is required and throws if the id is missing or has an incompatible type.
    view = Utils.findRequiredView(source, R.id.iv_health, "field 'ivHealth' and method 'onViewClicked'");
    target.ivHealth = Utils.castView(view, R.id.iv_health, "field 'ivHealth'", ImageView.class);
    ivHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EpidemicDetailActivity target = this.target;
    // A second call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvId = null;
    target.tvAddress = null;
    target.tvTouchDangerous = null;
    target.tvCloseContacts = null;
    target.tvHealth = null;
    target.tvTemperature = null;
    target.ivHealth = null;

    ivHealthView.setOnClickListener(null);
    ivHealthView = null;
  }
}
