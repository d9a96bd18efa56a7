/*
 * Shows product cards whose picture is sized for half the screen width. On each bind, convert
 * resizes the picture view to a square and then loads the image from a fixed host prefixed to the
 * item's picture path. It also writes the name and the retail price into the card. The price text
 * is whatever StringUtils.getPriceInteger returns for the raw retail price.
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

public class MallListAdapter extends BaseQuickAdapter<ShopListBean.DataBean, BaseViewHolder> {

    public MallListAdapter(@Nullable List<ShopListBean.DataBean> data) {
        super(R.layout.item_zan_shop, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean item) {
        ImageView view = helper.getView(R.id.iv_top);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // This is half the screen width minus 15 dp, recomputed on every bind. For example, on a
        // 1080 px screen where 15 dp is 45 px, it gives 540 − 45 = 495 px. The height uses the
        // same expression, so the image stays square.
        layoutParams.width= DensityUtil.getScreenWidth(getContext())/2-DensityUtil.dp2px(getContext(),15);
        layoutParams.height= DensityUtil.getScreenWidth(getContext())/2-DensityUtil.dp2px(getContext(),15);
        view.setLayoutParams(layoutParams);

        BitmapUtils.bitmap(getContext(), view, "https://image-bucket.example/"+item.getPicUrl());
        helper.setText(R.id.tv_title,item.getName());
        // The raw retail price goes through getPriceInteger before display, so the shown text is
        // that helper's result rather than the stored value.
        helper.setText(R.id.tv_zf,StringUtils.getPriceInteger(item.getRetailPrice()));

    }

}
