/*
 * Connects RepealOrderActivity's annotated fields and click handler to views found under a root
 * view, and undoes that wiring in unbind. The constructor looks up each view by id, casts it to
 * the field's type and assigns it. The four reason rows and the submit button also get a
 * debouncing listener that forwards to onViewClicked. Each of those five views is kept in its own
 * field so unbind can detach its listener later. unbind clears the activity's fields, then removes
 * the listeners, and a second call throws.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class RepealOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks it to detect a repeated call.
   */
  private RepealOrderActivity target;

  /**
   * Kept only so unbind can remove this row's click listener; the same holds for the next four
   * fields.
   */
  private View rlRepealCause0ClickView;

  private View rlRepealCause1ClickView;

  private View rlRepealCause2ClickView;

  private View rlRepealCause3ClickView;

  private View submitClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public RepealOrderActivity_ViewBinding(RepealOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepealOrderActivity_ViewBinding(final RepealOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the error thrown when the view is missing or has the
    // wrong type.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.bannerOrderTop = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerOrderTop'", XBanner.class);
    target.checkSleck0 = Utils.findRequiredViewAsType(source, R.id.check_sleck0, "field 'checkSleck0'", CheckBox.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_repeal_cause0, "field 'rlRepealCause0' and method 'onViewClicked'");
    target.rlRepealCause0 = Utils.castView(view, R.id.rl_repeal_cause0, "field 'rlRepealCause0'", RelativeLayout.class);
    rlRepealCause0ClickView = view;
    // Passes the clicked view through so onViewClicked can switch on its id; every row and the
    // button share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkSleck1 = Utils.findRequiredViewAsType(source, R.id.check_sleck1, "field 'checkSleck1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_repeal_cause1, "field 'rlRepealCause1' and method 'onViewClicked'");
    target.rlRepealCause1 = Utils.castView(view, R.id.rl_repeal_cause1, "field 'rlRepealCause1'", RelativeLayout.class);
    rlRepealCause1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkSleck2 = Utils.findRequiredViewAsType(source, R.id.check_sleck2, "field 'checkSleck2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_repeal_cause2, "field 'rlRepealCause2' and method 'onViewClicked'");
    target.rlRepealCause2 = Utils.castView(view, R.id.rl_repeal_cause2, "field 'rlRepealCause2'", RelativeLayout.class);
    rlRepealCause2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkSleck3 = Utils.findRequiredViewAsType(source, R.id.check_sleck3, "field 'checkSleck3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_repeal_cause3, "field 'rlRepealCause3' and method 'onViewClicked'");
    target.rlRepealCause3 = Utils.castView(view, R.id.rl_repeal_cause3, "field 'rlRepealCause3'", RelativeLayout.class);
    rlRepealCause3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtRepealCause = Utils.findRequiredViewAsType(source, R.id.edt_repeal_cause, "field 'edtRepealCause'", EditText.class);
    // The submit button is wired the same way as the reason rows, reaching the same onViewClicked
    // switch.
    view = Utils.findRequiredView(source, R.id.btn_repeal_submit, "field 'btnRepealSubmit' and method 'onViewClicked'");
    target.btnRepealSubmit = Utils.castView(view, R.id.btn_repeal_submit, "field 'btnRepealSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These labels have no listener; initView and the row taps read and set their text.
    target.tvRepealText0 = Utils.findRequiredViewAsType(source, R.id.tv_repeal_text0, "field 'tvRepealText0'", TextView.class);
    target.tvRepealText1 = Utils.findRequiredViewAsType(source, R.id.tv_repeal_text1, "field 'tvRepealText1'", TextView.class);
    target.tvRepealText2 = Utils.findRequiredViewAsType(source, R.id.tv_repeal_text2, "field 'tvRepealText2'", TextView.class);
    target.tvRepealText3 = Utils.findRequiredViewAsType(source, R.id.tv_repeal_text3, "field 'tvRepealText3'", TextView.class);
  }

  @Override
  public void unbind() {
    RepealOrderActivity target = this.target;
    // Reading target into a local before the check lets the fields be cleared after this.target is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the guard above.
    this.target = null;

    target.tbTitle = null;
    target.bannerOrderTop = null;
    target.checkSleck0 = null;
    target.rlRepealCause0 = null;
    target.checkSleck1 = null;
    target.rlRepealCause1 = null;
    target.checkSleck2 = null;
    target.rlRepealCause2 = null;
    target.checkSleck3 = null;
    target.rlRepealCause3 = null;
    target.edtRepealCause = null;
    target.btnRepealSubmit = null;
    target.tvRepealText0 = null;
    target.tvRepealText1 = null;
    target.tvRepealText2 = null;
    target.tvRepealText3 = null;

    // Removing each listener drops the anonymous class's captured reference to the activity along
    // with the view's hold on it.
    rlRepealCause0ClickView.setOnClickListener(null);
    rlRepealCause0ClickView = null;
    rlRepealCause1ClickView.setOnClickListener(null);
    rlRepealCause1ClickView = null;
    rlRepealCause2ClickView.setOnClickListener(null);
    rlRepealCause2ClickView = null;
    rlRepealCause3ClickView.setOnClickListener(null);
    rlRepealCause3ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
