/*
 * Binds views of AccountsActivity to its fields and sends clicks on five rows to its
 * onViewClicked(View). The two-argument constructor finds each view by id under the source view,
 * checks its type through Utils and stores it on the target. For each clickable row it also keeps
 * the view in a private field, so that unbind can later detach the listener. The one-argument
 * constructor uses the activity window's decor view as the source. unbind clears the target's
 * fields and every listener, and it throws IllegalStateException if it is called again.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class AccountsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. It becomes null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AccountsActivity target;

  /**
   * These five fields keep the clicked rows so unbind can still reach them after the target's own
   * fields are set to null.
   */
  private View view2131231779;

  private View view2131231785;

  private View view2131231766;

  private View view2131231780;

  private View view2131231727;

  /**
   * Every bound id must therefore be found somewhere in the activity's window.
   */
  public AccountsActivity_ViewBinding(AccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountsActivity_ViewBinding(final AccountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing. The description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_personal_data, "field 'rlPersonalData' and method 'onViewClicked'");
    target.rlPersonalData = Utils.castView(view, R.id.rl_personal_data, "field 'rlPersonalData'", RelativeLayout.class);
    view2131231779 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All five rows share one handler,
    // which tells them apart by the view passed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qianji_account, "field 'rlQianjiAccount' and method 'onViewClicked'");
    target.rlQianjiAccount = Utils.castView(view, R.id.rl_qianji_account, "field 'rlQianjiAccount'", RelativeLayout.class);
    view2131231785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_password, "field 'rlLoginPassword' and method 'onViewClicked'");
    target.rlLoginPassword = Utils.castView(view, R.id.rl_login_password, "field 'rlLoginPassword'", RelativeLayout.class);
    view2131231766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_number, "field 'rlPhoneNumber' and method 'onViewClicked'");
    target.rlPhoneNumber = Utils.castView(view, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    view2131231780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Account_cancellation, "field 'rlAccountCancellation' and method 'onViewClicked'");
    target.rlAccountCancellation = Utils.castView(view, R.id.rl_Account_cancellation, "field 'rlAccountCancellation'", RelativeLayout.class);
    view2131231727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views get no listener, so no view reference is kept for them.
    target.tvQjiNumber = Utils.findRequiredViewAsType(source, R.id.tv_qji_number, "field 'tvQjiNumber'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPersonalData = null;
    target.rlQianjiAccount = null;
    target.rlLoginPassword = null;
    target.rlPhoneNumber = null;
    target.rlAccountCancellation = null;
    target.tvQjiNumber = null;
    target.tvPhoneNumber = null;

    // Listeners are removed through the stored views because the target's fields have already been
    // set to null above.
    view2131231779.setOnClickListener(null);
    view2131231779 = null;
    view2131231785.setOnClickListener(null);
    view2131231785 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;
    view2131231780.setOnClickListener(null);
    view2131231780 = null;
    view2131231727.setOnClickListener(null);
    view2131231727 = null;
  }
}
