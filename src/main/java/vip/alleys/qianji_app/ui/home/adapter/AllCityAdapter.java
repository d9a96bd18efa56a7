/*
 * Renders grouped cities. Each group row shows its tag and a divider and hosts a nested vertical
 * list of that group's cities. Tapping a city posts an EventCityBean with that city's id and name
 * on the default EventBus. Whatever subscribed to that event, not this adapter, reacts to the
 * choice.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.AllCityBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventCityBean;

public class AllCityAdapter extends BaseQuickAdapter<AllCityBean, BaseViewHolder> {


    public AllCityAdapter(List<AllCityBean> data) {
        super(R.layout.item_all_parking, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllCityBean item) {
        helper.setText(R.id.tv_parking_tag, item.getTag());
        helper.setVisible(R.id.view_line, true);

        // A new layout manager and inner adapter are built on every bind. A LayoutManager cannot
        // be attached to two RecyclerViews at once, and a recycled row may previously have shown a
        // different group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        MyCityAdapter myCityAdapter = new MyCityAdapter(item.getBeans(), false);
        RecyclerView recyclerView = helper.getView(R.id.rv_parking);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myCityAdapter);
        myCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the same beans list that was given to MyCityAdapter.
                EventBus.getDefault().post(new EventCityBean(item.getBeans().get(position).getId(),
                        item.getBeans().get(position).getName()));

            }
        });
    }
}
