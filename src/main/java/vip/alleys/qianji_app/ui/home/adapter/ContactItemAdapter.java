/*
 * Binds single contacts into the contact row, showing the friend's name and loading the avatar
 * into a circular image.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.ContactBean;

public class ContactItemAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    public ContactItemAdapter(List<ContactBean> data) {
        super(R.layout.item_contact, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        helper.setText(R.id.tv_contact_name,item.getFriendName());
        // The avatar value is passed to the loader as is, with no host prefix, unlike the cover
        // paths in the other adapters here.
        BitmapUtils.bitmapCircle(getContext(),helper.getView(R.id.iv_contact),item.getAvatar());

    }
}
