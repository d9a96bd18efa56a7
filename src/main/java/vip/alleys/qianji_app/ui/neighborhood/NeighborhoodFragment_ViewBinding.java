package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

/**
 * The lookup throws if the web view is missing from the layout or has a different type.
 */
public class NeighborhoodFragment_ViewBinding implements Unbinder {
    private NeighborhoodFragment target;

    public NeighborhoodFragment_ViewBinding(NeighborhoodFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        NeighborhoodFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
