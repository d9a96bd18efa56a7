/*
 * Binds the video view by id into WelcomeVideoActivity and nulls it on unbind; unbind throws if it
 * is called twice.
 */
package vip.alleys.qianji_app.ui.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.CustomVideoView;

public class WelcomeVideoActivity_ViewBinding implements Unbinder {
  private WelcomeVideoActivity target;

  public WelcomeVideoActivity_ViewBinding(WelcomeVideoActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeVideoActivity_ViewBinding(WelcomeVideoActivity target, View source) {
    this.target = target;

    // Throws with the field name mVideo if the id is missing or the view is not a CustomVideoView.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.mVideo, "field 'mVideo'", CustomVideoView.class);
  }

  @Override
  public void unbind() {
    WelcomeVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;
  }
}
