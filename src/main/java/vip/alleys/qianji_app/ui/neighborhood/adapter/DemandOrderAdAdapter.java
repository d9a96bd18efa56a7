/*
 * Fills each row of a demand-order list from one order entry: the creation date, a status label
 * and colour picked from orderStatus, a title and subtitle from the first goods entry and the
 * message, and the actual price. The cancel view is shown for statuses 101, 201 and 205 and hidden
 * for the other statuses that are matched. A separate code value can be set from outside, and
 * setting it rebinds every row.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.MyMutualOrderBean;

public class DemandOrderAdAdapter extends BaseQuickAdapter<MyMutualOrderBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Starts at 0 and changes only through setCode.
     */
    private int code = 0;
    /**
     * The same list object that is passed to the base adapter, also kept in this field.
     */
    private final ArrayList<MyMutualOrderBean.DataBean.ListBean> data;

    public DemandOrderAdAdapter(ArrayList<MyMutualOrderBean.DataBean.ListBean> data) {
        super(R.layout.order_demend_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMutualOrderBean.DataBean.ListBean bean) {
        TextView cancelView= holder.getView(R.id.iv__order_cancel);
        // A blank or missing date leaves the order_data text as it is.
        if (StringUtils.isNotBlank(bean.getCreateDate())) {
            holder.setText(R.id.order_data, bean.getCreateDate());
        }
        // The repeal view is made visible for every row before any status check.
        holder.setVisible(R.id.iv__order_repeal,true);
        // 当前状态 101待审核 201 发布中 205待服务 301服务中 401已完成  取消状态 105已退回
        if (bean.getOrderStatus() == 101) {
            holder.setText(R.id.order_status, "待审核");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dqr);
            holder.setVisible(R.id.iv__order_cancel,true);
        }
        if (bean.getOrderStatus() == 201) {
            holder.setText(R.id.order_status, "发布中");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dqr);
            holder.setVisible(R.id.iv__order_cancel,true);
        }
        if (bean.getOrderStatus() == 205) {
            holder.setText(R.id.order_status, "待服务");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dfw);
            holder.setVisible(R.id.iv__order_cancel,true);
        }
        if (bean.getOrderStatus() == 301) {
            holder.setText(R.id.order_status, "服务中");
            holder.setTextColorRes(R.id.order_status, R.color.vo_dfw);
            holder.setVisible(R.id.iv__order_cancel,false);
        }
        if (bean.getOrderStatus() == 401) {
            holder.setText(R.id.order_status, "已完成");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
            holder.setVisible(R.id.iv__order_cancel,false);
        }
        if (bean.getOrderStatus() == 105) {
            holder.setText(R.id.order_status, "已退回");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
            holder.setVisible(R.id.iv__order_cancel,false);
        }

        // Statuses 102, 103, 104, 106 and 202 all collapse into a single '已关闭' label, with the
        // cancel view hidden.
        if (bean.getOrderStatus() == 102 || bean.getOrderStatus() == 103 || bean.getOrderStatus() == 104 || bean.getOrderStatus() == 106 || bean.getOrderStatus() == 202) {
            holder.setText(R.id.order_status, "已关闭");
            holder.setTextColorRes(R.id.order_status, R.color.vo_fwz);
            holder.setVisible(R.id.iv__order_cancel,false);
        }

        // The title is filled only when the first goods entry has a name; otherwise it is cleared.
        if (bean.getGoodsVoList() != null && !bean.getGoodsVoList().isEmpty() && StringUtils.isNotBlank(bean.getGoodsVoList().get(0).getGoodsName())) {
            holder.setText(R.id.tv_dem_title, "技能标题：" + bean.getGoodsVoList().get(0).getGoodsName());
        } else {
            holder.setText(R.id.tv_dem_title, "");
        }

        // A blank message falls back to '具体需求：无', so the subtitle line always has content.
        if (StringUtils.isNotBlank(bean.getMessage())) {
            holder.setText(R.id.tv_dem_subtitle, "具体需求：" + bean.getMessage());
        } else {
            holder.setText(R.id.tv_dem_subtitle, "具体需求：无");
        }

        // Concatenating with an empty string turns the price into text, whatever its type, before
        // it is set.
        holder.setText(R.id.tv_ad_price, bean.getActualPrice()+"");

    }

    /**
     * Stores the code and calls notifyDataSetChanged, so every bound row is redrawn through
     * convert.
     */
    public void setCode(int code) {
        this.code = code;
        notifyDataSetChanged();
    }

    public int getCode() {
        return code;
    }
}
