/*
 * Renders each AllParkingBean group as a tagged row with a nested vertical list backed by
 * MyParkingRadioAdapter, which also receives the skill list. Tapping a nested entry reports the
 * group's tag and that entry's id to the listener given at construction. setSkillList replaces the
 * list reference that nested adapters built by later binds receive.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.AllParkingBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerHasParkingBean;

public class AllParkingRadioAdapter extends BaseQuickAdapter<AllParkingBean, BaseViewHolder> {
    private  OnRadioCheckedChanged onRadioCheckedChanged;
    private MyParkingRadioAdapter myParkingAdapter;
    /**
     * Starts as an empty list so nested adapters built before setSkillList is called still get a
     * non-null list.
     */
    private List<VolunteerHasParkingBean.DataBean> skillList=new ArrayList<>();
    public AllParkingRadioAdapter(List<AllParkingBean> data,OnRadioCheckedChanged onRadioCheckedChanged) {
        super(R.layout.item_all_parking,data);
        this.onRadioCheckedChanged=onRadioCheckedChanged;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllParkingBean item) {
        helper.setText(R.id.tv_parking_tag, item.getTag());
        helper.setVisible(R.id.view_line,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // A new nested adapter per bind, given skillList as it stands at this moment.
        myParkingAdapter = new MyParkingRadioAdapter(item.getBeans(),skillList);
        RecyclerView recyclerView = helper.getView(R.id.rv_parking);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myParkingAdapter);
        myParkingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the nested list, which was built from item.getBeans(), so it
                // selects the tapped entry's id.
                onRadioCheckedChanged.onRadioChecked(item.getTag(),item.getBeans().get(position).getId());
            }
        });
    }


    /**
     * No redraw is triggered here, so rows pick up the new list only when they are next bound.
     */
    public void setSkillList(List<VolunteerHasParkingBean.DataBean> skillList) {
        this.skillList = skillList;
    }
}
