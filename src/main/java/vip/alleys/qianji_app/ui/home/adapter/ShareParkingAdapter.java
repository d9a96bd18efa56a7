/*
 * Lists the user's parking spaces with a check box per row, showing each space's code, lot name
 * and a badge for its kind. The box only mirrors the item's checked flag, and no listener is set
 * on it here.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;

public class ShareParkingAdapter extends BaseQuickAdapter<MyParkingBean.DataBean, BaseViewHolder> {

    public ShareParkingAdapter(List<MyParkingBean.DataBean> data) {
        super(R.layout.item_share_parking, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyParkingBean.DataBean item) {
        holder.setText(R.id.tv_car_num, item.getParkCode());
        holder.setText(R.id.tv_car_brand, item.getParkingName());
        // parkType 0 gets the red badge, and 1 and 2 get the blue one with different labels. Any
        // other value leaves the badge as the reused holder last had it.
        if (item.getParkType() == 0) {
            holder.setText(R.id.btn_bind, "自有");
            holder.setBackgroundResource(R.id.btn_bind, R.drawable.bg_common_red_round_tv);
        } else if (item.getParkType() == 1) {
            holder.setText(R.id.btn_bind, "公共");
            holder.setBackgroundResource(R.id.btn_bind, R.drawable.bg_common_blue_round_tv);
        } else if (item.getParkType() == 2) {
            holder.setText(R.id.btn_bind, "租赁");
            holder.setBackgroundResource(R.id.btn_bind, R.drawable.bg_common_blue_round_tv);
        }
        CheckBox checkBox = holder.getView(R.id.ck_share);
        checkBox.setChecked(item.isChecked());
    }
}
