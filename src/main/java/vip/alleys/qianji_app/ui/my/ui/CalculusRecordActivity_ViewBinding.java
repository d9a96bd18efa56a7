/*
 * Wires the calculus record screen's banner, tab headers, list and refresh layout into its
 * activity and releases them again. The constructor finds each view by id under the source view
 * and assigns it to the activity's field. The income and expense tab headers also get a debounced
 * listener that forwards to the activity's onViewClicked, and those two views are kept here so
 * unbind can clear their listeners. unbind may be called only once.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class CalculusRecordActivity_ViewBinding implements Unbinder {
  private CalculusRecordActivity target;

  private View tvPayInView;

  private View tvPayOutView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public CalculusRecordActivity_ViewBinding(CalculusRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculusRecordActivity_ViewBinding(final CalculusRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes binding fail at once, with this description
    // in the error message.
    target.bannerBalance = Utils.findRequiredViewAsType(source, R.id.banner_balance, "field 'bannerBalance'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_in, "field 'tvPayIn' and method 'onViewClicked'");
    target.tvPayIn = Utils.castView(view, R.id.tv_pay_in, "field 'tvPayIn'", TextView.class);
    tvPayInView = view;
    // Both tab headers forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_out, "field 'tvPayOut' and method 'onViewClicked'");
    target.tvPayOut = Utils.castView(view, R.id.tv_pay_out, "field 'tvPayOut'", TextView.class);
    tvPayOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayInLine = Utils.findRequiredViewAsType(source, R.id.tv_pay_in_line, "field 'tvPayInLine'", TextView.class);
    target.tvPayOutLine = Utils.findRequiredViewAsType(source, R.id.tv_pay_out_line, "field 'tvPayOutLine'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvShowBottom = Utils.findRequiredViewAsType(source, R.id.tv_show_bottom, "field 'tvShowBottom'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CalculusRecordActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerBalance = null;
    target.tvPayIn = null;
    target.tvPayOut = null;
    target.tvPayInLine = null;
    target.tvPayOutLine = null;
    target.recyclerView = null;
    target.tvShowBottom = null;
    target.refresh = null;

    // Clears the listeners through the kept references, since the activity's own fields were
    // nulled just above.
    tvPayInView.setOnClickListener(null);
    tvPayInView = null;
    tvPayOutView.setOnClickListener(null);
    tvPayOutView = null;
  }
}
