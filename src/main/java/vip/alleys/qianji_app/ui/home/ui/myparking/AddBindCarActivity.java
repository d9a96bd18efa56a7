/*
 * Shows the signed-in user's cars for one parking space and lets them authorize the selected, not
 * yet bound cars for it. initView reads the park and tenant ids from the launching intent and
 * attaches the adapter to the shared list. initData then calls getBindCar, which stores the
 * space's binding records and calls getMyCar. getMyCar reloads the user's cars and merges in those
 * records. Main-thread bus events either recompute the selection string and bind-button state, or
 * reload the data after a car is added through AddCarActivity. Confirming the dialog posts the
 * selected ids and closes the screen.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.BindCarNewAdapter;
import vip.alleys.qianji_app.ui.home.bean.BindCar;
import vip.alleys.qianji_app.ui.home.bean.DeleteCarBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.AddCarActivity;

public class AddBindCarActivity extends BaseActivity {

    @BindView(R.id.tb_bind_car)
    TitleBar tbBindCar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_bind_Car)
    Button btnBindCar;
    private ShapeButton btnAddBindCar;
    /**
     * Filled from the intent extra "id" and sent as parkId by both getBindCar and bindCar.
     */
    private String parkId;
    private BindCarNewAdapter mAdapter;
    /**
     * The same instance is passed to the adapter and refilled in place by getMyCar, so btnCanClick
     * reads the select and bind flags the list shows.
     */
    private List<MyCarBean.DataBean> list=new ArrayList<>();
    /**
     * Null until findBindCar returns code 0. getMyCar reads its records without a null check, so
     * it must run only after this is set.
     */
    private BindCar myBindCar;
    private String tenantId;
    /**
     * Comma-separated ids built by btnCanClick. It changes only when a MyCarBean event arrives,
     * and the confirm dialog sends its current value.
     */
    private String parkCarId;

    /**
     * Recomputes the selection from list on the main thread and also enables or disables the bind
     * button. The result may be an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCarSuccess(MyCarBean bean) {
        parkCarId = btnCanClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCarSuccess(DeleteCarBean bean) {
        // Without binding records getMyCar could not flag bound cars, so the full getBindCar →
        // getMyCar chain runs. Otherwise only the car list is reloaded against the stored records.
        if (myBindCar == null) {
            getBindCar(parkId);
        } else {
            getMyCar();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bind_car;
    }

    @Override
    protected void initView() {
        super.initView();
        btnAddBindCar = findViewById(R.id.btn_add_bind_Car);
        parkId = getIntent().getStringExtra("id");
        tenantId = getIntent().getStringExtra("tenantId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new BindCarNewAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });


        btnAddBindCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiManager.switcher(AddBindCarActivity.this, AddCarActivity.class);
            }
        });

    }





    @Override
    protected void initData() {
        super.initData();
        // Starts the load chain. The car list only appears after the binding query succeeds,
        // because getMyCar is called from its success branch.
        getBindCar(parkId);
    }

    /**
     * Only the confirm button calls bindCar, and cancel just closes the dialog.
     */
    @OnClick({R.id.btn_bind_Car})
    public void onViewClicked() {
        DialogManager.showDialog(this, "提示", "确认授权车辆？", "考虑一下", "确定授权", new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                bindCar(parkCarId);
            }
        });

    }



    @Override
    protected boolean enableEventBus() {
        return true;
    }


    @Override
    public void onRightClick(View v) {

    }


    private void getBindCar(String parkId) {
        RxHttp.get("/api/client/parkingcar/findBindCar")
                .add("parkId", parkId)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(BindCar.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Code 0 stores the records before calling getMyCar, which reads them. Code
                    // 1000 shows the server message, any other code is ignored, and a network
                    // failure shows a generic toast.
                    if (result.getCode() == 0) {
                        myBindCar=result;
                        getMyCar();
                    }
                    if (result.getCode() == 1000) {
                        toast(result.getMsg());
                    }

                }, throwable -> {
                    toast("加载失败，请稍后重试");
                });
    }

    private void getMyCar() {
        RxHttp.get("/api/client/appcar/userCar")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {

                        // The list is cleared and refilled in place rather than replaced, because
                        // the adapter holds this same instance.
                        list.clear();
                        list.addAll(result.getData());
                        // mark cars already bound to this parking space and swap in the binding id
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < myBindCar.getData().size(); j++) {
                                if(list.get(i).getId().equals(myBindCar.getData().get(j).getCarId())){
                                    list.get(i).setBind(true);
                                    // From here on a bound car carries the binding record's id
                                    // instead of its own car id.
                                    list.get(i).setId(myBindCar.getData().get(j).getId());
                                }
                            }
                        }
                        // move bound cars to the end of the list
                        for (int i = list.size()-1; i>=0; i--) {
                            if(list.get(i).isBind()){
                                MyCarBean.DataBean dataBean = list.get(i);
                                list.remove(i);
                                list.add(dataBean);
                            }
                        }


                        mAdapter.setNewInstance(list);
                        // The empty-car layout appears when the user has no cars.
                        mAdapter.setEmptyView(R.layout.view_empty_car);
                        mAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    toast("加载失败，请稍后重试");
                });
    }


    /**
     * The loading dialog opens on subscribe and closes in doFinally, on both success and failure.
     */
    private void bindCar(String cars) {
        RxHttp.postJson("/api/client/parkingcar/saveParkCar")
                .add("cars", cars)
                .add("parkId", parkId)
                .add("tenantId", tenantId)
                .add("appUserId", SpUtils.get("userId", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(AddBindCarActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(result -> {
                    // On success the screen finishes right after the refresh request is issued.
                    // Code 1000 shows the server message, and other codes do nothing.
                    if (result.getCode() == 0) {
                        toast("绑定成功");
                        getBindCar(parkId);
                        finish();

                    }
                    if (result.getCode() == 1000) {
                        toast(result.getMessage());
                    }

                }, throwable -> {
                    toast("绑定失败，请稍后重试");
                });
    }

    // collects the ids of selected, not yet bound cars and toggles the bind button
    private String btnCanClick() {
        StringBuilder str = new StringBuilder();
        boolean flag = false;
        for (int i = 0; i < list.size(); i++) {
            if(!list.get(i).isBind()){
                if (list.get(i).isSelect()) {
                    str.append(list.get(i).getId());
                    str.append(",");
                    flag = true;
                }
            }

        }
        // Drops the trailing comma: ids 12 and 15 give "12,15," and then "12,15". With no
        // selection the string stays "".
        if (str.length() > 1) {
            str.deleteCharAt(str.length() - 1);
        }

        // The button is enabled only when at least one unbound car is selected, and its text color
        // follows the enabled state.
        if (flag) {
            btnBindCar.setEnabled(true);
            btnBindCar.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnBindCar.setEnabled(false);
            btnBindCar.setTextColor(getResources().getColor(R.color.btn_register_gray));
        }

        return str.toString();
    }
}
