/*
 * Connects a ShareParkingActivity's view fields to the views in its layout and sends clicks on
 * eight of those views to the activity's single onViewClicked(View) handler. The constructor looks
 * up each id under the source view, casts the view to the field's type and assigns it. A missing
 * or wrongly typed view fails with an exception that carries the quoted description. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * reverses everything and may run only once, after construction, because a second call throws
 * IllegalStateException.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.necer.calendar.WeekCalendar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class ShareParkingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private ShareParkingActivity target;

  /**
   * The clickable views are held here as well as on the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View tvShareHomeView;

  private View ivWeekLeftView;

  private View ivWeekRightView;

  private View tvShareTimeView;

  private View tvWebView;

  private View btnShareSubmitView;

  private View tvVisitHomeView;

  private View tvShareNumberView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  public ShareParkingActivity_ViewBinding(ShareParkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because the anonymous click
   * listeners capture it.
   */
  public ShareParkingActivity_ViewBinding(final ShareParkingActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.bannerShare = Utils.findRequiredViewAsType(source, R.id.banner_share, "field 'bannerShare'", XBanner.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvVisitAccount = Utils.findRequiredViewAsType(source, R.id.tv_visit_account, "field 'tvVisitAccount'", TextView.class);
    target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.iv_visit_photo, "field 'ivVisitPhoto'", ImageView.class);
    // Finding and casting are done as separate steps so the untyped view can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_share_home, "field 'tvShareHome' and method 'onViewClicked'");
    target.tvShareHome = Utils.castView(view, R.id.tv_share_home, "field 'tvShareHome'", TextView.class);
    tvShareHomeView = view;
    // All eight listeners pass the clicked view to the same onViewClicked, so that method must
    // tell them apart by view id; the debouncing listener drops a click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShareDate = Utils.findRequiredViewAsType(source, R.id.tv_share_date, "field 'tvShareDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_week_left, "field 'ivWeekLeft' and method 'onViewClicked'");
    target.ivWeekLeft = Utils.castView(view, R.id.iv_week_left, "field 'ivWeekLeft'", ImageView.class);
    ivWeekLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", WeekCalendar.class);
    view = Utils.findRequiredView(source, R.id.iv_week_right, "field 'ivWeekRight' and method 'onViewClicked'");
    target.ivWeekRight = Utils.castView(view, R.id.iv_week_right, "field 'ivWeekRight'", ImageView.class);
    ivWeekRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_time, "field 'tvShareTime' and method 'onViewClicked'");
    target.tvShareTime = Utils.castView(view, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
    tvShareTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckXy = Utils.findRequiredViewAsType(source, R.id.ck_xy, "field 'ckXy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_web, "field 'tvWeb' and method 'onViewClicked'");
    target.tvWeb = Utils.castView(view, R.id.tv_web, "field 'tvWeb'", TextView.class);
    tvWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_submit, "field 'btnShareSubmit' and method 'onViewClicked'");
    target.btnShareSubmit = Utils.castView(view, R.id.btn_share_submit, "field 'btnShareSubmit'", Button.class);
    btnShareSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_home, "field 'tvVisitHome' and method 'onViewClicked'");
    target.tvVisitHome = Utils.castView(view, R.id.tv_visit_home, "field 'tvVisitHome'", TextView.class);
    tvVisitHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_number, "field 'tvShareNumber' and method 'onViewClicked'");
    target.tvShareNumber = Utils.castView(view, R.id.tv_share_number, "field 'tvShareNumber'", TextView.class);
    tvShareNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView only gets a field and no listener, so unbind nulls it but has no listener to
    // clear.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShareParkingActivity target = this.target;
    // Fails fast on a second unbind instead of hitting null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after it is unbound.
    target.tbTitle = null;
    target.bannerShare = null;
    target.tvVisitName = null;
    target.tvVisitAccount = null;
    target.ivVisitPhoto = null;
    target.tvShareHome = null;
    target.tvShareDate = null;
    target.ivWeekLeft = null;
    target.week = null;
    target.ivWeekRight = null;
    target.tvShareTime = null;
    target.ckXy = null;
    target.tvWeb = null;
    target.btnShareSubmit = null;
    target.tvVisitHome = null;
    target.tvShareNumber = null;
    target.scrollView = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    tvShareHomeView.setOnClickListener(null);
    tvShareHomeView = null;
    ivWeekLeftView.setOnClickListener(null);
    ivWeekLeftView = null;
    ivWeekRightView.setOnClickListener(null);
    ivWeekRightView = null;
    tvShareTimeView.setOnClickListener(null);
    tvShareTimeView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
    btnShareSubmitView.setOnClickListener(null);
    btnShareSubmitView = null;
    tvVisitHomeView.setOnClickListener(null);
    tvVisitHomeView = null;
    tvShareNumberView.setOnClickListener(null);
    tvShareNumberView = null;
  }
}
