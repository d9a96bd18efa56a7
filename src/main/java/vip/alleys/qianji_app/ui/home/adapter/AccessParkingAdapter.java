/*
 * Shows each ParkingBean as a row with its name and a checkbox. The checkbox state is read from
 * the bean and written back to it, so the list of beans passed in always holds the current
 * selection.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;

public class AccessParkingAdapter extends BaseQuickAdapter<ParkingBean, BaseViewHolder> {

    public AccessParkingAdapter(List<ParkingBean> data) {
        super(R.layout.item_access_parking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingBean item) {
        helper.setText(R.id.tv_name, item.getParkingName());
        CheckBox ck = helper.getView(R.id.ck);
        // The holder may be recycled from another row. Removing the old listener first stops
        // setChecked from writing this item's state into the previous item's bean.
        ck.setOnCheckedChangeListener(null);
        ck.setChecked(item.isChecked());
        ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
    }
}
