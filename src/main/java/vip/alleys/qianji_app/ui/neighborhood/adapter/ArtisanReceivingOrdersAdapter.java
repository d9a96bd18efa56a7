/*
 * Fills each row of the artisan's order-taking list: a price line chosen by goodsType, the
 * creation date, goods name and address, the first goods entry's skill name, and an accept button
 * shown only for status 101. The price rules match the accepted-order adapter, except that no
 * price hint view is touched.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiOrderBean;
import vip.alleys.qianji_app.utils.RxTextTool;

/**
 * @Description : 匠人接单
 */
public class ArtisanReceivingOrdersAdapter extends BaseQuickAdapter<NeiOrderBean.DataBean.ListBean, BaseViewHolder> {

    public ArtisanReceivingOrdersAdapter(List<NeiOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_artisan_receiving_orders, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NeiOrderBean.DataBean.ListBean bean) {
        // Type 1 keeps only the part before the first dot, so '30.00' shows as '30 积分'. Type 2
        // shows '面议'. Type 3 shows the first goods entry's retail price plus ' 小时', or '公益' when
        // there is no goods entry.
        if (bean.getGoodsType() == 1) {
            if (StringUtils.isNotBlank(bean.getActualPrice()) && bean.getActualPrice().contains(".")) {
                RxTextTool.getBuilder("").append(bean.getActualPrice().substring(0, bean.getActualPrice().indexOf("."))).append(" 积分").setProportion(0.6f).into(holder.getView(R.id.tv_price));
            } else {
                RxTextTool.getBuilder("").append(bean.getActualPrice()).append(" 积分").setProportion(0.6f).into(holder.getView(R.id.tv_price));
            }
        } else if (bean.getGoodsType() == 2) {//面议
            holder.setText(R.id.tv_price, "面议");
        } else if (bean.getGoodsType() == 3) {//小时
            if (bean.getGoodsVoList()!=null && bean.getGoodsVoList().size()>0){
                RxTextTool.getBuilder("").append(bean.getGoodsVoList().get(0).getGoodsInfoVO().getRetailPrice()).append(" 小时").setProportion(0.6f).into(holder.getView(R.id.tv_price));
            }else {
                holder.setText(R.id.tv_price, "公益");
            }
        }
        holder.setText(R.id.tv_time, bean.getCreateDate());
        holder.setText(R.id.tv_title, bean.getGoodsName());
        holder.setText(R.id.tv_address, bean.getAddress());
        // The skill text is reset to empty when there is no goods entry, so a reused row never
        // shows another order's skill.
        if (bean.getGoodsVoList()!=null && bean.getGoodsVoList().size()>0){
            holder.setText(R.id.tv_skill, bean.getGoodsVoList().get(0).getGoodsInfoVO().getSkillName());
        } else {
            holder.setText(R.id.tv_skill, "");
        }
        // 101 时显示接单按钮
        if (bean.getOrderStatus() == 101) {
            holder.setVisible(R.id.btn_submit, true);
        } else {
            holder.setVisible(R.id.btn_submit, false);
        }
    }
}
