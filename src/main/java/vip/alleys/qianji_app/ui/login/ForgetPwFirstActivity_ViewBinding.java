/*
 * Binds ForgetPwFirstActivity's views from a view tree into its fields. Clicks on the get-code
 * text, the go button and the back-to-login text are routed to onViewClicked, matching that
 * method's @OnClick list. The other five views are only looked up, so the image views, the two
 * text fields and llPw get no listener. unbind clears every field and listener and throws if it is
 * called twice.
 */
package vip.alleys.qianji_app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class ForgetPwFirstActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private ForgetPwFirstActivity target;

    /**
     * These three fields are kept only so that unbind can remove the click listeners.
     */
    private View view2131231699;
    private View view2131230938;
    private View view2131231687;

    /**
     * Searches from the decor view, so the activity's layout must be set before this runs.
     */
    public ForgetPwFirstActivity_ViewBinding(ForgetPwFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwFirstActivity_ViewBinding(final ForgetPwFirstActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.edtRegisterPw = Utils.findRequiredViewAsType(source, R.id.edt_register_pw, "field 'edtRegisterPw'", EditText.class);
        target.ivRegisterPwSelect = Utils.findRequiredViewAsType(source, R.id.iv_register_pw_select, "field 'ivRegisterPwSelect'", ImageView.class);
        target.llPw = Utils.findRequiredViewAsType(source, R.id.ll_pw, "field 'llPw'", LinearLayout.class);
        target.edtRegisterPwAgain = Utils.findRequiredViewAsType(source, R.id.edt_register_pw_again, "field 'edtRegisterPwAgain'", EditText.class);
        target.ivRegisterPwSelectAgain = Utils.findRequiredViewAsType(source, R.id.iv_register_pw_select_again, "field 'ivRegisterPwSelectAgain'", ImageView.class);
        // The same view is both stored in the field and given a listener, hence the two steps:
        // find, then cast.
        view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
        target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
        view2131231699 = view;
        // Debouncing drops a click that follows another too closely, which keeps one double tap
        // from sending two code requests.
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
        view = Utils.findRequiredView(source, R.id.tv_go_login, "field 'tvGoLogin' and method 'onViewClicked'");
        target.tvGoLogin = Utils.castView(view, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
        view2131231687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target before anything else makes a repeat call throw.
        ForgetPwFirstActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtRegisterPw = null;
        target.ivRegisterPwSelect = null;
        target.llPw = null;
        target.edtRegisterPwAgain = null;
        target.ivRegisterPwSelectAgain = null;
        target.tvLoginGetCode = null;
        target.btnRegisterGo = null;
        target.tvGoLogin = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity.
        view2131231699.setOnClickListener(null);
        view2131231699 = null;
        view2131230938.setOnClickListener(null);
        view2131230938 = null;
        view2131231687.setOnClickListener(null);
        view2131231687 = null;
    }
}
