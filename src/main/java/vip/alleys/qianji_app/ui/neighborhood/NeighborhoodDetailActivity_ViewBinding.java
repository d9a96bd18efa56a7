/*
 * Binds each view-annotated field of NeighborhoodDetailActivity to its view in the layout and
 * wires btn_go to onViewClicked. Each lookup is a required one, so a view missing from the layout,
 * or of another type, makes the constructor throw instead of leaving the field null. unbind
 * reverses the work: it nulls every field and removes the click listener, and it may run only
 * once.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class NeighborhoodDetailActivity_ViewBinding implements Unbinder {
  private NeighborhoodDetailActivity target;

  private View btnGoView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found.
   */
  public NeighborhoodDetailActivity_ViewBinding(NeighborhoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NeighborhoodDetailActivity_ViewBinding(final NeighborhoodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'tvDetailPrice'", TextView.class);
    target.tvDetailClass = Utils.findRequiredViewAsType(source, R.id.tv_detail_class, "field 'tvDetailClass'", TextView.class);
    target.tvDetailDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_describe, "field 'tvDetailDescribe'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Kept in btnGoView so unbind can detach the listener from the same view later.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    btnGoView = view;
    // The debouncing listener ignores clicks that come before it resets on the main thread, so a
    // fast double tap starts one credit check, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", ShapeTextView.class);
    target.tvFaceTag = Utils.findRequiredViewAsType(source, R.id.tv_face_tag, "field 'tvFaceTag'", ShapeTextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvFreeTag = Utils.findRequiredViewAsType(source, R.id.tv_free_tag, "field 'tvFreeTag'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    NeighborhoodDetailActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call sees the cleared state.
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.tvDetailTitle = null;
    target.tvDetailPrice = null;
    target.tvDetailClass = null;
    target.tvDetailDescribe = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.btnGo = null;
    target.webView = null;
    target.tvPriceTag = null;
    target.tvFaceTag = null;
    target.rlTitle = null;
    target.tvFreeTag = null;

    // Detaching the listener stops a late click from calling onViewClicked on an unbound activity.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
