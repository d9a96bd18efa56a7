/*
 * Binds the detail activity's sixteen views to its fields and routes clicks on the earnings row to
 * its parameterless onViewClicked. Lookups start from the window's decor view unless another root
 * is given. Each required lookup throws with the quoted field description if the id is missing or
 * the view has another type. The earnings row view is kept separately so unbind can remove its
 * listener after nulling every field.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class ShareOrderDeailActivity_ViewBinding implements Unbinder {
    private ShareOrderDeailActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View rlEarningsView;

    @UiThread
    public ShareOrderDeailActivity_ViewBinding(ShareOrderDeailActivity target) {
        // Uses the activity's decor view as the search root, so every bound id must be inside the
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareOrderDeailActivity_ViewBinding(ShareOrderDeailActivity target, View source) {
        this.target = target;

        target.tvshartitle1 = Utils.findRequiredViewAsType(source, R.id.tv_share_title1, "field 'tvshartitle1'", TextView.class);
        target.tvordercodedata = Utils.findRequiredViewAsType(source, R.id.tv_order_code_data, "field 'tvordercodedata'", TextView.class);
        target.tvordercreadedata = Utils.findRequiredViewAsType(source, R.id.tv_order_creade_data, "field 'tvordercreadedata'", TextView.class);
        target.bannersharedetail = Utils.findRequiredViewAsType(source, R.id.banner_share_detail, "field 'bannersharedetail'", XBanner.class);
        target.tvPainknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_painkname_title, "field 'tvPainknameTitle'", TextView.class);
        target.carnamberimg = Utils.findRequiredViewAsType(source, R.id.carnamberimg, "field 'carnamberimg'", AppCompatImageView.class);
        target.carnamber = Utils.findRequiredViewAsType(source, R.id.carnamber, "field 'carnamber'", TextView.class);
        target.dataimg = Utils.findRequiredViewAsType(source, R.id.dataimg, "field 'dataimg'", AppCompatImageView.class);
        target.dataname = Utils.findRequiredViewAsType(source, R.id.dataname, "field 'dataname'", TextView.class);
        target.timeimg = Utils.findRequiredViewAsType(source, R.id.timeimg, "field 'timeimg'", AppCompatImageView.class);
        target.timename = Utils.findRequiredViewAsType(source, R.id.timename, "field 'timename'", TextView.class);
        target.tvShareShouyi = Utils.findRequiredViewAsType(source, R.id.tv_share_shouyi, "field 'tvShareShouyi'", TextView.class);
        target.tvShareShouy = Utils.findRequiredViewAsType(source, R.id.tv_share_shouy, "field 'tvShareShouy'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvCrerde = Utils.findRequiredViewAsType(source, R.id.tv_crerde, "field 'tvCrerde'", TextView.class);
        View view;
        // Fetched untyped first because the same view is both cast into rlEarnings and given the
        // click listener; the description names both uses, so a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
        target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
        rlEarningsView = view;
        // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's onViewClicked takes no
                // arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShareOrderDeailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw at the check above instead of
        // clearing twice.
        this.target = null;

        target.tvshartitle1 = null;
        target.tvordercodedata = null;
        target.tvordercreadedata = null;
        target.bannersharedetail = null;
        target.tvPainknameTitle = null;
        target.carnamberimg = null;
        target.carnamber = null;
        target.dataimg = null;
        target.dataname = null;
        target.timeimg = null;
        target.timename = null;
        target.tvShareShouyi = null;
        target.tvShareShouy = null;
        target.tvOrderCode = null;
        target.tvCrerde = null;
        target.rlEarnings = null;

        // Removing the listener keeps the row from calling into the activity after its bindings
        // are cleared.
        rlEarningsView.setOnClickListener(null);
        rlEarningsView = null;
    }
}
