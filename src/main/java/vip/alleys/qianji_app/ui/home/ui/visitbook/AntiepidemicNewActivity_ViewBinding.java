/*
 * Connects the activity's annotated fields to views found under a root view, and sends clicks on
 * the submit button and tip text to onViewClicked through debouncing listeners. unbind reverses
 * this: it clears the fields and listeners and rejects a second call.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.widgt.RegexEditText;

public class AntiepidemicNewActivity_ViewBinding implements Unbinder {

    private AntiepidemicNewActivity target;

    private View btnAnGoView;
    private View tvTipView;

    /**
     * Uses the window's decor view as the root, so every bound view must be in the activity's
     * content.
     */
    public AntiepidemicNewActivity_ViewBinding(AntiepidemicNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AntiepidemicNewActivity_ViewBinding(AntiepidemicNewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or of the wrong type, and the quoted description
        // names the field in that error.
        target.edtAnPhone = Utils.findRequiredViewAsType(source,R.id.edt_an_phone,"field 'edtAnPhone'", RegexEditText.class);
        target.tvErrorPhone = Utils.findRequiredViewAsType(source,R.id.tv_error_phone,"field 'tvErrorPhone'", TextView.class);
        target.llBox = Utils.findRequiredViewAsType(source,R.id.ll_box,"field 'llBox'", LinearLayout.class);
        target.ckAnTrue = Utils.findRequiredViewAsType(source,R.id.ck_an_true,"field 'ckAnTrue'", CheckBox.class);
        View view = Utils.findRequiredView(source, R.id.btn_an_go, "field 'btnAnGo' and method 'onViewClicked'");
        target.btnAnGo = Utils.castView(view, R.id.btn_an_go, "field 'btnAnGo'", Button.class);
        // The click views are kept so that unbind can detach their listeners.
        btnAnGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onViewClicked'");
        tvTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AntiepidemicNewActivity target = this.target;
        // A null target means unbind already ran, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.edtAnPhone=null;
        target.tvErrorPhone=null;
        target.llBox=null;
        target.ckAnTrue=null;
        target.btnAnGo=null;

        btnAnGoView.setOnClickListener(null);
        btnAnGoView = null;

        tvTipView.setOnClickListener(null);
        tvTipView = null;
    }
}
