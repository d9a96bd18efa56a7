/*
 * Wires RadioListActivity's view fields to the views with matching ids under a root view, by
 * default the window's decor view. A required view that is missing or of the wrong type fails at
 * bind time. Both follow buttons are routed to onViewClicked through debouncing click listeners.
 * unbind clears every field and detaches those listeners, and it may run only once per binding.
 */
package vip.alleys.qianji_app.ui.radio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.XCollapsingToolbarLayout;

public class RadioListActivity_ViewBinding implements Unbinder {

  /**
   * Non-null while bound, and set to null by unbind to mark the binding as cleared.
   */
  private RadioListActivity target;

  /**
   * Kept so that unbind can detach the listener of the follow button.
   */
  private View view;

  /**
   * Kept so that unbind can detach the listener of the "over" button.
   */
  private View view2;

  public RadioListActivity_ViewBinding(final RadioListActivity target) {
    // Uses the decor view, so the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RadioListActivity_ViewBinding(final RadioListActivity target, View source) {
    this.target = target;

      target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", Toolbar.class);
      target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
        target.tvReadTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_title, "field 'tvReadTitle'", TextView.class);
        target.tvReadContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tvReadContent'", TextView.class);
        target.ivReadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_read_photo, "field 'ivReadPhoto'", ImageView.class);
        target.tvReadName = Utils.findRequiredViewAsType(source, R.id.tv_read_name, "field 'tvReadName'", TextView.class);
        // Looked up as a plain View first so that the click listener can be attached to it before
        // the typed cast.
        view = Utils.findRequiredView(source, R.id.btn_read_state, "field 'btnReadState' and method 'onViewClicked'");
        target.btnReadState = Utils.castView(view, R.id.btn_read_state, "field 'btnReadState'", ShapeButton.class);
        // The debouncing listener drops clicks that come too close together, on top of the
        // ClickUtils check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        target.bannerRead = Utils.findRequiredViewAsType(source, R.id.banner_read, "field 'bannerRead'", XBanner.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llRead = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'llRead'", LinearLayout.class);
        view2 = Utils.findRequiredView(source, R.id.btn_read_state_over, "field 'btnReadStateOver' and method 'onViewClicked'");
        target.btnReadStateOver = Utils.castView(view2, R.id.btn_read_state_over, "field 'btnReadStateOver'", ShapeButton.class);
        // Passes the clicked view so that onViewClicked can switch on its id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind() {
    RadioListActivity target = this.target;
    // A second call throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.tbHomeTitle = null;
      target.mCollapsingToolbarLayout = null;
      target.recyclerView = null;
      target.tvTitle = null;
      target.tvReadTitle = null;
      target.tvReadContent = null;
      target.ivReadPhoto = null;
      target.tvReadName = null;
      target.btnReadState = null;
      target.bannerRead = null;
      target.tvContent = null;
      target.llRead = null;
      target.btnReadStateOver = null;

      // Removing the listeners stops the buttons from keeping a reference to the cleared activity.
      view.setOnClickListener(null);
      view = null;

      view2.setOnClickListener(null);
      view2 = null;
  }
}
