/*
 * Lists bound cars' codes in item_bind_car3 rows. After setData(1) redraws the list, each row's
 * tv_car_esc text is painted a fixed grey.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.BindCar;

public class BindCarAdapter3 extends BaseQuickAdapter<BindCar.DataBean, BaseViewHolder> {

    private int indexx=0;
    public BindCarAdapter3(List<BindCar.DataBean> data) {
        super(R.layout.item_bind_car3, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BindCar.DataBean item) {

       helper.setText(R.id.tv_car_number,item.getCarCode());

       // Only mode 1 sets a colour; other values leave the view's current colour as it is.
       if(indexx ==1){
           helper.setTextColor(R.id.tv_car_esc, Color.parseColor("#B4B4B4"));
       }

    }

    /**
     * Stores the mode and redraws every row so convert applies it.
     */
    public void setData(int indexx){
        this.indexx=indexx;
        notifyDataSetChanged();
    }


}
