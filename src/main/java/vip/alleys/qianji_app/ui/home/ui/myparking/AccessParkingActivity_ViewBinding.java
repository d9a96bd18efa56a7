/*
 * Binds AccessParkingActivity's views from its layout. Clicks on the submit button and the search
 * text are routed to onViewClicked through debouncing listeners. The two clickable views are kept
 * here so unbind can detach their listeners after it has nulled the activity's fields. unbind
 * works once and throws on a second call.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

import vip.alleys.qianji_app.R;

public class AccessParkingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private AccessParkingActivity target;

  private View btnGoView;

  private View tvSearchView;

  /**
   * Searches the activity's decor view, which covers the whole window.
   */
  public AccessParkingActivity_ViewBinding(AccessParkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccessParkingActivity_ViewBinding(final AccessParkingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // field name appears in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtSearch gets no listener; its text is read only when a search request is built.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ShapeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccessParkingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnGo = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.recyclerView = null;

    // Removes the listeners through the saved references, because the activity's fields were
    // cleared above.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
