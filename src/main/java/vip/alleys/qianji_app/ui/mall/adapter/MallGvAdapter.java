/*
 * Fills a grid of category items. For each bound row, BaseQuickAdapter inflates mall_gv_item and
 * calls convert. convert writes the category name into the title and loads the icon from a fixed
 * image host joined with the item's picture path.
 */
package vip.alleys.qianji_app.ui.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.mall.bean.CateBean;

public class MallGvAdapter extends BaseQuickAdapter<CateBean.DataBean, BaseViewHolder> {

    public MallGvAdapter(@Nullable List<CateBean.DataBean> data) {
        super(R.layout.mall_gv_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateBean.DataBean item) {
        // A null name skips setText, so the title keeps whatever text the view already holds.
        if (item.getName()!=null){
            helper.setText(R.id.tv_home_gv_title,item.getName());
        }
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_home_gv_icon), "https://image-bucket.example/"+item.getPicUrl());

    }


}
