/*
 * Lists the volunteer's parking spots by name. Each row shows either a wait label or a delete
 * icon, chosen by its status. A divider appears below every row except the last.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerHasParkingBean;

public class VolunteerHasParkingAdapter extends BaseQuickAdapter<VolunteerHasParkingBean.DataBean, BaseViewHolder> {
    public VolunteerHasParkingAdapter(List<VolunteerHasParkingBean.DataBean> list) {
        super(R.layout.item_skill_success, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VolunteerHasParkingBean.DataBean parkingBean) {

        holder.setText(R.id.tv_parking_name, parkingBean.getParkingName());
        // Status 1 shows the delete icon; 0 or null show the wait label instead. Other values
        // leave both views as they were last bound.
        if (parkingBean.getStatus()!=null){
            if (parkingBean.getStatus()==0){
                holder.setGone(R.id.iv_delete,true);
                holder.setVisible(R.id.tv_wait,true);
            }else if (parkingBean.getStatus()==1){
                holder.setGone(R.id.tv_wait,true);
                holder.setVisible(R.id.iv_delete,true);
            }
        }else {
            holder.setGone(R.id.iv_delete,true);
            holder.setVisible(R.id.tv_wait,true);
        }
        // With 4 items, position 3 hides its divider. setVisible(false) keeps the view's space,
        // unlike setGone.
        if (holder.getLayoutPosition()==getData().size()-1){
            holder.setVisible(R.id.view_line,false);
        }else {
            holder.setVisible(R.id.view_line,true);
        }

    }
}
