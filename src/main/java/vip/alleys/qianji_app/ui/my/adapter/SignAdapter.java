/*
 * Renders sign-in day cells. The caller sets lastNum through setLastNum, and convert marks each
 * day whose orderNum is at most lastNum as done.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.SignBean;

public class SignAdapter extends BaseQuickAdapter<SignBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so until setLastNum is called no day with a positive orderNum counts as done.
     */
    private int lastNum;

    public SignAdapter(List<SignBean.DataBean> data) {
        super(R.layout.item_sign, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SignBean.DataBean item) {
        helper.setText(R.id.tv_date, "第"+item.getOrderNum()+"天")
                .setText(R.id.tv_score, "+"+item.getScore());
        // Example: with lastNum 3, days 1 to 3 show rl_yes and day 4 shows rl_no. Both views are
        // set on every bind.
        if (lastNum >= item.getOrderNum()){
            helper.setVisible(R.id.rl_yes, true);
            helper.setGone(R.id.rl_no, true);
        }else {
            helper.setVisible(R.id.rl_no, true);
            helper.setGone(R.id.rl_yes, true);
        }
    }

    /**
     * Only rows bound after this call see the new value, since nothing here refreshes the list.
     */
    public void setLastNum(int lastNum) {
        this.lastNum = lastNum;
    }
}
