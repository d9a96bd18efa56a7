/*
 * Shows contacts grouped under tags: each outer row binds one group, sets its tag heading and
 * builds a nested vertical list of that group's contacts with ContactItemAdapter. A tap on a
 * nested contact either posts it as an event or opens the friend detail screen, chosen by the code
 * passed at construction.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.MyContactBean;
import vip.alleys.qianji_app.ui.my.ui.FriendDatailtwoActivity;

public class ContactAdapter extends BaseQuickAdapter<MyContactBean, BaseViewHolder> {
    // 2: post the picked contact over EventBus; otherwise open the friend details
    private int code = 1;
    /**
     * The code given here replaces the default of 1 and decides the click behaviour for every
     * group.
     */
    public ContactAdapter(List<MyContactBean> data, int code) {
        super(R.layout.item_all_parking, data);
        this.code = code;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, MyContactBean item) {
        helper.setText(R.id.tv_parking_tag, item.getTag());
        helper.setVisible(R.id.view_line, true);

        // A new layout manager and nested adapter are created on every bind, so each recycled row
        // gets a list matching the group it now holds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ContactItemAdapter adapter = new ContactItemAdapter(item.getBeans());
        RecyclerView recyclerView = helper.getView(R.id.rv_parking);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the nested group's contacts in item.getBeans(), not the outer
                // group list.
                if (code == 2) {
                    EventBus.getDefault().post(new EventPostBean(code,item.getBeans().get(position).getMobile(),item.getBeans().get(position).getFriendName()));
                } else {
                    // These keys travel to FriendDatailtwoActivity through UiManager.switcher; the
                    // spelling "avater" is part of the key as it stands.
                    Map<String, Object> datas = new HashMap<>();
                    datas.put("id", item.getBeans().get(position).getId());
                    datas.put("avater", item.getBeans().get(position).getAvatar());
                    datas.put("name", item.getBeans().get(position).getFriendName());
                    datas.put("number", item.getBeans().get(position).getQjAccount());
                    UiManager.switcher(getContext(), datas, FriendDatailtwoActivity.class);
                }
            }
        });

    }
}
