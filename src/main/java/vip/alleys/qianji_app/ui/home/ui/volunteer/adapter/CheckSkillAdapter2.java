/*
 * Shows the same job-post rows as the other selection list, with three differences: the name ends
 * with a colon, the circle is always shown, and full posts also get grey text. Each row shows
 * registrations against the needed count.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.ActionsDetailBean;

public class CheckSkillAdapter2 extends BaseQuickAdapter<ActionsDetailBean.DataBean.SkillDTOSBean, BaseViewHolder> {

    public CheckSkillAdapter2(List<ActionsDetailBean.DataBean.SkillDTOSBean> list) {
        super(R.layout.item_parking_check4, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActionsDetailBean.DataBean.SkillDTOSBean skillDTOSBean) {
        // Both texts are reset to black on each bind, so a reused row that was greyed as full does
        // not keep the grey colour.
        holder.setTextColorRes(R.id.tv_parking_name, R.color.black);
        holder.setTextColorRes(R.id.tv_parking_type, R.color.black);
        holder.setText(R.id.tv_parking_name, skillDTOSBean.getJobName()+":");
        holder.setText(R.id.tv_parking_type, skillDTOSBean.getRegisterCount() + "/" + skillDTOSBean.getVolunteerCount());

        if (skillDTOSBean.isChecked()){
            holder.setImageResource(R.id.ck,R.mipmap.ic_yuan_red);
        }else {
            holder.setImageResource(R.id.ck,R.mipmap.ic_yuan_gray);
        }
        holder.setEnabled(R.id.ll_top,true);
        // A post counts as full once registrations reach the needed count, e.g. 4/4. The full icon
        // then overrides the red or grey circle, the row is disabled and both texts turn grey.
        if (skillDTOSBean.getRegisterCount()>=skillDTOSBean.getVolunteerCount()){
            holder.setImageResource(R.id.ck,R.mipmap.icon_qjzyztcxz);
            holder.setEnabled(R.id.ll_top,false);
            holder.setTextColorRes(R.id.tv_parking_name, R.color.tv_gray_b5);
            holder.setTextColorRes(R.id.tv_parking_type, R.color.tv_gray_b5);
        }
    }
}
