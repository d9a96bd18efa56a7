/*
 * Binds each column entry from the read list response to a cell with its name and cover image,
 * using the same cell layout as the bottom ads.
 */
package vip.alleys.qianji_app.ui.radio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.media.bean.ReadBean;

/**
 * 栏目卡片：封面 + 名称
 */
public class RadioIndexAdapter extends BaseQuickAdapter<ReadBean.DataBean.ListBean, BaseViewHolder> {

    public RadioIndexAdapter(List<ReadBean.DataBean.ListBean> data) {
        super(R.layout.home_ad_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_home_gv_title, item.getName());
        // frontImgUrl is treated as a path relative to a fixed image host.
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_home_gv_icon), "https://image.example/" + item.getFrontImgUrl());
    }
}
