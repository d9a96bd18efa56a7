/*
 * Lists the job posts of an activity as rows with a name, a registered/needed count and a
 * selection circle. A full post shows its own icon, and its row is disabled so it cannot be
 * picked.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.ActionsDetailBean;

//岗位适配器
public class CheckSkillAdapter extends BaseQuickAdapter<ActionsDetailBean.DataBean.SkillDTOSBean, BaseViewHolder> {
    /**
     * When 1, the selection circle is hidden on every row; any other value shows it.
     */
    private int code;

    public CheckSkillAdapter(List<ActionsDetailBean.DataBean.SkillDTOSBean> list, int code) {
        super(R.layout.item_parking_check3, list);
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActionsDetailBean.DataBean.SkillDTOSBean skillDTOSBean) {
        holder.setText(R.id.tv_parking_name, skillDTOSBean.getJobName());
        holder.setText(R.id.tv_parking_type, skillDTOSBean.getRegisterCount() + "/" + skillDTOSBean.getVolunteerCount());
        if (code == 1) {
            holder.setGone(R.id.ck, true);
        } else {
            holder.setVisible(R.id.ck, true);
        }

        if (skillDTOSBean.isChecked()){
            holder.setImageResource(R.id.ck,R.mipmap.ic_yuan_red);
        }else {
            holder.setImageResource(R.id.ck,R.mipmap.ic_yuan_gray);
        }
        // Enabled is set back to true on every bind because rows are reused; without it, a row
        // once shown as full would stay disabled. Example: 3/5 stays selectable, while 5/5 or 6/5
        // gets the full icon and is disabled.
        holder.setEnabled(R.id.ll_top,true);
        if (skillDTOSBean.getRegisterCount()>=skillDTOSBean.getVolunteerCount()){
            holder.setImageResource(R.id.ck,R.mipmap.icon_qjzyztcxz);
            holder.setEnabled(R.id.ll_top,false);
        }
    }
}
