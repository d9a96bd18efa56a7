/*
 * Connects ReadListActivity's view fields to views looked up by id in a source view, and sends
 * clicks on its two state buttons to target.onViewClicked. The one-argument constructor searches
 * the activity window's decor view. The two-argument constructor finds each required view and
 * casts it to the field's type, and ButterKnife's Utils throws if a view is missing or has the
 * wrong type. The two clickable views are kept in fields so that unbind can remove their
 * listeners. unbind clears all of this and may run only once.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.XCollapsingToolbarLayout;

public class ReadListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private ReadListActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view7f0800ed;

  private View view7f0800ee;

  /**
   * Views come from the window's decor view, so the activity's layout must already be set when
   * this runs.
   */
  public ReadListActivity_ViewBinding(ReadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadListActivity_ViewBinding(final ReadListActivity target, View source) {
    this.target = target;

    View view;
    target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", Toolbar.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
    target.tvReadTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_title, "field 'tvReadTitle'", TextView.class);
    target.tvReadContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tvReadContent'", TextView.class);
    target.ivReadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_read_photo, "field 'ivReadPhoto'", ImageView.class);
    target.tvReadName = Utils.findRequiredViewAsType(source, R.id.tv_read_name, "field 'tvReadName'", TextView.class);
    // A single lookup serves both the field and the listener, so the description names both in
    // case the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_read_state, "field 'btnReadState' and method 'onViewClicked'");
    target.btnReadState = Utils.castView(view, R.id.btn_read_state, "field 'btnReadState'", ShapeButton.class);
    view7f0800ed = view;
    // The listener passes the clicked view on, so one handler on the activity serves both buttons
    // and receives the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerRead = Utils.findRequiredViewAsType(source, R.id.banner_read, "field 'bannerRead'", XBanner.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRead = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'llRead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_read_state_over, "field 'btnReadStateOver' and method 'onViewClicked'");
    target.btnReadStateOver = Utils.castView(view, R.id.btn_read_state_over, "field 'btnReadStateOver'", ShapeButton.class);
    view7f0800ee = view;
    // Same wiring as the first state button, with its own listener instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the null check above.
    this.target = null;

    target.tbHomeTitle = null;
    target.mCollapsingToolbarLayout = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvReadTitle = null;
    target.tvReadContent = null;
    target.ivReadPhoto = null;
    target.tvReadName = null;
    target.btnReadState = null;
    target.bannerRead = null;
    target.tvContent = null;
    target.llRead = null;
    target.btnReadStateOver = null;

    // Removing the listeners drops their captured reference to the activity, which otherwise stays
    // reachable from the views.
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
  }
}
