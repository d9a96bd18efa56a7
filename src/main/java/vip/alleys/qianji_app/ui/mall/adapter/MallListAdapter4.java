/*
 * Shows product cards in the item_zan_shop4 layout with a picture sized for a third of the screen
 * width. On each bind, convert squares the picture view and loads the image from a fixed host plus
 * the item's picture path. It then fills the title and the getPriceInteger form of the retail
 * price.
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

public class MallListAdapter4 extends BaseQuickAdapter<ShopListBean.DataBean, BaseViewHolder> {

    public MallListAdapter4(@Nullable List<ShopListBean.DataBean> data) {
        super(R.layout.item_zan_shop4, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean item) {
        ImageView view = helper.getView(R.id.iv_top);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // This is one third of the screen width minus 18 dp. For example, a 1080 px screen where
        // 18 dp is 54 px gives 360 − 54 = 306 px, and the equal height keeps it square.
        layoutParams.width= DensityUtil.getScreenWidth(getContext())/3-DensityUtil.dp2px(getContext(),18);
        layoutParams.height= DensityUtil.getScreenWidth(getContext())/3-DensityUtil.dp2px(getContext(),18);
        view.setLayoutParams(layoutParams);

        BitmapUtils.bitmap(getContext(), view, "https://image-bucket.example/"+item.getPicUrl());
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_zf,StringUtils.getPriceInteger(item.getRetailPrice()));
    }


}
