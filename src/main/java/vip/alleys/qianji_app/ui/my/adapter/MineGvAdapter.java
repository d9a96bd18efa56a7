/*
 * Fills the grid of menu entries with a title and an icon, taking both from HomeGvBean items.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.HomeGvBean;

public class MineGvAdapter extends BaseQuickAdapter<HomeGvBean, BaseViewHolder> {

    public MineGvAdapter(List<HomeGvBean> list) {
        // Reuses the home grid's item type, but inflates its own layout, mine_gv_item.
        super(R.layout.mine_gv_item, list);

    }

    @Override
    protected void convert(BaseViewHolder holder, HomeGvBean item) {
        // A null name leaves the title untouched, so a recycled cell keeps its previous label.
        if (item.getName()!=null){
            holder.setText(R.id.tv_home_gv_title,item.getName());
        }
        // getUrl must hold a drawable resource id for this grid; null throws NullPointerException on
        // unboxing.
        holder.setImageResource(R.id.iv_my_gv_icon, item.getUrl());
    }
}
