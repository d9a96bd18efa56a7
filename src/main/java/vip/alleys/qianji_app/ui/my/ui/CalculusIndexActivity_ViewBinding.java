/*
 * Wires the calculus index screen's views into its activity and sends taps on three text views to
 * one click handler, then undoes that wiring. The constructor finds each view by id under the
 * source view, casts it to the field's type and stores it on the target activity. For the
 * clickable views it also keeps the view in a field of its own, so that unbind can later detach
 * the listener. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class CalculusIndexActivity_ViewBinding implements Unbinder {
  private CalculusIndexActivity target;

  private View tvGoPayView;

  private View tvPayRecordView;

  private View tvPayRulerView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's layout can be found; the
   * content view must already be set when this runs.
   */
  public CalculusIndexActivity_ViewBinding(CalculusIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculusIndexActivity_ViewBinding(final CalculusIndexActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception naming this description if the layout has no view with this
    // id, so a renamed or removed id breaks the screen at bind time.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    // All three clickable views call the same onViewClicked, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_record, "field 'tvPayRecord' and method 'onViewClicked'");
    target.tvPayRecord = Utils.castView(view, R.id.tv_pay_record, "field 'tvPayRecord'", TextView.class);
    tvPayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_ruler, "field 'tvPayRuler' and method 'onViewClicked'");
    target.tvPayRuler = Utils.castView(view, R.id.tv_pay_ruler, "field 'tvPayRuler'", TextView.class);
    tvPayRulerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalculusIndexActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoPay = null;
    target.tvNumber = null;
    target.tvPayRecord = null;
    target.tvPayRuler = null;
    target.recyclerView = null;

    // The kept view references exist only so their listeners can be removed here, after the
    // activity fields are already null.
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvPayRecordView.setOnClickListener(null);
    tvPayRecordView = null;
    tvPayRulerView.setOnClickListener(null);
    tvPayRulerView = null;
  }
}
