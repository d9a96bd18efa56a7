/*
 * Lists reading-history entries stored as ReadDao, showing each entry's title and its stored time.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.ReadDao;

public class HistoryAdapter extends BaseQuickAdapter<ReadDao, BaseViewHolder> {

    public HistoryAdapter(List<ReadDao> list) {
        super(R.layout.view_history, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReadDao item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The raw time is passed through TimeUtils.getTimeLine, which produces the text that
        // appears in the row.
        holder.setText(R.id.tv_time, TimeUtils.getTimeLine(item.getTime()));
    }
}
