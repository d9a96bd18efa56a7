/*
 * Connects ReputationActivity's annotated fields and its onViewClicked handler to views under a
 * root, which is the activity's decor view by default. Each required view is found by id and cast
 * to the field's type, and the quoted field text names the field in the error when the view is
 * missing or of another type. The four clickable rows get debouncing listeners that forward to
 * onViewClicked, and those views are kept so unbind can detach them. unbind works once: it clears
 * every bound field and listener, and a second call throws IllegalStateException.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class ReputationActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private ReputationActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these rows.
   */
  private View llToJiluClickView;
  private View rlCarClickView;
  private View rlShareClickView;
  private View rlVistClickView;

  public ReputationActivity_ViewBinding(ReputationActivity target) {
    // The window's decor view is used as the search root, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReputationActivity_ViewBinding(final ReputationActivity target, View source) {
    this.target = target;

    View view;
    target.titleReadBar = Utils.findRequiredViewAsType(source, R.id.title_read_bar, "field 'titleReadBar'", TitleBar.class);
    target.tvReputationNumber = Utils.findRequiredViewAsType(source, R.id.tv_reputation_number, "field 'tvReputationNumber'", TextView.class);
    target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", AppCompatImageView.class);
    target.tvXyuName = Utils.findRequiredViewAsType(source, R.id.tv_xyu_name, "field 'tvXyuName'", TextView.class);
    target.tvXyuData = Utils.findRequiredViewAsType(source, R.id.tv_xyu_data, "field 'tvXyuData'", TextView.class);
    // Found and cast in two steps because the same view also needs a click listener.
    // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked, in addition to the
    // activity's own fast-click check.
    view = Utils.findRequiredView(source, R.id.ll_to_jilu, "field 'llToJilu' and method 'onViewClicked'");
    target.llToJilu = Utils.castView(view, R.id.ll_to_jilu, "field 'llToJilu'", LinearLayout.class);
    llToJiluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvReputationSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_reputation_subtitle, "field 'tvReputationSubtitle'", TextView.class);
    target.bannerMyCenter = Utils.findRequiredViewAsType(source, R.id.banner_my_button, "field 'bannerMyCenter'", XBanner.class);
    target.imgJdt = Utils.findRequiredViewAsType(source, R.id.img_jdt, "field 'imgJdt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onViewClicked'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", ShapeRelativeLayout.class);
    rlCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vist, "field 'rlVist' and method 'onViewClicked'");
    target.rlVist = Utils.castView(view, R.id.rl_vist, "field 'rlVist'", RelativeLayout.class);
    rlVistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReputationActivity target = this.target;
    // The target is nulled before the fields are cleared, so any later call trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleReadBar = null;
    target.tvReputationNumber = null;
    target.imgPortrait = null;
    target.tvXyuName = null;
    target.tvXyuData = null;
    target.llToJilu = null;
    target.tvReputationSubtitle = null;
    target.bannerMyCenter = null;
    target.imgJdt = null;
    target.rlCar = null;
    target.rlShare = null;
    target.rlVist = null;

    // Detaching the listeners stops these views from holding references back to the activity.
    llToJiluClickView.setOnClickListener(null);
    llToJiluClickView = null;
    rlCarClickView.setOnClickListener(null);
    rlCarClickView = null;
    rlShareClickView.setOnClickListener(null);
    rlShareClickView = null;
    rlVistClickView.setOnClickListener(null);
    rlVistClickView = null;
  }
}
