/*
 * Lists bound cars by plate number, one row per entry in the last-car row layout.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.PayBindCarListBean;

public class PayLastCarAdapter extends BaseQuickAdapter<PayBindCarListBean.DataBean, BaseViewHolder> {

    public PayLastCarAdapter(List<PayBindCarListBean.DataBean> data) {
        super(R.layout.view_pay_last_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBindCarListBean.DataBean item) {

        // A null entry leaves the row as inflated or recycled, so it may still show a previous
        // car's number.
        if (item != null) {

            helper.setText(R.id.tv_car_num, item.getCarNum());
        }

    }
}
