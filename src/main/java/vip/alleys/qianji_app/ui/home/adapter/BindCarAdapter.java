/*
 * Binds each car's number and brand into item_bind_car rows and labels the bind button with one of
 * two fixed texts chosen by the car's isBind flag.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;

public class BindCarAdapter extends BaseQuickAdapter<MyCarBean.DataBean, BaseViewHolder> {

    public BindCarAdapter(List<MyCarBean.DataBean> data) {
        super(R.layout.item_bind_car, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean item) {

        helper.setText(R.id.tv_car_num,item.getCarNum());
        helper.setText(R.id.tv_car_brand,item.getCarBrand());
        ShapeButton shapeButton=helper.getView(R.id.btn_bind);
        // Both branches set the text, so a recycled row never keeps the label of a car it showed
        // earlier.
        if(item.isBind()){
            shapeButton.setText("解绑");
        }else{
            shapeButton.setText("绑定");

        }
    }



}
