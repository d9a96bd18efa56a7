/*
 * Wires the four views of a preferred-channel list row into a PreferChannelHolder and later
 * releases them. The constructor must run first and fills the holder's fields from the row's root
 * view. unbind then nulls those same fields and may be called only once, because a second call
 * finds the target already cleared and throws.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class PreferChannelAdapter$PreferChannelHolder_ViewBinding implements Unbinder {
    private PreferChannelAdapter.PreferChannelHolder target;

    @UiThread
    public PreferChannelAdapter$PreferChannelHolder_ViewBinding(PreferChannelAdapter.PreferChannelHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or if the view found is not of the
        // requested class, so the row layout must contain all four ids with these view types.
        target.preferChannelItemLayout = Utils.findRequiredViewAsType(source, R.id.preferChannelItemLayout, "field 'preferChannelItemLayout'", RelativeLayout.class);
        target.channelItemTV = Utils.findRequiredViewAsType(source, R.id.channelItemTV, "field 'channelItemTV'", TextView.class);
        target.channelItemImg = Utils.findRequiredViewAsType(source, R.id.channelItemImg, "field 'channelItemImg'", ImageView.class);
        target.selectedMarkImg = Utils.findRequiredViewAsType(source, R.id.selectedMarkImg, "field 'selectedMarkImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferChannelAdapter.PreferChannelHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preferChannelItemLayout = null;
        target.channelItemTV = null;
        target.channelItemImg = null;
        target.selectedMarkImg = null;
    }
}
