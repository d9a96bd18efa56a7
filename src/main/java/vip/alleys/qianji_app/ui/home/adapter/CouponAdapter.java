/*
 * Binds parking coupons. Each row shows the parking name, a voucher title built from type and
 * amount, a status image, one type-specific button, the validity text and the bound car. Status
 * and end time together pick the status image and whether the bind-car button shows; type alone
 * picks which of four buttons is visible.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.CouponListBean;
import vip.alleys.qianji_app.utils.RxTextTool;

public class CouponAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {

    public CouponAdapter(List<CouponListBean.DataBean.ListBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_parking_name, item.getParkingName());
        // Type 3 gets a fixed full-free title and type 1 appends the amount to a cash-voucher
        // suffix, so amount 5 gives "5元停车代金券". Every other type, including 2 and 4, is titled in
        // hours.
        if (item.getType() == 3) {
            helper.setText(R.id.tv_voucher_name, "当次停车全免券");
        } else if (item.getType() == 1) {
            helper.setText(R.id.tv_voucher_name, item.getAmount() + "元停车代金券");
        } else {
            helper.setText(R.id.tv_voucher_name, item.getAmount() + "小时停车券");
        }

        // Both buttons are re-enabled on every bind because only the expired branch below disables
        // them, and views are recycled between coupons.
        helper.setEnabled(R.id.btn_status_timer, true);
        helper.setEnabled(R.id.btn_status_voucher, true);
        // Status 0 with compareDate true shows the not-used image and the bind-car button. Status
        // 1 shows the used image, and status 0 with compareDate false shows the expired image and
        // disables both buttons; both of these hide the bind-car button.
        if (item.getStatus() == 0 && TimeUtils.compareDate(item.getEndTime())) {
            helper.setImageResource(R.id.iv_voucher_status, R.mipmap.ic_voucher_not_used);
            helper.setVisible(R.id.btn_bind_Car, true);
        } else if (item.getStatus() == 1) {
            helper.setImageResource(R.id.iv_voucher_status, R.mipmap.ic_voucher_used);
            helper.setGone(R.id.btn_bind_Car, true);
        } else if (item.getStatus() == 0 && !TimeUtils.compareDate(item.getEndTime())) {
            helper.setImageResource(R.id.iv_voucher_status, R.mipmap.ic_voucher_expire);
            helper.setEnabled(R.id.btn_status_timer, false);
            helper.setEnabled(R.id.btn_status_voucher, false);
            helper.setGone(R.id.btn_bind_Car, true);
        }

        Button btnStatusTimer = helper.getView(R.id.btn_status_timer);
        // Types 1 to 4 each leave exactly one of the voucher, timer, free and add-time buttons
        // visible and collapse the other three.
        if (item.getType() == 1) {
            helper.setVisible(R.id.btn_status_voucher, true);
            helper.setGone(R.id.btn_status_timer, true);
            helper.setGone(R.id.btn_status_free, true);
            helper.setGone(R.id.btn_status_add_time, true);
        } else if (item.getType() == 2) {
            helper.setGone(R.id.btn_status_voucher, true);
            helper.setGone(R.id.btn_status_free, true);
            helper.setGone(R.id.btn_status_add_time, true);
            helper.setVisible(R.id.btn_status_timer, true);
        } else if (item.getType() == 3) {
            helper.setVisible(R.id.btn_status_free, true);
            helper.setGone(R.id.btn_status_voucher, true);
            helper.setGone(R.id.btn_status_timer, true);
            helper.setGone(R.id.btn_status_add_time, true);
        } else if (item.getType() == 4) {
            helper.setVisible(R.id.btn_status_add_time, true);
            helper.setGone(R.id.btn_status_voucher, true);
            helper.setGone(R.id.btn_status_timer, true);
            helper.setGone(R.id.btn_status_free, true);
        }


        // The validity line is the prefix followed, in black, by fixed long-term text when isLong
        // is 1, or else by the raw end time.
        if (item.getIsLong() == 1) {
            RxTextTool.getBuilder("有效期：").append("长期有效")
                    .setForegroundColor(getContext().getResources().getColor(R.color.black))
                    .into(helper.getView(R.id.tv_voucher_lifespan));
        } else {
            RxTextTool.getBuilder("有效期：").append(item.getEndTime())
                    .setForegroundColor(getContext().getResources().getColor(R.color.black))
                    .into(helper.getView(R.id.tv_voucher_lifespan));
        }

        // A non-blank plate shows under the bound-car label and relabels the button to change the
        // car; a blank one shows the unbound text and a bind label.
        if (StringUtils.isNotBlank(item.getCarNum())) {
            RxTextTool.getBuilder("绑定车辆：").append(item.getCarNum())
                    .setForegroundColor(getContext().getResources().getColor(R.color.black))
                    .into(helper.getView(R.id.tv_voucher_bind_car));
            helper.setText(R.id.btn_bind_Car, "更换车辆");
        } else {
            helper.setText(R.id.tv_voucher_bind_car, "未绑定车辆");
            helper.setText(R.id.btn_bind_Car, "绑定车辆");
        }
    }
}
