/*
 * Shows activity rows with only a status label, whose text and colour depend on the activity
 * status.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.HuoDonBean;

public class VolunOrderAAdAdapter extends BaseQuickAdapter<HuoDonBean.DataBean.ListBean, BaseViewHolder> {

    public VolunOrderAAdAdapter(List<HuoDonBean.DataBean.ListBean> list) {
        super(R.layout.volunorder_hz_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuoDonBean.DataBean.ListBean item) {
        //活动状态(0 未开始，1 进行中，2 已完成，3 已取消)
        if (item.getStatus() == 0) {
            holder.setText(R.id.order_status, "未开始");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dqr);
        }
        if (item.getStatus() == 1) {
            holder.setText(R.id.order_status, "进行中");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dfw);
        }
        if (item.getStatus() == 2) {
            holder.setText(R.id.order_status, "已完成");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
        }
        if (item.getStatus() == 3) {
            holder.setText(R.id.order_status, "已取消");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
        }
    }

}
