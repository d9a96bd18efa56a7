/*
 * Binds a ranked list of neighbourhood entries, showing each name and a medal image. The medal is
 * chosen from the row's position in the list, not from any field of the bean.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.HomeNeiBean;

public class NeighborRankAdapter extends BaseQuickAdapter<HomeNeiBean.DataBean, BaseViewHolder> {


    public NeighborRankAdapter(List<HomeNeiBean.DataBean> list) {
        super(R.layout.item_neighbor_rank, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNeiBean.DataBean bean) {
        helper.setText(R.id.tv_title, bean.getName());
        // The badge comes from the layout position, so only the first five rows get one. Positions
        // 5 and later have their image cleared.
        int position = helper.getLayoutPosition();

        // Because the choice follows layout position, inserting or reordering rows changes which
        // entry gets each badge on the next bind.
        switch (position) {

            case 0:
                helper.setImageResource(R.id.iv_rank, R.mipmap.icon_top_one);
                break;
            case 1:
                helper.setImageResource(R.id.iv_rank, R.mipmap.icon_top_two);
                break;
            case 2:
                helper.setImageResource(R.id.iv_rank, R.mipmap.icon_top_three);
                break;
            case 3:
                helper.setImageResource(R.id.iv_rank, R.mipmap.icon_top_four);
                break;
            case 4:
                helper.setImageResource(R.id.iv_rank, R.mipmap.icon_top_five);
                break;
            default:
                // Clearing the drawable stops a recycled view from showing a badge left over from
                // an earlier top-five row.
                helper.setImageDrawable(R.id.iv_rank, null);
                break;

        }

    }
}
