/*
 * Binds appraisal questions with yes/no buttons for display. The code field picks the mode. At its
 * default of 0 the buttons are not touched. After setCode(1), each row shows its saved score, with
 * "0" shown as no and any other value as yes.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.AppraiseBean;

public class ServeListAdapter extends BaseQuickAdapter<AppraiseBean, BaseViewHolder> {
    private List<AppraiseBean> mdata;
    private int code = 0;


    public ServeListAdapter(List<AppraiseBean> mdata) {

        super(R.layout.item_serve_appraise2, mdata);
        this.mdata = mdata;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the new mode shows at once.
     */
    public void setCode(int code) {
        this.code = code;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean bean) {


        RadioButton yes = helper.getView(R.id.rbt_yes);
        RadioButton no = helper.getView(R.id.rbt_no);
        if (StringUtils.isNotBlank(bean.getValue())) {
            // Numbering is one-based, so index 2 shows as "3 ." followed by the value.
            helper.setText(R.id.tv_title, (bean.getIndex() + 1) + " ." + bean.getValue());
        }
        if (code == 1) {
            if (bean.getScore().equals("0")) {
                no.setChecked(true);
                yes.setChecked(false);
            } else {
                no.setChecked(false);
                yes.setChecked(true);
            }


        }


    }
}
