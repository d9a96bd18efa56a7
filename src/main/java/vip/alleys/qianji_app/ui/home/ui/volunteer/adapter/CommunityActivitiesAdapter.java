/*
 * Shows community activities as cards with a title, a cover image, registered and needed counts,
 * and a status label built from the activity's numeric status.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.CommunityActivitiesListBean;

public class CommunityActivitiesAdapter extends BaseQuickAdapter<CommunityActivitiesListBean.DataBean.ListBean, BaseViewHolder> {
    public CommunityActivitiesAdapter(List<CommunityActivitiesListBean.DataBean.ListBean> list) {
        super(R.layout.item_banner_ask_volunter2, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityActivitiesListBean.DataBean.ListBean activityBean) {


        // A blank name leaves whatever title the reused card already held.
        if (StringUtils.isNotBlank(activityBean.getActivityName())) {
            holder.setText(R.id.tv_title, activityBean.getActivityName());
        }
        // The cover path is appended to a fixed image host prefix. Loading goes through
        // BitmapUtils.bitmapHaveError, not the plain bitmap call used by other lists here.
        BitmapUtils.bitmapHaveError(
                getContext(),
                holder.getView(R.id.iv_top),
                "https://images.example/" + activityBean.getCoverImgUrl()
        );

        // The counts are split over two views: 3 registered of 10 needed shows as "3" and "/10".
        holder.setText(R.id.tv_number,""+ activityBean.getRegisterCount());
        holder.setText(R.id.tv_unit,"/" + activityBean.getVolunteerCount());

        // Status 0, 1 and 2 map to not started, in progress and ended; any other value sets no
        // text.
        if (activityBean.getStatus()==0){
            holder.setText(R.id.btn_show, "未开始");
        }else if (activityBean.getStatus()==1){
            holder.setText(R.id.btn_show, "进行中");
        }else if (activityBean.getStatus()==2){
            holder.setText(R.id.btn_show, "已结束");
        }

    }
}
