/*
 * Shows each car with a checkbox in item_bind_car2 rows so unbound cars can be picked. Toggling an
 * unbound car's checkbox stores the choice in its isSelect flag and switches the row background
 * between a green-outline and a white rounded drawable. It also posts an empty MyCarBean on the
 * default EventBus so subscribers can re-read the selections. Bound cars show a checked, disabled
 * box and are ignored by the listener.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;

public class BindCarNewAdapter extends BaseQuickAdapter<MyCarBean.DataBean, BaseViewHolder> {

    public BindCarNewAdapter(List<MyCarBean.DataBean> data) {
        super(R.layout.item_bind_car2, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCarBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_car_num,item.getCarNum());
        baseViewHolder.setText(R.id.tv_car_brand,item.getCarBrand());
        CheckBox ck_bind_car=baseViewHolder.getView(R.id.ck_bind_car);
        // The listener is attached before the checked state is restored below, so setChecked calls
        // made while binding also run it. For an unbound car they write back the same isSelect
        // value, apply the matching background and post an event.
        ck_bind_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!item.isBind()) {
                    if (isChecked) {
                        item.setSelect(true);
                        baseViewHolder.setBackgroundResource(R.id.rl_car,R.drawable.bg_common_green_line);
                    } else {
                        item.setSelect(false);
                        baseViewHolder.setBackgroundResource(R.id.rl_car,R.drawable.bg_common_withe_round);
                    }

                    EventBus.getDefault().post(new MyCarBean());
                }
            }
        });
        if(!item.isBind()){
            baseViewHolder.setImageResource(R.id.iv_car,R.mipmap.icon_ybcl);
            boolean select = item.isSelect();
            // Forcing false first makes a later setChecked(true) a real change, so the listener
            // fires and applies the green background even when the recycled box was already
            // checked.
            ck_bind_car.setChecked(false);
            ck_bind_car.setEnabled(true);
            if (select) {
                ck_bind_car.setChecked(true);
            } else {
                ck_bind_car.setChecked(false);
            }
        }else{
            // Bound cars get a fixed white background and a checked, disabled box; the listener's
            // isBind check skips them.
            baseViewHolder.setImageResource(R.id.iv_car,R.mipmap.icon_wbcl);
            baseViewHolder.setBackgroundResource(R.id.rl_car,R.drawable.bg_common_withe_round);
            ck_bind_car.setChecked(true);
            ck_bind_car.setEnabled(false);
        }
    }



}
