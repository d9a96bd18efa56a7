/*
 * Shows followed accounts, one row per item: a circular avatar, the name and a line giving article
 * and follower counts. Each part is set only when its source value is present.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.AttentionBean;

public class AttentionAdapter extends BaseQuickAdapter<AttentionBean.DataBean.ListBean, BaseViewHolder> {
    public AttentionAdapter(ArrayList<AttentionBean.DataBean.ListBean> list) {
        super(R.layout.attention_ad_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AttentionBean.DataBean.ListBean item) {
        if (item.getAvatar() != null){
            // The avatar value is treated as a relative path and joined to a fixed media host
            // before it is loaded as a circle.
            BitmapUtils.bitmapCircle(getContext(), holder.getView(R.id.iv_media_ad),"https://media-store.example/" + item.getAvatar());
        }
        if (item.getName() != null){
            holder.setText(R.id.tv_title_my,item.getName());
        }
        // A book count of -1 means no count, and the whole subtitle is skipped. Otherwise, e.g. 3
        // and 12 render as 发表了文章3篇 粉丝12人.
        if (-1 != item.getBookNumber()){
            holder.setText(R.id.tv_title_my_sub ,"发表了文章"+item.getBookNumber()+"篇 "+"粉丝"+item.getAttentionNumber()+"人");
        }
    }
}
