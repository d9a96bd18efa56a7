/*
 * Shows one parking space's details, first from the launching intent's extras and then refreshed
 * from the server. initData loads the community's binding policy into paramStatus and the car-lock
 * state into lock and currentCarId; onResume reloads the bound-car list and the space's validity
 * dates. paramStatus decides whether the bind button and list item clicks may change bindings.
 * Lock-icon clicks go through CheckParking, which picks lockCar(0) or lockCar(1) from lock, and
 * lockCar then calls getLockCar again. Renewal calls getPayList before going to
 * ParkingRenewActivity, and sharing posts sticky EventBus events before going to
 * ShareParkingActivity.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.BindCarAdapter3;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.BindCar;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;
import vip.alleys.qianji_app.ui.home.bean.MyPakingBean;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;
import vip.alleys.qianji_app.ui.home.bean.PayListBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.CheckBean;
import vip.alleys.qianji_app.ui.login.LoginActivity;

public class MyParingDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_pk_detail_name)
    TextView tvPkDetailName;
    @BindView(R.id.tv_pk_detail_address)
    TextView tvPkDetailAddress;
    @BindView(R.id.tv_pk_detail_code)
    TextView tvPkDetailCode;
    @BindView(R.id.tv_pk_detail_state)
    TextView tvPkDetailState;
    @BindView(R.id.tv_pk_detail_time)
    TextView tvPkDetailTime;
    /**
     * Intent extra "id"; sent as parkId in the space, car and lock requests, and compared against
     * the ids that getMyParking returns.
     */
    private String parkId;
    private String number;
    /**
     * Intent extra "tenantId"; sent as parkingId to the merchant endpoints, as parking in the
     * unbind URL, and passed on to the bind, renew and share screens.
     */
    private String tenantId;
    /**
     * Shared navigation map; btn_esc, onRightClick and getPayList each replace it with a new
     * HashMap before filling it, so no keys carry over between uses.
     */
    private Map<String, Object> map;
    /**
     * Starts as the intent value and is replaced by getMyParking with the server's full end time;
     * renewal and sharing pass on whichever value is current.
     */
    private String endTime;
    /**
     * Built only when the share button is clicked, as a one-item list marked checked that is
     * posted as a sticky event.
     */
    private MyParkingBean myParkingBean;
    private MyParkingBean.DataBean myParkingDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_paring_detail_new;
    }

    @BindView(R.id.recyclerView_my_parking)
    RecyclerView recyclerViewMyParking;
    @BindView(R.id.btn_esc)
    ShapeButton btnEsc;
    @BindView(R.id.btn_pay)
    ShapeButton btnPay;
    @BindView(R.id.btn_share)
    ShapeButton btnShare;

    private List<BindCar.DataBean> list = new ArrayList<>();
    /**
     * Backing list given to the adapter; getBindCar clears and refills it, and item clicks read it
     * by position to get the car code and binding id.
     */
    private List<BindCar.DataBean> listNew = new ArrayList<>();
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private BindCarAdapter3 adapter;
    @BindView(R.id.ck_lock)
    ImageView ckLock;
    @BindView(R.id.tv_pk_detail_car_bind)
    TextView tvPkDetailCarBind;
    /**
     * Taken first from the intent, then replaced by getLockCar whenever a car is present; lockCar
     * sends it as merchantCarId, and the lock click needs it non-blank and not "0".
     */
    private String currentCarId;//当前在库车辆id 用于锁车
    @BindView(R.id.tv_pk_detail_time_end)
    TextView tvPkDetailTimeEnd;
    @BindView(R.id.tv_bind_car)
    TextView tvBindCar;
    /**
     * "1" means locked: getLockCar then shows icon_kszkcw and CheckParking offers unlocking; any
     * other value, including the empty default, offers locking.
     */
    private String lock = "";//锁车状态

    @Override
    protected void initView() {
        super.initView();
        parkId = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("number");
        // A missing extra defaults to 0, so it gets the first label; any non-zero value gets the
        // second.
        int address = getIntent().getIntExtra("address", 0);
        tenantId = getIntent().getStringExtra("tenantId");
        endTime = getIntent().getStringExtra("endTime");
        tvPkDetailCode.setText(number);
        if (address == 0) {
            tvPkDetailAddress.setText("地上");
        } else {
            tvPkDetailAddress.setText("地下");
        }
        // Values 0 (also the default when the extra is missing), 1 and 2 each map to a label; any
        // other value leaves the state text as the layout set it.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvPkDetailState.setText("自有");
        } else if (type == 1) {
            tvPkDetailState.setText("公共");
        } else if (type == 2) {
            tvPkDetailState.setText("租赁");
        }
        String time = getIntent().getStringExtra("time");
        tvPkDetailTime.setText(time);
        // Keeps only the first 10 characters, so a 19-character timestamp shows just its date
        // part; strings of 10 characters or fewer are shown whole.
        tvPkDetailTimeEnd.setText( endTime.length() > 10 ? endTime.substring(0, 10) : endTime);
        String name = getIntent().getStringExtra("name");
        tvPkDetailName.setText(name);

        List<String> passWay = getIntent().getStringArrayListExtra("passWay");
        StringBuffer sb = new StringBuffer();
        if (passWay != null && passWay.size() >= 1) {
            for (int i = 0; i < passWay.size(); i++) {
                sb.append(passWay.get(i));
            }
        }

        currentCarId = getIntent().getStringExtra("currentCarId");
        // The lock icon appears early when the intent already names a car; getLockCar can show it
        // later as well.
        if (StringUtils.isNotBlank(currentCarId)) ckLock.setVisibility(View.VISIBLE);
        // Three cars per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerViewMyParking.setLayoutManager(layoutManager);
        // The adapter wraps listNew itself, so the in-place clear and addAll in getBindCar are
        // what it displays.
        adapter = new BindCarAdapter3(listNew);
        recyclerViewMyParking.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // paramStatus "1" means the community has locked binding changes: only a notice is
                // shown. Otherwise a confirmation dialog leads to deleteBindCar with the clicked
                // binding's id.
                if ("1".equals(paramStatus)) {
                    DialogManager.showOnlyDialog(MyParingDetailActivity.this, "提示", "该社区禁止修改车位与车辆绑定关系,如需修改请联系对应社区管理人员", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                } else {
                    DialogManager.showDialog(MyParingDetailActivity.this, "提示", "解除授权后，将取消“" + listNew.get(position).getCarCode() + "” 在该车位的停放权限", "考虑一下", "解除授权", new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    }, new OnConfirmListener() {

                        @Override
                        public void onConfirm() {
                            deleteBindCar(listNew.get(position).getId());
                        }
                    });
                }

            }
        });

        //设置点击事件
        ckLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or "0" both mean no car is in the space, so no policy request is made.
                if (StringUtils.isNotBlank(currentCarId) && !"0".equals(currentCarId)) {
                    CheckParking();
                } else {
                    toast("当前车位无在库车辆");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // CheckBandParking must set paramStatus before the bind-edit gates mean anything; until
        // its response arrives the default "0" allows editing.
        CheckBandParking();
        getLockCar(parkId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the bound-car list and the validity dates are
        // fetched again after the user visits other screens.
        getBindCar(parkId);
        getMyParking();
    }

    private void getLockCar(String parkId) {
        String url = "/api/client/parkingcar/findLockCar";//获取锁车状态
        Observable<MyPakingBean> observable = RxHttp.get(url)
                .add("parkId", parkId)
                .asClass(MyPakingBean.class)
                .observeOn(AndroidSchedulers.mainThread());
        // Code 0 is success and 1000 carries a message to show; any other code is ignored and
        // leaves the current display.
        observable.subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                // Lock state, icon and the car that lock requests name are only updated when a
                // car is currently in the space. Otherwise the label shows idle and lock keeps its
                // previous value.
                if (StringUtils.isNotBlank(mBean.getData().getCurrentCarNum())) {
                    lock = mBean.getData().getLockCar();
                    currentCarId = mBean.getData().getCurrentCarId();
                    tvPkDetailCarBind.setText(mBean.getData().getCurrentCarNum());
                    if (StringUtils.isNotBlank(lock) && lock.equals("1")) {
                        ckLock.setImageResource(R.drawable.icon_kszkcw);
                    } else {
                        ckLock.setImageResource(R.drawable.icon_jszkcw);
                    }
                    ckLock.setVisibility(View.VISIBLE);
                }else {
                    tvPkDetailCarBind.setText("空闲");
                }
            } else if (mBean.getCode() == 1000) {
                toast(mBean.getMsg());
            }
        }, e -> {
            // Every error is logged, but only HTTP status errors go to httpStateError, where only
            // 401 is acted on.
            Log.e("rx", "getLockCar: " + e.getMessage());
            if (e instanceof HttpStatusCodeException) {
                httpStateError((HttpStatusCodeException) e);
            }
        });
    }

    private void getBindCar(String id) {
        String url = "/api/client/parkingcar/findBindCar";//绑定车辆
        Observable<BindCar> observable = RxHttp.get(url)
                .add("parkId", id)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(BindCar.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                // The list is refilled in place rather than replaced, so the adapter and the
                // position-based click handlers keep seeing the same list.
                listNew.clear();
                listNew.addAll(mBean.getData());
                adapter.setNewInstance(listNew);
                // This reads paramStatus as last received. A bind-car response that lands before
                // the CheckBandParking result sees the default "0"; CheckBandParking then applies
                // setData(1) itself.
                if ("1".equals(paramStatus)) {
                    adapter.setData(1);
                }
                // The empty view is set after the data, so an empty response shows the dedicated
                // no-bound-car layout.
                adapter.setEmptyView(R.layout.view_empty_parking_bind_car);
                adapter.notifyDataSetChanged();
            } else if (mBean.getCode() == 1000) {
                toast(mBean.getMsg());
            }
        }, e -> {
            if (e instanceof HttpStatusCodeException) {
                httpStateError((HttpStatusCodeException) e);
            }
        });
    }

    private void getMyCar() {
        String url = "/api/client/appcar/userCar";
        Observable<MyCarBean> observable = RxHttp.get(url)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(mBean -> mBean.getCode(), e -> {
            if (e instanceof HttpStatusCodeException) {
                httpStateError((HttpStatusCodeException) e);
            }
        });
    }

    //删除车位
    private void deletePark(long id) {
        // The backend expects an array of ids; a one-element array deletes only this space.
        long[] ids = new long[1];
        ids[0] = id;
        String url = "/api/client/parkingcar/id";//删除车位
        Observable<BaseEntity> observable = RxHttp.postJson(url)
                .add("ids", ids)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
        // The loading dialog opens on subscribe and doFinally closes it after success or error. On
        // success, EventParkingBean is posted for other screens and this screen finishes.
        observable.doOnSubscribe(disposable -> DialogManager.showLoading(this)).doFinally(() -> DialogManager.closeLoading()).subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                toast("删除成功");
                EventBus.getDefault().post(new EventParkingBean());
                finish();
            } else if (mBean.getCode() == 1000) {
                toast(mBean.getMessage());
            }
        }, ex -> {
            toast(getString(R.string.str_http_error));
        });
    }

    //解绑车辆
    private void deleteBindCar(String id) {
        // Both values go in the query string of a DELETE request; tenantId is sent as the parking
        // parameter.
        String url = "/api/client/parkingcar/delParkCar?id=" + id + "&parking=" + tenantId;//解绑
        Observable<BaseEntity> observable = RxHttp.deleteJson(url)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.doOnSubscribe(disposable -> DialogManager.showLoading(this)).doFinally(() -> DialogManager.closeLoading()).subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                toast("解绑成功");
                // After a successful unbind, the list is fetched again rather than the item being
                // removed locally.
                getBindCar(parkId);
            } else if (mBean.getCode() == 1000) {
                toast(mBean.getMessage());
            }
        }, ex -> {
            toast(getString(R.string.str_http_error));
        });
    }

    //绑定车辆
    private void bindCar(String cars) {
        String url = "/api/client/parkingcar/saveParkCar";
        Observable<BaseEntity> observable = RxHttp.postJson(url)
                .add("cars", cars)
                .add("parkId", parkId)
                .add("appUserId", SpUtils.get("userId", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.doOnSubscribe(disposable -> DialogManager.showLoading(this)).doFinally(() -> DialogManager.closeLoading()).subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                toast("绑定成功");
                getBindCar(parkId);
            } else if (mBean.getCode() == 1000) {
                toast(mBean.getMessage());
            }
        }, ex -> {
            toast(getString(R.string.str_http_error));
        });
    }

    /**
     * Called from CheckParking with 1 to lock and 0 to unlock. On success, getLockCar is called
     * again so the icon and lock follow the server's state instead of being toggled locally.
     */
    final void lockCar(int lock) {
        String url = "/api/client/parkingcar/LockCar?parkId=" + parkId + "&lock=" + lock + "&merchantCarId=" + currentCarId;//锁车
        Observable<BaseEntity> observable = RxHttp.postJson(url)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.doOnSubscribe(disposable -> DialogManager.showLoading(MyParingDetailActivity.this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(mBean -> {
                    if (mBean.getCode() == 0) {
                        getLockCar(parkId);
                    } else if (mBean.getCode() == 1000) {
                        toast(mBean.getMessage());
                    }
                }, ex -> {
                    toast(getString(R.string.str_http_error));
                    Log.e("rx", "lockCar: " + ex.getMessage());
                });
    }

    @OnClick({R.id.btn_esc, R.id.btn_pay, R.id.btn_share, R.id.tv_bind_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_car:
                // Uses the same paramStatus gate as list item clicks; when binding is allowed,
                // parkId and tenantId are passed on as id and tenantId.
                if ("1".equals(paramStatus)) {
                    DialogManager.showOnlyDialog(MyParingDetailActivity.this, "提示", "该社区禁止修改车位与车辆绑定关系,如需修改请联系对应社区管理人员", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", parkId);
                    map.put("tenantId", tenantId);
                    UiManager.switcher(MyParingDetailActivity.this, map, AddBindCarActivity.class);
                }
                break;
            case R.id.btn_esc:
                // Access records need the space number, parkId and tenantId under the key
                // parkingId.
                map = new HashMap<>();
                map.put("number", number);
                map.put("parkId", parkId);
                map.put("parkingId", tenantId);
                UiManager.switcher(this, map, AccessRecordsActivity.class);
                break;
            case R.id.btn_pay:
                //判断商户是否能续费
                getPayList();
                break;
            case R.id.btn_share:
                //立即分享
                myParkingBean = new MyParkingBean();
                myParkingDataBean = new MyParkingBean.DataBean();
                myParkingDataBean.setId(parkId);
                myParkingDataBean.setParkCode(number);
                myParkingDataBean.setEndTime(endTime);
                myParkingDataBean.setChecked(true);
                List<MyParkingBean.DataBean> list = new ArrayList<>();
                list.add(myParkingDataBean);
                myParkingBean.setData(list);
                DialogManager.showLoading(this);
                // After a 1000 ms delay, the loading dialog closes, both events are posted as
                // sticky, and this screen switches to sharing and finishes. Because they are
                // sticky, the share screen still receives them if it subscribes after they were
                // posted.
                getWindow().getDecorView().postDelayed(() -> {
                    DialogManager.closeLoading();
                    EventBus.getDefault().postSticky(new EventPostBean(2, tvPkDetailName.getText().toString().trim(), tenantId));
                    EventBus.getDefault().postSticky(myParkingBean);
                    UiManager.switcher(this, ShareParkingActivity.class);
                    finish();
                }, 1000);
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        map = new HashMap<>();
        map.put("number", number);
        map.put("parkId", parkId);
        UiManager.switcher(this, map, AccessRecordsActivity.class);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Asks for page 1, at most 100 entries, with status "0" and type "WX_JSAPI" for this tenant.
     * Code 0 opens renewal, 1000 shows the server's message in a dialog, and any other code shows
     * a generic error toast.
     */
    private void getPayList() {
        String url = "/merchant/merchantpayment/page";
        String mType = "WX_JSAPI";
        String mStatus = "0";
        int limit = 100;
        int page = 1;
        Observable<PayListBean> observable = RxHttp.get(url)
                .add("parkingId", tenantId)
                .add("status", mStatus)
                .add("type", mType)
                .add("page", page)
                .add("limit", limit)
                .asClass(PayListBean.class)
                .observeOn(AndroidSchedulers.mainThread());

        observable.doOnSubscribe(disposable -> DialogManager.showLoading(this)).doFinally(() -> DialogManager.closeLoading()).subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                map = new HashMap<>();
                map.put("name", tvPkDetailName.getText().toString().trim());
                map.put("tenantId", tenantId);
                map.put("parkId", parkId);
                map.put("code", tvPkDetailCode.getText().toString().trim());
                // Once getMyParking has run, the start text ends with a separator, so joining it
                // with the end text reads as one start-to-end range.
                map.put("time", tvPkDetailTime.getText().toString().trim() + tvPkDetailTimeEnd.getText().toString().trim());
                map.put("endTime", endTime);
                UiManager.switcher(this, map, ParkingRenewActivity.class);
            } else if (mBean.getCode() == 1000) {
                DialogManager.showOnlyDialog(this, "提示", mBean.getMsg(), "知道了");
            } else {
                toast(getString(R.string.str_http_error2));
            }
        }, e -> {
            toast(getString(R.string.str_http_error));
        });
    }

    /**
     * Default "0" allows binding edits until CheckBandParking's response says otherwise.
     */
    private String paramStatus = "0";

    private void CheckBandParking() {
        Observable<CheckBean> observable = RxHttp.get("/merchant/params/getbyparkingid")
                .add("parkingId", tenantId)
                .add("paramcode", "bindingParkCar")
                .asClass(CheckBean.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.doOnSubscribe(disposable -> DialogManager.showLoading(this)).doFinally(() -> DialogManager.closeLoading()).subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                // The assignment inside the condition stores any non-null status, including values
                // other than "1". A null data object keeps the previous value.
                if (mBean.getData() != null && "1".equals(paramStatus = mBean.getData().getParamStatus())) {
                    // Greys out the bind button text to show that editing is disabled; the click
                    // gate itself reads paramStatus.
                    tvBindCar.setTextColor(Color.parseColor("#B4B4B4"));
                    adapter.setData(1);
                    adapter.notifyDataSetChanged();
                }
            } else if (mBean.getCode() == 1000) {
                toast(mBean.getMsg());
            }
        }, e -> {
            toast(getString(R.string.str_http_error));
        });
    }


    /**
     * Reads the trafficControl parameter before any lock change. Status "1" sends the user to
     * AccessExamineActivity instead of locking; otherwise lock chooses unlocking (lockCar(0)) or
     * locking (lockCar(1)), each after a confirmation dialog.
     */
    private void CheckParking() {
        Observable<CheckBean> observable = RxHttp.get("/merchant/params/getbyparkingid")
                .add("parkingId", tenantId)
                .add("paramcode", "trafficControl")
                .asClass(CheckBean.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.doOnSubscribe(disposable -> DialogManager.showLoading(this)).doFinally(() -> DialogManager.closeLoading()).subscribe(mBean -> {
            if (mBean.getCode() == 0) {
                if ("1".equals(mBean.getData().getParamStatus())) {
                    DialogManager.showDialog(this, "提示", "该社区已开通出场停车检查功能,车辆防盗功能暂时禁用,可点击前往提交信息，审核通过后可直接出场", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //跳转审核页面
                            UiManager.switcher(MyParingDetailActivity.this, AccessExamineActivity.class);
                        }
                    });
                } else if (StringUtils.isNotBlank(lock) && lock.equals("1")) {
                    DialogManager.showDialog(this, "确定解锁车辆？", "切记请勿频繁操作", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            lockCar(0);
                        }
                    });
                } else {
                    DialogManager.showDialog(this, "确定锁定车辆？", "切记请勿频繁操作", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            lockCar(1);
                        }
                    });
                }
            } else if (mBean.getCode() == 1000) {
                toast(mBean.getMsg());
            }
        }, e -> {
            toast(getString(R.string.str_http_error));
            Log.e("rx", "CheckParking: " + e.getMessage());
        });
    }

    /**
     * Only status 401 is handled: the login screen opens through switcherNewActivity with code 1.
     * Other status codes do nothing here.
     */
    private void httpStateError(HttpStatusCodeException e) {
        if (e.getStatusCode() == 401) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", 1);
            UiManager.switcherNewActivity(this, map, LoginActivity.class);
        }
    }

    /**
     * Fetches the user's spaces with type 11 and copies the dates of the entry whose id equals
     * parkId. If no entry matches, or the response is empty or not code 0, the intent's dates
     * remain.
     */
    private void getMyParking() {
        String url = "/api/client/parkingcar/findPark";//所有车位
        Observable<MyParkingBean> observable = RxHttp.get(url)
                .add("userId", SpUtils.get("userId", ""))
                .add("type", 11)
                .asClass(MyParkingBean.class)
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(mBean -> {
            if (mBean.getCode() == 0 && mBean.getData() != null && mBean.getData().size() > 0) {
                for (int i = 0; i < mBean.getData().size(); i++) {
                    if (parkId.equals(mBean.getData().get(i).getId())) {
                        // Each date keeps its first 10 characters, and the start gets a trailing
                        // separator that getPayList's joined time string relies on.
                        tvPkDetailTime.setText(mBean.getData().get(i).getStartTime().substring(0, 10) + "至");
                        tvPkDetailTimeEnd.setText(mBean.getData().get(i).getEndTime().substring(0, 10));
                        // Replaces endTime with the server's untruncated value, so renewal and
                        // sharing receive the latest end time.
                        endTime = mBean.getData().get(i).getEndTime();
                    }
                }
            }
        }, e -> {
        });
    }

}
