/*
 * Finds the two EditText fields and the submit button of HopeAddCommunityActivity by id, with type
 * checks, and routes debounced clicks on the button to the no-argument onViewClicked(). unbind()
 * nulls the three fields, removes the listener and throws if it is called a second time.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class HopeAddCommunityActivity_ViewBinding implements Unbinder {
  private HopeAddCommunityActivity target;

  /**
   * Holds the submit button so unbind() can detach its listener.
   */
  private View view7f0800fb;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public HopeAddCommunityActivity_ViewBinding(HopeAddCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HopeAddCommunityActivity_ViewBinding(final HopeAddCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", EditText.class);
    target.tvAddressRemark = Utils.findRequiredViewAsType(source, R.id.tv_address_remark, "field 'tvAddressRemark'", EditText.class);
    // The lookup and the cast are separate so the same view can then get the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no view, because the button is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HopeAddCommunityActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressName = null;
    target.tvAddressRemark = null;
    target.btnSubmit = null;

    // Removing the listener drops its captured reference to the activity before the view reference
    // is cleared.
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
  }
}
