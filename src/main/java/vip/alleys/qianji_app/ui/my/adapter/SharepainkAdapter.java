/*
 * Lists the parking spaces of a share order in item_selete rows. Each row shows one text: the
 * space code and the parking name joined by a space.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.ShareOrderDetailBean;

public class SharepainkAdapter extends BaseQuickAdapter<ShareOrderDetailBean.DataBean.ParkDTOSBean, BaseViewHolder> {

    public SharepainkAdapter(List<ShareOrderDetailBean.DataBean.ParkDTOSBean> data) {
        super(R.layout.item_selete, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareOrderDetailBean.DataBean.ParkDTOSBean item) {

        // Only the name is checked for null. Java string concatenation turns a null code into the
        // text "null" before the name.
        if (item.getParkingName() != null) {
            helper.setText(R.id.iv_show, item.getParkCode() + " " + item.getParkingName());//车位编号名称
        }
    }


}
