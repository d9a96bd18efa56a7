/*
 * Renders mall orders, filling each row from the order and its first goods entry. A row shows
 * goods name, creation time, price, order number and picture. A status label and the visibility of
 * a button are then chosen from the numeric order status. Blank fields are skipped rather than
 * cleared. timeCount is a separate helper that starts a one-second countdown and writes the
 * remaining time into a given TextView.
 */
package vip.alleys.qianji_app.ui.mall.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.mall.bean.MallIOrdBean;

public class MyOrderAdapter extends BaseQuickAdapter<MallIOrdBean.DataBean.ListBean, BaseViewHolder> {


    public MyOrderAdapter(@Nullable List<MallIOrdBean.DataBean.ListBean> data) {
        super(R.layout.item_my_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallIOrdBean.DataBean.ListBean item) {
        // Index 0 is read with no size check, so each order must carry at least one goods entry.
        // Only that first entry is shown, even when there are several.
        MallIOrdBean.DataBean.ListBean.GoodsVoListBean goodsVoListBean = item.getGoodsVoList().get(0);
        Log.e("11", "convert: " + item.getId());
        if (StringUtils.isNotBlank(goodsVoListBean.getGoodsName())) {
            helper.setText(R.id.tv_order_item_name, goodsVoListBean.getGoodsName());
        }
        if (StringUtils.isNotBlank(item.getCreateDate())) {
            helper.setText(R.id.tv_order_item_time, item.getCreateDate().toString());
        }
        if (StringUtils.isNotBlank(goodsVoListBean.getPrice())) {
            helper.setText(R.id.tv_order_item_price, StringUtils.getPriceInteger(goodsVoListBean.getPrice()) + "");
        }
        if (StringUtils.isNotBlank(item.getOrderSn())) {
            helper.setText(R.id.tv_order_item_code, "订单号：" + item.getOrderSn());
        }
        // getGoodsInfoVO() is dereferenced before the blank check, so a goods entry needs non-null
        // goods info.
        if (StringUtils.isNotBlank(goodsVoListBean.getGoodsInfoVO().getPicUrl())) {
            BitmapUtils.bitmapBanner(getContext(), helper.getView(R.id.iv_order_item_img), "https://image-bucket.example/" + goodsVoListBean.getGoodsInfoVO().getPicUrl());
        }
        // The button appears only for status 101, the code the switch below labels awaiting
        // payment (待付款).
        if (item.getOrderStatus() == 101) {
            helper.setVisible(R.id.btn_order_item_over, true);
        } else {
            helper.setVisible(R.id.btn_order_item_over, false);
        }
        // Codes 102, 103 and 104 share the closed label (已关闭), 106 maps to overdue (已超期), 201 to
        // awaiting pickup (待取货) and 401 to completed (已完成). Any other code leaves the label text
        // unchanged.
        switch (item.getOrderStatus()) {
            case 101:
                helper.setText(R.id.tv_order_studus, "待付款");
                break;
            case 102:
            case 103:
            case 104:
                helper.setText(R.id.tv_order_studus, "已关闭");
                break;
            case 106:
                helper.setText(R.id.tv_order_studus, "已超期");
                break;
            case 201:
                helper.setText(R.id.tv_order_studus, "待取货");
                break;
            case 401:
                helper.setText(R.id.tv_order_studus, "已完成");
                break;
        }
    }

    // 时间倒计时
    public void timeCount(long s, TextView textView) {
        // The duration is s seconds converted to milliseconds, with a 1000 ms tick. For example, s
        // = 90 runs for 90,000 ms and ticks about once per second.
        CountDownTimer countDownTimer = new CountDownTimer(s * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 89,400 ms remaining passes 89 to TimeUtils.cal
                // for formatting.
                textView.setText("剩余时间： " + TimeUtils.cal(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }
        };
        // The timer lives only in a local variable, so the method returns no handle to it once
        // started.
        countDownTimer.start();
    }

}
