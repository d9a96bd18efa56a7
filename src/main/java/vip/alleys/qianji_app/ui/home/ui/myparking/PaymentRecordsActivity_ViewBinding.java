/*
 * Finds PaymentRecordsActivity's RecyclerView and refresh layout by id and stores them in its
 * fields. unbind clears them and throws if called a second time.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class PaymentRecordsActivity_ViewBinding implements Unbinder {
  private PaymentRecordsActivity target;

  public PaymentRecordsActivity_ViewBinding(PaymentRecordsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentRecordsActivity_ViewBinding(PaymentRecordsActivity target, View source) {
    this.target = target;

    // Throws if rv_order is absent or is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recycler'", RecyclerView.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srl_msg'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaymentRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.srl_msg = null;
  }
}
