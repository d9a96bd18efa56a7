/*
 * Binds PrivacyActivity's six text views to its fields and sends clicks on four of them to
 * onViewClicked, then reverses both in unbind. Lookups run under the given root, which is the
 * decor view by default, and throw if an id is absent or has the wrong type. Each clickable view
 * is also held here, so its listener can still be removed after the activity's fields are cleared.
 * unbind may be called only once.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class PrivacyActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; the check there relies on this to reject a second call.
   */
  private PrivacyActivity target;

  /**
   * These fields hold the clickable views independently of the activity, so their listeners can be
   * detached after the activity's fields are nulled.
   */
  private View tvPrivacyUserView;
  private View tvPrivacyPrivacyView;
  private View tvPrivacyNoView;
  private View tvPrivacyOkView;

  /**
   * Uses the decor view as root, so this must run after the content view is set.
   */
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    // The content and tip views are only bound and get no listener.
    target.tvPrivacyContent = Utils.findRequiredViewAsType(source, R.id.tv_privacy_content, "field 'tvPrivacyContent'", TextView.class);
    target.tvPrivacyTip = Utils.findRequiredViewAsType(source, R.id.tv_privacy_tip, "field 'tvPrivacyTip'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_privacy_user, "field 'tvPrivacyUser' and method 'onViewClicked'");
    target.tvPrivacyUser = Utils.castView(view, R.id.tv_privacy_user, "field 'tvPrivacyUser'", TextView.class);
    tvPrivacyUserView = view;
    // Each debounced listener forwards to the shared onViewClicked, which chooses the action from
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // The local view is reassigned for each clickable lookup, so it is stored in its own field
    // first.
    view = Utils.findRequiredView(source, R.id.tv_privacy_privacy, "field 'tvPrivacyPrivacy' and method 'onViewClicked'");
    target.tvPrivacyPrivacy = Utils.castView(view, R.id.tv_privacy_privacy, "field 'tvPrivacyPrivacy'", TextView.class);
    tvPrivacyPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_no, "field 'tvPrivacyNo' and method 'onViewClicked'");
    target.tvPrivacyNo = Utils.castView(view, R.id.tv_privacy_no, "field 'tvPrivacyNo'", TextView.class);
    tvPrivacyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_ok, "field 'tvPrivacyOk' and method 'onViewClicked'");
    target.tvPrivacyOk = Utils.castView(view, R.id.tv_privacy_ok, "field 'tvPrivacyOk'", TextView.class);
    tvPrivacyOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // Clearing target before releasing anything makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacyContent = null;
    target.tvPrivacyTip = null;
    target.tvPrivacyUser = null;
    target.tvPrivacyPrivacy = null;
    target.tvPrivacyNo = null;
    target.tvPrivacyOk = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    tvPrivacyUserView.setOnClickListener(null);
    tvPrivacyUserView = null;
    tvPrivacyPrivacyView.setOnClickListener(null);
    tvPrivacyPrivacyView = null;
    tvPrivacyNoView.setOnClickListener(null);
    tvPrivacyNoView = null;
    tvPrivacyOkView.setOnClickListener(null);
    tvPrivacyOkView = null;
  }
}
