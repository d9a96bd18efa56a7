/*
 * Binds SettingActivity's views by id and routes their clicks. The constructor looks up each
 * required view, casts it to the field's type and stores it in the activity. For the eight
 * clickable ids it also keeps its own reference and sets a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by nulling the activity fields, removing each listener and
 * dropping its own references, and it may be called only once.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * Views that got a listener are kept here so unbind can clear those listeners after the activity
   * fields are already null.
   */
  private View accountsView;
  private View notificationSettingsView;
  private View clearCacheView;
  private View ruleView;
  private View aboutUsView;
  private View helpCenterView;
  private View overView;
  private View callPhoneView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and the method so
    // the failure points at the broken binding.
    view = Utils.findRequiredView(source, R.id.rl_Accounts, "field 'rlAccounts' and method 'onViewClicked'");
    // castView checks that the view is a RelativeLayout and fails with the field name if the
    // layout uses another type.
    target.rlAccounts = Utils.castView(view, R.id.rl_Accounts, "field 'rlAccounts'", RelativeLayout.class);
    accountsView = view;
    // The debouncing listener drops a click that comes right after another one, then passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification_settings, "field 'rlNotificationSettings' and method 'onViewClicked'");
    target.rlNotificationSettings = Utils.castView(view, R.id.rl_notification_settings, "field 'rlNotificationSettings'", RelativeLayout.class);
    notificationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rule, "field 'rlRule' and method 'onViewClicked'");
    target.rlRule = Utils.castView(view, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_center, "field 'rlHelpCenter' and method 'onViewClicked'");
    target.rlHelpCenter = Utils.castView(view, R.id.rl_help_center, "field 'rlHelpCenter'", RelativeLayout.class);
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The logout text view gets the same forwarding listener as the layout rows, but its field is
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
    target.tvOver = Utils.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cache size label has no listener, so only the activity field is set and no reference is
    // kept here.
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws instead of doing nothing, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; the listener views are still reachable through this
    // object's own fields below.
    target.rlAccounts = null;
    target.rlNotificationSettings = null;
    target.rlClearCache = null;
    target.rlRule = null;
    target.rlAboutUs = null;
    target.rlHelpCenter = null;
    target.tvOver = null;
    target.tvCallPhone = null;
    target.tvClearCache = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // activity.
    accountsView.setOnClickListener(null);
    accountsView = null;
    notificationSettingsView.setOnClickListener(null);
    notificationSettingsView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    overView.setOnClickListener(null);
    overView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
