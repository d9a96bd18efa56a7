/*
 * Shows product cards whose picture is sized for a third of the screen width, using the
 * item_zan_shop2 layout. On each bind, convert resizes the picture view to a square and loads the
 * image from a fixed host prefixed to the item's picture path. It then writes the name and the
 * getPriceInteger form of the retail price.
 */
package vip.alleys.qianji_app.ui.mall.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.ui.mall.bean.ShopListBean;

public class MallListAdapter2 extends BaseQuickAdapter<ShopListBean.DataBean, BaseViewHolder> {

    public MallListAdapter2(@Nullable List<ShopListBean.DataBean> data) {
        super(R.layout.item_zan_shop2, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean item) {
        ImageView view = helper.getView(R.id.iv_top);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // This is one third of the screen width minus 24 dp, and integer division drops any
        // remainder. For example, a 1080 px screen where 24 dp is 72 px gives 360 − 72 = 288 px.
        // The height matches, so the picture is square.
        layoutParams.width= DensityUtil.getScreenWidth(getContext())/3-DensityUtil.dp2px(getContext(),24);
        layoutParams.height= DensityUtil.getScreenWidth(getContext())/3-DensityUtil.dp2px(getContext(),24);
        view.setLayoutParams(layoutParams);

        BitmapUtils.bitmap(getContext(), view, "https://image-bucket.example/"+item.getPicUrl());
        helper.setText(R.id.tv_title,item.getName());
        // The price text comes from getPriceInteger applied to the retail price.
        helper.setText(R.id.tv_zf,StringUtils.getPriceInteger(item.getRetailPrice()));
    }
}
