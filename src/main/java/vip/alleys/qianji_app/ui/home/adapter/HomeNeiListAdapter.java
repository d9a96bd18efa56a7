/*
 * Binds entries to an image-only row, loading each picture from its picUrl path under the image
 * host prefix.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.HomeNieBean2;

public class HomeNeiListAdapter extends BaseQuickAdapter<HomeNieBean2.DataBean, BaseViewHolder> {

    public HomeNeiListAdapter(List<HomeNieBean2.DataBean> data) {
        super(R.layout.home_ad_item4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNieBean2.DataBean item) {
        // No other view in the row is set, so the image is the only per-item content.
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_home_gv_icon), "https://image-host.example/" + item.getPicUrl());


    }
}
