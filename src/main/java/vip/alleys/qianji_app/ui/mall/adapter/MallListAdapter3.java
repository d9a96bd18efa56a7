/*
 * Adapter over plain strings that inflates item_zan_shop3 for each list entry. convert writes
 * nothing into the views and never reads the string, so each row shows the layout exactly as
 * inflated.
 */
package vip.alleys.qianji_app.ui.mall.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;

public class MallListAdapter3 extends BaseQuickAdapter<String, BaseViewHolder> {

    public MallListAdapter3(@Nullable List<String> data) {
        super(R.layout.item_zan_shop3, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }

}
