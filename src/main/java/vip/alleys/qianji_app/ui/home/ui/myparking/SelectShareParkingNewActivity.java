/*
 * Lets the user tick parking spaces fetched from the server for one parking lot, and posts the
 * result through EventBus on OK. initView binds an adapter over data. initData reads the
 * "parkingId" extra and calls getMyParking, which refills data from the response and keeps the
 * response as myParkingBean. Because data holds the same item objects as myParkingBean's list, the
 * posted bean carries the flags toggled in the click listener. Unlike SelectShareParkingActivity,
 * several items can be checked at once.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.ShareParkingNewAdapter;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;

public class SelectShareParkingNewActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ok)
    ShapeButton btnOk;
    private ShareParkingNewAdapter adapter;
    /**
     * Filled by getMyParking with references to the response's items, not copies of them.
     */
    private List<MyParkingBean.DataBean> data = new ArrayList<>();
    /**
     * Null until a response with code 0 arrives; onViewClicked posts nothing while it is null.
     */
    private MyParkingBean myParkingBean;
    /**
     * Read in initData, so it is set before getMyParking runs.
     */
    private String parkingId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_share_parking;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ShareParkingNewAdapter(data);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the clicked position changes and the other items keep their flags, so
                // selections accumulate. For example, tapping items 0 and 2 leaves both checked,
                // and tapping 0 again unchecks it.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        if (data.get(position).isChecked()) {
                            data.get(position).setChecked(false);
                        } else {
                            data.get(position).setChecked(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        parkingId = getIntent().getStringExtra("parkingId");
        getMyParking();
    }

    //选择车位
    private void getMyParking() {
        // Sends the stored userId and the parkingId extra.
        RxHttp.get("/api/client/parkingcar/findUserPark")
                .add("userId", SpUtils.get("userId", ""))
                .add("parkingId", parkingId)
                .asClass(MyParkingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On code 0 the list is replaced entirely and any earlier selections are lost.
                    // Other codes show the server's message and leave both the list and
                    // myParkingBean unchanged.
                    if (bean.getCode() == 0) {
                        myParkingBean = bean;
                        data.clear();
                        data.addAll(bean.getData());
                        adapter.setNewInstance(data);
                        adapter.notifyDataSetChanged();
                        adapter.setEmptyView(R.layout.view_empty);
                    } else {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    // Network failures show a generic error and leave myParkingBean as it was.
                    toast(getString(R.string.str_http_error));
                });
    }

    @SingleClick
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // If the fetch never succeeded, OK closes the screen without posting anything.
        if (myParkingBean != null) {
            EventBus.getDefault().post(myParkingBean);
        }
        finish();

    }
}
