/*
 * Renders payment records as cards showing the parking name, space code, expiry after payment,
 * payment time, and amount per plan length in days.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.PayMentBean;

public class PayRecAdapter extends BaseQuickAdapter<PayMentBean.DataBean.ListBean, BaseViewHolder> {

    public PayRecAdapter(List<PayMentBean.DataBean.ListBean> data) {
        super(R.layout.pay_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMentBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_pay_ad_name,item.getParkingName());
        helper.setText(R.id.pay_packing_data,"车位编号："+item.getParkCode());
        helper.setText(R.id.pay_data,"充值后到期时间："+item.getAfterPayTime());
        helper.setText(R.id.tv_order_creade,"缴费时间："+item.getPayTime());
        if (item.getAmount()!=null){
            DecimalFormat df=new DecimalFormat();
            // The amount is parsed as an integer in hundredths and divided by 100.00, so "1500"
            // with a 30-day cycle shows "15.0元/30天". A non-numeric amount throws
            // NumberFormatException.
            helper.setText(R.id.tv_pay_number,Integer.parseInt(item.getAmount())/100.00+"元"+"/"+item.getSetMealCycle()+"天");

        }else {
            // A null amount shows "--" in place of the price but still shows the day count.
            helper.setText(R.id.tv_pay_number,"--"+"元"+"/"+item.getSetMealCycle()+"天");
        }



    }
}
