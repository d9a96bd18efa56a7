/*
 * Renders AllCarBean groups as tagged rows, each holding a vertical nested list of its entries
 * shown by CarItemAdapter. Tapping a nested entry posts an AddCarBean carrying 1 and the entry's
 * name on the default EventBus. The choice therefore reaches EventBus subscribers rather than a
 * listener held by this adapter.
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
import vip.alleys.qianji_app.ui.home.bean.AllCarBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.bean.AddCarBean;

public class CarAdapter extends BaseQuickAdapter<AllCarBean, BaseViewHolder> {
    public CarAdapter(List<AllCarBean> data) {
        super(R.layout.item_all_parking,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCarBean item) {
        helper.setText(R.id.tv_parking_tag, item.getTag());
        helper.setVisible(R.id.view_line,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // A new nested adapter is built on every bind from the group's own data list.
        CarItemAdapter  carItemAdapter=new CarItemAdapter (item.getData());
        RecyclerView recyclerView = helper.getView(R.id.rv_parking);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(carItemAdapter);
        carItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position comes from the nested adapter, so it indexes item.getData() of the
                // group whose row was tapped.
                EventBus.getDefault().post(new AddCarBean(1,item.getData().get(position).getName()));

            }
        });
    }
}
