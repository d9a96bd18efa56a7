/*
 * ButterKnife binding for AddFriendActivity. It looks up each annotated view by id under a root
 * view and stores it into the activity's fields. It also connects the add button to onViewClicked
 * through a debouncing listener. unbind undoes all of this.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
    private AddFriendActivity target;

    private View tvFriendAddButtonView;

    public AddFriendActivity_ViewBinding(AddFriendActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
        this.target = target;

        View view;
        target.ivFriendAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_friend_administrator, "field 'ivFriendAdministrator'", ImageView.class);
        target.ivFriendSex = Utils.findRequiredViewAsType(source, R.id.iv_friend_sex, "field 'ivFriendSex'", ImageView.class);
        target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
        target.tvFriendNumber = Utils.findRequiredViewAsType(source, R.id.tv_friend_number, "field 'tvFriendNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_friend_add_button, "field 'tvFriendAddButton' and method 'onViewClicked'");
        target.tvFriendAddButton = Utils.castView(view, R.id.tv_friend_add_button, "field 'tvFriendAddButton'", TextView.class);
        // Keeps a separate reference to the button because unbind nulls the activity's field
        // before it detaches the listener.
        tvFriendAddButtonView = view;
        // The debouncing listener filters rapid repeat clicks before it calls onViewClicked. The
        // clicked view argument is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendActivity target = this.target;
        // A second unbind throws because target is cleared on the first call. Bind once and unbind
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFriendAdministrator = null;
        target.ivFriendSex = null;
        target.tvFriendName = null;
        target.tvFriendNumber = null;
        target.tvFriendAddButton = null;

        tvFriendAddButtonView.setOnClickListener(null);
        tvFriendAddButtonView = null;

    }
}
