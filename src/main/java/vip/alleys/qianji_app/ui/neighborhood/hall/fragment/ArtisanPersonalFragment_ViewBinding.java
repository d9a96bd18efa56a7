/*
 * Connects ArtisanPersonalFragment's annotated fields to the views in its inflated layout and
 * routes taps on the two clickable rows to onViewClicked. ButterKnife.bind in the fragment's
 * onCreateView runs the constructor. unbind later nulls every field and detaches both listeners,
 * so the fragment must not touch its views after unbind.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class ArtisanPersonalFragment_ViewBinding implements Unbinder {
  private ArtisanPersonalFragment target;

  /**
   * The two clickable rows are kept only so unbind can remove their listeners.
   */
  private View view7f080411;

  private View view7f080437;

  public ArtisanPersonalFragment_ViewBinding(final ArtisanPersonalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws at bind time instead of
    // leaving a null field.
    target.bannerVisit = Utils.findRequiredViewAsType(source, R.id.banner_visit, "field 'bannerVisit'", XBanner.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvHintScore = Utils.findRequiredViewAsType(source, R.id.tv_hint_score, "field 'tvHintScore'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvHintNumber = Utils.findRequiredViewAsType(source, R.id.tv_hint_number, "field 'tvHintNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHintDuration = Utils.findRequiredViewAsType(source, R.id.tv_hint_duration, "field 'tvHintDuration'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvInfoType = Utils.findRequiredViewAsType(source, R.id.tv_info_type, "field 'tvInfoType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    view7f080411 = view;
    // The debouncing listener collapses rapid repeated taps, then hands the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_skill, "field 'rlSkill' and method 'onViewClicked'");
    target.rlSkill = Utils.castView(view, R.id.rl_skill, "field 'rlSkill'", RelativeLayout.class);
    view7f080437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfoType2 = Utils.findRequiredViewAsType(source, R.id.tv_info_type2, "field 'tvInfoType2'", TextView.class);
    target.tvInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_info_hint, "field 'tvInfoHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtisanPersonalFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerVisit = null;
    target.titleBar = null;
    target.tvHintScore = null;
    target.tvScore = null;
    target.tvHintNumber = null;
    target.tvNumber = null;
    target.tvHintDuration = null;
    target.tvDuration = null;
    target.tvInfoType = null;
    target.rlInfo = null;
    target.rlSkill = null;
    target.tvInfoType2 = null;
    target.tvInfoHint = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, so these
    // views no longer keep it reachable.
    view7f080411.setOnClickListener(null);
    view7f080411 = null;
    view7f080437.setOnClickListener(null);
    view7f080437 = null;
  }
}
