/*
 * Looks up the ForgetPwActivity's two text fields, two image views and go button in a view tree
 * and stores them into the activity's fields. Clicks on both image views and the button are routed
 * to the activity's onViewClicked. unbind reverses all of this and may run only once per binding.
 * The three view fields keep the clicked views so that their listeners can be removed later.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class ForgetPwActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks a binding that has already been
     * undone.
     */
    private ForgetPwActivity target;

    private View view2131231699;
    private View view2131231702;
    private View view2131230938;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set, otherwise the required lookups below fail.
     */
    public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
        this.target = target;

        View view;
        target.edtRegisterPw = Utils.findRequiredViewAsType(source, R.id.edt_register_pw, "field 'edtRegisterPw'", EditText.class);
        // findRequiredView throws an exception naming the field and method when the id is absent;
        // castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_register_pw_select, "field 'ivRegisterPwSelect' and method 'onViewClicked'");
        target.ivRegisterPwSelect = Utils.castView(view, R.id.iv_register_pw_select, "field 'ivRegisterPwSelect'", ImageView.class);
        view2131231699 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap reaches onViewClicked once; the activity tells the three views apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtRegisterPwAgain = Utils.findRequiredViewAsType(source, R.id.edt_register_pw_again, "field 'edtRegisterPwAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_register_pw_select_again, "field 'ivRegisterPwSelectAgain' and method 'onViewClicked'");
        target.ivRegisterPwSelectAgain = Utils.castView(view, R.id.iv_register_pw_select_again, "field 'ivRegisterPwSelectAgain'", ImageView.class);
        view2131231702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register_go, "field 'btnRegisterGo' and method 'onViewClicked'");
        target.btnRegisterGo = Utils.castView(view, R.id.btn_register_go, "field 'btnRegisterGo'", Button.class);
        view2131230938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking the target and nulling it before clearing anything makes a second unbind throw
        // instead of clearing twice.
        ForgetPwActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtRegisterPw = null;
        target.ivRegisterPwSelect = null;
        target.edtRegisterPwAgain = null;
        target.ivRegisterPwSelectAgain = null;
        target.btnRegisterGo = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so views
        // that outlive it do not keep it alive.
        view2131231699.setOnClickListener(null);
        view2131231699 = null;
        view2131231702.setOnClickListener(null);
        view2131231702 = null;
        view2131230938.setOnClickListener(null);
        view2131230938 = null;
    }
}
