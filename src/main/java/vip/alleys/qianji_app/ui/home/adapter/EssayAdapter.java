/*
 * Binds essay rows with a title, a rounded cover image from the image host path, a video tag when
 * the essay has a video id and a source-and-release-time line. A divider shows under every row but
 * the last.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.EssayBean;

public class EssayAdapter extends BaseQuickAdapter<EssayBean.DataBean, BaseViewHolder> {

    public EssayAdapter(List<EssayBean.DataBean> data) {
        super(R.layout.home_ad_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssayBean.DataBean item) {
        helper.setText(R.id.tv_home_ad_title, item.getTitle());
        // The corner radius is the dp_10 dimension, truncated to whole pixels by the int cast.
        BitmapUtils.bitmapRoundedCorners(getContext(), helper.getView(R.id.iv_home_ad), "https://image-host.example/" + item.getCoverImg(), (int) getContext().getResources().getDimension(R.dimen.dp_10));

        if (StringUtils.isNotBlank(item.getVideoId())){
            helper.setVisible(R.id.iv_video_show_tag,true);
        }else {
            helper.setGone(R.id.iv_video_show_tag,true);
        }
        // Source and formatted release time are joined by four spaces.
        helper.setText(R.id.tv_home_ad_time, item.getSource()+"    "+ TimeUtils.getTimeLine3(item.getReleaseTime()));
        // With five items, layout position 4 hides the divider and positions 0 to 3 show it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_home_ad_line,true);
        } else {
            helper.setVisible(R.id.view_home_ad_line,true);
        }
    }
}
