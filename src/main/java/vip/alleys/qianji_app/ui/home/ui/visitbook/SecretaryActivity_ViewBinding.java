/*
 * Binds the SecretaryActivity fields to views found by id under a source view and routes clicks on
 * the two tile layouts to target.onViewClicked; unbind reverses this. Every lookup is a required
 * one, so the layout must contain all six ids with matching types. The two tile views are kept in
 * fields so unbind can remove their listeners. After the first unbind the target is null, and a
 * second call throws IllegalStateException.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class SecretaryActivity_ViewBinding implements Unbinder {
  private SecretaryActivity target;

  private View viewRlBanXli;

  private View viewRlBanRead;

  public SecretaryActivity_ViewBinding(SecretaryActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SecretaryActivity_ViewBinding(final SecretaryActivity target, View source) {
    this.target = target;

    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", XBanner.class);
    target.rvHomeGv = Utils.findRequiredViewAsType(source, R.id.rv_home_gv, "field 'rvHomeGv'", RecyclerView.class);
    target.rvHomeBottomAd = Utils.findRequiredViewAsType(source, R.id.rv_home_bottom_ad, "field 'rvHomeBottomAd'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_ban_xli, "field 'rlBanXli' and method 'onViewClicked'");
    target.rlBanXli = Utils.castView(view, R.id.rl_ban_xli, "field 'rlBanXli'", RelativeLayout.class);
    viewRlBanXli = view;
    // The click goes through DebouncingOnClickListener before it is forwarded, in addition to the
    // checks inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ban_read, "field 'rlBanRead' and method 'onViewClicked'");
    target.rlBanRead = Utils.castView(view, R.id.rl_ban_read, "field 'rlBanRead'", RelativeLayout.class);
    viewRlBanRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerRadioBottom = Utils.findRequiredViewAsType(source, R.id.banner_radio_bottom, "field 'bannerRadioBottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecretaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.bannerHome = null;
    target.rvHomeGv = null;
    target.rvHomeBottomAd = null;
    target.rlBanXli = null;
    target.rlBanRead = null;
    target.bannerRadioBottom = null;

    viewRlBanXli.setOnClickListener(null);
    viewRlBanXli = null;
    viewRlBanRead.setOnClickListener(null);
    viewRlBanRead = null;
  }
}
