/*
 * Shows a list of plain strings as parking tags, one item layout per string, with each string
 * written unchanged into the tag text view.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;

public class ParkingTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ParkingTagAdapter(List<String> data) {
        super(R.layout.item_parking_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_parking_tip,item);
    }
}
