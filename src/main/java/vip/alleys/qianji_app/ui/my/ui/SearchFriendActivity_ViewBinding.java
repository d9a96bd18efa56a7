/*
 * Wires SearchFriendActivity's views to its fields and routes clicks on the search row and the
 * clear button to its onViewClicked. Both click views are kept in fields so unbind can detach
 * their listeners. The listeners use DebouncingOnClickListener, which drops rapid repeat clicks.
 * Views come from the window's decor view unless a root is passed, and a missing id or wrong type
 * throws with the quoted field name.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class SearchFriendActivity_ViewBinding implements Unbinder {
    private SearchFriendActivity target;

    private View llFriendPhoneView;
    private View ivSearchClearView;

    @UiThread
    public SearchFriendActivity_ViewBinding(SearchFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchFriendActivity_ViewBinding(SearchFriendActivity target, View source) {
        this.target = target;

        target.edtPhoneSearch = Utils.findRequiredViewAsType(source, R.id.edt_phone_search, "field 'edtPhoneSearch'", EditText.class);
        View view;
        // The view is fetched untyped and cast afterwards because the same reference is also given
        // the click listener and stored for unbind.
        view = Utils.findRequiredView(source, R.id.ll_friend_phone, "field 'llFriendPhone' and method 'onViewClicked'");
        target.llFriendPhone = Utils.castView(view, R.id.ll_friend_phone, "field 'llFriendPhone'", LinearLayout.class);
        llFriendPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so onViewClicked can switch on its id to tell the row
                // from the clear button.
                target.onViewClicked(p0);
            }
        });
        target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'onViewClicked'");
        target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
        ivSearchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhoneSearch = null;
        target.llFriendPhone = null;
        target.tvSearchName = null;
        target.ivSearchClear = null;

        // Detaching the listeners stops them from calling into the activity after its fields have
        // been cleared.
        llFriendPhoneView.setOnClickListener(null);
        llFriendPhoneView = null;
        ivSearchClearView.setOnClickListener(null);
        ivSearchClearView = null;
    }
}
