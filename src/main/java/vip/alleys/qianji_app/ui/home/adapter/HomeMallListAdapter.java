package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.HomeNeiBean;
import vip.alleys.qianji_app.utils.RxTextTool;

/**
 * Mall product cells on the home page showing the name, picture and points price.
 */
public class HomeMallListAdapter extends BaseQuickAdapter<HomeNeiBean.DataBean, BaseViewHolder> {

    public HomeMallListAdapter(List<HomeNeiBean.DataBean> data) {
        super(R.layout.home_ad_item3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNeiBean.DataBean item) {
        helper.setText(R.id.tv_home_gv_title, item.getName());
        // The picture path is relative to the image host.
        BitmapUtils.bitmap(getContext(), helper.getView(R.id.iv_home_gv_icon), "https://image-host.example/" + item.getFrontImgUrl());
        // With a blank remark the price view is cleared. A remark of "200" shows as "200 积分",
        // with the suffix at 70% size.
        if (StringUtils.isNotBlank(item.getRemark())) {
            // only the unit suffix is shrunk
            RxTextTool.getBuilder("").append(item.getRemark()).append(" 积分")
                    .setProportion(0.7f).into(helper.getView(R.id.tv_home_gv_price));
        } else {
            helper.setText(R.id.tv_home_gv_price, "");
        }
    }
}
