/*
 * Connects SkillListActivity to its layout. The constructor finds the list, title bar, tip text
 * and submit button by id, fills the matching fields, and routes debounced submit taps to
 * onViewClicked. unbind clears the fields and the listener. The one-argument form searches the
 * window's decor view.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class SkillListActivity_ViewBinding implements Unbinder {
  private SkillListActivity target;
  
  /**
   * Held only so that unbind can remove the submit listener.
   */
  private View view7f0800fb;
  
  public SkillListActivity_ViewBinding(SkillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  public SkillListActivity_ViewBinding(final SkillListActivity target, View source) {
    this.target = target;
    
    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'recycler'", RecyclerView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    view7f0800fb = view;
    // Debouncing drops a repeat tap that arrives before the first has been handled, so a quick
    // double tap posts the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }
  
  @Override
  public void unbind() {
    SkillListActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.recycler = null;
    target.tbTitle = null;
    target.tvTip = null;
    target.btnSubmit = null;
    
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
  }
}
