/*
 * Lists access records as rows showing the ipcNo value, a direction label coloured by the io
 * field, and the sysTime string.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.AccessRecordsBean;

public class AccessRecordsAdapter extends BaseQuickAdapter<AccessRecordsBean.DataBean.ListBean, BaseViewHolder> {

    public AccessRecordsAdapter(List<AccessRecordsBean.DataBean.ListBean> data) {
        super(R.layout.item_access, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AccessRecordsBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_name, item.getIpcNo());
        // An io value of 1 is shown as the entry label in green. Every other value, including 0 or
        // any unexpected code, is shown as the exit label in red.
        helper.setText(R.id.tv_status, item.getIo() == 1 ? "进场" : "出场");
        if (item.getIo() == 1) {
            helper.setTextColorRes(R.id.tv_status, R.color.tv_green);
        } else {
            helper.setTextColorRes(R.id.tv_status, R.color.tv_red);
        }
        helper.setText(R.id.tv_time, item.getSysTime());
    }
}
