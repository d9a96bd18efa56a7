/*
 * Connects PersonalActivity's six annotated fields to views found by id. Taps on the three rows go
 * to the shared onViewClicked(View), which receives the tapped view and picks the action by its
 * id. Each row view is also kept in its own field so unbind can later detach its listener. Unbind
 * nulls the target's fields, removes the three listeners and throws if called twice.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vip.alleys.qianji_app.R;

public class PersonalActivity_ViewBinding implements Unbinder {
    private PersonalActivity target;

    private View view7f0903bc;
    private View view7f090492;
    private View view7f090493;

    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // The window's decor view is the lookup root, so the activity's layout must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of another type makes binding throw at once, naming the field,
        // rather than failing later on first use.
        target.imgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.img_head_portrait, "field 'imgHeadPortrait'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_Accounts, "field 'rlAccounts' and method 'onViewClicked'");
        target.rlAccounts = Utils.castView(view, R.id.rl_Accounts, "field 'rlAccounts'", RelativeLayout.class);
        view7f0903bc = view;
        // ButterKnife's debouncing listener filters taps before they reach the activity's own
        // ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 rather than a fixed id lets one handler serve all three rows.
                target.onViewClicked(p0);
            }
        });
        target.tvQjiName = Utils.findRequiredViewAsType(source, R.id.tv_qji_name, "field 'tvQjiName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_qji_nackname, "field 'rlQjiNackname' and method 'onViewClicked'");
        target.rlQjiNackname = Utils.castView(view, R.id.rl_qji_nackname, "field 'rlQjiNackname'", RelativeLayout.class);
        view7f090492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvQjiSex = Utils.findRequiredViewAsType(source, R.id.tv_qji_sex, "field 'tvQjiSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_qji_sex, "field 'rlQjiSex' and method 'onViewClicked'");
        target.rlQjiSex = Utils.castView(view, R.id.rl_qji_sex, "field 'rlQjiSex'", RelativeLayout.class);
        view7f090493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above trips on a repeated call.
        this.target = null;

        target.imgHeadPortrait = null;
        target.rlAccounts = null;
        target.tvQjiName = null;
        target.rlQjiNackname = null;
        target.tvQjiSex = null;
        target.rlQjiSex = null;

        // Removing the listeners drops their captured reference to the activity, which the nulled
        // fields alone would leave in place.
        view7f0903bc.setOnClickListener(null);
        view7f0903bc = null;
        view7f090492.setOnClickListener(null);
        view7f090492 = null;
        view7f090493.setOnClickListener(null);
        view7f090493 = null;
    }
}
