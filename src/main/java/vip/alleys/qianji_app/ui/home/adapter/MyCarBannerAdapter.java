/*
 * Binds cars into banner rows showing the plate number over a background image picked by the
 * plate's length.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;

public class MyCarBannerAdapter extends BaseQuickAdapter<MyCarBean.DataBean, BaseViewHolder> {

    public MyCarBannerAdapter(List<MyCarBean.DataBean> data) {
        super(R.layout.item_my_car_banner, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean item) {
        // getCarNum must be non-null, since its length is read right after the text is set.
        helper.setText(R.id.tv_car_num, item.getCarNum());
        // plates longer than seven characters get the green background
        if (item.getCarNum().length()>7){
            // For example, an eight-character plate lands here, while exactly seven characters
            // takes the blue branch.
            helper.setImageResource(R.id.iv_image,R.mipmap.bg_car_grenn);
        }else{
            helper.setImageResource(R.id.iv_image,R.mipmap.bg_car_blue);
        }


    }
}
