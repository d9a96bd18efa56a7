/*
 * Binds AccessRecordsActivity's title bar, banner, record list, refresh layout and empty image
 * from the window's view tree. None of these views gets a click listener, so unbind only clears
 * the target and nulls those five fields. A second call to unbind throws.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

/**
 * 类描述：进出记录
 */
public class AccessRecordsActivity_ViewBinding implements Unbinder {
  private AccessRecordsActivity target;

  public AccessRecordsActivity_ViewBinding(AccessRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is not of the expected type, so the layout
   * must contain all five views.
   */
  public AccessRecordsActivity_ViewBinding(AccessRecordsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccessRecordsActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.recyclerView = null;
    target.refresh = null;
    target.ivEmpty = null;
  }
}
