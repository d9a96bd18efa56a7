package vip.alleys.qianji_app.ui.message.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.message.bean.MessageBean;

/**
 * Rows for message list items: title, content, date, an unread dot and a checkbox whose visibility
 * follows show().
 */
public class MessageAdAdapter extends BaseQuickAdapter<MessageBean.DataBean.ListBean, BaseViewHolder> {

    private int index;
    private boolean ischeck;
    private boolean mshow;
    private int isread;
    private ArrayList<Boolean> arrdata;
    private CheckBox view;
    private TextView view_tips;
    private boolean misread = true;

    public MessageAdAdapter(ArrayList<MessageBean.DataBean.ListBean> listMessage) {
        super(R.layout.msg_ad_item, listMessage);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean.ListBean data) {
        if (data.getTitle() != null) {
            helper.setText(R.id.title_msage, data.getTitle());
        }

        if (data.getContent() != null) {
            // "||" in the content marks a line break, so "a||b" renders as two lines.
            helper.setText(R.id.subtitle_msage, data.getContent().replace("||", "\n"));
        }
        if (data.getCreateDate() != null) {
            helper.setText(R.id.tv_toptitle, data.getCreateDate());
        }

        // Any nonzero primary type shows the details link. 0 hides it as gone, so it takes no
        // space.
        if (data.getPrimaryType() != 0) {
            helper.setVisible(R.id.tv_view_details, true);
        } else {
            helper.setGone(R.id.tv_view_details, true);
        }
        view_tips = helper.getView(R.id.item_tips);
        // The unread dot needs both isRead 0 and the adapter-wide flag. showread(false) hides it
        // on every row.
        if (data.getIsRead() == 0 && misread) {
            helper.setVisible(R.id.item_tips, true);
        } else {
            helper.setGone(R.id.item_tips, true);
        }
        view = helper.getView(R.id.check_sleck);
        if (data.getCheck() != ischeck) {
            view.setChecked(ischeck);
        } else {
            view.setChecked(!ischeck);
        }
        if (mshow) {
            helper.setGone(R.id.check_sleck, false);
        } else {
            helper.setGone(R.id.check_sleck, true);
        }
    }

    /**
     * Both flags apply to every row, so the whole list is redrawn.
     */
    public void show(boolean mshows) {
        mshow = mshows;
        notifyDataSetChanged();
    }

    public void showread(boolean misreads) {
        misread = misreads;
        notifyDataSetChanged();
    }

    @Override
    public void setData(int index, MessageBean.DataBean.ListBean data) {
        super.setData(index, data);
        ischeck = data.getCheck();
        isread = data.getIsRead();
        notifyDataSetChanged();
    }

}
