/*
 * Attaches PropertyPaymentActivity to its layout. It looks up the banner, the list and the record
 * button by id into the activity's fields and sends debounced button clicks to onViewClicked.
 * unbind sets those fields to null, detaches the click listener and throws if the binding was
 * already cleared.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class PropertyPaymentActivity_ViewBinding implements Unbinder {
  private PropertyPaymentActivity target;

  private View paymentRecordClickView;

  public PropertyPaymentActivity_ViewBinding(PropertyPaymentActivity target) {
    // Searches from the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyPaymentActivity_ViewBinding(final PropertyPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click binding, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_payment_record, "field 'btnPaymentRecord' and method 'onViewClicked'");
    target.btnPaymentRecord = Utils.castView(view, R.id.btn_payment_record, "field 'btnPaymentRecord'", ShapeButton.class);
    // Kept only so that unbind can remove the listener.
    this.paymentRecordClickView = view;
    // Repeat taps in quick succession collapse into one call, so the records screen is not opened
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PropertyPaymentActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.btnPaymentRecord = null;

    this.paymentRecordClickView.setOnClickListener(null);
    this.paymentRecordClickView = null;
  }
}
