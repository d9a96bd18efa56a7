/*
 * Finds the feedback EditText and the length TextView under the source view and stores them on
 * AdviceActivity. unbind sets both fields to null and throws IllegalStateException on a second
 * call. Neither view gets a click listener, so this class keeps no view references of its own.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  public AdviceActivity_ViewBinding(AdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviceActivity_ViewBinding(AdviceActivity target, View source) {
    this.target = target;

    target.edtAdvice = Utils.findRequiredViewAsType(source, R.id.edt_advice, "field 'edtAdvice'", EditText.class);
    target.tvAdviceLength = Utils.findRequiredViewAsType(source, R.id.tv_advice_length, "field 'tvAdviceLength'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAdvice = null;
    target.tvAdviceLength = null;
  }
}
