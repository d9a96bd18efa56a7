/*
 * Binds ArtisanReceivedOrdersFragment's title bar, four status tabs, list and refresh layout into
 * its fields, and routes every tab click to the fragment's onViewClicked. Only a source-view
 * constructor exists, and it searches the view that the fragment inflated and passed in. unbind
 * nulls the fields, then detaches the tab listeners, and throws if it is called a second time.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class ArtisanReceivedOrdersFragment_ViewBinding implements Unbinder {
  private ArtisanReceivedOrdersFragment target;

  /**
   * The four tab views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View view7f080569;

  private View view7f080605;

  private View view7f08067a;

  private View view7f080593;

  @UiThread
  public ArtisanReceivedOrdersFragment_ViewBinding(final ArtisanReceivedOrdersFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Each tab is looked up once, cast into its field, stored, and given a debouncing listener; a
    // missing id or wrong type throws here.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f080569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share one handler, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_going, "field 'tvGoing' and method 'onViewClicked'");
    target.tvGoing = Utils.castView(view, R.id.tv_going, "field 'tvGoing'", TextView.class);
    view7f080605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
    target.tvOver = Utils.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
    view7f08067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f080593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtisanReceivedOrdersFragment target = this.target;
    // A repeated unbind throws instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAll = null;
    target.tvGoing = null;
    target.tvOver = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.refresh = null;

    // The listeners are removed through the kept references, because the fragment's tab fields are
    // already null.
    view7f080569.setOnClickListener(null);
    view7f080569 = null;
    view7f080605.setOnClickListener(null);
    view7f080605 = null;
    view7f08067a.setOnClickListener(null);
    view7f08067a = null;
    view7f080593.setOnClickListener(null);
    view7f080593 = null;
  }
}
