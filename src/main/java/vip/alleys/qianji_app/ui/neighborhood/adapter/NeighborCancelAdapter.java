/*
 * Lists cancellation reasons as rows with a checkbox, and keeps the selection in the canSelect
 * flag of the beans. Each bind draws the checkbox from canSelect. A user check marks every bean
 * with the same id and clears all the others, then a full rebind redraws every box from that new
 * state.
 */
package vip.alleys.qianji_app.ui.neighborhood.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;

public class NeighborCancelAdapter extends BaseQuickAdapter<CancelBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Kept so the listener can walk every row, not only the bean it was bound to.
     */
    private List<CancelBean.DataBean.ListBean> data;

    public NeighborCancelAdapter(List<CancelBean.DataBean.ListBean> data) {
        super(R.layout.item_neighbor_cancel, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getReason());
        CheckBox view = helper.getView(R.id.ck);
        // The listener is removed before setChecked, so restoring the box from canSelect during a
        // rebind does not fire it and rewrite the beans.
        view.setOnCheckedChangeListener(null);
        view.setChecked(item.isCanSelect());
        //给条目的check 设置选中改变事件
        view.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Checking one row clears every other row (matched by id); unchecking
                        // clears canSelect on this item. A null id throws here.
                        if (isChecked) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getId().equals(item.getId())) {
                                    data.get(i).setCanSelect(true);
                                } else {
                                    data.get(i).setCanSelect(false);
                                }
                            }

                            // Rebinding all rows is what visibly unchecks the previously selected
                            // box; only the flags change in the loop above.
                            notifyDataSetChanged();
                        } else {
                            item.setCanSelect(false);
                        }
                    }
                });

    }


}
