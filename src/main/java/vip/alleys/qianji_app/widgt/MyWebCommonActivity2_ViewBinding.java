/*
 * Links the pbWeb and tvWebTitle fields of MyWebCommonActivity2 to views in a tree, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view.
 * unbind works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package vip.alleys.qianji_app.widgt;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class MyWebCommonActivity2_ViewBinding implements Unbinder {
  private MyWebCommonActivity2 target;

  public MyWebCommonActivity2_ViewBinding(MyWebCommonActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebCommonActivity2_ViewBinding(MyWebCommonActivity2 target, View source) {
    this.target = target;

    // Each lookup throws instead of leaving the field null when the id is missing or the view has
    // another type, and the quoted text names the field in that error.
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MyWebCommonActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbWeb = null;
    target.tvWebTitle = null;
  }
}
