/*
 * Binds order rows. The first goods entry's name becomes the title, the address the subtitle, and
 * the ship time goes in the third text view. A blank value keeps the reused row's previous text. A
 * separate code value can be stored and read back, and setting it redraws the whole list.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualBean;

public class VoAskAdAdapter extends BaseQuickAdapter<MutualBean.DataBean.ListBean, BaseViewHolder> {
    private int code = 0;
    private final ArrayList<MutualBean.DataBean.ListBean> data;

    public VoAskAdAdapter(ArrayList<MutualBean.DataBean.ListBean> data) {
        super(R.layout.voask_ad_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MutualBean.DataBean.ListBean bean) {

        //标题
        if (StringUtils.isNotBlank(bean.getGoodsVoList().get(0).getGoodsName())) {
            holder.setText(R.id.tv_ask_title, bean.getGoodsVoList().get(0).getGoodsName());
        }
        //详情
        if (StringUtils.isNotBlank(bean.getAddress())) {
            holder.setText(R.id.tv_ask_subtitle, bean.getAddress());
        }

        //提交时间
        if (StringUtils.isNotBlank(bean.getShipTime())) {
            holder.setText(R.id.tv_vo_communityname, bean.getShipTime());
        }

    }

    //修改code属性,并且刷新Adapter
    public void setCode(int code) {
        this.code = code;
        // notifyDataSetChanged rebinds every visible row, not just one item.
        notifyDataSetChanged();
    }

    //获取当前code
    public int getCode() {
        return code;
    }
}
