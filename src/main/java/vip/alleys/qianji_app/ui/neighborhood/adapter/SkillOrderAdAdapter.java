/*
 * Binds skill order cards. Each card shows a price line chosen by goods type, the order number, a
 * status label whose text, color and buttons follow the order status, the goods name, and a cover
 * image taken from the first listed goods. Each part is decided separately from the bean on every
 * bind.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiOrderBean;
import vip.alleys.qianji_app.utils.RxTextTool;

public class SkillOrderAdAdapter extends BaseQuickAdapter<NeiOrderBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Kept next to the base adapter's list; convert reads only the bean it is given.
     */
    private final ArrayList<NeiOrderBean.DataBean.ListBean> data;
    private int code = 0;


    public SkillOrderAdAdapter(ArrayList<NeiOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_artisan_received_orders2, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NeiOrderBean.DataBean.ListBean bean) {

        // Type 1 is priced in points: "30.00" becomes "30 积分", and a blank price or one without a
        // dot is appended as it stands. Types 2 and 3 show fixed text and hide the hint. Any other
        // type changes neither view.
        if (bean.getGoodsType() == 1) {
            if (StringUtils.isNotBlank(bean.getActualPrice()) && bean.getActualPrice().contains(".")) {

                RxTextTool.getBuilder("")
                        .append(bean.getActualPrice().substring(0, bean.getActualPrice().indexOf(".")))
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(helper.getView(R.id.tv_price));
            } else {
                RxTextTool.getBuilder("")
                        .append(bean.getActualPrice())
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(helper.getView(R.id.tv_price));
            }
            helper.setVisible(R.id.tv_price_hint, true);

        } else if (bean.getGoodsType() == 2) {

            helper.setGone(R.id.tv_price_hint, true);
            helper.setText(R.id.tv_price, "面议");
        } else if (bean.getGoodsType() == 3) {

            helper.setGone(R.id.tv_price_hint, true);
            helper.setText(R.id.tv_price, "免费");
        }


        // Order number is shown only when goodsVoList is non-null and orderSn is not blank.
        // Otherwise tv_code is cleared.
        if (bean.getGoodsVoList() != null && StringUtils.isNotBlank(bean.getOrderSn())) {
            // The full-width colon after "订单号" is part of the label text.
            helper.setText(R.id.tv_code, "订单号：" + bean.getOrderSn());

        } else {
            helper.setText(R.id.tv_code, "");
        }

        //待接单
        if (bean.getOrderStatus() == 101) {
            // Statuses 101 and 205 offer cancelling, 206 offers evaluating, and 401 and 102 offer
            // neither and switch the label to the bg_tv color. A status outside these five leaves
            // the label and both buttons as the recycled view had them.
            helper.setText(R.id.tv_status, "待接单");
            helper.setTextColorRes(R.id.tv_status, R.color.vo_dfw);
            helper.setVisible(R.id.btn_cancel_order, true);
            helper.setGone(R.id.btn_evaluate, true);
        }
        //进行中
        if (bean.getOrderStatus() == 205) {
            helper.setText(R.id.tv_status, "进行中");
            helper.setTextColorRes(R.id.tv_status, R.color.vo_dfw);
            helper.setVisible(R.id.btn_cancel_order, true);
            helper.setGone(R.id.btn_evaluate, true);
        }
        //待评价
        if (bean.getOrderStatus() == 206) {
            helper.setText(R.id.tv_status, "待评价");
            helper.setTextColorRes(R.id.tv_status, R.color.vo_dfw);

            helper.setGone(R.id.btn_cancel_order, true);
            helper.setVisible(R.id.btn_evaluate, true);
        }

        //已完成
        if (bean.getOrderStatus() == 401) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setTextColorRes(R.id.tv_status, R.color.bg_tv);
            helper.setGone(R.id.btn_cancel_order, true);
            helper.setGone(R.id.btn_evaluate, true);
        }
        //已取消
        if (bean.getOrderStatus() == 102) {
            helper.setText(R.id.tv_status, "已取消");
            helper.setTextColorRes(R.id.tv_status, R.color.bg_tv);
            helper.setGone(R.id.btn_cancel_order, true);
            helper.setGone(R.id.btn_evaluate, true);
        }


        helper.setText(R.id.tv_title, bean.getGoodsName());

        // The checks run left to right, so get(0) is reached only for a non-null, non-empty list.
        // The first entry's picture stands for the whole order.
        if (bean.getGoodsVoList() != null && bean.getGoodsVoList().size() > 0 && StringUtils.isNotBlank(bean.getGoodsVoList().get(0).getGoodsInfoVO().getPicUrl())) {
            BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_photo), "https://images.example/" + bean.getGoodsVoList().get(0).getGoodsInfoVO().getPicUrl());
        } else {
            // An empty source supersedes a load still pending for this recycled view.
            BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_photo), "");
            ((ImageView) helper.getView(R.id.iv_photo)).setImageResource(R.drawable.ph);
        }

    }

    /**
     * Stores a mode value that callers read back through getCode, and forces a full rebind.
     */
    public void setCode(int code) {
        this.code = code;
        notifyDataSetChanged();
    }

    public int getCode() {
        return code;
    }
}
