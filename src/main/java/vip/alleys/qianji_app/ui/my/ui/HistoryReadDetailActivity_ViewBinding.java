/*
 * Connects the detail activity's fields to their views by id and routes clicks on both follow
 * buttons into onViewClicked. Each button's view is also kept in a field of its own so unbind can
 * detach its listener. unbind nulls the activity's fields and throws if called a second time.
 * Clicks pass through DebouncingOnClickListener, which drops a repeat click in quick succession
 * before onViewClicked's own checks run.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class HistoryReadDetailActivity_ViewBinding implements Unbinder {
  private HistoryReadDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's field holds the same view
   * cast to ShapeButton.
   */
  private View btnReadStateView;

  private View btnReadStateOverView;

  @UiThread
  public HistoryReadDetailActivity_ViewBinding(HistoryReadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryReadDetailActivity_ViewBinding(final HistoryReadDetailActivity target, View source) {
    this.target = target;

    target.ivReadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_read_photo, "field 'ivReadPhoto'", ImageView.class);
    target.tvReadName = Utils.findRequiredViewAsType(source, R.id.tv_read_name, "field 'tvReadName'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at both users of this id.
    view = Utils.findRequiredView(source, R.id.btn_read_state, "field 'btnReadState' and method 'onViewClicked'");
    target.btnReadState = Utils.castView(view, R.id.btn_read_state, "field 'btnReadState'", ShapeButton.class);
    btnReadStateView = view;
    // Both buttons share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read_state_over, "field 'btnReadStateOver' and method 'onViewClicked'");
    target.btnReadStateOver = Utils.castView(view, R.id.btn_read_state_over, "field 'btnReadStateOver'", ShapeButton.class);
    btnReadStateOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryReadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReadPhoto = null;
    target.tvReadName = null;
    target.btnReadState = null;
    target.btnReadStateOver = null;
    target.webView = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    btnReadStateView.setOnClickListener(null);
    btnReadStateView = null;
    btnReadStateOverView.setOnClickListener(null);
    btnReadStateOverView = null;
  }
}
