/*
 * Binds ad entries to grid cells, setting each cell's title from the ad name and loading its image
 * by URL.
 */
package vip.alleys.qianji_app.ui.radio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;

/**
 * 底部广告格子：广告名 + 图片
 */
public class RadioBottomAdapter extends BaseQuickAdapter<BannerBean.DataBean, BaseViewHolder> {

    public RadioBottomAdapter(List<BannerBean.DataBean> data) {
        super(R.layout.home_ad_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean.DataBean item) {
        helper.setText(R.id.tv_home_gv_title, item.getName());
        // showContext is appended to a fixed image host, so it must be a relative path; a null
        // value becomes the text "null".
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_home_gv_icon), "https://images.example/" + item.getShowContext());
    }
}
