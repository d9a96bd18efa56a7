/*
 * Shows unpaid parking orders. Each entry carries a car order, an invite-apply debt order, or
 * both, drawn into one of two parallel sections of the same row layout. The first section shows
 * parking name, car number, start and end time, duration and the owed amount in money. The second
 * section shows the same fields with owed points instead.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.ReputationPayOrderBean;

public class ReputationOrderAdapter extends BaseQuickAdapter<ReputationPayOrderBean.DataBean, BaseViewHolder> {
    public ReputationOrderAdapter(List<ReputationPayOrderBean.DataBean> data) {
        super(R.layout.item_reputation_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReputationPayOrderBean.DataBean item) {
        // Each block shows its own section and hides the other, which matters because holders are
        // reused across entries of both kinds. When both objects are present, the second block
        // runs last and leaves only the second section visible. When both are null, nothing is
        // changed and the row keeps its earlier state.
        if (item.getCarOrderFormDTO() != null) {
            holder.setVisible(R.id.tv_order_tip, true);
            holder.setVisible(R.id.ll_pay_order, true);
            holder.setGone(R.id.tv_order_tip2, true);
            holder.setGone(R.id.ll_pay_order2, true);
            holder.setText(R.id.tv_parking_name, item.getCarOrderFormDTO().getParkingName());
            holder.setText(R.id.tv_car_num, item.getCarOrderFormDTO().getCarNum());
            holder.setText(R.id.tv_time_start, "起始时间：" + item.getCarOrderFormDTO().getStartTime());
            holder.setText(R.id.tv_time_end, "截止时间：" + item.getCarOrderFormDTO().getEndTime());
            holder.setText(R.id.tv_time_all, "停车时长：" + item.getCarOrderFormDTO().getOrderLength());
            holder.setText(R.id.tv_arrears_number, "欠费金额：" + item.getCarOrderFormDTO().getCostNum() + "元");
        }
        if (item.getInviteApplyDebtOrderDTO() != null) {
            holder.setVisible(R.id.tv_order_tip2, true);
            holder.setVisible(R.id.ll_pay_order2, true);
            holder.setGone(R.id.tv_order_tip, true);
            holder.setGone(R.id.ll_pay_order, true);
            holder.setText(R.id.tv_parking_name2, item.getInviteApplyDebtOrderDTO().getParkingName());
            holder.setText(R.id.tv_car_num2, item.getInviteApplyDebtOrderDTO().getCarNum());
            holder.setText(R.id.tv_time_start2, "起始时间：" + item.getInviteApplyDebtOrderDTO().getStartTime());
            holder.setText(R.id.tv_time_end2, "截止时间：" + item.getInviteApplyDebtOrderDTO().getEndTime());
            holder.setText(R.id.tv_time_all2, "停车时长：" + item.getInviteApplyDebtOrderDTO().getOrderLength());
            holder.setText(R.id.tv_arrears_number2, "欠缴积分：" + item.getInviteApplyDebtOrderDTO().getActualScore());
        }
    }
}
