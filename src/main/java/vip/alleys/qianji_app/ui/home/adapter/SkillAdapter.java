/*
 * Lists skills by name, showing a mark icon where the item's canShow flag is set and a divider
 * under every row except the last.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.SkillBean;

public class SkillAdapter extends BaseQuickAdapter<SkillBean.DataBean, BaseViewHolder> {
    private List<SkillBean.DataBean> data;

    public SkillAdapter(List<SkillBean.DataBean> data) {
        super(R.layout.item_skill, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, SkillBean.DataBean item) {
        holder.setText(R.id.tv_parking_name, item.getName());
        holder.setVisible(R.id.iv_nike, item.isCanShow());
        // The last row is found by comparing with the size of the constructor's list.
        // setVisible(false) hides the divider without removing its space.
        if (holder.getLayoutPosition() == data.size() - 1) {
            holder.setVisible(R.id.view_line, false);
        } else {
            holder.setVisible(R.id.view_line, true);
        }

    }

}
