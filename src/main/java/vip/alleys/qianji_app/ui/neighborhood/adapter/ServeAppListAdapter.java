package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.ServeAppBean;

/**
 * Binds one yes/no appraisal question per item and writes the answer back into the item's score.
 */
public class ServeAppListAdapter extends BaseQuickAdapter<ServeAppBean.DataBean.ParamValueBean, BaseViewHolder> {


    public ServeAppListAdapter(List<ServeAppBean.DataBean.ParamValueBean> list) {
        super(R.layout.item_serve_appraise, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServeAppBean.DataBean.ParamValueBean homeGvBean) {


        RadioButton yes = helper.getView(R.id.rbt_yes);
        RadioButton no = helper.getView(R.id.rbt_no);
        if (StringUtils.isNotBlank(homeGvBean.getValue())) {
            // Numbering starts at 1, so index 0 shows "1 .text". A blank value leaves the title as
            // it was.
            helper.setText(R.id.tv_title, (homeGvBean.getIndex() + 1) + " ." + homeGvBean.getValue());

        }

        // Checking yes leaves the item's score unchanged. Only checking no sets it, to "0". This
        // bind never sets the buttons' checked state.
        yes.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            homeGvBean.setScore(homeGvBean.getScore());
                        }
                    }
                });

        no.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            homeGvBean.setScore("0");
                        }
                    }
                });


    }
}
