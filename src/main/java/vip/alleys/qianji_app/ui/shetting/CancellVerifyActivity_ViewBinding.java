/*
 * Binds the code view, phone text, confirm button and countdown text of CancellVerifyActivity.
 * Clicks on the confirm button and on the countdown text both go to the same onViewClicked(View),
 * which switches on the view id. The two clickable views are kept in private fields so unbind can
 * remove their listeners after setting the target's four fields to null. The one-argument
 * constructor searches the activity's decor view. unbind throws IllegalStateException when run a
 * second time.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.VerifyCodeView;

public class CancellVerifyActivity_ViewBinding implements Unbinder {
  private CancellVerifyActivity target;

  /**
   * These two fields hold the clickable views so their listeners can still be removed after the
   * target's fields are cleared.
   */
  private View view2131232148;

  private View view2131232197;

  public CancellVerifyActivity_ViewBinding(CancellVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancellVerifyActivity_ViewBinding(final CancellVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is a VerifyCodeView, failing
    // with the field name in the message otherwise.
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_button, "field 'tvCancelButton' and method 'onViewClicked'");
    target.tvCancelButton = Utils.castView(view, R.id.tv_cancel_button, "field 'tvCancelButton'", TextView.class);
    view2131232148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the handler can tell confirm from resend by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    view2131232197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancellVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.verifyCodeView = null;
    target.tvMobileNumber = null;
    target.tvCancelButton = null;
    target.tvCountDown = null;

    // The stored views are used here because the target's fields have already been set to null.
    view2131232148.setOnClickListener(null);
    view2131232148 = null;
    view2131232197.setOnClickListener(null);
    view2131232197 = null;
  }
}
