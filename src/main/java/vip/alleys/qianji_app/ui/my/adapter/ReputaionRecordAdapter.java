/*
 * Binds credit-record items into order_record_item rows. convert builds a title from the item's
 * appcode and io flag. It then writes creditAmount with a sign that io also picks, and copies
 * createDate as given.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.ScorebillBean;

public class ReputaionRecordAdapter extends BaseQuickAdapter<ScorebillBean.DataBean.ListBean, BaseViewHolder> {
    private String res = "";
    private int code = 1;
    public ReputaionRecordAdapter(ArrayList<ScorebillBean.DataBean.ListBean> data) {
        super(R.layout.order_record_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScorebillBean.DataBean.ListBean item) {
        // If appcode is null, or is neither of the two codes checked here, no title text is set.
        // The amount and time below are still written.
        if (item.getAppcode() != null) {
            if (item.getAppcode().equals("apply_order")) {
                // io of 0 picks the wording for a shortfall. Any other io value picks the wording
                // for a repayment that restores credit.
                if (item.getIo() == 0) {
                    helper.setText(R.id.tv_title, getContext().getString(R.string.str_visit_order)+"千迹积分余额不足，千迹信誉担保停车");
                }else {
                    helper.setText(R.id.tv_title,"补缴"+getContext().getString(R.string.str_visit_order)+"千迹积分，恢复千迹信誉");
                }
            } else if (item.getAppcode().equals("payAfterLeave")){
                if (item.getIo() == 0) {
                    helper.setText(R.id.tv_title,"车辆"+getContext().getString(R.string.title_pay_last)+"，千迹信誉担保欠费订单");
                }else {
                    helper.setText(R.id.tv_title,getContext().getString(R.string.title_pay_last)+"订单缴费成功，恢复千迹信誉");
                }
            }
        }
        // The sign comes only from io, not from the number's own value. For example, creditAmount
        // 5 shows "-5" when io is 0 and "+5" for any other io.
        if (item.getIo() == 0) {
            helper.setText(R.id.tv_number, "-"+item.getCreditAmount());
        } else {
            helper.setText(R.id.tv_number, "+"+item.getCreditAmount());
        }
        // createDate is passed through unformatted.
        helper.setText(R.id.tv_time, item.getCreateDate());
    }

    public void setCode(int code) {
        this.code = code;
    }
}
