/*
 * Shows a bottom popup that lists cancel reasons in a RecyclerView under the given title, using
 * the view_select_my_cancel_red layout. Tapping a reason toggles its canSelect flag and clears
 * every other one, so at most one is selected. These flags are written onto the caller's own
 * beans. Confirm always calls the listener and closes, passing the selected reason's text, or null
 * when nothing is selected. The other OK text closes without any callback.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.adapter.NeighborCancelAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;

public class SelectCancelViewRed extends BottomPopupView {
    private Context context;
    private String title;
    private List<CancelBean.DataBean.ListBean> reasons;
    private OnSelectListener listener;

    public SelectCancelViewRed(@NonNull Context context, String title, List<CancelBean.DataBean.ListBean> reasons, OnSelectListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.reasons = reasons;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_my_cancel_red;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tv_wheel_esc = findViewById(R.id.tv_wheel_esc);
        TextView tv_wheel_ok = findViewById(R.id.tv_wheel_ok);
        Button btn_ok = findViewById(R.id.btn_ok);

        tv_wheel_esc.setText(title);

        NeighborCancelAdapter adapter = new NeighborCancelAdapter(reasons);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles the tapped item, so tapping a selected reason a second time deselects
                // it.
                if (reasons.get(position).isCanSelect()) {
                    reasons.get(position).setCanSelect(false);
                } else {
                    reasons.get(position).setCanSelect(true);
                }
                // Unsets every other row; for example, with item 1 selected, tapping item 4 leaves
                // only item 4 set.
                for (int i = 0; i < reasons.size(); i++) {
                    if (i != position) {
                        reasons.get(i).setCanSelect(false);
                    }
                }
                // A full refresh is used because up to two rows change per tap.
                adapter.notifyDataSetChanged();
            }

        });


        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when no reason is flagged. If several were already flagged by the
                // caller, the last one in the list wins.
                String s = null;
                for (int i = 0; i < reasons.size(); i++) {
                    if (reasons.get(i).isCanSelect()) {
                        s = reasons.get(i).getReason();
                    }
                }
                // Runs even when no reason is selected, so the listener must accept a null s.
                listener.onSelect(s);
                dismiss();
            }
        });
        tv_wheel_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface OnSelectListener {
        void onSelect(String s);
    }
}
