/*
 * Shows product cards with the same item_zan_shop layout as MallListAdapter. Here, though, it
 * sizes the whole ll_all container rather than the picture view. Each bind makes the container a
 * square of half the screen width minus 20 dp. It then loads the picture from a fixed host plus
 * the item's picture path into iv_top and writes the name and the getPriceInteger form of the
 * retail price.
 */
package vip.alleys.qianji_app.ui.mall.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.ui.mall.bean.ShopListBean;

public class MallListAdapter5 extends BaseQuickAdapter<ShopListBean.DataBean, BaseViewHolder> {

    public MallListAdapter5(@Nullable List<ShopListBean.DataBean> data) {
        super(R.layout.item_zan_shop, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean item) {
        ImageView view = helper.getView(R.id.iv_top);

        // Only the layout params of this container are changed; the picture view's own params are
        // left as the layout defines them.
        ShapeLinearLayout all = helper.getView(R.id.ll_all);

        ViewGroup.LayoutParams layoutParams = all.getLayoutParams();
        // For example, on a 1080 px screen where 20 dp is 60 px, this gives 540 − 60 = 480 px for
        // both width and height.
        layoutParams.width= DensityUtil.getScreenWidth(getContext())/2-DensityUtil.dp2px(getContext(),20);
        layoutParams.height= DensityUtil.getScreenWidth(getContext())/2-DensityUtil.dp2px(getContext(),20);
        all.setLayoutParams(layoutParams);

        BitmapUtils.bitmap(getContext(), view, "https://image-bucket.example/"+item.getPicUrl());
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_zf, StringUtils.getPriceInteger(item.getRetailPrice()));

    }

}
