/*
 * Shows the user's cars in a list grouped by first character, with a column of those characters
 * beside it that scrolls the list to a group when tapped. initView builds both RecyclerViews
 * around the empty carGroupList and parkingTagList. initData then fetches the cars, and
 * getFriendList refills the backing lists and hands them to both adapters on the main thread. An
 * AddCarBean arriving on the event bus closes the screen, which needs enableEventBus to return
 * true.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.CarAdapter;
import vip.alleys.qianji_app.ui.home.adapter.ParkingTagAdapter;
import vip.alleys.qianji_app.ui.home.bean.AllCarBean;
import vip.alleys.qianji_app.ui.home.bean.CarBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.bean.AddCarBean;

public class SelectCarActivity extends BaseActivity {
    @BindView(R.id.rv_car)
    RecyclerView rvContact;
    @BindView(R.id.rv_car_tag)
    RecyclerView rvContactTag;

    private static final String TAG = "ContactActivity";
    private CarAdapter adapter;
    private ParkingTagAdapter parkingTagAdapter;

    /**
     * Groups shown by CarAdapter, one AllCarBean for each distinct first character.
     */
    private List<AllCarBean> carGroupList = new ArrayList<>();
    private AllCarBean carGroupBean;
    /**
     * Replaced with a fresh list for each group, so two groups never share the same car list.
     */
    private List<CarBean.DataBean> beans = new ArrayList<>();
    /**
     * Raw first characters, one per car, so repeats are possible.
     */
    private List<String> parkingTagList = new ArrayList<>();
    /**
     * Distinct first characters; index i here matches group i in carGroupList, and the tag click
     * depends on that.
     */
    private List<String> parkingTagListOk = new ArrayList<>();

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because it calls finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(AddCarBean bean) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_car;
    }


    @Override
    protected void initView() {
        super.initView();
        // Both adapters start with empty lists here; getFriendList later swaps in filled ones.
        initAllContact();
        initContactTag();
    }

    @Override
    protected void initData() {
        super.initData();
        getFriendList();
    }

    private void initContactTag() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        parkingTagList.clear();
        parkingTagAdapter = new ParkingTagAdapter(parkingTagList);
        rvContactTag.setLayoutManager(manager);
        rvContactTag.setAdapter(parkingTagAdapter);
        parkingTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // The tag at position i and the group at position i come from the same
                // parkingTagListOk entry, so the tag index is used directly as the group index.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvContact.getLayoutManager();
                if (layoutManager != null) {
                    rvContact.scrollToPosition(i);
                    // An offset of 0 pins the group's header to the top of the list, while
                    // scrollToPosition alone may only bring it into view.
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
        });
    }

    private void initAllContact() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        carGroupList.clear();
        adapter = new CarAdapter(carGroupList);
        rvContact.setLayoutManager(manager);
        rvContact.setAdapter(adapter);

    }

    // Loads the cars and groups them by first character
    private void getFriendList() {
        RxHttp.get("/api/client/carbrand/selectUserIdAndCar")
                .asClass(CarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Any other code leaves the lists as they were, and failures are only logged.
                    if (bean.getCode() == 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            parkingTagList.add(bean.getData().get(i).getFirstChar());
                        }
                        parkingTagListOk.clear();
                        // The order in which ListUtils.removeDuplicate returns the characters sets
                        // the order of both the tag column and the groups.
                        parkingTagListOk.addAll(ListUtils.removeDuplicate(parkingTagList));

                        carGroupList.clear();
                        for (int i = 0; i < parkingTagListOk.size(); i++) {
                            carGroupBean = new AllCarBean();
                            carGroupBean.setTag(parkingTagListOk.get(i));
                            beans = new ArrayList<>();
                            for (int j = 0; j < bean.getData().size(); j++) {
                                // A car joins this group when the group tag contains its first
                                // character; for example, tag "B" collects every car whose
                                // getFirstChar is "B".
                                if (carGroupBean.getTag().contains(bean.getData().get(j).getFirstChar())) {
                                    beans.add(bean.getData().get(j));
                                    carGroupBean.setData(beans);
                                }
                            }
                            carGroupList.add(carGroupBean);
                        }
                        // The tag column and the car groups are both built from parkingTagListOk.
                        parkingTagAdapter.setNewInstance(parkingTagListOk);
                        // The backing lists were swapped, so a full refresh redraws every row.
                        parkingTagAdapter.notifyDataSetChanged();
                        adapter.setNewInstance(carGroupList);
                        adapter.notifyDataSetChanged();
                    }

                }, e -> {
                    // On a request error the user sees no message, and the lists stay as they
                    // were.
                    Log.e(TAG, "getFriendList: " + e.getMessage());
                });
    }


}
