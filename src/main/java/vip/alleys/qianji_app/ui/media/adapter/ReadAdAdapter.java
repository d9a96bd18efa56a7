/*
 * Fills home_read_item rows from reading-list items. Each row shows a title, a remark and a cover
 * image loaded from the image host address joined with the item's front image path.
 */
package vip.alleys.qianji_app.ui.media.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.media.bean.ReadListBean;

public class ReadAdAdapter extends BaseQuickAdapter<ReadListBean.DataBean.ListBean, BaseViewHolder> {

    public ReadAdAdapter(List<ReadListBean.DataBean.ListBean> data) {
        super(R.layout.home_read_item, data);

    }

    /**
     * Runs for every row the list binds, recycled rows included, so each field is set on every
     * call.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReadListBean.DataBean.ListBean item) {


          // A null title or remark clears the field, so a recycled row shows no earlier text.
          if (item.getTitle()!=null){
              helper.setText(R.id.tv_read_title, item.getTitle());
          } else {
              helper.setText(R.id.tv_read_title, "");
          }

        // A null remark is handled like the title above, so a recycled row shows no stale text.
        if (item.getRemark()!=null){
            helper.setText(R.id.tv_read_content,item.getRemark());
        } else {
            helper.setText(R.id.tv_read_content, "");
        }

        // The cover is requested on every bind, with no null check on the path, unlike the two
        // text fields.
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_read),"https://image-host.example/"+item.getFrontImgUrl());

    }
}
