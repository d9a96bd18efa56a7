/*
 * Adapter base that keeps its item list itself; the item count follows the list size, with a null
 * list meaning no items.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 带数据列表的 RecyclerView 适配器基类
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> mDataSet;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(List<T> data) {
        // Keeps the given list by reference, so later outside changes show only after a notify
        // call.
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    /**
     * Throws if no list was set or the position is out of range.
     */
    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void addItem(T item) {
        // Creates the list on first add, so adding works before setData.
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.add(item);
        notifyItemInserted(mDataSet.size() - 1);
    }
}
