/*
 * Binds news items into the home row layout with a title, a rounded cover image and a fixed
 * source-and-time label, hiding the divider on the last row.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.NewsBean;

public class HomeAdAdapter extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {

    public HomeAdAdapter(List<NewsBean.DataBean> data) {
        super(R.layout.home_ad_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
        // Title and cover are set only when non-null; a null leaves the recycled view's previous
        // content.
        if (item.getName() != null) {
            helper.setText(R.id.tv_home_ad_title, item.getName());
        }
        if (item.getFrontImgUrl() != null) {
            BitmapUtils.bitmapRoundedCorners(getContext(), helper.getView(R.id.iv_home_ad), "https://image-host.example/" + item.getFrontImgUrl(), (int) getContext().getResources().getDimension(R.dimen.dp_10));
        }
        // This label is the same fixed string for every item, not taken from the item.
        helper.setText(R.id.tv_home_ad_time, "北京日报  今天");
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_home_ad_line, true);
        } else {
            helper.setVisible(R.id.view_home_ad_line, true);
        }
    }
}
