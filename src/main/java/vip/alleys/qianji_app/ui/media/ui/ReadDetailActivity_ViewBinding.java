/*
 * Binds ReadDetailActivity's views from a root view and routes clicks on its four buttons to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view as the root. unbind clears the bound fields and detaches the listeners, and it may run only
 * once.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class ReadDetailActivity_ViewBinding implements Unbinder {
  private ReadDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0800ed;

  private View view7f0800ee;

  private View view7f0800fe;

  private View view7f0800c3;

  public ReadDetailActivity_ViewBinding(ReadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadDetailActivity_ViewBinding(final ReadDetailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout or has the wrong type,
    // so a layout change fails at bind time instead of later.
    target.ivReadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_read_photo, "field 'ivReadPhoto'", ImageView.class);
    target.tvReadName = Utils.findRequiredViewAsType(source, R.id.tv_read_name, "field 'tvReadName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_read_state, "field 'btnReadState' and method 'onViewClicked'");
    target.btnReadState = Utils.castView(view, R.id.btn_read_state, "field 'btnReadState'", ShapeButton.class);
    view7f0800ed = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read_state_over, "field 'btnReadStateOver' and method 'onViewClicked'");
    target.btnReadStateOver = Utils.castView(view, R.id.btn_read_state_over, "field 'btnReadStateOver'", ShapeButton.class);
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = Utils.castView(view, R.id.btn_down, "field 'btnDown'", Button.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadDetailActivity target = this.target;
    // A second call throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReadPhoto = null;
    target.tvReadName = null;
    target.btnReadState = null;
    target.btnReadStateOver = null;
    target.webView = null;
    target.btnUp = null;
    target.btnDown = null;

    // Removing the listeners means the views no longer point back to the activity through them.
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
  }
}
