/*
 * Lets the user pick one parking site from a searchable list and hand it back to an earlier screen
 * through EventBus. initView wires the adapter to allParkingList, and initData loads the first
 * list. Each search click reloads the list through getMyParking, using the trimmed search text as
 * the name filter. Tapping a row makes it the only checked item. The submit button reads the
 * checked item, posts an EventAccessParkingBean with its name and id, and closes the activity.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.AccessParkingAdapter;
import vip.alleys.qianji_app.ui.home.bean.AllParkingEntity;
import vip.alleys.qianji_app.ui.home.bean.EventAccessParkingBean;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;

public class AccessParkingActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.edt_search)
    ShapeEditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;

    /**
     * Built over allParkingList, so changing that list and calling notifyDataSetChanged refreshes
     * the rows.
     */
    private AccessParkingAdapter mAccessParkingAdapter;
    private List<ParkingBean> allParkingList = new ArrayList<>();
    /**
     * Set only at submit time, from the checked item.
     */
    private String parkingId, parkingName;

    @Override
    protected void initView() {
        super.initView();
        mAccessParkingAdapter = new AccessParkingAdapter(allParkingList);
        recyclerView.setAdapter(mAccessParkingAdapter);
        mAccessParkingAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getMyParking();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_praking;
    }

    @OnClick({R.id.btn_go, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go://提交
                // Scans every item and keeps the last checked one, although onItemClick leaves at
                // most one item checked.
                for (int i = 0; i < allParkingList.size(); i++) {
                    if (allParkingList.get(i).isChecked()) {
                        parkingName = allParkingList.get(i).getParkingName();
                        parkingId = allParkingList.get(i).getId();
                    }
                }
                // If nothing is checked on a first submit, both values are still null, so the
                // toast asking for a selection is shown instead of posting the event.
                if (StringUtils.isNotBlank(parkingName) && StringUtils.isNotBlank(parkingId)) {
                    EventBus.getDefault().post(new EventAccessParkingBean(parkingName,parkingId));
                    finish();
                }else {
                    toast("请选择社区");
                }
                break;
            case R.id.tv_search://搜索
                getMyParking();
                break;
            default:
                break;
        }
    }

    private void getMyParking() {
        // Sends an empty cityId, the trimmed search text as name, and review=1; a blank search box
        // sends an empty name.
        RxHttp.get("/api/parking/list")
                .add("cityId", "")
                .add("name", edtSearch.getText().toString().trim())
                .add("review", 1)
                .asClass(AllParkingEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only code 0 replaces the rows; any other code leaves the current list as it
                    // is and shows no message.
                    if (entity.getCode() == 0) {
                        allParkingList.clear();
                        allParkingList.addAll(entity.getData());
                        mAccessParkingAdapter.setNewInstance(allParkingList);
                        // The empty layout is shown by the adapter whenever the returned data list
                        // is empty.
                        mAccessParkingAdapter.setEmptyView(R.layout.view_empty);
                        mAccessParkingAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // Network or parsing failures show the generic error string.
                    toast(getString(R.string.str_http_error));
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 单选：点击项切换选中状态，其余取消选中
        for (int i = 0; i < allParkingList.size(); i++) {
            // Example: if item 2 is checked, tapping item 2 unchecks it and leaves nothing
            // checked, while tapping item 4 checks 4 and clears 2.
            if (i == position) {
                if (allParkingList.get(position).isChecked()) {
                    allParkingList.get(position).setChecked(false);
                } else {
                    allParkingList.get(position).setChecked(true);
                }
            } else {
                allParkingList.get(i).setChecked(false);
            }
        }
        // Refreshes every row, because the tap can change the state of any item.
        mAccessParkingAdapter.notifyDataSetChanged();
    }
}
