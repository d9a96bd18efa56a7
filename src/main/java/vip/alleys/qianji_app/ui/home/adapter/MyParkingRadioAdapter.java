/*
 * Shows parking entries with a single-choice marker drawn from each item's checked flag. Rows
 * whose parking id appears in the given volunteer-parking list are locked: they get a distinct
 * icon and a disabled container, so they cannot be picked.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerHasParkingBean;

public class MyParkingRadioAdapter extends BaseQuickAdapter<ParkingBean, BaseViewHolder> {

    List<VolunteerHasParkingBean.DataBean> skillList;

    public MyParkingRadioAdapter(List<ParkingBean> data, List<VolunteerHasParkingBean.DataBean> skillList) {
        super(R.layout.item_parking_check2, data);
        this.skillList=skillList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingBean item) {
        helper.setText(R.id.tv_parking_name,item.getParkingName());
        helper.setVisible(R.id.tv_parking_type,false);

        if (item.isChecked()) {
            helper.setImageResource(R.id.ck, R.mipmap.ic_yuan_red);
        }else {
            helper.setImageResource(R.id.ck, R.mipmap.ic_yuan_gray);
        }
        // The row is enabled first because rows are recycled; a row locked for an earlier item
        // would otherwise stay disabled for this one.
        helper.setEnabled(R.id.ll_top, true);//true:enable点击， false：disable点击

        // Linear scan on each bind, where a match overrides the red or gray icon set above. equals
        // is called on each entry's parking id, so neither skillList nor those ids may be null.
        for (VolunteerHasParkingBean.DataBean dataBean : skillList) {
            if (dataBean.getParkingId().equals(item.getId())){
                helper.setEnabled(R.id.ll_top, false);//true:enable点击， false：disable点击
                helper.setImageResource(R.id.ck, R.mipmap.icon_qjzyztcxz);
                break;
            }
        }

    }
}
