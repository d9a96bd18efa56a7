/*
 * Binds four views of ReputationRecordActivity's layout to its fields when constructed, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any given root. Each lookup throws an exception naming the
 * field if the id is missing or the view has another type. unbind works once only, because a
 * second call finds target null and throws.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class ReputationRecordActivity_ViewBinding implements Unbinder {
    private ReputationRecordActivity target;

    @UiThread
    public ReputationRecordActivity_ViewBinding(ReputationRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReputationRecordActivity_ViewBinding(ReputationRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvShowBottom = Utils.findRequiredViewAsType(source, R.id.tv_show_bottom, "field 'tvShowBottom'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvJiluCount = Utils.findRequiredViewAsType(source, R.id.tv_jilu_count, "field 'tvJiluCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ReputationRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the null check
        // above.
        this.target = null;

        target.recyclerView = null;
        target.tvShowBottom = null;
        target.refresh = null;
        target.tvJiluCount = null;
    }
}
