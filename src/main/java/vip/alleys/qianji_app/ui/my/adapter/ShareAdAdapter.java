/*
 * Binds shared-parking records into order_share_item rows. Each optional field is written only
 * when it is non-null. status decides both the status label and whether the iv__order_again view
 * shows.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.ShareBean;

public class ShareAdAdapter extends BaseQuickAdapter<ShareBean.DataBean.ListBean, BaseViewHolder> {
    public ShareAdAdapter(ArrayList<ShareBean.DataBean.ListBean> data) {
        super(R.layout.order_share_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareBean.DataBean.ListBean item) {
        // Fetched as a TextView so both branches below can toggle its visibility.
        TextView tvResult = helper.getView(R.id.iv__order_again);
        if (item.getParkingName()!=null) {
            helper.setText(R.id.tv_home_ad_name,item.getParkingName().toString());
        }
        if (item.getParkCode()!=null){
            helper.setText(R.id.share_car_data,item.getParkCode());
        }
        // Status 1 shows "共享中" and hides tvResult. Every other status shows "已结束" and makes
        // tvResult visible, so each bind resets both the label and the visibility.
        if (item.getStatus() == 1) {
            helper.setText(R.id.iv_delete_order,"共享中");
            tvResult.setVisibility(View.GONE);
        } else {
            tvResult.setVisibility(View.VISIBLE);
            helper.setText(R.id.iv_delete_order,"已结束");
        }
        if (item.getCreateDate() != null) {
            // Keeps only the first ten characters of createDate, so the string must have at least
            // ten characters for substring to succeed.
            String time = item.getCreateDate().substring(0, 10);
            helper.setText(R.id.tv_creade, "创建日期："+time);
        }
        if (item.getCode()!=null){
            helper.setText(R.id.tv_order_id,"订单编号："+item.getCode());
        }
    }
}
