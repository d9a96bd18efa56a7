/*
 * Fills each audit-list row from an item: parking name, car number, creation day and a review
 * status with a color chosen by checkVal. Text fields are written only when the item has a value
 * for them.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.AotOderBean;

public class AoditOrderAdapter extends BaseQuickAdapter<AotOderBean.DataBean.ListBean, BaseViewHolder> {
    public AoditOrderAdapter(List<AotOderBean.DataBean.ListBean> list) {
        // Rows are inflated from item_audit and read from the list passed in.
        super(R.layout.item_audit, list);
    }


    private int code = 0;
    // Shows the audit status text and color for each check value
    @Override
    protected void convert(BaseViewHolder holder, AotOderBean.DataBean.ListBean item) {
    // Empty fields are skipped rather than cleared, so a recycled row keeps the text it showed for
    // its previous item.
    if (StringUtils.isNotBlank(item.getParkingName())){
            holder.setText(R.id.tv_name,item.getParkingName());
        }
    if (StringUtils.isNotBlank(item.getCarNum())){
            holder.setText(R.id.tv_aoit_carnumber,item.getCarNum());
       }
        if (StringUtils.isNotBlank(item.getCreateDate())){
            // Keeps the first ten characters, e.g. yyyy-MM-dd from yyyy-MM-dd HH:mm:ss. A
            // non-blank value shorter than ten throws StringIndexOutOfBoundsException.
            holder.setText(R.id.tv_time,item.getCreateDate().substring(0,10));
        }
        // The values 0 to 3 map to pending, approved, rejected and expired. Any other value leaves
        // the status view as it was.
        if (item.getCheckVal()==0){
            holder.setText(R.id.tv_status,"待审核");
            holder.setTextColorRes(R.id.tv_status,R.color.aut_yellow);
        }if (item.getCheckVal()==1){
            holder.setText(R.id.tv_status,"已通过");
            holder.setTextColorRes(R.id.tv_status,R.color.tv_repeal);
        }if (item.getCheckVal()==2){
            holder.setText(R.id.tv_status,"已拒绝");
            holder.setTextColorRes(R.id.tv_status,R.color.vo_dfw);
        }if (item.getCheckVal()==3){
            holder.setText(R.id.tv_status,"已失效");
            holder.setTextColorRes(R.id.tv_status,R.color.tv_gray2);
        }


    }
}
