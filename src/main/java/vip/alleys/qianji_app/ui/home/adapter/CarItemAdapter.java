/*
 * Binds each car entry into the contact row layout, putting its name in the name view.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.CarBean;

public class CarItemAdapter extends BaseQuickAdapter<CarBean.DataBean, BaseViewHolder> {

    public CarItemAdapter(List<CarBean.DataBean> data) {
        super(R.layout.item_contact, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean.DataBean item) {
        helper.setText(R.id.tv_contact_name,item.getName());
        // The avatar view is collapsed rather than left invisible, so it takes no space in the
        // row.
        helper.setGone(R.id.iv_contact,true);
    }
}
