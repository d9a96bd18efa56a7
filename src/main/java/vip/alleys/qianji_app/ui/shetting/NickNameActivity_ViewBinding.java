/*
 * Binds NickNameActivity's title bar and nickname field by id from the window's decor view,
 * failing if either is missing. No listeners are attached, so unbind only nulls the two fields;
 * calling it a second time throws.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class NickNameActivity_ViewBinding implements Unbinder {
    private NickNameActivity target;

    public NickNameActivity_ViewBinding(NickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NickNameActivity_ViewBinding(NickNameActivity target, View source) {
        this.target = target;

        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        target.edtNackName = Utils.findRequiredViewAsType(source, R.id.edt_nack_name, "field 'edtNackName'", EditText.class);
    }

    @Override
    public void unbind() {
        NickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any repeated call.
        this.target = null;

        target.tbTitle = null;
        target.edtNackName = null;
    }
}
