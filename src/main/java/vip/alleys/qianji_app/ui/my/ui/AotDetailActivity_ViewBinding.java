/*
 * ButterKnife binding for AotDetailActivity. It finds every annotated view by id under a root
 * view, casts it to the declared type and assigns it to the activity's package-private field. The
 * picture view also gets a debouncing click listener that calls onViewClicked. unbind nulls every
 * field it set and detaches that listener. The one-argument constructor uses the window's decor
 * view, so it must run after the activity's content view is set.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class AotDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Clearing it marks the bindings as released.
     */
    private AotDetailActivity target;

    /**
     * Held separately so unbind can detach the listener after it has nulled target.imgCheck.
     */
    private View imgCheckView;

    public AotDetailActivity_ViewBinding(AotDetailActivity target) {
        // Delegates with the decor view as root, which covers the whole window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public AotDetailActivity_ViewBinding(final AotDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that includes the quoted field description
        // when the id is absent or the view has another type. A layout change can therefore break
        // the screen at bind time.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        target.bannerOrderTop = Utils.findRequiredViewAsType(source, R.id.banner_order_top, "field 'bannerOrderTop'", XBanner.class);
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", AppCompatImageView.class);
        target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
        target.tvCommunityData = Utils.findRequiredViewAsType(source, R.id.tv_community_data, "field 'tvCommunityData'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.tvCarNumberData = Utils.findRequiredViewAsType(source, R.id.tv_car_number_data, "field 'tvCarNumberData'", TextView.class);
        target.tvAutName = Utils.findRequiredViewAsType(source, R.id.tv_aut_name, "field 'tvAutName'", TextView.class);
        target.tvAutNameData = Utils.findRequiredViewAsType(source, R.id.tv_aut_name_data, "field 'tvAutNameData'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPhoneData = Utils.findRequiredViewAsType(source, R.id.tv_phone_data, "field 'tvPhoneData'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressData = Utils.findRequiredViewAsType(source, R.id.tv_address_data, "field 'tvAddressData'", TextView.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        // The lookup and the cast are split because the same view is stored in the field and also
        // used for the listener. The description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck' and method 'onViewClicked'");
        target.imgCheck = Utils.castView(view, R.id.img_check, "field 'imgCheck'", AppCompatImageView.class);
        imgCheckView = view;
        // The listener ignores its view argument and always calls onViewClicked with no
        // parameters.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup is independent of the others, so the order of these assignments does not
        // matter.
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
        target.tvAuditTimeData = Utils.findRequiredViewAsType(source, R.id.tv_audit_time_data, "field 'tvAuditTimeData'", TextView.class);
        target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
        target.tvCheckTimeData = Utils.findRequiredViewAsType(source, R.id.tv_check_time_data, "field 'tvCheckTimeData'", TextView.class);
        target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tvPassTime'", TextView.class);
        target.tvPassTimeData = Utils.findRequiredViewAsType(source, R.id.tv_pass_time_data, "field 'tvPassTimeData'", TextView.class);
        target.nescrollView = Utils.findRequiredViewAsType(source, R.id.nescrollView, "field 'nescrollView'", NestedScrollView.class);
        // rlcheck is bound with the rest. The activity shows or hides it according to the review
        // status.
        target.rlcheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlcheck'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AotDetailActivity target = this.target;
        // Guards against a second unbind and against unbinding a binding that was never made.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field so the activity no longer refers to views after unbind. Each field
        // bound in the constructor must also appear in this list.
        target.tbTitle = null;
        target.bannerOrderTop = null;
        target.imgStatus = null;
        target.tvCommunity = null;
        target.tvCommunityData = null;
        target.tvCarNumber = null;
        target.tvCarNumberData = null;
        target.tvAutName = null;
        target.tvAutNameData = null;
        target.tvPhone = null;
        target.tvPhoneData = null;
        target.tvAddress = null;
        target.tvAddressData = null;
        target.tvCheck = null;
        target.imgCheck = null;
        target.rlImg = null;
        target.tvAuditTime = null;
        target.tvAuditTimeData = null;
        target.tvCheckTime = null;
        target.tvCheckTimeData = null;
        target.tvPassTime = null;
        target.tvPassTimeData = null;
        target.nescrollView = null;
        target.rlcheck = null;

        // Detaches the click handler so the view no longer calls into the activity, then drops the
        // held reference.
        imgCheckView.setOnClickListener(null);
        imgCheckView = null;

    }
}
