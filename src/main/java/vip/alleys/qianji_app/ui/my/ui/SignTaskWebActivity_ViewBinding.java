/*
 * Binds SignTaskWebActivity's four annotated views by resource id and clears them on unbind. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType fails when a
 * view is missing or has another type. unbind may run only once.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import vip.alleys.qianji_app.R;

public class SignTaskWebActivity_ViewBinding implements Unbinder {
  private SignTaskWebActivity target;

  @UiThread
  public SignTaskWebActivity_ViewBinding(SignTaskWebActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignTaskWebActivity_ViewBinding(SignTaskWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TitleBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignTaskWebActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pbWeb = null;
    target.tvWebTitle = null;
    target.tvCount = null;
  }
}
