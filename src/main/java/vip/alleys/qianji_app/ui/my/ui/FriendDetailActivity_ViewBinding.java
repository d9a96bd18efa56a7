/*
 * Connects the friend-detail screen's views to fields of FriendDetailActivity and sends taps on
 * the refuse and add labels to its single onViewClicked handler. The constructor looks up every
 * view by id under one root and fails if a required view is missing or has the wrong type. unbind
 * reverses all of this and may run only once per binding.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class FriendDetailActivity_ViewBinding implements Unbinder {
  private FriendDetailActivity target;

  /**
   * Held here so unbind can still detach the click listener after the activity's field has been
   * cleared.
   */
  private View tvFriendRefuseView;

  private View tvFriendAddView;

  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FriendDetailActivity_ViewBinding(final FriendDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivFriendAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_friend_administrator, "field 'ivFriendAdministrator'", ImageView.class);
    target.ivFriendSex = Utils.findRequiredViewAsType(source, R.id.iv_friend_sex, "field 'ivFriendSex'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvFriendNumber = Utils.findRequiredViewAsType(source, R.id.tv_friend_number, "field 'tvFriendNumber'", TextView.class);
    // Both labels share one handler, so FriendDetailActivity must tell them apart by the id of the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_friend_refuse, "field 'tvFriendRefuse' and method 'onViewClicked'");
    target.tvFriendRefuse = Utils.castView(view, R.id.tv_friend_refuse, "field 'tvFriendRefuse'", TextView.class);
    tvFriendRefuseView = view;
    // ButterKnife's debouncing listener suppresses a rapid second tap before passing the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_add, "field 'tvFriendAdd' and method 'onViewClicked'");
    target.tvFriendAdd = Utils.castView(view, R.id.tv_friend_add, "field 'tvFriendAdd'", TextView.class);
    tvFriendAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFriendAdministrator = null;
    target.ivFriendSex = null;
    target.tvFriendName = null;
    target.tvFriendNumber = null;
    target.tvFriendRefuse = null;
    target.tvFriendAdd = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    tvFriendRefuseView.setOnClickListener(null);
    tvFriendRefuseView = null;
    tvFriendAddView.setOnClickListener(null);
    tvFriendAddView = null;
  }
}
