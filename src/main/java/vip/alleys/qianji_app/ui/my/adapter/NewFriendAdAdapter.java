/*
 * Fills the new-friend list with a circular avatar, a display name and an account id for each
 * item. Each field is set only when its value is non-null.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.NewfriendBean;

public class NewFriendAdAdapter extends BaseQuickAdapter<NewfriendBean.DataBean,BaseViewHolder> {

    public NewFriendAdAdapter(ArrayList<NewfriendBean.DataBean> list) {
        super(R.layout.ad_friend_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewfriendBean.DataBean item) {
        if (item.getAvatar()!=null){
            // Avatars can arrive either as full URLs or as relative paths. Any value containing
            // http is loaded as is, while any other value, e.g. avatar/a.png, is first prefixed
            // with the fixed media host.
            if (item.getAvatar().contains("http")){
                BitmapUtils.bitmapCircle(getContext(), holder.getView(R.id.iv_friend_img),item.getAvatar());
            }else {
                BitmapUtils.bitmapCircle(getContext(), holder.getView(R.id.iv_friend_img),"https://media-store.example/" + item.getAvatar());
            }

        }
        // A null name or account leaves the matching text view unchanged, so a recycled row can
        // show the previous friend's value.
        if (item.getFriendName() !=null){
            holder.setText(R.id.friend_name,item.getFriendName());
        }
        if (item.getQjAccount() != null){
            holder.setText(R.id.friend_number,item.getQjAccount());
        }
    }
}
