/*
 * Shows the volunteer's certified communities in a list. Lets the user delete one after a
 * confirmation dialog, and opens a selection screen to certify another. initView sets the titles
 * and wires the adapter to parkingList before any request runs. onResume then fetches the list, so
 * it reloads on first display and on each return, including coming back from the selection screen.
 * A confirmed delete sends a form PUT and, on success, fetches the list again. The adapter and the
 * fetch callbacks share the one parkingList instance, so it is cleared and refilled in place.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.SelectParkingRadioActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VolunteerHasParkingAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerHasParkingBean;

@SuppressLint("NonConstantResourceId")
public class VolunteerHasParkingActivity extends BaseActivity {

    // 标题栏
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    // 所在社区
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // 新增社区
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;


    /**
     * Created in initRecycler during initView; the request callbacks and setNewInstance rely on it
     * being set by then.
     */
    private VolunteerHasParkingAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place rather than replaced, so the
     * adapter and the delete handler read the same rows.
     */
    private List<VolunteerHasParkingBean.DataBean> parkingList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_parking_info;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("认证社区");
        btnSubmit.setText("认证新社区");
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here means a community added on the selection screen shows up when the user
        // comes back, with no extra wiring.
        getVolunteerParkingList();
    }

    private void getVolunteerParkingList() {
        RxHttp.get("/shop/service_staff/volunteer/parking")
                .asClass(VolunteerHasParkingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The list is replaced only when the code is 0 and data is non-null. Any other
                    // code, null data or a network error leaves the current rows as they are; a
                    // non-zero code or a network error also shows a message.
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            parkingList.clear();
                            parkingList.addAll(bean.getData());
                            // setNewInstance receives the same list object the adapter was built
                            // with. The empty view is set only after a successful load, so no
                            // placeholder appears before the first response.
                            adapter.setNewInstance(parkingList);
                            adapter.setEmptyView(R.layout.view_empty);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        toast("获取社区列表失败");
                    }
                }, throwable -> toast("获取社区列表失败"));
    }

    private void deleteParking(String id, String name) {
        // doOnSubscribe shows the loading dialog when the request starts, and doFinally closes it
        // on success and on error alike.
        RxHttp.putForm("/shop/service_staff/volunteer/app_cancel")
                .add("id", id)
                .add("name", name)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(VolunteerHasParkingActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    // Code 0 reloads the list from the server instead of removing the row locally.
                    // Code 1000 shows the server's own message. Any other code, or a network
                    // error, shows a generic failure toast.
                    if (entity.getCode() == 0) {
                        toast("删除成功");
                        getVolunteerParkingList();
                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMessage());
                    } else {
                        toast("删除失败");
                    }
                }, throwable -> toast("删除失败，请重新尝试删除"));
    }

    @SuppressLint("AutoDispose")
    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        // The extra "code" with value 2 is passed to the selection screen through
        // UiManager.switcher; that screen decides what it means.
        Map<String, Object> map = new HashMap<>();
        map.put("code", 2);
        UiManager.switcher(this, map, SelectParkingRadioActivity.class);
    }

    private void initRecycler() {
        adapter = new VolunteerHasParkingAdapter(parkingList);
        recyclerView.setAdapter(adapter);
        // Only taps on a row's delete icon reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                DialogManager.showDialog(VolunteerHasParkingActivity.this,
                        "提示",
                        "是否删除此社区",
                        "取消",
                        "确定",
                        new OnCancelListener() {
                            // Cancelling only closes the dialog; nothing is sent.
                            @Override
                            public void onCancel() {

                            }
                        },
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The id and name are read from parkingList at the captured position
                                // only when the user confirms.
                                deleteParking(parkingList.get(position).getParkingId(), parkingList.get(position).getParkingName());
                            }
                        });

            }
        });
    }
}
