/*
 * Connects the three view fields of PartyHistoryActivity to views in a layout and clears them
 * again. The one-argument constructor uses the window's decor view as the root. Every lookup is
 * required, so a missing id or a view of the wrong type fails at construction. unbind nulls the
 * fields and can run only once.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class PartyHistoryActivity_ViewBinding implements Unbinder {
  private PartyHistoryActivity target;

  public PartyHistoryActivity_ViewBinding(PartyHistoryActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PartyHistoryActivity_ViewBinding(PartyHistoryActivity target, View source) {
    this.target = target;

    target.bannerRadioTop = Utils.findRequiredViewAsType(source, R.id.banner_radio_top, "field 'bannerRadioTop'", XBanner.class);
    target.bannerRadio = Utils.findRequiredViewAsType(source, R.id.banner_radio, "field 'bannerRadio'", RecyclerView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartyHistoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRadioTop = null;
    target.bannerRadio = null;
    target.ivBottom = null;
  }
}
