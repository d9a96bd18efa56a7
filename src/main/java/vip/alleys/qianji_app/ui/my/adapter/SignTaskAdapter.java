/*
 * Renders task rows in item_sign_task with the name and a "+"-prefixed score. The readable flag
 * switches between two buttons, and the divider line is hidden on the first row.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.SignTaskBean;

public class SignTaskAdapter extends BaseQuickAdapter<SignTaskBean.DataBean.ListBean, BaseViewHolder> {

    public SignTaskAdapter(List<SignTaskBean.DataBean.ListBean> data) {
        super(R.layout.item_sign_task, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SignTaskBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_score, "+"+item.getScoreVal());
        // Only the exact string "0" shows btn_go. Null or any other value shows btn_not_go, and
        // calling equals on the constant keeps a null readable from throwing.
        if ("0".equals(item.getReadable())) {
            helper.setVisible(R.id.btn_go, true);
            helper.setGone(R.id.btn_not_go, true);
        } else {
            helper.setVisible(R.id.btn_not_go, true);
            helper.setGone(R.id.btn_go, true);
        }
        // Layout position 0 hides the line view, so the first row draws no line. Every later row
        // shows it.
        if (helper.getLayoutPosition()==0){
            helper.setGone(R.id.line, true);
        }else {
            helper.setVisible(R.id.line, true);
        }
    }
}
