/*
 * Uses the same row layout as ShareParkingAdapter, but here the check box writes back to its item.
 * After the user taps boxes, the items' checked flags match the boxes and can be read straight
 * from the data list.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;

public class ShareParkingNewAdapter extends BaseQuickAdapter<MyParkingBean.DataBean, BaseViewHolder> {

    public ShareParkingNewAdapter(List<MyParkingBean.DataBean> data) {
        super(R.layout.item_share_parking, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyParkingBean.DataBean item) {
        holder.setText(R.id.tv_car_num, item.getParkCode());
        holder.setText(R.id.tv_car_brand, item.getParkingName());
        // Unlike ShareParkingAdapter, type 1 gets the label that adapter uses for type 2. Every
        // value other than 0 and 1 clears both the text and the background (resource 0), so a
        // reused row does not keep an earlier badge.
        if (item.getParkType() == 0) {
            holder.setText(R.id.btn_bind, "自有");
            holder.setBackgroundResource(R.id.btn_bind, R.drawable.bg_common_red_round_tv);
        } else if (item.getParkType() == 1) {
            holder.setText(R.id.btn_bind, "租赁");
            holder.setBackgroundResource(R.id.btn_bind, R.drawable.bg_common_blue_round_tv);
        } else {
            holder.setText(R.id.btn_bind, "");
            holder.setBackgroundResource(R.id.btn_bind, 0);
        }
        CheckBox checkBox = holder.getView(R.id.ck_share);
        // Without detaching first, setChecked would fire the listener left from this holder's
        // previous bind and copy the new item's state onto the old item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
        });
    }
}
