/*
 * Renders balance-record rows in item_sign2. Each row gets a title mapped from one of four appcode
 * values, and the amount prefixed with "+". Every other row also shows tv_top.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.BalanceListBean;

public class SignAdapter2 extends BaseQuickAdapter<BalanceListBean.DataBean.ListBean, BaseViewHolder> {

    public SignAdapter2(List<BalanceListBean.DataBean.ListBean> data) {
        super(R.layout.item_sign2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BalanceListBean.DataBean.ListBean item) {
        // A switch on a String calls hashCode on it, so a null appcode throws
        // NullPointerException. A code outside the four cases sets no title.
        switch (item.getAppcode()) {
            case "add_user_car":
                helper.setText(R.id.tv_one_title, "车辆注册");
                break;
            case "add_user_friend":
                helper.setText(R.id.tv_one_title, "好友添加");
                break;
            case "add_user_park":
                helper.setText(R.id.tv_one_title, "车位注册");
                break;
            case "add_user":
                helper.setText(R.id.tv_one_title, "用户注册");
                break;
        }
        // The "+" is added as text, whatever the sign of amount.
        helper.setText(R.id.tv_one, "+"+item.getAmount());
        // Even absolute positions (0, 2, 4) show tv_top and odd ones hide it, so the view
        // alternates row by row.
        if(helper.getAbsoluteAdapterPosition()%2==0){
            helper.setVisible(R.id.tv_top, true);
        }else {
            helper.setGone(R.id.tv_top, true);
        }
    }
}
