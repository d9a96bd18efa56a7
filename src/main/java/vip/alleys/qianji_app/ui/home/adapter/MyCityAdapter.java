/*
 * Binds each city entry's name into the shared parking-row layout, and shows or hides that row's
 * type label by one flag fixed at construction.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.CityBean;

public class MyCityAdapter extends BaseQuickAdapter<CityBean.DataBean, BaseViewHolder> {

    /**
     * Defaults to false, so the one-argument constructor hides the type label on every row.
     */
    private boolean isShow;


    public MyCityAdapter(List<CityBean.DataBean> data) {
        super(R.layout.item_parking, data);
    }

    public MyCityAdapter(List<CityBean.DataBean> data, boolean isShow) {
        super(R.layout.item_parking, data);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.DataBean item) {
        helper.setText(R.id.tv_parking_name, item.getName());
        helper.setVisible(R.id.tv_parking_type, isShow);

    }
}
