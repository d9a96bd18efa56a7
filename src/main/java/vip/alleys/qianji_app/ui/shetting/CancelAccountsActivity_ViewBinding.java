/*
 * Binds the banner, the phone text and the cancel button of CancelAccountsActivity from the source
 * view. Clicks on the cancel button go to the activity's no-argument onViewClicked. The button's
 * view is kept in a private field so unbind can remove its listener after clearing the target's
 * fields. unbind throws IllegalStateException if the bindings were already cleared.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class CancelAccountsActivity_ViewBinding implements Unbinder {
  private CancelAccountsActivity target;

  private View view2131232148;

  public CancelAccountsActivity_ViewBinding(CancelAccountsActivity target) {
    // With no explicit source, the lookups run over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountsActivity_ViewBinding(final CancelAccountsActivity target, View source) {
    this.target = target;

    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", XBanner.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    // findRequiredView fails immediately when the layout lacks this id, rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_button, "field 'tvCancelButton' and method 'onViewClicked'");
    target.tvCancelButton = Utils.castView(view, R.id.tv_cancel_button, "field 'tvCancelButton'", TextView.class);
    view2131232148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.bannerHome = null;
    target.tvMobileNumber = null;
    target.tvCancelButton = null;

    view2131232148.setOnClickListener(null);
    view2131232148 = null;
  }
}
