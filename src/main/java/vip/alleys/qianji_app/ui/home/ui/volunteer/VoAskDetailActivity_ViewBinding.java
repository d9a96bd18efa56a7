/*
 * Connects each view field of VoAskDetailActivity to its view in the layout and routes four views'
 * clicks into the activity. The two-argument constructor searches the given root view for each id,
 * casts it to the field's type and stores it on the target. For the three buttons and the sign-in
 * status text it also keeps the view in a private field and attaches a click listener that calls
 * onViewClicked. unbind reverses this: it clears every field on the target, removes the four
 * listeners and forgets the target, so it can run only once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class VoAskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the activity's fields; null after unbind.
   */
  private VoAskDetailActivity target;

  /**
   * This field and the three below it hold the views that got click listeners, so unbind can
   * detach them.
   */
  private View view7f0800c7;

  private View view7f0800c6;

  private View view7f0800c5;

  private View view7f080723;

  public VoAskDetailActivity_ViewBinding(VoAskDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public VoAskDetailActivity_ViewBinding(final VoAskDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found or the view is
    // of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.bannerAsk = Utils.findRequiredViewAsType(source, R.id.banner_ask, "field 'bannerAsk'", XBanner.class);
    target.tvAskCommunity = Utils.findRequiredViewAsType(source, R.id.tv_ask_community, "field 'tvAskCommunity'", TextView.class);
    target.tvAskCommunityData = Utils.findRequiredViewAsType(source, R.id.tv_ask_community_data, "field 'tvAskCommunityData'", TextView.class);
    target.tvAskStadus = Utils.findRequiredViewAsType(source, R.id.tv_ask_stadus, "field 'tvAskStadus'", TextView.class);
    target.tvAskStadusData = Utils.findRequiredViewAsType(source, R.id.tv_ask_stadus_data, "field 'tvAskStadusData'", TextView.class);
    target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
    target.tvAskTitleData = Utils.findRequiredViewAsType(source, R.id.tv_ask_title_data, "field 'tvAskTitleData'", TextView.class);
    target.tvAskTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'tvAskTime'", TextView.class);
    target.tvAskTimeData = Utils.findRequiredViewAsType(source, R.id.tv_ask_time_data, "field 'tvAskTimeData'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyTimeData = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_data, "field 'tvApplyTimeData'", TextView.class);
    // This lookup takes a plain View because it is needed both as the field value and as the view
    // to attach the listener to.
    view = Utils.findRequiredView(source, R.id.btn_end_serve, "field 'btnEndServe' and method 'onViewClicked'");
    target.btnEndServe = Utils.castView(view, R.id.btn_end_serve, "field 'btnEndServe'", ShapeButton.class);
    view7f0800c7 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on cancel does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the activity's switch on its id can tell the three buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_rest, "field 'btnEndRest' and method 'onViewClicked'");
    target.btnEndRest = Utils.castView(view, R.id.btn_end_rest, "field 'btnEndRest'", ShapeButton.class);
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_cancel, "field 'btnEndCancel' and method 'onViewClicked'");
    target.btnEndCancel = Utils.castView(view, R.id.btn_end_cancel, "field 'btnEndCancel'", ShapeButton.class);
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCencel = Utils.findRequiredViewAsType(source, R.id.rl_cencel, "field 'rlCencel'", LinearLayout.class);
    target.tvGetJifen = Utils.findRequiredViewAsType(source, R.id.tv_get_jifen, "field 'tvGetJifen'", TextView.class);
    target.tvGetJifenData = Utils.findRequiredViewAsType(source, R.id.tv_get_jifen_data, "field 'tvGetJifenData'", TextView.class);
    target.tvGetJifenData1 = Utils.findRequiredViewAsType(source, R.id.tv_get_jifen_data1, "field 'tvGetJifenData1'", TextView.class);
    // This view gets the same field-and-listener treatment as the buttons but is bound to the
    // no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_tv_signin_stadus_data, "field 'tvTvSigninStadusData' and method 'onViewClicked'");
    target.tvTvSigninStadusData = Utils.castView(view, R.id.tv_tv_signin_stadus_data, "field 'tvTvSigninStadusData'", TextView.class);
    view7f080723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, not the View-taking one used by the buttons.
        target.onViewClicked();
      }
    });
    target.tvSigninStadus = Utils.findRequiredViewAsType(source, R.id.tv_signin_stadus, "field 'tvSigninStadus'", TextView.class);
  }

  @Override
  public void unbind() {
    VoAskDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-cleared listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.titleBar = null;
    target.bannerAsk = null;
    target.tvAskCommunity = null;
    target.tvAskCommunityData = null;
    target.tvAskStadus = null;
    target.tvAskStadusData = null;
    target.tvAskTitle = null;
    target.tvAskTitleData = null;
    target.tvAskTime = null;
    target.tvAskTimeData = null;
    target.tvApplyTime = null;
    target.tvApplyTimeData = null;
    target.btnEndServe = null;
    target.btnEndRest = null;
    target.btnEndCancel = null;
    target.rlCencel = null;
    target.tvGetJifen = null;
    target.tvGetJifenData = null;
    target.tvGetJifenData1 = null;
    target.tvTvSigninStadusData = null;
    target.tvSigninStadus = null;

    // Each listener is an inner class that keeps a reference to the target, so detaching them
    // breaks the link between the views and the activity.
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f080723.setOnClickListener(null);
    view7f080723 = null;
  }
}
