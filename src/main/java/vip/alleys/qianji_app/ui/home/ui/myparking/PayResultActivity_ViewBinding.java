/*
 * Connects PayResultActivity to its layout. The constructor looks up each bound view by id, stores
 * it in the activity's fields and routes clicks on tv_esc to onViewClicked; unbind reverses this.
 * It must be constructed after the activity's content view is set, and unbind may be called only
 * once.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import vip.alleys.qianji_app.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View tvEscClickView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // With no root given, the lookup starts at the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the string names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_esc, "field 'tvEsc' and method 'onViewClicked'");
    target.tvEsc = Utils.castView(view, R.id.tv_esc, "field 'tvEsc'", ShapeTextView.class);
    // Kept so that unbind can detach the listener later.
    this.tvEscClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivResult = null;
    target.tvTip = null;
    target.tvEsc = null;
    target.tvCountDown = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    this.tvEscClickView.setOnClickListener(null);
    this.tvEscClickView = null;
  }
}
