/*
 * Fills each row of the artisan's accepted-order list from one order entry: the order number and
 * goods name as text, a status label, colour and cancel-button visibility chosen by orderStatus, a
 * price line chosen by goodsType, and a photo from the first goods entry. BaseQuickAdapter calls
 * convert once for each bound row, with the item at that position.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiOrderBean;
import vip.alleys.qianji_app.utils.RxTextTool;

/**
 * @Description : 匠人已接订单
 */
public class ArtisanReceivedOrdersAdapter extends BaseQuickAdapter<NeiOrderBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Rows inflate item_artisan_received_orders; the list is handed to the base adapter, which
     * serves the items from it.
     */
    public ArtisanReceivedOrdersAdapter(List<NeiOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_artisan_received_orders, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NeiOrderBean.DataBean.ListBean bean) {
        holder.setText(R.id.tv_code, "订单号：" + bean.getOrderSn());
        holder.setText(R.id.tv_title, bean.getGoodsName());
        //进行中
        if (bean.getOrderStatus() == 205){
            holder.setText(R.id.tv_status, "进行中");
            holder.setTextColorRes(R.id.tv_status, R.color.tv_common_red);
            holder.setVisible(R.id.btn_cancel_order, true);
        }
        //待评价
        if (bean.getOrderStatus() == 206){
            holder.setText(R.id.tv_status, "待评价");
            holder.setTextColorRes(R.id.tv_status, R.color.vo_dfw);
            holder.setGone(R.id.btn_cancel_order, true);
        }
        //已完成
        if (bean.getOrderStatus() == 401) {
            holder.setText(R.id.tv_status, "已完成");
            holder.setTextColorRes(R.id.tv_status, R.color.bg_tv);
            holder.setGone(R.id.btn_cancel_order, true);
        }
        //已取消
        if (bean.getOrderStatus() == 102) {
            holder.setText(R.id.tv_status, "已取消");
            holder.setTextColorRes(R.id.tv_status, R.color.bg_tv);
            holder.setGone(R.id.btn_cancel_order, true);
        }
        // goodsType 1 shows the price cut at the first dot, so '12.50' becomes '12 积分'. A value
        // with no dot is appended unchanged, and the ' 积分' suffix is drawn at 0.6 of normal size.
        if (bean.getGoodsType() == 1) {
            holder.setVisible(R.id.tv_price_hint, true);//积分
            if (StringUtils.isNotBlank(bean.getActualPrice()) && bean.getActualPrice().contains(".")) {
                RxTextTool.getBuilder("").append(bean.getActualPrice().substring(0, bean.getActualPrice().indexOf("."))).append(" 积分").setProportion(0.6f).into(holder.getView(R.id.tv_price));
            } else {
                RxTextTool.getBuilder("").append(bean.getActualPrice()).append(" 积分").setProportion(0.6f).into(holder.getView(R.id.tv_price));
            }
        } else if (bean.getGoodsType() == 2) {//面议
            holder.setGone(R.id.tv_price_hint, true);
            holder.setText(R.id.tv_price, "面议");
        } else if (bean.getGoodsType() == 3) {//小时
            holder.setGone(R.id.tv_price_hint, true);
            if (bean.getGoodsVoList()!=null && bean.getGoodsVoList().size()>0){
                RxTextTool.getBuilder("").append(bean.getGoodsVoList().get(0).getGoodsInfoVO().getRetailPrice()).append(" 小时").setProportion(0.6f).into(holder.getView(R.id.tv_price));
            }else {
                holder.setText(R.id.tv_price, "公益");
            }
        }
        // The photo loads only when the first goods entry has a non-blank picUrl, which is
        // appended to a fixed image host prefix. Otherwise the placeholder drawable is set, so a
        // recycled row does not keep the previous order's picture.
        if (bean.getGoodsVoList() != null && bean.getGoodsVoList().size() > 0 && StringUtils.isNotBlank(bean.getGoodsVoList().get(0).getGoodsInfoVO().getPicUrl())) {
            BitmapUtils.bitmap(getContext(), holder.getView(R.id.iv_photo), "https://image-bucket.example/" + bean.getGoodsVoList().get(0).getGoodsInfoVO().getPicUrl());
        } else {
            holder.setImageResource(R.id.iv_photo, R.drawable.status_empty_ic);
        }
    }
}
