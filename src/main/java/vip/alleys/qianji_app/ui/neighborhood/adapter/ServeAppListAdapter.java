/*
 * Binds numbered yes/no appraisal questions and writes each answer back into the question bean's
 * score. Two identity maps remember, per bean, the score it first had and the answer picked. This
 * lets a recycled row redraw the right button, and lets a later "yes" undo an earlier "no".
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.ServeAppBean;

public class ServeAppListAdapter extends BaseQuickAdapter<ServeAppBean.DataBean.ParamValueBean, BaseViewHolder> {

    /**
     * Keyed by object identity, so beans with equal contents still get separate entries. The score
     * is captured once, on the first bind, before any answer can overwrite it with "0".
     */
    private final Map<ServeAppBean.DataBean.ParamValueBean, String> mOriginalScores = new IdentityHashMap<>();
    /**
     * A missing entry means the question is unanswered, which leaves both buttons unchecked.
     */
    private final Map<ServeAppBean.DataBean.ParamValueBean, Boolean> mAnswers = new IdentityHashMap<>();

    public ServeAppListAdapter(List<ServeAppBean.DataBean.ParamValueBean> list) {
        super(R.layout.item_serve_appraise, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServeAppBean.DataBean.ParamValueBean item) {


        RadioButton yes = helper.getView(R.id.rbt_yes);
        RadioButton no = helper.getView(R.id.rbt_no);
        if (!mOriginalScores.containsKey(item)) {
            mOriginalScores.put(item, item.getScore());
        }
        // Listeners come off before the checked states are restored, so drawing a recycled row
        // does not fire a handler that still holds its previous bean.
        yes.setOnCheckedChangeListener(null);
        no.setOnCheckedChangeListener(null);
        Boolean answer = mAnswers.get(item);
        yes.setChecked(Boolean.TRUE.equals(answer));
        no.setChecked(Boolean.FALSE.equals(answer));
        if (StringUtils.isNotBlank(item.getValue())) {
            // Numbering is one-based, so index 0 with value "Q" reads "1 .Q".
            helper.setText(R.id.tv_title, (item.getIndex() + 1) + " ." + item.getValue());

        }

        // Checking yes restores the item's original score. Checking no sets it to "0". This
        // bind sets the buttons' checked state from the recorded answer.
        yes.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Only the newly checked button acts; the uncheck of its partner is
                        // ignored.
                        if (isChecked) {
                            mAnswers.put(item, Boolean.TRUE);
                            item.setScore(mOriginalScores.get(item));
                        }
                    }
                });

        no.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            mAnswers.put(item, Boolean.FALSE);
                            item.setScore("0");
                        }
                    }
                });


    }
}
