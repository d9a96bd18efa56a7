/*
 * Lists renewal plans. Each row shows the plan's name, length in days and current price, plus a
 * crossed-out earlier price when one differs. It also shows the expiry that adding the plan's days
 * to the end time given at construction would produce. Checking or unchecking a plan's box posts
 * that plan on the default EventBus, so selection is handled by whoever subscribes.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.RenewBean;

public class RenewAdapter extends BaseQuickAdapter<RenewBean, BaseViewHolder> {

    private String endTime;

    public RenewAdapter(List<RenewBean> data, String endTime) {
        super(R.layout.item_renew, data);
        this.endTime = endTime;
    }

    @Override
    protected void convert(BaseViewHolder holder, RenewBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_time, "有效期：" + item.getDays() + "天");
        Log.e("rx", "convert: " + endTime + "--" + TimeUtils.getCurrentTimeInStringTwo());
        // The same endTime is used for every row, and only the day count varies per plan.
        holder.setText(R.id.tv_renew_time, "充值后到期时间：" + TimeUtils.addDate(endTime, item.getDays()));
        holder.setText(R.id.tv_pay_num, "￥" + item.getCurrentPrice());
        TextView tv_pay_num_old = holder.getView(R.id.tv_pay_num_old);
        // setFlags replaces the paint's existing flags with exactly strike-through plus
        // anti-aliasing.
        tv_pay_num_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The old price is shown only when it is non-blank and compares unequal to the current
        // price. Otherwise the text is cleared so a reused row does not keep an earlier plan's
        // price.
        if (StringUtils.isNotBlank(item.getOldPrice()) && item.getOldPrice().compareTo(item.getCurrentPrice()) != 0) {
            tv_pay_num_old.setText("￥" + item.getOldPrice());
        } else {
            tv_pay_num_old.setText("");
        }
        CheckBox checkBox = holder.getView(R.id.ck_bind_car);
        // The listener is detached before setChecked, so restoring a recycled row's state posts no
        // event and only a user's change reaches the bus.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelect());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
