/*
 * Fills each earnings row with duration, amount and creation day from an item. Any of the three is
 * left untouched when its source is blank or equals the -1 sentinel.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.EarningsBean;

public class EarningsAdapter extends BaseQuickAdapter<EarningsBean.DataBean.ListBean, BaseViewHolder> {
public EarningsAdapter(ArrayList<EarningsBean.DataBean.ListBean> list) {
        super(R.layout.earnings_ad_item, list);
        }

@Override
protected void convert(BaseViewHolder holder, EarningsBean.DataBean.ListBean item) {
        if (StringUtils.isNotBlank(item.getOrderActLength())){
            holder.setText(R.id.tv_duration,item.getOrderActLength());
        }

        // -1 marks a missing amount. Any other value, e.g. 5, is shown as 5分.
        if (item.getAmount() != -1){
            holder.setText(R.id.tv_score,item.getAmount()+"分");
        }

        if (StringUtils.isNotBlank(item.getCreateDate())){
            // Shows only the first ten characters, the date part. A non-blank value shorter than
            // ten throws StringIndexOutOfBoundsException.
            holder.setText(R.id.tv_data,item.getCreateDate().substring(0,10));
        }
        }
        }
