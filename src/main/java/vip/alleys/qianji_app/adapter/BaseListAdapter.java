/*
 * Single-line list adapter that shows each string in the list's tv_parking_name text view, using
 * the item_list_common2 layout for every row.
 */
package vip.alleys.qianji_app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;

public class BaseListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaseListAdapter(List<String> data) {
        super(R.layout.item_list_common2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String b) {

        helper.setText(R.id.tv_parking_name, b);
    }
}
