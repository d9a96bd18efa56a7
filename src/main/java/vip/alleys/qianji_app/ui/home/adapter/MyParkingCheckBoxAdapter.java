/*
 * Shows parking entries as rows with a checkbox whose state is stored on each item, so the checks
 * survive scrolling and rebinding. Each user toggle writes the new state back to the item and then
 * notifies an optional listener. On every change the listener gets a count of 1 and a null list,
 * so a listener that needs the selected set must read it from the items.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;

public class MyParkingCheckBoxAdapter  extends BaseQuickAdapter<ParkingBean, BaseViewHolder> {
    /**
     * Null when built with the one-argument constructor; toggles then only update the item.
     */
    private OnCheckBoxCheckedChanged onCheckBoxCheckedChanged;

    public MyParkingCheckBoxAdapter(List<ParkingBean> data) {
        super(R.layout.item_parking_check, data);
    }

    public MyParkingCheckBoxAdapter(List<ParkingBean> data, OnCheckBoxCheckedChanged onCheckBoxCheckedChanged) {
        super(R.layout.item_parking_check, data);
        this.onCheckBoxCheckedChanged = onCheckBoxCheckedChanged;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingBean item) {
        helper.setText(R.id.tv_parking_name, item.getParkingName());
        helper.setVisible(R.id.tv_parking_type, false);

        CheckBox checkBox = helper.getView(R.id.ck);
        // The old listener is detached before setChecked because a recycled row still carries the
        // listener of the item it showed before. Without this, restoring the state would overwrite
        // that earlier item's flag and fire a spurious notification.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (onCheckBoxCheckedChanged != null) {
                    onCheckBoxCheckedChanged.onCheckboxCheckedNumber(1,null);
                }
            }
        });
    }
}
