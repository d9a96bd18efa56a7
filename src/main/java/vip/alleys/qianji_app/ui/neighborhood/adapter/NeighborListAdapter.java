/*
 * Binds neighbourhood item cards with a cover image sized from the screen width, the item name,
 * and a price line that depends on the item type. Type 1 shows the retail price in points with the
 * price tag. Any other type shows "面议" with the face tag.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.FreeNeiBean;
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.utils.RxTextTool;

public class NeighborListAdapter extends BaseQuickAdapter<FreeNeiBean.DataBean.ListBean, BaseViewHolder> {


    public NeighborListAdapter(List<FreeNeiBean.DataBean.ListBean> list) {
        super(R.layout.item_neighbor, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeNeiBean.DataBean.ListBean bean) {
        ImageView img = helper.getView(R.id.iv_top);
        ViewGroup.LayoutParams params = img.getLayoutParams();
        // The height is half the screen width minus 22 dp. With a 1080-pixel-wide screen and 22 dp
        // equal to 66 pixels, the height is 540 − 66 = 474 pixels.
        params.height = (DensityUtil.getScreenWidth(getContext()) / 2) - (DensityUtil.dp2px(getContext(), 22.0F));
        img.setLayoutParams(params);

        // The bean holds only a relative picture path, which is joined to a fixed image host here.
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_top), "https://images.example/" + bean.getPicUrl());
        helper.setText(R.id.tv_title, bean.getName());
        // Both branches set both tags, so a recycled row never keeps the tag from a different item
        // type.
        if (bean.getType() == 1) {
            helper.setVisible(R.id.tv_price_tag, true);
            helper.setGone(R.id.tv_face_tag, true);
            // A price with a dot keeps only its whole part, so "12.50" becomes "12 积分". A blank
            // price, or one without a dot, is appended unchanged.
            if (StringUtils.isNotBlank(bean.getRetailPrice()) && bean.getRetailPrice().contains(".")) {

                RxTextTool.getBuilder("")
                        .append(bean.getRetailPrice().substring(0, bean.getRetailPrice().indexOf(".")))
                        .append(" 积分")
                        .setProportion(0.7f)
                        .into(helper.getView(R.id.tv_zf));
            } else {
                RxTextTool.getBuilder("")
                        .append(bean.getRetailPrice())
                        .append(" 积分")
                        .setProportion(0.7f)
                        .into(helper.getView(R.id.tv_zf));
            }
        } else {
            helper.setText(R.id.tv_zf, "面议");
            helper.setVisible(R.id.tv_face_tag, true);
            helper.setGone(R.id.tv_price_tag, true);
        }

    }
}
