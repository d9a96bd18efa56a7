/*
 * Binds programme entries to rows with a title, a second line chosen by the type given at
 * construction, and a cover loaded from a fixed image host.
 */
package vip.alleys.qianji_app.ui.radio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.media.bean.ReadListBean;

/**
 * 电台节目列表：type 1 小说显示集数，其他（古诗词）显示简介
 */
public class RadioItemAdAdapter extends BaseQuickAdapter<ReadListBean.DataBean.ListBean, BaseViewHolder> {
    private final int type;

    public RadioItemAdAdapter(List<ReadListBean.DataBean.ListBean> data, int type) {
        super(R.layout.home_read_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_read_title, item.getTitle());
        // For type 1 the label counts from the row's position, so position 0 reads 第1集 and
        // position 4 reads 第5集, whatever the item holds.
        helper.setText(R.id.tv_read_content, type == 1 ? "第" + (helper.getLayoutPosition() + 1) + "集" : item.getRemark());
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_read), "https://image-host.example/" + item.getFrontImgUrl());
    }
}
