package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import vip.alleys.qianji_app.R;

/**
 * Binds the activity's views and its one click handler for the three status tabs, the guide link and submit.
 */
public class VolunteerEssentialActivity_ViewBinding implements Unbinder {
  private VolunteerEssentialActivity target;

  private final View[] clickViews = new View[5];

  public VolunteerEssentialActivity_ViewBinding(VolunteerEssentialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerEssentialActivity_ViewBinding(final VolunteerEssentialActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'", ShapeTextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'", ShapeTextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'", ShapeTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGoEssential = Utils.findRequiredViewAsType(source, R.id.tv_go_essential, "field 'tvGoEssential' and method 'onViewClicked'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'", ShapeButton.class);
    View[] views = {target.tvGoEssential, target.tvPass, target.tvAudit, target.tvRefuse, target.btnSubmit};
    for (int i = 0; i < views.length; i++) {
      clickViews[i] = views[i];
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    VolunteerEssentialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAudit = null;
    target.tvPass = null;
    target.tvRefuse = null;
    target.recyclerView = null;
    target.tvGoEssential = null;
    target.llTip = null;
    target.btnSubmit = null;

    for (View v : clickViews) v.setOnClickListener(null);
  }
}
