/*
 * Connects ArtisanAppendSkillActivity to its layout: it fills the title bar, skill label and image
 * grid fields, and routes taps on the skill row and the submit button to onViewClicked through
 * DebouncingOnClickListener. unbind reverses this and may run only once.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class ArtisanAppendSkillActivity_ViewBinding implements Unbinder {
  private ArtisanAppendSkillActivity target;

  /**
   * Kept so unbind can remove the listener from the skill row.
   */
  private View view2131231392;

  private View view2131230971;

  public ArtisanAppendSkillActivity_ViewBinding(ArtisanAppendSkillActivity target) {
    // With no source view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArtisanAppendSkillActivity_ViewBinding(final ArtisanAppendSkillActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvArtisanSkill = Utils.findRequiredViewAsType(source, R.id.tv_artisan_skill, "field 'tvArtisanSkill'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Required views: a missing id fails here, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_artisan_skill, "method 'onViewClicked'");
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArtisanAppendSkillActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvArtisanSkill = null;
    target.recyclerView = null;

    // The listeners are removed so the views no longer reference the activity.
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
  }
}
