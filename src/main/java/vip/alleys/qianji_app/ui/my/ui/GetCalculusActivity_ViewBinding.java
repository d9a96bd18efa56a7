/*
 * Fills GetCalculusActivity's @BindView fields from views under a given root and connects the
 * claim-all button to the activity's onViewClicked. Views that initView finds with findViewById
 * are not touched here. Every lookup fails if a required view is missing or has the wrong type.
 * unbind nulls the same fields and detaches the button's listener, and it may run only once.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class GetCalculusActivity_ViewBinding implements Unbinder {
  private GetCalculusActivity target;

  /**
   * Held so unbind can detach the listener after the activity's btnSignIn field is nulled.
   */
  private View btnSignInView;

  public GetCalculusActivity_ViewBinding(GetCalculusActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GetCalculusActivity_ViewBinding(final GetCalculusActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", XBanner.class);
    target.calculusTitlebar = Utils.findRequiredViewAsType(source, R.id.calculus_titlebar, "field 'calculusTitlebar'", TitleBar.class);
    // The only view here that gets a click listener; the others are only assigned to fields.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", ShapeButton.class);
    btnSignInView = view;
    // ButterKnife's debouncing listener suppresses a rapid second tap, adding to the repeat-tap
    // checks inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingInReward = Utils.findRequiredViewAsType(source, R.id.tv_sing_in_reward, "field 'tvSingInReward'", TextView.class);
    target.rvEssay = Utils.findRequiredViewAsType(source, R.id.rv_essay, "field 'rvEssay'", RecyclerView.class);
    target.llEssay = Utils.findRequiredViewAsType(source, R.id.ll_essay, "field 'llEssay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetCalculusActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.bannerBottom = null;
    target.calculusTitlebar = null;
    target.btnSignIn = null;
    target.tvSingInReward = null;
    target.rvEssay = null;
    target.llEssay = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
