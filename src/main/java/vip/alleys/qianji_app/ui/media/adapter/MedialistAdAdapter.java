/*
 * Lists text labels in media_read_item rows, each with an icon taken from the drawable id at the
 * same position in idlist.
 */
package vip.alleys.qianji_app.ui.media.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;

public class MedialistAdAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ArrayList<String> data;
    private ArrayList<Integer> idlist;

    public MedialistAdAdapter(ArrayList<String> data,ArrayList<Integer> idlist) {
        // The labels become the adapter's own data; idlist is kept apart and read only while
        // binding.
        super(R.layout.media_read_item, data);
        this.idlist = idlist;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_item_title, item);
        // With a null or empty idlist, rows show only their text and the icon keeps whatever the
        // layout provides.
        if (idlist!=null){
            if (idlist.size()>0){
                // The icon is chosen by row position, so idlist must line up one-for-one with the
                // labels.
                helper.setImageResource(R.id.iv_singing,idlist.get(helper.getPosition()));
            }

        }

    }
}
