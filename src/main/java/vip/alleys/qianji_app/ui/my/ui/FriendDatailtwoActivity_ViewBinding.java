/*
 * Binds the friend detail screen's avatar, sex icon, name, number and two action text views to the
 * activity's fields. The delete and interaction views also get debounced listeners that call
 * onViewClicked. Those two views are kept here so unbind can remove their listeners after nulling
 * the activity's fields. A second unbind throws.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class FriendDatailtwoActivity_ViewBinding implements Unbinder {
  private FriendDatailtwoActivity target;

  private View tvFriendDeleteView;

  private View tvFriendInteractionView;

  /**
   * Uses the window's decor view as the search root, which requires the activity's layout to be
   * set already.
   */
  public FriendDatailtwoActivity_ViewBinding(FriendDatailtwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendDatailtwoActivity_ViewBinding(final FriendDatailtwoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view cannot be cast to the field's
    // type.
    target.ivFriendAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_friend_administrator, "field 'ivFriendAdministrator'", ImageView.class);
    target.ivFriendSex = Utils.findRequiredViewAsType(source, R.id.iv_friend_sex, "field 'ivFriendSex'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvFriendNumber = Utils.findRequiredViewAsType(source, R.id.tv_friend_number, "field 'tvFriendNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_friend_delete, "field 'tvFriendDelete' and method 'onViewClicked'");
    target.tvFriendDelete = Utils.castView(view, R.id.tv_friend_delete, "field 'tvFriendDelete'", TextView.class);
    tvFriendDeleteView = view;
    // Both action views route to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_interaction, "field 'tvFriendInteraction' and method 'onViewClicked'");
    target.tvFriendInteraction = Utils.castView(view, R.id.tv_friend_interaction, "field 'tvFriendInteraction'", TextView.class);
    tvFriendInteractionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendDatailtwoActivity target = this.target;
    // target doubles as the already-unbound marker: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFriendAdministrator = null;
    target.ivFriendSex = null;
    target.tvFriendName = null;
    target.tvFriendNumber = null;
    target.tvFriendDelete = null;
    target.tvFriendInteraction = null;

    // Listeners are removed through the references kept in the constructor, so the views stop
    // calling back into the activity.
    tvFriendDeleteView.setOnClickListener(null);
    tvFriendDeleteView = null;
    tvFriendInteractionView.setOnClickListener(null);
    tvFriendInteractionView = null;
  }
}
