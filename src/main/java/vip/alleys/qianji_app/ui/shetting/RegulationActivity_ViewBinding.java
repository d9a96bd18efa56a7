/*
 * Binds RegulationActivity's two rows by id and keeps each row view in its own field. Debounced
 * taps on either row go to onViewClicked(View). Unbind clears the target's fields, detaches both
 * listeners and throws if called twice.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class RegulationActivity_ViewBinding implements Unbinder {
    private RegulationActivity target;

    private View view7f090493;
    private View view7f09047d;

    public RegulationActivity_ViewBinding(RegulationActivity target) {
        // Defaults the lookup root to the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public RegulationActivity_ViewBinding(final RegulationActivity target, View source) {
        this.target = target;

        View view;
        // The description string is what the failure message names when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.rl_service_agreement, "field 'rlServiceAgreement' and method 'onViewClicked'");
        target.rlServiceAgreement = Utils.castView(view, R.id.rl_service_agreement, "field 'rlServiceAgreement'", RelativeLayout.class);
        view7f090493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both rows call the same method, which tells them apart by the passed view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy' and method 'onViewClicked'");
        target.rlPrivacyPolicy = Utils.castView(view, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
        view7f09047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegulationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so the guard above rejects any later call.
        this.target = null;

        target.rlServiceAgreement = null;
        target.rlPrivacyPolicy = null;

        // Detaching the listeners releases the activity held by the final target each one
        // captured.
        view7f090493.setOnClickListener(null);
        view7f090493 = null;
        view7f09047d.setOnClickListener(null);
        view7f09047d = null;
    }
}
