/*
 * Binds and releases MediaFragment's six view fields. The constructor looks up each view by id in
 * the inflated layout and stores it on the fragment, and unbind sets them all back to null. unbind
 * may run only once; a second call throws because target has already been cleared.
 */
package vip.alleys.qianji_app.ui.media;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import vip.alleys.qianji_app.R;

public class MediaFragment_ViewBinding implements Unbinder {
    private MediaFragment target;

    public MediaFragment_ViewBinding(MediaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has a
        // different type, so a layout mismatch fails at bind time.
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", XBanner.class);
        target.rvHomeGv = Utils.findRequiredViewAsType(source, R.id.rv_home_gv, "field 'rvHomeGv'", RecyclerView.class);
        target.mediaTitle=Utils.findRequiredViewAsType(source, R.id.media_title, "field 'mediaTitle'", TitleBar.class);
        target.rvEssay = Utils.findRequiredViewAsType(source, R.id.rv_essay, "field 'rvEssay'", RecyclerView.class);
        target.llEssay = Utils.findRequiredViewAsType(source, R.id.ll_essay, "field 'llEssay'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);


    }

    @Override
    public void unbind() {
        MediaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call hit the check above.
        this.target = null;

        target.bannerHome = null;
        target.rvHomeGv = null;
        target.mediaTitle=null;
        target.rvEssay = null;
        target.llEssay = null;
        target.refresh=null;


    }
}
