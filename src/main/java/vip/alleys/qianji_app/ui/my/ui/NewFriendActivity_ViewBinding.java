/*
 * Binds the activity's rvFriendAdd field to the RecyclerView with id rv_friend_add, and unbind
 * clears the field again. The one-argument constructor uses the window's decor view as the root to
 * search. A second unbind throws IllegalStateException.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class NewFriendActivity_ViewBinding implements Unbinder {
    private NewFriendActivity target;

    public NewFriendActivity_ViewBinding(NewFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
        this.target = target;

        // The lookup throws when no view with that id exists under source, or when that view is
        // not a RecyclerView.
        target.rvFriendAdd = Utils.findRequiredViewAsType(source, R.id.rv_friend_add, "field 'rvFriendAdd'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so any later unbind call reaches the exception
        // above.
        this.target = null;

        target.rvFriendAdd = null;
    }
}
