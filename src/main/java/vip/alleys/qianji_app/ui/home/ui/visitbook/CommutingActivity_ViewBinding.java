/*
 * Connects CommutingActivity's annotated fields to views found by id under a root view, and routes
 * six clickable views to onViewClicked. unbind undoes both steps. The one-argument constructor
 * uses the window's decor view as that root. Each required lookup throws, naming the field, when
 * its id is missing or the view has another type, so the layout must keep every id listed here.
 * The six saved view fields let unbind clear exactly the listeners that were set.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class CommutingActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private CommutingActivity target;

    /**
     * Each of these six fields keeps one clickable view so that unbind can remove its listener.
     * They are set only in the two-argument constructor.
     */
    private View view7f080737;

    private View view7f080741;

    private View view7f080735;

    private View view7f080100;

    private View view7f08073f;

    private View view7f080740;

    /**
     * The activity's content must already be in the window, or the required lookups below throw.
     */
    public CommutingActivity_ViewBinding(CommutingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable view is fetched once, cast into its field, saved, and then given a listener.
     * The plain views are looked up by type.
     */
    public CommutingActivity_ViewBinding(final CommutingActivity target, View source) {
        this.target = target;

        View view;
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        target.bannerVisit = Utils.findRequiredViewAsType(source, R.id.banner_visit, "field 'bannerVisit'", XBanner.class);
        target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
        target.tvVisitAccount = Utils.findRequiredViewAsType(source, R.id.tv_visit_account, "field 'tvVisitAccount'", TextView.class);
        target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.iv_visit_photo, "field 'ivVisitPhoto'", ImageView.class);
        // findRequiredView followed by castView means one View object serves as the field, the
        // saved reference and the listener's owner.
        view = Utils.findRequiredView(source, R.id.tv_visit_home, "field 'tvVisitHome' and method 'onViewClicked'");
        target.tvVisitHome = Utils.castView(view, R.id.tv_visit_home, "field 'tvVisitHome'", TextView.class);
        view7f080737 = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, before
        // onViewClicked applies its own fast-click guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visit_time, "field 'tvVisitTime' and method 'onViewClicked'");
        target.tvVisitTime = Utils.castView(view, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
        view7f080741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visit_car, "field 'tvVisitCar' and method 'onViewClicked'");
        target.tvVisitCar = Utils.castView(view, R.id.tv_visit_car, "field 'tvVisitCar'", TextView.class);
        view7f080735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_visit_submit, "field 'btnVisitSubmit' and method 'onViewClicked'");
        target.btnVisitSubmit = Utils.castView(view, R.id.btn_visit_submit, "field 'btnVisitSubmit'", Button.class);
        view7f080100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visit_protect, "field 'tvVisitProtect' and method 'onViewClicked'");
        target.tvVisitProtect = Utils.castView(view, R.id.tv_visit_protect, "field 'tvVisitProtect'", TextView.class);
        view7f08073f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visit_reason, "field 'tvVisitReason' and method 'onViewClicked'");
        target.tvVisitReason = Utils.castView(view, R.id.tv_visit_reason, "field 'tvVisitReason'", TextView.class);
        view7f080740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get no listener, so a typed lookup is enough.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvFy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tvFy'", TextView.class);
        target.ivFy = Utils.findRequiredViewAsType(source, R.id.iv_fy, "field 'ivFy'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommutingActivity target = this.target;
        // A second call finds target already null and throws, so unbind must be called only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views once it is unbound.
        target.tbTitle = null;
        target.bannerVisit = null;
        target.tvVisitName = null;
        target.tvVisitAccount = null;
        target.ivVisitPhoto = null;
        target.tvVisitHome = null;
        target.tvVisitTime = null;
        target.tvVisitCar = null;
        target.btnVisitSubmit = null;
        target.tvVisitProtect = null;
        target.tvVisitReason = null;
        target.scrollView = null;
        target.tvFy = null;
        target.ivFy = null;

        // Each listener is removed before its view is released, so a late click can no longer
        // reach onViewClicked on an unbound activity.
        view7f080737.setOnClickListener(null);
        view7f080737 = null;
        view7f080741.setOnClickListener(null);
        view7f080741 = null;
        view7f080735.setOnClickListener(null);
        view7f080735 = null;
        view7f080100.setOnClickListener(null);
        view7f080100 = null;
        view7f08073f.setOnClickListener(null);
        view7f08073f = null;
        view7f080740.setOnClickListener(null);
        view7f080740 = null;
    }
}
