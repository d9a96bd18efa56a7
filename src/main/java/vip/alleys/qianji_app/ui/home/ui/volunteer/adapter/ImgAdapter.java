/*
 * Displays a list of image path strings, one image per row. Each image is loaded from a fixed
 * image host prefix joined to its path, and the rows carry no other data.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(List<String> list) {
        super(R.layout.img_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        BitmapUtils.bitmap(getContext(),holder.getView(R.id.iv),"https://images.example/"+s);
    }
}
