/*
 * Binds the pager and navigation list of the work-area activity by view id and clears them on
 * unbind. Until unbind is called it holds the target activity.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syletro.mylibrary.widget.NoScrollViewPager;

import vip.alleys.qianji_app.R;

public class ArtisanReceivingOrdersHallActivity_ViewBinding implements Unbinder {
  private ArtisanReceivingOrdersHallActivity target;

  public ArtisanReceivingOrdersHallActivity_ViewBinding(
      ArtisanReceivingOrdersHallActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public ArtisanReceivingOrdersHallActivity_ViewBinding(ArtisanReceivingOrdersHallActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // so a layout change fails at bind time rather than later.
    target.vpHomePaper = Utils.findRequiredViewAsType(source, R.id.vp_home_paper, "field 'vpHomePaper'", NoScrollViewPager.class);
    target.rvHomeNavigation = Utils.findRequiredViewAsType(source, R.id.rv_home_navigation, "field 'rvHomeNavigation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArtisanReceivingOrdersHallActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHomePaper = null;
    target.rvHomeNavigation = null;
  }
}
