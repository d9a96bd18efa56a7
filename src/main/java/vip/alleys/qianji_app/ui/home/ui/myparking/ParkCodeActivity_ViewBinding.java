/*
 * Binds the ParkCodeActivity layout's search field, search button, list and refresh layout into
 * the activity's fields, and sends clicks on the search button to onViewClicked(). unbind() clears
 * those fields and detaches the listener, and it may be called only once.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class ParkCodeActivity_ViewBinding implements Unbinder {
  private ParkCodeActivity target;

  /**
   * Held only so that unbind() can remove the click listener.
   */
  private View tvParkingSearchView;

  @UiThread
  public ParkCodeActivity_ViewBinding(ParkCodeActivity target) {
    // Searches from the window's decor view, so the whole inflated layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkCodeActivity_ViewBinding(final ParkCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted text only feeds that
    // error message.
    target.edtParkingSearch = Utils.findRequiredViewAsType(source, R.id.edt_parking_search, "field 'edtParkingSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_parking_search, "field 'tvParkingSearch' and method 'onViewClicked'");
    target.tvParkingSearch = Utils.castView(view, R.id.tv_parking_search, "field 'tvParkingSearch'", TextView.class);
    tvParkingSearchView = view;
    // The debounced listener calls the argument-less onViewClicked(), so the clicked view is not
    // passed along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvPark = Utils.findRequiredViewAsType(source, R.id.rv_park, "field 'rvPark'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkCodeActivity target = this.target;
    // A repeated unbind() throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtParkingSearch = null;
    target.tvParkingSearch = null;
    target.rvPark = null;
    target.refresh = null;

    // Detaching the listener stops the button from calling back into the released activity.
    tvParkingSearchView.setOnClickListener(null);
    tvParkingSearchView = null;
  }
}
