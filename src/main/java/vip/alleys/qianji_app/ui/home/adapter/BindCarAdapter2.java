/*
 * Lists car numbers in item_bind_car3 rows and colours each row's tv_car_esc text by a mode value
 * set through setData. Mode 1 paints it a fixed grey, and any other value restores the view's
 * original colours.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;

public class BindCarAdapter2 extends BaseQuickAdapter<MyCarBean.DataBean, BaseViewHolder> {

    private int indexx=0;

    public BindCarAdapter2(List<MyCarBean.DataBean> data) {
        super(R.layout.item_bind_car3, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean item) {

       helper.setText(R.id.tv_car_number,item.getCarNum());

       TextView esc = helper.getView(R.id.tv_car_esc);
       // The first bind of a view caches its layout-defined ColorStateList in a view tag, so later
       // binds can restore it after grey was applied to a recycled view.
       if (esc.getTag(R.id.tv_car_esc) == null) {
           esc.setTag(R.id.tv_car_esc, esc.getTextColors());
       }
       if(indexx ==1){
           helper.setTextColor(R.id.tv_car_esc, Color.parseColor("#B4B4B4"));
       } else {
           esc.setTextColor((ColorStateList) esc.getTag(R.id.tv_car_esc));
       }

    }

    /**
     * Changes the mode for every row and redraws them all; e.g. setData(1) greys every row, and
     * setData(0) restores them.
     */
    public void setData(int indexx){
        this.indexx=indexx;
        notifyDataSetChanged();
    }


}
