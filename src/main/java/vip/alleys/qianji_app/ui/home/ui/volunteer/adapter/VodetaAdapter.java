/*
 * Lists the parking spots the volunteer applied for, each with its name and review result.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;

public class VodetaAdapter extends BaseQuickAdapter<VolunteerParkingBean, BaseViewHolder> {


    public VodetaAdapter(List<VolunteerParkingBean> list) {
        super(R.layout.vo_item_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VolunteerParkingBean item) {
        //店铺地址
        holder.setText(R.id.tv_address, item.getParkingName());
        //店铺状态
        switch (item.getCheckVal()){
            case 0:
                holder.setText(R.id.tv_status,"待审核  ");
                holder.setVisible(R.id.tv_status,true);
                holder.setGone(R.id.tv_status_refuse,true);
                holder.setGone(R.id.tv_refuse,true);
                break;
            case 2:
                holder.setText(R.id.tv_refuse,item.getRemark());
                holder.setGone(R.id.tv_status,true);
                holder.setVisible(R.id.tv_status_refuse,true);
                holder.setVisible(R.id.tv_refuse,true);
                break;
            case 1:
                holder.setText(R.id.tv_status,"已通过  ");
                holder.setVisible(R.id.tv_status,true);
                holder.setGone(R.id.tv_status_refuse,true);
                holder.setGone(R.id.tv_refuse,true);
                break;
        }

    }
}
