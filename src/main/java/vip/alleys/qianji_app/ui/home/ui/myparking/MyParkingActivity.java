/*
 * Lists the user's parking spaces and reloads them from the server on every resume and whenever an
 * EventParkingBean event arrives. The list adapter and both click handlers read from the shared
 * dataAll list, which getMyParking refills in place. Tapping a space with property 3 only looks up
 * its rental period and shows a dialog. Other spaces that have a start time are packed into a map
 * and opened in MyParingDetailActivity. The screen also fills two banners and a points-shop
 * section, and routes four shortcut views after a fast-click check and a login check.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BasePointsShopActivity;
import vip.alleys.qianji_app.common.PointsShopCode;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.adapter.ParkingAdapter;
import vip.alleys.qianji_app.ui.home.bean.MerchantParkBean;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerIndexNewActivity;
import vip.alleys.qianji_app.ui.login.LoginActivity;
import vip.alleys.qianji_app.ui.mall.ui.MallIndexActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodNewFragment;
import vip.alleys.qianji_app.utils.ClickUtils;

public class MyParkingActivity extends BasePointsShopActivity {

    private static final String TAG = "MyParkingActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    RelativeLayout llEmpty;
    @BindView(R.id.btn_add_parking)
    ShapeButton btnAddParking;
    @BindView(R.id.banner_parking_top)
    XBanner bannerParkingTop;
    @BindView(R.id.ll_neighborhood)
    LinearLayout llNeighborhood;
    @BindView(R.id.ll_volunteer)
    LinearLayout llVolunteer;
    @BindView(R.id.ll_essay)
    LinearLayout llEssay;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.banner_parking_bottom)
    XBanner bannerParkingBottom;
    @BindView(R.id.rv_essay)
    RecyclerView rvEssay;

    private ParkingAdapter adapter;
    private List<MyParkingBean.DataBean> dataShowDouble = new ArrayList<>();
    /**
     * This list is the adapter's backing list, handed over by reference in initView, and the click
     * handlers index into it too. It is always changed in place with clear and addAll, because
     * reassigning it would leave the adapter showing the old list.
     */
    private List<MyParkingBean.DataBean> dataAll = new ArrayList<>();
    private boolean isShowAll = false;

    /**
     * Index of the last top-banner page opened in detail. initBanner(List) restores it so a
     * rebuilt banner returns to the same page.
     */
    private int bannerPosition = 0;


    /**
     * Runs on the main thread because getMyParking ends in adapter updates. Delivery depends on
     * enableEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCarSuccess(EventParkingBean eventParkingBean) {
        getMyParking();
    }

    /**
     * Refetching on each resume makes changes made on the detail or add screens show up when the
     * user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyParking();
    }

    @SingleClick
    @Override
    protected void initView() {
        super.initView();
        // The adapter wraps dataAll while it is still empty. Rows only appear after the first
        // getMyParking response adds to that same list.
        adapter = new ParkingAdapter(dataAll);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Spaces with property 3 never open detail. They only trigger the rental-period
                // lookup in getParkDate.
                if (dataAll.get(position).getProperty() == 3) {
                    getParkDate(dataAll.get(position).getId(), dataAll.get(position).getParkCode());
                } else {
                    //车位过期不能进入详情页
                    if (StringUtils.isBlank(dataAll.get(position).getStartTime())) {
                        // A blank start time blocks detail entirely, so the substring below is
                        // only reached when a start time exists.
                        toast("当前车位已失效，请联系客服");
                    } else {
                        // The values go under string keys and UiManager.switcher passes them on to
                        // MyParingDetailActivity.
                        Map map = new HashMap();
                        map.put("id", dataAll.get(position).getId());
                        map.put("number", dataAll.get(position).getParkCode());
                        map.put("type", dataAll.get(position).getParkType());
                        map.put("address", dataAll.get(position).getParkAddress());
                        // The start time is cut to its first 10 characters when it is longer, so a
                        // 19-character value keeps characters 0 to 9, and a shorter one passes
                        // whole. The separator 至 is then appended, and the end time travels
                        // separately under endTime.
                        map.put("time", (dataAll.get(position).getStartTime().length() > 10 ? dataAll.get(position).getStartTime().substring(0, 10) : dataAll.get(position).getStartTime()) + "至");
                        map.put("endTime", dataAll.get(position).getEndTime());
                        map.put("name", dataAll.get(position).getParkingName());
                        map.put("tenantId", dataAll.get(position).getTenantId());
                        map.put("passWay", dataAll.get(position).getPasswayList());
                        map.put("lockCar", dataAll.get(position).getLockCar());
                        map.put("currentCarId", dataAll.get(position).getCurrentCarId());
                        UiManager.switcher(MyParkingActivity.this, map, MyParingDetailActivity.class);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The top and bottom banners go through the same inherited helper. They differ only in the
        // numeric argument before the flag, the code string and the XBanner they fill.
        initBanner(MyParkingActivity.this, 20, 1, 2, true, "CWGL1", bannerParkingTop);//停车场
        // The points-shop block is keyed by the OTHER code and renders into llEssay and rvEssay.
        initPointsShop(MyParkingActivity.this, PointsShopCode.OTHER.getCode(), llEssay, rvEssay);
        initBanner(MyParkingActivity.this, 20, 1, 5, true, "CW1", bannerParkingBottom);//停车场
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_parking;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    private void getMyParking() {
        // Sends the stored userId, which falls back to an empty string when none is saved, along
        // with type 11. The result is observed on the main thread so the adapter can be touched
        // directly.
        RxHttp.get("/api/client/parkingcar/findPark")
                .add("userId", SpUtils.get("userId", ""))
                .add("type", 11)
                .asClass(MyParkingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myParkingBean -> {
                    // Code 0 replaces the list contents with the response data. dataShowDouble is
                    // cleared here as well.
                    if (myParkingBean.getCode() == 0) {
                        dataAll.clear();
                        dataShowDouble.clear();
                        dataAll.addAll(myParkingBean.getData());
                        adapter.notifyDataSetChanged();
                    } else if (myParkingBean.getCode() == 1000) {
                        toast(myParkingBean.getMsg());
                        dataAll.clear();
                        // Only the failure branches install the empty-state layout. The success
                        // branch leaves whatever empty view the adapter already has.
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    }else {
                        dataAll.clear();
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // Only HTTP status failures are acted on here. Any other throwable reaches
                    // this handler and is ignored without feedback.
                    if (throwable instanceof HttpStatusCodeException) {
                        httpStateError((HttpStatusCodeException) throwable);
                    }
                });
    }

    private void httpStateError(HttpStatusCodeException e) {
        // Status 401 sends the user to LoginActivity, starting it as a new activity and passing
        // code 1 in the map. Other statuses do nothing.
        if (e.getStatusCode() == 401) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", 1);
            UiManager.switcherNewActivity(MyParkingActivity.this, map, LoginActivity.class);
        }
    }

    /**
     * Builds the top banner from the given list. Each page shows the parking name, the current
     * plate (or 空闲 when none), the space code, the validity range and a type badge, all read from
     * parkingList by page position.
     */
    private void initBanner(List<MyParkingBean.DataBean> parkingList) {
        bannerParkingTop.setBannerData(R.layout.view_banner_item_my_parking, parkingList);
        bannerParkingTop.setPageTransformer(Transformer.Default);
        bannerParkingTop.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                TextView addressView = view.findViewById(R.id.view_parking_address);
                TextView nameView = view.findViewById(R.id.tv_parking_name);
                TextView commonView = view.findViewById(R.id.tv_parking_common);
                TextView carnumber_view = view.findViewById(R.id.tv_parking_carnumber);
                TextView carvalidityView = view.findViewById(R.id.tv_parking_carvalidity);
                // Each text is set only when its value is non-blank, so blank values leave the
                // text that came with the inflated item layout.
                if (StringUtils.isNotBlank(parkingList.get(position).getParkingName()))
                    addressView.setText(parkingList.get(position).getParkingName());
                if (StringUtils.isNotBlank(parkingList.get(position).getCurrentCarNum()))
                    carnumber_view.setText(parkingList.get(position).getCurrentCarNum());
                else carnumber_view.setText("空闲");
                if (StringUtils.isNotBlank(parkingList.get(position).getParkCode()))
                    nameView.setText(parkingList.get(position).getParkCode());
                // The validity line appears only when both times are present. Each time is cut to
                // its first 10 characters, trimmed, and the two are joined with 至.
                if (StringUtils.isNotBlank(parkingList.get(position).getStartTime()) && StringUtils.isNotBlank(parkingList.get(position).getEndTime()))
                    carvalidityView.setText("车位有效期：" + parkingList.get(position).getStartTime().substring(0, 10).trim() + "至" + parkingList.get(position).getEndTime().substring(0, 10).trim());
                // The badge is set only for spaces with isSteward equal to 0. parkType values 0, 1
                // and 2 select the three label and icon pairs, and any other value leaves the
                // badge untouched.
                if (parkingList.get(position).getIsSteward() == 0) {
                    if (parkingList.get(position).getParkType() == 0) {
                        commonView.setText("自有");
                        commonView.setBackgroundResource(R.mipmap.icon_zy);
                    } else if (parkingList.get(position).getParkType() == 1) {
                        commonView.setText("公共");
                        commonView.setBackgroundResource(R.mipmap.icon_gg);
                    } else if (parkingList.get(position).getParkType() == 2) {
                        commonView.setText("租赁");
                        commonView.setBackgroundResource(R.mipmap.icon_zl);
                    }
                }
            }
        });
        // Restores the page recorded by the last banner click, so returning from detail shows the
        // same space.
        bannerParkingTop.setBannerCurrentItem(bannerPosition);
        bannerParkingTop.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Banner clicks index dataAll, not parkingList, so banner positions are taken to
                // line up with dataAll entries.
                if (dataAll.get(position).getProperty() == 3) {
                    getParkDate(dataAll.get(position).getId(), dataAll.get(position).getParkCode());
                } else {
                    // The position is remembered before leaving so the next rebuild of the banner
                    // can restore it.
                    bannerPosition = position;
                    Map map = new HashMap();
                    map.put("id", dataAll.get(position).getId());
                    map.put("number", dataAll.get(position).getParkCode());
                    map.put("type", dataAll.get(position).getParkType());
                    map.put("address", dataAll.get(position).getParkAddress());
                    map.put("time", dataAll.get(position).getStartTime().substring(0, 10) + "至");
                    map.put("endTime", dataAll.get(position).getEndTime());
                    map.put("name", dataAll.get(position).getParkingName());
                    map.put("tenantId", dataAll.get(position).getTenantId());
                    map.put("passWay", dataAll.get(position).getPasswayList());
                    map.put("lockCar", dataAll.get(position).getLockCar());
                    map.put("currentCarId", dataAll.get(position).getCurrentCarId());
                    UiManager.switcher(MyParkingActivity.this, map, MyParingDetailActivity.class);
                }
            }
        });
    }


    /**
     * 查询车位出租信息，并提示出租周期
     */
    private void getParkDate(String parkId, String parkCode) {
        // Queries the rental order for one space by its id. On code 0 it shows a one-button dialog
        // with the space code and the rental start and end periods. A non-zero code shows nothing,
        // and any failure shows the generic HTTP error string.
        RxHttp.get("/merchant/rentorder/byParkId")
                .add("parkid", parkId)//车位id
                .asClass(MerchantParkBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bing -> {
                    if (bing.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "提示",
                                "车位编号“" + parkCode + "”已进行车位出租 出租周期“" + bing.getData().getStartPeriod() + "至" + bing.getData().getEndPeriod() + "”" +
                                        "出租结束后可进行管理",
                                "确定");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    @OnClick({R.id.btn_add_parking, R.id.ll_neighborhood, R.id.ll_volunteer, R.id.ll_shop})
    public void onViewClicked(View view) {
        // The fast-click check comes first, so a double tap cannot open two screens or stack two
        // login dialogs.
        if (ClickUtils.isFastClick()) return;
        // The login gate applies to all four targets. A logged-out user gets the login dialog and
        // no navigation happens.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_add_parking:
                UiManager.switcher(this, AddParkActivity.class);
                break;
            case R.id.ll_neighborhood:
                // Neighborhood is shown as a fragment inside MainActivity, while the other targets
                // are switched to as standalone activities.
                MainActivity.start(this, NeighborhoodNewFragment.class);
                break;
            case R.id.ll_volunteer:
                UiManager.switcher(this, VolunteerIndexNewActivity.class);
                break;
            case R.id.ll_shop:
                UiManager.switcher(this, MallIndexActivity.class);
                break;
        }
    }
}
