/*
 * Lists a product's attribute name and value pairs, one row per AttributesBean. Each row puts the
 * attribute into the name view and its value into the info view.
 */
package vip.alleys.qianji_app.ui.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;

public class MallShopInfoAdapter extends BaseQuickAdapter<ShopDetailBean.DataBean.AttributesBean, BaseViewHolder> {


    public MallShopInfoAdapter(@Nullable List<ShopDetailBean.DataBean.AttributesBean> data) {
        super(R.layout.item_mall_shop_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.AttributesBean item) {
        helper.setText(R.id.tv_item_name, item.getAttribute());
        helper.setText(R.id.tv_item_info, item.getValue());
        // A color is set only when the red flag is true; otherwise the info text keeps whatever
        // color the view currently has.
        if (item.isRedText()){
            helper.setTextColorRes(R.id.tv_item_info,R.color.tv_red_f);
        }
    }
}
