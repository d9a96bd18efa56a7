/*
 * Binds each pending parking order to a view_pay_last_order row. convert runs once for each
 * displayed row and writes the parking name and car number, plus start time, end time, duration
 * and amount owed, each after a fixed Chinese label. The list passed to the constructor becomes
 * the adapter's data.
 */
package vip.alleys.qianji_app.ui.home.ui.paylast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.PayBindCarListBean;

public class PayLastOrderAdapter extends BaseQuickAdapter<PayBindCarListBean.DataBean.CarOrderFormDTOBean, BaseViewHolder> {


    public PayLastOrderAdapter(@Nullable List<PayBindCarListBean.DataBean.CarOrderFormDTOBean> data) {
        super(R.layout.view_pay_last_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PayBindCarListBean.DataBean.CarOrderFormDTOBean bindCarBean) {
        // Each value is written as the getter returns it; only the labels and the 元 suffix are
        // added here.
        holder.setText(R.id.tv_parking_name, bindCarBean.getParkingName());
        holder.setText(R.id.tv_car_num, bindCarBean.getCarNum());
        holder.setText(R.id.tv_time_start, "起始时间：" + bindCarBean.getStartTime());
        holder.setText(R.id.tv_time_end, "截止时间：" + bindCarBean.getEndTime());
        holder.setText(R.id.tv_time_all, "停车时长：" + bindCarBean.getOrderLength());
        // Concatenation adds 元 after the amount, so a costNum of 5 shows as "欠费金额：5元".
        holder.setText(R.id.tv_arrears_number, "欠费金额：" + bindCarBean.getCostNum() + "元");
    }
}
