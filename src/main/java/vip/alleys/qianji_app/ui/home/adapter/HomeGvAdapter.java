/*
 * Binds home entries to an icon-only row, setting the icon from the resource id each entry
 * carries; no text or click handling is done here.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.HomeGvBean;

public class HomeGvAdapter extends BaseQuickAdapter<HomeGvBean, BaseViewHolder> {

    public HomeGvAdapter(List<HomeGvBean> data) {
        super(R.layout.home_gv_item3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGvBean item) {
        // getUrl() holds a drawable resource id here
        helper.setImageResource(R.id.iv_home_gv_icon, item.getUrl());


    }
}
