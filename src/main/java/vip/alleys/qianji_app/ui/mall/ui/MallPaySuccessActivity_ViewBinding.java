/*
 * Connects MallPaySuccessActivity's two button fields and its image field to views under a root
 * view and sends clicks on both buttons to onViewClicked. The button views are kept in
 * view7f0800d1 and view7f0800d0 so that unbind can drop their listeners after it sets the three
 * fields to null. unbind may run only once.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class MallPaySuccessActivity_ViewBinding implements Unbinder {
  private MallPaySuccessActivity target;

  private View view7f0800d1;

  private View view7f0800d0;

  public MallPaySuccessActivity_ViewBinding(MallPaySuccessActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MallPaySuccessActivity_ViewBinding(final MallPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, with the quoted field name in the message.
    view = Utils.findRequiredView(source, R.id.btn_go_home, "field 'btnGoHome' and method 'onViewClicked'");
    target.btnGoHome = Utils.castView(view, R.id.btn_go_home, "field 'btnGoHome'", ShapeButton.class);
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_detail, "field 'btnGoDetail' and method 'onViewClicked'");
    target.btnGoDetail = Utils.castView(view, R.id.btn_go_detail, "field 'btnGoDetail'", ShapeButton.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivTop is only looked up; no listener is attached to it.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallPaySuccessActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGoHome = null;
    target.btnGoDetail = null;
    target.ivTop = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
  }
}
