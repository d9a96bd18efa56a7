/*
 * Binds banner entries into a row holding a title and an icon.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;

public class HomeAdListAdapter extends BaseQuickAdapter<BannerBean.DataBean, BaseViewHolder> {

    public HomeAdListAdapter(List<BannerBean.DataBean> data) {
        super(R.layout.home_ad_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean.DataBean item) {
        // A null name leaves the title as the recycled view last had it.
        if (item.getName() != null) {
            helper.setText(R.id.tv_home_gv_title, item.getName());
        }
        // The icon path comes from showContext and is appended to the image host prefix on every
        // bind.
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_home_gv_icon), "https://image-host.example/" + item.getShowContext());
    }
}
