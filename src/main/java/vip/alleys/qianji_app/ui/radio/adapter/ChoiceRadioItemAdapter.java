/*
 * Binds each queued AudioBean to a row with its title and reader name, and compares the row
 * position with the index that AudioController reports.
 */
package vip.alleys.qianji_app.ui.radio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.radio.bean.AudioBean;
import vip.alleys.qianji_app.ui.radio.radioplay.AudioController;

/**
 * 播放队列：标题、朗读者，正在播放的一首显示播放标记
 */
public class ChoiceRadioItemAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    public ChoiceRadioItemAdapter(List<AudioBean> data) {
        super(R.layout.item_choice_radio, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        helper.setText(R.id.tv_item_title, item.getTitle());
        helper.setText(R.id.tv_item_author, item.getReaderName());
        // The marker is set only when a row is bound, so after the index changes the adapter must
        // be refreshed for the marker to move.
        helper.setVisible(R.id.iv_singing, helper.getLayoutPosition() == AudioController.getInstance().getQueueIndex());
    }
}
