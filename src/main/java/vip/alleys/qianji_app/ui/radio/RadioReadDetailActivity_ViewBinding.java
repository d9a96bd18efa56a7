/*
 * Connects RadioReadDetailActivity's annotated fields to the views in its layout and routes seven
 * clickable views to its onViewClicked. The constructor looks up each view by id under a root
 * view, stores the clickable ones and installs debounced click listeners. unbind nulls the
 * target's view fields and removes those listeners, and it may be called only once. The binding
 * keeps the target until unbind, which clears it.
 */
package vip.alleys.qianji_app.ui.radio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class RadioReadDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private RadioReadDetailActivity target;

  /**
   * Each of the seven view fields keeps a clickable view so unbind can remove its click listener.
   */
  private View view7f080250;

  private View view7f080251;

  private View view7f08024f;

  private View view7f0802ab;

  private View view7f0802bf;

  private View view7f0802f9;

  private View view7f0802d2;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public RadioReadDetailActivity_ViewBinding(RadioReadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so a
   * layout change that drops a bound id fails here rather than later.
   */
  public RadioReadDetailActivity_ViewBinding(final RadioReadDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvPlayTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvPlayTitle'", TextView.class);
    target.tvPlayAuthor = Utils.findRequiredViewAsType(source, R.id.tv_play_author, "field 'tvPlayAuthor'", TextView.class);
    target.tvTimePlay = Utils.findRequiredViewAsType(source, R.id.tv_time_play, "field 'tvTimePlay'", TextView.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    target.seekBarPlay = Utils.findRequiredViewAsType(source, R.id.seekBar_play, "field 'seekBarPlay'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play_go, "field 'ivPlayGo' and method 'onViewClicked'");
    target.ivPlayGo = Utils.castView(view, R.id.iv_play_go, "field 'ivPlayGo'", ImageView.class);
    view7f080250 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one before passing
    // it on. The handler in the activity adds its own checks on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_up, "field 'ivPlayUp' and method 'onViewClicked'");
    target.ivPlayUp = Utils.castView(view, R.id.iv_play_up, "field 'ivPlayUp'", ImageView.class);
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_down, "field 'ivPlayDown' and method 'onViewClicked'");
    target.ivPlayDown = Utils.castView(view, R.id.iv_play_down, "field 'ivPlayDown'", ImageView.class);
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ds, "field 'llDs' and method 'onViewClicked'");
    target.llDs = Utils.castView(view, R.id.ll_ds, "field 'llDs'", LinearLayout.class);
    view7f0802ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list, "field 'llList' and method 'onViewClicked'");
    target.llList = Utils.castView(view, R.id.ll_list, "field 'llList'", LinearLayout.class);
    view7f0802bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yw, "field 'llYw' and method 'onViewClicked'");
    target.llYw = Utils.castView(view, R.id.ll_yw, "field 'llYw'", LinearLayout.class);
    view7f0802f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0802d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view is bound only as a field. The countdown timer writes its label and it has no
    // click handler.
    target.tvMediaCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_media_close_time, "field 'tvMediaCloseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RadioReadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDetail = null;
    target.tvPlayTitle = null;
    target.tvPlayAuthor = null;
    target.tvTimePlay = null;
    target.tvTimeAll = null;
    target.seekBarPlay = null;
    target.ivPlayGo = null;
    target.ivPlayUp = null;
    target.ivPlayDown = null;
    target.llDs = null;
    target.llList = null;
    target.llYw = null;
    target.llShare = null;
    target.tvMediaCloseTime = null;

    // Removing the listeners drops their references to target, so the views no longer hold on to
    // the activity.
    view7f080250.setOnClickListener(null);
    view7f080250 = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
    view7f0802f9.setOnClickListener(null);
    view7f0802f9 = null;
    view7f0802d2.setOnClickListener(null);
    view7f0802d2 = null;
  }
}
