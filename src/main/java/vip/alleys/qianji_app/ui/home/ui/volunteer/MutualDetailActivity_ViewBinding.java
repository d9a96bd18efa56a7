/*
 * Binds the views and the click handler of MutualDetailActivity. The constructor looks up each
 * required view by id in the given root and assigns it to the matching field, failing with a
 * message that names the field if the view is missing or of the wrong type. The btn_go view is
 * kept so that unbind can detach its listener after clearing every field.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class MutualDetailActivity_ViewBinding implements Unbinder {
  private MutualDetailActivity target;

  private View view7f0800cf;

  public MutualDetailActivity_ViewBinding(MutualDetailActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MutualDetailActivity_ViewBinding(final MutualDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    // Kept only so that unbind can remove the click listener from this exact view.
    view7f0800cf = view;
    // Sends taps to onViewClicked, and the debouncing listener filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgAsk = Utils.findRequiredViewAsType(source, R.id.img_ask, "field 'imgAsk'", AppCompatImageView.class);
    target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
    target.tvunit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvunit'", TextView.class);
    target.tvAsdData = Utils.findRequiredViewAsType(source, R.id.tv_asd_data, "field 'tvAsdData'", TextView.class);
    target.tvAsdData2 = Utils.findRequiredViewAsType(source, R.id.tv_asd_data2, "field 'tvAsdData2'", TextView.class);
    target.tvAsdData3 = Utils.findRequiredViewAsType(source, R.id.tv_asd_data3, "field 'tvAsdData3'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_asd_data5, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MutualDetailActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnGo = null;
    target.imgAsk = null;
    target.tvAskTitle = null;
    target.tvunit = null;
    target.tvAsdData = null;
    target.tvAsdData2 = null;
    target.tvAsdData3 = null;
    target.viewLine = null;
    target.webView = null;

    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
