/*
 * Binds parking entries into the same row layout as the city list. It writes the parking name and
 * toggles the type label with a flag chosen at construction.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;

public class MyParkingAdapter extends BaseQuickAdapter<ParkingBean, BaseViewHolder> {

    /**
     * Left false by the one-argument constructor, so the type label is then hidden on every row.
     */
    private boolean isShow;


    public MyParkingAdapter(List<ParkingBean> data) {
        super(R.layout.item_parking, data);
    }

    public MyParkingAdapter(List<ParkingBean> data, boolean isShow) {
        super(R.layout.item_parking, data);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingBean item) {
        // Only a non-blank parking name is written; a blank one clears the text the view
        // already holds.
        if (StringUtils.isNotBlank(item.getParkingName())){
            helper.setText(R.id.tv_parking_name, item.getParkingName());
        } else {
            helper.setText(R.id.tv_parking_name, "");
        }
        // Visibility is applied again on every bind, so a recycled row always matches this
        // adapter's flag.
        helper.setVisible(R.id.tv_parking_type, isShow);

    }
}
