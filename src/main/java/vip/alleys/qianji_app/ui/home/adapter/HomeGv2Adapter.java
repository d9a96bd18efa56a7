/*
 * Binds home entries to a row with two title lines and a background set from a resource id.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.HomeGvBean;

public class HomeGv2Adapter extends BaseQuickAdapter<HomeGvBean, BaseViewHolder> {

public HomeGv2Adapter(List<HomeGvBean> data) {
        super(R.layout.home_gv_item2, data);
        }

@Override
protected void convert(BaseViewHolder helper, HomeGvBean item) {
        // Each title is set only when its value is non-null, so a null keeps the text the recycled
        // view already showed.
        if (item.getName() != null) {
        helper.setText(R.id.tv_home_gv_title, item.getName());
        }
        if (item.getName2()!=null){
        helper.setText(R.id.tv_home_gv_title2,item.getName2());
        }
        // getUrl() holds a drawable resource id here
        helper.setBackgroundResource(R.id.rl_top,item.getUrl());

}
}
