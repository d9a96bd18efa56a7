/*
 * Lists parking codes, writing each entry's code into the name view of whichever row layout the
 * constructor picked.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.ParkCodeBean;

public class MyParkingCodeAdapter extends BaseQuickAdapter<ParkCodeBean.DataBean.ListBean, BaseViewHolder> {

    private boolean isShow;


    /**
     * Uses the common list-row layout, while the two-argument constructor uses the parking-row
     * layout; both must contain tv_parking_name, since convert always writes to it.
     */
    public MyParkingCodeAdapter(List<ParkCodeBean.DataBean.ListBean> data) {
        super(R.layout.item_list_common, data);
    }

    public MyParkingCodeAdapter(List<ParkCodeBean.DataBean.ListBean> data, boolean isShow) {
        super(R.layout.item_parking, data);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkCodeBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_parking_name, item.getParkCode());

    }
}
