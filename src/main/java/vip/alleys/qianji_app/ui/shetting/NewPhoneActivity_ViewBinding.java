/*
 * Attaches NewPhoneActivity's annotated fields and click handler to the inflated views and undoes
 * that on unbind. The constructor finds the phone field and button by id, failing if either is
 * absent, and routes button taps through a debouncing listener to onViewClicked. The button view
 * is kept so unbind can detach that listener after clearing both fields.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class NewPhoneActivity_ViewBinding implements Unbinder {
    private NewPhoneActivity target;

    private View view7f09023a;

    public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
        // The window's decor view is the search root, so the layout must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.edtNewphonePhone = Utils.findRequiredViewAsType(source, R.id.edt_newphone_phone, "field 'edtNewphonePhone'", EditText.class);
        // One lookup serves both the field and the click wiring; the description string names both
        // in the failure message.
        view = Utils.findRequiredView(source, R.id.btn_newphone_go, "field 'btnNewphoneGo' and method 'onViewClicked'");
        target.btnNewphoneGo = Utils.castView(view, R.id.btn_newphone_go, "field 'btnNewphoneGo'", Button.class);
        view7f09023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewPhoneActivity target = this.target;
        // A second unbind is rejected with an exception instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtNewphonePhone = null;
        target.btnNewphoneGo = null;

        view7f09023a.setOnClickListener(null);
        view7f09023a = null;
    }
}
