/*
 * Binds each volunteer order entry into the volunorder_hz_item row layout. It sets the activity
 * name, a start-to-end time range, and a status label whose text and colour depend on the order
 * status code. A blank field is skipped rather than cleared, so a recycled row keeps whatever the
 * previous item wrote into that view.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerOrderBean;

public class VolunteerOrderAdapter extends BaseQuickAdapter<VolunteerOrderBean.DataBean.ListBean, BaseViewHolder> {


    public VolunteerOrderAdapter(List<VolunteerOrderBean.DataBean.ListBean> list) {
        super(R.layout.volunorder_hz_item,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VolunteerOrderBean.DataBean.ListBean item) {
        if (StringUtils.isNotBlank(item.getActivityName())){
            holder.setText(R.id.tv_home_ad_name,item.getActivityName());
        }

        // Both times must be non-blank. For example, start "09:00" and end "11:00" render as
        // "09:00至11:00".
        if (StringUtils.isNotBlank(item.getStartTime())&&StringUtils.isNotBlank(item.getEndTime())){
            holder.setText(R.id.tv_home_ad_subtitle,item.getStartTime()+"至"+item.getEndTime());
        }

        // Only codes 0 to 3 set the status view. Any other code leaves the label and colour from
        // the row's previous binding.
        if (item.getOrderStatus()==0){
            holder.setText(R.id.order_status,"未开始");
            holder.setTextColorRes(R.id.order_status,R.color.vo_dqr);
        }

        if (item.getOrderStatus()==1){
            holder.setText(R.id.order_status,"进行中");
            holder.setTextColorRes(R.id.order_status,R.color.vo_dfw);
        }

        if (item.getOrderStatus()==2){
            holder.setText(R.id.order_status,"已完成");
            holder.setTextColorRes(R.id.order_status,R.color.vo_fwz);
        }

        if (item.getOrderStatus()==3){
            holder.setText(R.id.order_status,"已取消");
            holder.setTextColorRes(R.id.order_status,R.color.vo_fwz);
        }
    }
}
