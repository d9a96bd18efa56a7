/*
 * Binds MyCarActivity's nine view fields by id and routes clicks on the add button and the three
 * bottom entries to onViewClicked. Each lookup fails at construction if its id is missing or the
 * view has another type, so the layout must contain all of these views. The four clickable views
 * are also kept in their own fields, because unbind needs them to remove the listeners after the
 * target's fields are nulled.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MyCarActivity_ViewBinding implements Unbinder {
    private MyCarActivity target;

    /**
     * Set in the constructor and nulled in unbind; they exist so unbind can detach the click
     * listeners.
     */
    private View btnCarAddClickView;
    private View llHelpClickView;
    private View llNeighborhoodClickView;
    private View llShopClickView;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public MyCarActivity_ViewBinding(MyCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
        this.target = target;

        View view;
        target.bannerCarTop = Utils.findRequiredViewAsType(source, R.id.banner_car_top, "field 'bannerCarTop'", XBanner.class);
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
        // because the untyped view is also needed to store and later detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_car_add, "field 'btnCarAdd' and method 'onViewClicked'");
        target.btnCarAdd = Utils.castView(view, R.id.btn_car_add, "field 'btnCarAdd'", ShapeButton.class);
        btnCarAddClickView = view;
        // The debouncing listener drops taps that arrive before it is re-enabled after a click, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bannerCarBottom = Utils.findRequiredViewAsType(source, R.id.banner_car_bottom, "field 'bannerCarBottom'", XBanner.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
        target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
        llHelpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_neighborhood, "field 'llNeighborhood' and method 'onViewClicked'");
        target.llNeighborhood = Utils.castView(view, R.id.ll_neighborhood, "field 'llNeighborhood'", LinearLayout.class);
        llNeighborhoodClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        llShopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvEssay = Utils.findRequiredViewAsType(source, R.id.rv_essay, "field 'rvEssay'", RecyclerView.class);
        target.llEssay = Utils.findRequiredViewAsType(source, R.id.ll_essay, "field 'llEssay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCarActivity target = this.target;
        // A second unbind throws because target was already cleared; the check runs before any
        // field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerCarTop = null;
        target.btnCarAdd = null;
        target.bannerCarBottom = null;
        target.llEmpty = null;
        target.llHelp = null;
        target.llNeighborhood = null;
        target.llShop = null;
        target.rvEssay = null;
        target.llEssay = null;

        // The listeners are removed so the views no longer call into the activity after unbinding.
        btnCarAddClickView.setOnClickListener(null);
        btnCarAddClickView = null;
        llHelpClickView.setOnClickListener(null);
        llHelpClickView = null;
        llNeighborhoodClickView.setOnClickListener(null);
        llNeighborhoodClickView = null;
        llShopClickView.setOnClickListener(null);
        llShopClickView = null;
    }
}
