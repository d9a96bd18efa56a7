/*
 * Fills order rows with the first goods item's name and picture, the order date, the order number,
 * the price and a status label. Each field is set only when its value is present, so otherwise a
 * reused row keeps its older value. When a platform rate is given, the price goes through
 * MathUtils.roundedNumber. code is a separate value with its own setter and getter, and setting it
 * rebinds all rows.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.SkillBean;
import vip.alleys.qianji_app.utils.MathUtils;

public class VolunOrderAdAdapter extends BaseQuickAdapter<SkillBean.DataBean.ListBean, BaseViewHolder> {
    private int code = 0;
    private final ArrayList<SkillBean.DataBean.ListBean> data;

    public VolunOrderAdAdapter(ArrayList<SkillBean.DataBean.ListBean> data) {
        super(R.layout.volunorder_ad_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, SkillBean.DataBean.ListBean item) {
        //商品名字
        if (item.getGoodsVoList()!=null&&StringUtils.isNotBlank(item.getGoodsVoList().get(0).getGoodsName())) {
            holder.setText(R.id.tv_home_ad_name, item.getGoodsVoList().get(0).getGoodsName());
        }
        //商品图片
        if (item.getGoodsVoList()!=null&&StringUtils.isNotBlank(item.getGoodsVoList().get(0) .getGoodsInfoVO().getPicUrl())) {
            BitmapUtils.bitmap(getContext(), holder.getView(R.id.iv_home_ad_photo), "https://images.example/" + item.getGoodsVoList().get(0) .getGoodsInfoVO().getPicUrl());
        }
        //下单时间
        if (StringUtils.isNotBlank(item.getCreateDate())) {
            holder.setText(R.id.order_data, item.getCreateDate());
        }
        //订单号
        if (item.getGoodsVoList()!=null&&StringUtils.isNotBlank(item.getOrderSn())) {
            holder.setText(R.id.tv_order_id, "订单号：" + item.getOrderSn());
        }
        //金额
        if (StringUtils.isNotBlank(item.getPlatformRate())) {
            holder.setText(R.id.tv_ad_price, String.valueOf(MathUtils.roundedNumber(item.getActualPrice(), item.getPlatformRate())));
        } else {
            holder.setText(R.id.tv_ad_price, "" + item.getActualPrice());
        }

        //订单状态
        if (item.getOrderStatus()==204) {
            holder.setText(R.id.order_status, "待确认");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dfw);
        }
        if (item.getOrderStatus()==205) {
            holder.setText(R.id.order_status, "待服务");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dfw);
        }
        if (item.getOrderStatus()==301) {
            holder.setText(R.id.order_status, "服务中");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dfw);
        }
        if (item.getOrderStatus()==401) {
            holder.setText(R.id.order_status, "已完成");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
        }
        if (item.getOrderStatus()==105) {
            holder.setText(R.id.order_status, "已退回");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
        }
        if (item.getOrderStatus()==102||item.getOrderStatus()==103||item.getOrderStatus()==104||item.getOrderStatus()==106||item.getOrderStatus()==202) {
            holder.setText(R.id.order_status, "已关闭");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
        }
    }

    //修改code属性,并且刷新Adapter
    public void setCode(int code) {
        this.code = code;
        notifyDataSetChanged();
    }

    //获取当前code
    public int getCode() {
        return code;
    }
}
