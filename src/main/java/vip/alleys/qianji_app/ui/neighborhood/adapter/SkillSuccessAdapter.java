/*
 * Lists submitted skills, each with a status marker and a divider between rows. Status 0 shows the
 * waiting label and status 1 the delete icon.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.ArtisanSkillBean;

public class SkillSuccessAdapter extends BaseQuickAdapter<ArtisanSkillBean.DataBean, BaseViewHolder> {


    public SkillSuccessAdapter(List<ArtisanSkillBean.DataBean> list) {
        super(R.layout.item_skill_success, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtisanSkillBean.DataBean bean) {

        helper.setText(R.id.tv_parking_name, bean.getSkillName());

        if (bean.getStatus() == 0) {
            helper.setGone(R.id.iv_delete, true);
            helper.setVisible(R.id.tv_wait, true);
        } else if (bean.getStatus() == 1) {
            helper.setGone(R.id.tv_wait, true);
            helper.setVisible(R.id.iv_delete, true);
        }

        // The last row, at position size − 1, hides its divider, so with three skills the row at
        // position 2 has none. The hidden divider stays invisible but keeps its space.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }

    }
}
