/*
 * Fills news rows with a title, a remark and an author name, where the remark and author come from
 * the item's essay form. It also loads a plain, uncropped cover image from the image host path.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.NewsBean;

public class CarNewsAdapter extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {

    public CarNewsAdapter(List<NewsBean.DataBean> data) {
        super(R.layout.car_ad_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
        // Title, remark and cover are set only when non-null, so a null value leaves whatever the
        // recycled view last showed.
        if (item.getName() != null) {
            helper.setText(R.id.tv_home_ad_title, item.getName());
        }
        if (item.getEssayFormDTO().getRemark()!=null){
            helper.setText(R.id.tv_home_ad_context,item.getEssayFormDTO().getRemark());
        }
        if (item.getFrontImgUrl() != null) {
            BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_home_ad), "https://image-host.example/" + item.getFrontImgUrl());
        }
        // The author name goes into the view whose id names a time field.
        helper.setText(R.id.tv_home_ad_time,item.getEssayFormDTO().getAuthorName());
    }
}
