/*
 * List adapter for help entries: each row shows the item's label as its title and its value as its
 * content, and the item's show flag decides whether the content is visible and which arrow icon
 * appears.
 */
package vip.alleys.qianji_app.ui.shetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.shetting.bean.HelpBean;

public class HelpAdapter extends BaseQuickAdapter<HelpBean.DataBean.ListBean,BaseViewHolder> {

    public HelpAdapter(List<HelpBean.DataBean.ListBean> data) {
        super(R.layout.view_help_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HelpBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getLabel());
        helper.setText(R.id.tv_content, item.getValue());
        // Shown items get the down icon, and hidden items get the up icon with the content set to
        // gone so it takes no space. Because every bind sets one state or the other, a recycled
        // row never keeps the previous item's state.
        if (item.isShow()){
            helper.setVisible(R.id.tv_content,true);
            helper.setImageResource(R.id.iv_state,R.mipmap.ic_down);
        }else{
            helper.setGone(R.id.tv_content,true);
            helper.setImageResource(R.id.iv_state,R.mipmap.ic_up);
        }
    }
}
