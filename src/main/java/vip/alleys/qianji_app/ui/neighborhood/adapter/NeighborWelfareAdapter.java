/*
 * Binds each welfare item as its name plus a rounded cover image, loaded from the bean's relative
 * picUrl joined to a fixed image host.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.FreeNeiBean;
import vip.alleys.qianji_app.utils.DpUtils;

public class NeighborWelfareAdapter extends BaseQuickAdapter<FreeNeiBean.DataBean.ListBean, BaseViewHolder> {


    public NeighborWelfareAdapter(List<FreeNeiBean.DataBean.ListBean> list) {
        super(R.layout.item_neighbor_welface, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, FreeNeiBean.DataBean.ListBean bean) {
        helper.setText(R.id.tv_title, bean.getName());
        // The corner radius is 10 dp, converted to pixels for the current screen.
        BitmapUtils.bitmapRoundedCorners(getContext(), helper.getView(R.id.iv_rank), "https://images.example/" + bean.getPicUrl(), DpUtils.dp2px(getContext(), 10));

    }
}
