/*
 * Renders each news item as a single image in a media_ad_item row, loaded from the image host
 * address joined with the item's front image path.
 */
package vip.alleys.qianji_app.ui.media.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.NewsBean;

public class MediaAdAdapter  extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {

    public MediaAdAdapter(List<NewsBean.DataBean> data) {
        super(R.layout.media_ad_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {

        // No image load is started for an item whose front image path is null.
        if (item.getFrontImgUrl()!=null){
            BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_media_ad),"https://image-host.example/"+item.getFrontImgUrl());
        }

    }
}
