/*
 * Renders subscription entries in subsction_ad_item rows. Each row has a front image loaded
 * through BitmapUtils, plus a name and a subtitle, each written only when present.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.SubscotionBean;

public class SubscrotionAdapter extends BaseQuickAdapter<SubscotionBean.DataBean.ListBean, BaseViewHolder> {
    public SubscrotionAdapter(ArrayList<SubscotionBean.DataBean.ListBean> data) {
        super(R.layout.subsction_ad_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubscotionBean.DataBean.ListBean item) {
        if (item.getFrontImgUrl()!=null) {
            // frontImgUrl is appended to a fixed base address, and BitmapUtils receives the full
            // address together with the target image view.
            BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_media_ad),"https://image-bucket.example/"+item.getFrontImgUrl() );
        }
        // A null name or subtitle leaves the view as it is rather than writing empty text.
        if (item.getName()!=null){
            helper.setText(R.id.tv_title_my,item.getName());
        }
        if (item.getSubtitle()!=null) {
            helper.setText(R.id.tv_title_my_sub,item.getSubtitle());
        }
    }
}
