/*
 * Binds paged essay list entries into the same home row layout as EssayAdapter. Title, rounded
 * cover, video tag, source line and last-row divider follow the same rules there.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.media.bean.EssayAllBean;

public class EssayAdapter2 extends BaseQuickAdapter<EssayAllBean.DataBean.ListBean, BaseViewHolder> {

    public EssayAdapter2(List<EssayAllBean.DataBean.ListBean> data) {
        super(R.layout.home_ad_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssayAllBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_home_ad_title, item.getTitle());
        BitmapUtils.bitmapRoundedCorners(getContext(), helper.getView(R.id.iv_home_ad), "https://image-host.example/" + item.getCoverImg(), (int) getContext().getResources().getDimension(R.dimen.dp_10));

        // Only a video id that passes isNotBlank shows the tag; any other value collapses it so
        // the row keeps no tag slot.
        if (StringUtils.isNotBlank(item.getVideoId())){
            helper.setVisible(R.id.iv_video_show_tag,true);
        }else {
            helper.setGone(R.id.iv_video_show_tag,true);
        }
        // Release time is formatted by TimeUtils.getTimeLine3 and follows the source after four
        // spaces.
        helper.setText(R.id.tv_home_ad_time, item.getSource()+"    "+ TimeUtils.getTimeLine3(item.getReleaseTime()));
        // The divider rule compares the holder's layout position with the last data index, so a
        // one-item list shows no divider.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_home_ad_line,true);
        } else {
            helper.setVisible(R.id.view_home_ad_line,true);
        }
    }
}
