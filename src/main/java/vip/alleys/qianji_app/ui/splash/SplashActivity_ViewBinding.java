/*
 * Binds the splash image view by id into SplashActivity and nulls it on unbind; a second unbind
 * throws because target is already null.
 */
package vip.alleys.qianji_app.ui.splash;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public final class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The window's decor view is the search root, so the id may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Fails with the field name if the id is missing or the view is not an AppCompatImageView.
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
  }
}
