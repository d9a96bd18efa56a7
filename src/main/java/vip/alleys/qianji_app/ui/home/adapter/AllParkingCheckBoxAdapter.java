/*
 * Renders each AllParkingBean group as a tagged row holding a vertical nested list of its parking
 * entries, shown by MyParkingCheckBoxAdapter. When the nested adapter reports a checkbox change
 * through onCheckboxCheckedNumber, the outer adapter ignores the count and list it receives. It
 * instead rescans every group in the list it was constructed with and passes the total checked
 * count, plus one EventPostBean per checked entry, to the listener supplied at construction. The
 * scan reads the isChecked state kept on the beans themselves, so that state is shared between
 * nested and outer adapters.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.AllParkingBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;

public class AllParkingCheckBoxAdapter extends BaseQuickAdapter<AllParkingBean, BaseViewHolder> {
    /**
     * Same list handed to the base adapter; kept so the recount covers all groups, not only the
     * row being bound.
     */
    private List<AllParkingBean> data;
    private OnCheckBoxCheckedChanged onCheckBoxCheckedChanged;
    private MyParkingCheckBoxAdapter myParkingAdapter;
    public AllParkingCheckBoxAdapter( List<AllParkingBean> data,OnCheckBoxCheckedChanged onCheckBoxCheckedChanged) {
        super(R.layout.item_all_parking,data);
        this.data=data;
        this.onCheckBoxCheckedChanged=onCheckBoxCheckedChanged;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllParkingBean item) {
        helper.setText(R.id.tv_parking_tag, item.getTag());
        helper.setVisible(R.id.view_line,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // A fresh nested adapter is built on every bind from this group's beans.
        myParkingAdapter = new MyParkingCheckBoxAdapter(item.getBeans(),new OnCheckBoxCheckedChanged(){

            @Override
            public void onCheckboxChecked() {

            }

            @Override
            public void onCheckboxCheckedNumber(int number, List<EventPostBean> list) {

                // Example: groups with 2 and 1 checked entries give checkedNumber 3 and three
                // beans in group-then-entry order. With nothing checked, the listener gets 0 and
                // an empty list.
                List<EventPostBean> postBeanList=new ArrayList<>();
                int checkedNumber=0;
                for (int i = 0; i < data.size(); i++) {

                    for (int j = 0; j < data.get(i).getBeans().size(); j++) {
                        if (data.get(i).getBeans().get(j).isChecked()){
                            checkedNumber++;

                                EventPostBean eventPostBean=new EventPostBean();
                                eventPostBean.setContent(data.get(i).getBeans().get(j).getParkingName());
                                eventPostBean.setContentId(data.get(i).getBeans().get(j).getId());
                                postBeanList.add(eventPostBean);
                        }

                    }
                }
                onCheckBoxCheckedChanged.onCheckboxCheckedNumber(checkedNumber,postBeanList);

            }
        });
        RecyclerView recyclerView = helper.getView(R.id.rv_parking);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myParkingAdapter);
    }
}
