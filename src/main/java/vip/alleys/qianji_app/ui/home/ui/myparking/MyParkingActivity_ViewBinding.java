/*
 * Binds the views of a MyParkingActivity layout to the activity's fields and routes clicks on four
 * of them to the activity. A constructor looks up every required view under a root view, writes it
 * into the activity, and attaches a debounced click listener where one is needed. unbind() later
 * nulls those fields and detaches the listeners. It can run only once per binding.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MyParkingActivity_ViewBinding implements Unbinder {
  private MyParkingActivity target;

  /**
   * Kept only so that unbind() can detach the click listener. The same applies to the other three
   * *View fields; views without a click handler are not held here.
   */
  private View btnAddParkingView;

  private View llVolunteerView;

  private View llNeighborhoodView;

  private View llShopView;

  @UiThread
  public MyParkingActivity_ViewBinding(MyParkingActivity target) {
    // Uses the activity window's decor view as the root, so the search covers the whole inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyParkingActivity_ViewBinding(final MyParkingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_add_parking, "field 'btnAddParking' and method 'onViewClicked'");
    target.btnAddParking = Utils.castView(view, R.id.btn_add_parking, "field 'btnAddParking'", ShapeButton.class);
    btnAddParkingView = view;
    // Every bound click goes to the single onViewClicked(View), which receives the clicked view
    // and must tell the four sources apart by it. The debouncing base class suppresses rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banners, empty layout and lists only get field assignments; no listener is attached to
    // them here.
    target.bannerParkingBottom = Utils.findRequiredViewAsType(source, R.id.banner_parking_bottom, "field 'bannerParkingBottom'", XBanner.class);
    target.bannerParkingTop = Utils.findRequiredViewAsType(source, R.id.banner_parking_top, "field 'bannerParkingTop'", XBanner.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer, "field 'llVolunteer' and method 'onViewClicked'");
    target.llVolunteer = Utils.castView(view, R.id.ll_volunteer, "field 'llVolunteer'", LinearLayout.class);
    llVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_neighborhood, "field 'llNeighborhood' and method 'onViewClicked'");
    target.llNeighborhood = Utils.castView(view, R.id.ll_neighborhood, "field 'llNeighborhood'", LinearLayout.class);
    llNeighborhoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEssay = Utils.findRequiredViewAsType(source, R.id.rv_essay, "field 'rvEssay'", RecyclerView.class);
    target.llEssay = Utils.findRequiredViewAsType(source, R.id.ll_essay, "field 'llEssay'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyParkingActivity target = this.target;
    // A second call fails fast instead of nulling fields on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call hits the check above.
    this.target = null;

    target.btnAddParking = null;
    target.bannerParkingBottom = null;
    target.bannerParkingTop = null;
    target.llEmpty = null;
    target.llVolunteer = null;
    target.llNeighborhood = null;
    target.llShop = null;
    target.rvEssay = null;
    target.llEssay = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    btnAddParkingView.setOnClickListener(null);
    btnAddParkingView = null;
    llVolunteerView.setOnClickListener(null);
    llVolunteerView = null;
    llNeighborhoodView.setOnClickListener(null);
    llNeighborhoodView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
  }
}
