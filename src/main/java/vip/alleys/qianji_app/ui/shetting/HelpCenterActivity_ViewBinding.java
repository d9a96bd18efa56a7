/*
 * Binds HelpCenterActivity's banner, search box and list to its fields, and sends clicks on the
 * search box to the no-argument onViewClicked. Unbind clears them again.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  /**
   * Only the search box has a listener, so it is the only view unbind must detach.
   */
  private View edtSearchClick;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // Views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onViewClicked'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", ShapeTextView.class);
    edtSearchClick = view;
    // The clicked view is dropped here because the handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerTop = null;
    target.edtSearch = null;
    target.recyclerView = null;

    edtSearchClick.setOnClickListener(null);
    edtSearchClick = null;
  }
}
