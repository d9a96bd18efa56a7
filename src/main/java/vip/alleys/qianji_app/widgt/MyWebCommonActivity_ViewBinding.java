/*
 * Links the webView, pbWeb and tvWebTitle fields of MyWebCommonActivity to views in a tree, and
 * clears them on unbind. The one-argument form searches the activity window's decor view. After
 * one unbind, target is null, so any further call throws IllegalStateException.
 */
package vip.alleys.qianji_app.widgt;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class MyWebCommonActivity_ViewBinding implements Unbinder {
  private MyWebCommonActivity target;

  public MyWebCommonActivity_ViewBinding(MyWebCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebCommonActivity_ViewBinding(MyWebCommonActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time, naming the quoted field, if the layout lacks the id
    // or holds a different view type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MyWebCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pbWeb = null;
    target.tvWebTitle = null;
  }
}
