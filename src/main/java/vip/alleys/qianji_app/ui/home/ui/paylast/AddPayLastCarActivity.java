/*
 * Lets the user pick which of their cars to register for pay-after-leaving parking. initData
 * fetches the cars that are already registered into myBindCar and only then fetches all of the
 * user's cars. It marks the cars whose plate matches a registered one as bound, moves the bound
 * cars to the end and shows the list. Each MyCarBean event rebuilds the submit list from the cars
 * that are selected but not bound and sets the button's state. Confirming the dialog posts that
 * list. getMyCar reads myBindCar, so it must follow a successful getBindCar.
 */
package vip.alleys.qianji_app.ui.home.ui.paylast;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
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
import vip.alleys.qianji_app.ui.home.bean.DeleteCarBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;
import vip.alleys.qianji_app.ui.home.bean.PayBindCarListBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.AddCarActivity;

public class AddPayLastCarActivity extends BaseActivity {

    @BindView(R.id.tb_bind_car)
    TitleBar tbBindCar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_bind_Car)
    Button btnBindCar;
    private BindCarNewAdapter mAdapter;
    /**
     * The last successful registered-car response; it is null until getBindCar succeeds.
     */
    private PayBindCarListBean myBindCar;
    /**
     * The same list object is handed to the adapter, so it is changed in place and never replaced.
     */
    private List<MyCarBean.DataBean> list = new ArrayList<>();
    /**
     * The body for the next bindCar call. It is rebuilt only on MyCarBean events, so it stays
     * empty until the first one arrives.
     */
    private List<AddPayCarBean> parkCarNum = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCarSuccess(MyCarBean bean) {
        // The event's contents are not read; only the current selection and bound flags in list
        // decide the result.
        parkCarNum = btnCanClick();
    }

    /**
     * Triggered by a DeleteCarBean event. Reloads the cars, fetching the bound list first when
     * myBindCar is not yet set by getBindCar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCarSuccess(DeleteCarBean bean) {
        if (myBindCar == null) {
            getBindCar();
        } else {
            getMyCar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bind_car2;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置布局管理器的布局方向为垂直  如果不设置  默认为竖直方向  所以可以不设置
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // The adapter shares list, so the later edits in getMyCar appear once it is notified.
        mAdapter = new BindCarNewAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {//条目点击事件
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        getBindCar();
    }

    @OnClick(R.id.btn_bind_Car)
    public void onViewClicked() {
        DialogManager.showDialog(this, "提示", "确认添加此车辆？", "考虑一下", "确定添加", new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Submits parkCarNum as it was at the last MyCarBean event, not a fresh scan of
                // the selection.
                bindCar(parkCarNum);
            }
        });

    }

    @Override
    public void onRightClick(View view) {
        UiManager.switcher(this, AddCarActivity.class);
    }

    private void getBindCar() {
        // The user id comes from SpUtils with an empty default, so with no stored id the path ends
        // in a bare slash.
        RxHttp.get("/api/client/payafterleavecar/list/" + SpUtils.get("userId", ""))
                .asClass(PayBindCarListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myBindCar -> {
                    // Code 0 is success, and code 1000 shows the server message. Other codes are
                    // ignored.
                    if (myBindCar.getCode() == 0) {
                        // The lambda parameter shadows the field, so the field has to be written
                        // through this.
                        this.myBindCar = myBindCar;
                        // Calling getMyCar only after a code-0 response ensures myBindCar is
                        // non-null when getMyCar loops over it.
                        getMyCar();
                    } else if (myBindCar.getCode() == 1000) {
                        toast(myBindCar.getMsg());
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
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Clearing and refilling, rather than assigning a new list, keeps the
                        // adapter's reference valid.
                        list.clear();
                        list.addAll(bean.getData());
                        // Each car is compared by plate against every registered car. For example,
                        // for cars A, B, C with registered [B], only B gets setBind(true).
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < myBindCar.getData().size(); j++) {
                                if (list.get(i).getCarNum().equals(myBindCar.getData().get(j).getCarNum())) {
                                    list.get(i).setBind(true);
                                    list.get(i).setCarNum(myBindCar.getData().get(j).getCarNum());
                                }
                            }
                        }
                        // Walking backwards visits each car once, because a moved car lands at an
                        // index that has already been passed. Bound cars end up after the unbound
                        // ones, in reverse order: [A bound, B, C bound] becomes [B, C, A].
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).isBind()) {
                                MyCarBean.DataBean boundCar = list.get(i);
                                list.remove(i);
                                list.add(boundCar);
                            }
                        }
                        // setEmptyView supplies the layout shown when the user has no cars.
                        mAdapter.setNewInstance(list);
                        mAdapter.setEmptyView(R.layout.view_empty_car);
                        mAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    toast("加载失败，请稍后重试");
                });
    }

    private void bindCar(List<AddPayCarBean> list) {
        // Sends the list as the request body. The loading dialog opens on subscribe and closes in
        // doFinally on success, error or disposal.
        RxHttp.postBody("/api/client/payafterleavecar/save")
                .setBody(list)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("绑定成功");
                        // The refresh is started but not awaited, because finish runs right after
                        // it.
                        getBindCar();
                        finish();
                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMessage());
                    }
                }, throwable -> {
                    toast("绑定失败，请稍后重试");
                });
    }

    //判断btn是否可以点击
    private List<AddPayCarBean> btnCanClick() {
        List<AddPayCarBean> carsToBind = new ArrayList<>();
        boolean click = false;
        for (int i = 0; i < list.size(); i++) {
            // Bound cars are skipped even when they are selected, so only cars that are selected
            // and unbound are sent.
            if (list.get(i).isBind() || !list.get(i).isSelect()) {

            } else {
                // Each entry takes its plate from the car and the owner's user id and phone number
                // from SpUtils.
                AddPayCarBean bean = new AddPayCarBean();
                bean.setCarNum(list.get(i).getCarNum());
                bean.setAppUserId((String) SpUtils.get("userId", ""));//业主id
                bean.setMobile((String) SpUtils.get("my_phone", ""));//业主手机号
                carsToBind.add(bean);
                click = true;
            }

        }
        // The button is enabled exactly when at least one car was collected. For example, [A bound
        // and selected, B selected, C unselected] yields only B, and the button is enabled.
        if (click) {//true 可以点击
            btnBindCar.setEnabled(true);
            btnBindCar.setTextColor(getResources().getColor(R.color.white));
        } else {//false 不可点击
            btnBindCar.setEnabled(false);
            btnBindCar.setTextColor(getResources().getColor(R.color.btn_register_gray));
        }
        return carsToBind;
    }

}
