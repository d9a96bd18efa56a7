/*
 * Connects SecretaryNewActivity's fields to views in its layout, sends clicks from five of them to
 * onViewClicked, and undoes all of it in unbind. Each lookup is required and fails if its id is
 * missing from the layout. After unbind the activity's view fields are null, and a second unbind
 * throws IllegalStateException.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

/**
 * Binds the activity's views and its one click handler for the five tiles and buttons.
 */
public class SecretaryNewActivity_ViewBinding implements Unbinder {
  private SecretaryNewActivity target;

  /**
   * Keeps the five click views so unbind can clear their listeners after the target's fields have
   * been nulled.
   */
  private final View[] clickViews = new View[5];

  public SecretaryNewActivity_ViewBinding(SecretaryNewActivity target) {
    // Uses the window's decor view as the search root, so it only finds views once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SecretaryNewActivity_ViewBinding(final SecretaryNewActivity target, View source) {
    this.target = target;

    target.llHz = Utils.findRequiredViewAsType(source, R.id.ll_hz, "field 'llHz' and method 'onViewClicked'", ShapeLinearLayout.class);
    target.llJf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'llJf' and method 'onViewClicked'", ShapeLinearLayout.class);
    target.llTq = Utils.findRequiredViewAsType(source, R.id.ll_tq, "field 'llTq' and method 'onViewClicked'", ShapeLinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHomeAdAll = Utils.findRequiredViewAsType(source, R.id.tv_home_ad_all, "field 'tvHomeAdAll' and method 'onViewClicked'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'", ShapeTextView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", XBanner.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The array length must match the five slots of clickViews: more entries overflow it, and
    // fewer leave null slots that unbind would dereference.
    View[] views = {target.llHz, target.llJf, target.llTq, target.tvHomeAdAll, target.btnSubmit};
    for (int i = 0; i < views.length; i++) {
      clickViews[i] = views[i];
      // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
      // tap calls onViewClicked once.
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five views share one handler; onViewClicked has to tell them apart by the view it
          // receives, such as by its id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SecretaryNewActivity target = this.target;
    // Rejects a repeat call: target is cleared just below, so any later unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHz = null;
    target.llJf = null;
    target.llTq = null;
    target.recyclerView = null;
    target.tvHomeAdAll = null;
    target.btnSubmit = null;
    target.bannerHome = null;
    target.rlEmpty = null;

    // Listeners are removed through the saved array because the target's fields were already set
    // to null above.
    for (View v : clickViews) v.setOnClickListener(null);
  }
}
