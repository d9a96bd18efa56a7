/*
 * Draws each parking space of one lot, showing its code, its validity period and one of three
 * badge buttons picked by its type, plus a divider between rows. The divider logic reads the list
 * given to the constructor, so that list must be the one this adapter displays.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.PropertyPaymentBean;

public class PropertyPaymentItemAdapter extends BaseQuickAdapter<PropertyPaymentBean.DataBean.ParkAndnoParkDTOSBean, BaseViewHolder> {

    private List<PropertyPaymentBean.DataBean.ParkAndnoParkDTOSBean> data;

    public PropertyPaymentItemAdapter(List<PropertyPaymentBean.DataBean.ParkAndnoParkDTOSBean> data) {
        super(R.layout.item_property_item_view, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, PropertyPaymentBean.DataBean.ParkAndnoParkDTOSBean item) {
        holder.setText(R.id.tv_park_name, item.getParkCode());
        // With several rows the divider is hidden only on the last row, and a single row hides it
        // too. For example, with three spaces, rows 0 and 1 show it and row 2 hides it.
        if (data != null && data.size() > 1 && holder.getLayoutPosition() == data.size() - 1) {
            holder.setGone(R.id.line, true);
        } else {
            if (data != null && data.size() == 1) {
                holder.setGone(R.id.line, true);
            } else {
                holder.setVisible(R.id.line, true);
            }
        }
        // Both times longer than 10 characters are cut to their first 10. Otherwise both are shown
        // whole, the same rule as in PropertyPaymentAdapter.
        if (item.getStartTime().length() > 10 && item.getEndTime().length() > 10) {
            holder.setText(R.id.tv_park_time, "车位有效期：" + item.getStartTime().substring(0, 10) + "至" + item.getEndTime().substring(0, 10));
        } else {
            holder.setText(R.id.tv_park_time, "车位有效期：" + item.getStartTime() + "至" + item.getEndTime());
        }
        // Type "0" shows only btn_owner, "1" only btn_first and "2" only btn_share. Any other
        // value leaves the three buttons as this reused holder last had them.
        switch (item.getType()) {
            case "0":
                holder.setVisible(R.id.btn_owner, true);
                holder.setGone(R.id.btn_share, true);
                holder.setGone(R.id.btn_first, true);
                break;
            case "1":
                holder.setGone(R.id.btn_owner, true);
                holder.setGone(R.id.btn_share, true);
                holder.setVisible(R.id.btn_first, true);
                break;
            case "2":

                holder.setGone(R.id.btn_owner, true);
                holder.setVisible(R.id.btn_share, true);
                holder.setGone(R.id.btn_first, true);
                break;
        }

    }

}
