/*
 * Popup that lists strings in a RecyclerView, each with an optional icon. Tapping a row dismisses
 * the popup, then passes the adapter, view and position to an OnItemClickListener. The public
 * constructor adapts an OnNeiCheckListener by looking up the row's text in items; subclasses can
 * pass icons instead.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.adapter.OnNeiCheckListener;

/**
 * 依附在点击的 View 下方的文字列表；点一项先关闭，再回调该项的文字和位置
 */
public class CustomPartShadowPopupView extends BasePopupView {

    private final List<String> items;
    private final List<Integer> icons;
    private final OnItemClickListener listener;

    public CustomPartShadowPopupView(Context context, ArrayList<String> items, OnNeiCheckListener listener) {
        // The lambda reads from the same items list it was given, so the text reported is whatever
        // sits at that position when the tap happens.
        this(context, items, null, (adapter, view, position) -> listener.onItemChecked(items.get(position), position));
    }

    /** icons 与 items 一一对应，为 null 时不显示图标 */
    protected CustomPartShadowPopupView(Context context, List<String> items, List<Integer> icons, OnItemClickListener listener) {
        super(context);
        this.items = items;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are inflated from item_popup_list and show one string from items each.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_list, items) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_text, item);
                // With null icons the icon view keeps its layout default, and only the text is
                // set.
                if (icons != null) {
                    // The icon is looked up by the row's layout position, so icons needs at least
                    // as many entries as items, or an index exception follows. setGone with false
                    // makes the icon visible.
                    holder.setImageResource(R.id.iv_icon, icons.get(holder.getLayoutPosition()))
                            .setGone(R.id.iv_icon, false);
                }
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Dismissal starts before the listener runs, so the listener works with a popup that
            // is already closing.
            dismiss();
            listener.onItemClick(a, view, position);
        });
        rvList.setAdapter(adapter);
    }
}
