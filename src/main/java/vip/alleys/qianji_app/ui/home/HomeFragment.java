/*
 * Runs the app's home screen. It binds its views, builds several grids, and loads banners,
 * points-shop goods, recommended skill categories, community-help posts and any unpaid parking
 * order from the server. initView wires the click handlers and pull-to-refresh. initData and each
 * refresh run initDataFirst, which starts the requests. EventBus handlers rerun parts of that
 * loading after a login, logout, volunteer update or pay-after-leave event. Two fields are shared
 * between these paths: orderId, stored by the unpaid-order request and read by the pay row and
 * dialog, and map, the extras handed to UiManager.switcher.
 */
package vip.alleys.qianji_app.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.action.BundleAction;
import vip.alleys.qianji_app.adapter.BannerVolunteerAdapter;
import vip.alleys.qianji_app.adapter.PointsShopAction;
import vip.alleys.qianji_app.base.BaseEssayFragment;
import vip.alleys.qianji_app.bean.LoginOutBean;
import vip.alleys.qianji_app.bean.LoginSuccessBean;
import vip.alleys.qianji_app.bean.UserBean;
import vip.alleys.qianji_app.common.PointsShopCode;
import vip.alleys.qianji_app.event.VolunteerResponseEventBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.adapter.EssayAdapter;
import vip.alleys.qianji_app.ui.home.adapter.HomeGvAdapter;
import vip.alleys.qianji_app.ui.home.adapter.HomeMallListAdapter;
import vip.alleys.qianji_app.ui.home.adapter.HomeNeiListAdapter;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.EssayBean;
import vip.alleys.qianji_app.ui.home.bean.FreeNeiBean;
import vip.alleys.qianji_app.ui.home.bean.HomeGvBean;
import vip.alleys.qianji_app.ui.home.bean.HomeNeiBean;
import vip.alleys.qianji_app.ui.home.bean.HomeNieBean2;
import vip.alleys.qianji_app.ui.home.bean.PayLastOrderBean;
import vip.alleys.qianji_app.ui.home.bean.ScripturesBean;
import vip.alleys.qianji_app.ui.home.ui.coupon.CouponActivity;
import vip.alleys.qianji_app.ui.home.ui.myparking.ShareParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.paylast.EventBusOpenPayLastSuccessBean;
import vip.alleys.qianji_app.ui.home.ui.paylast.PayLastActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SecretaryActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerIndexNewActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.CommunityActivitiesListActivity;
import vip.alleys.qianji_app.ui.mall.adapter.MallListAdapter3;
import vip.alleys.qianji_app.ui.mall.ui.MallIndexActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodClassifyActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodDetailActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodNewFragment;
import vip.alleys.qianji_app.ui.neighborhood.adapter.NeighborListAdapter;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.utils.DpUtils;
import vip.alleys.qianji_app.wxapi.ToWxXcxUtils;

public class HomeFragment extends BaseEssayFragment implements BundleAction, Serializable, BannerVolunteerAdapter, PointsShopAction {

    private static final String TAG = "HomeFragment";
    @BindView(R.id.banner_home)
    XBanner bannerHome;
    @BindView(R.id.volunteer_banner)
    XBanner volunteerBanner;
    @BindView(R.id.iv_help)
    AppCompatImageView ivHelp;
    @BindView(R.id.iv_order)
    AppCompatImageView ivOrder;
    @BindView(R.id.iv_neighbourhood)
    AppCompatImageView ivNeighbourhood;
    @BindView(R.id.iv_home_tips_more)
    AppCompatImageView ivHomeTipsMore;
    @BindView(R.id.vf_home_tip)
    ViewFlipper vfHomeTip;
    @BindView(R.id.rv_essay)
    RecyclerView rvHomeBottomAd;
    @BindView(R.id.rv_home_gv)
    RecyclerView rvHomeGv;
    @BindView(R.id.tv_home_ad_all)
    TextView tvHomeAdAll;
    @BindView(R.id.tv_home_mall_all)
    TextView tvHomeMallAll;
    @BindView(R.id.recyclerView_ad)
    RecyclerView recyclerViewAd;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_volunteer_action)
    LinearLayout llVolunteerAction;
    @BindView(R.id.tv_volunteer_all)
    TextView tvVolunteerAll;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView_mall)
    RecyclerView recyclerViewMall;
    @BindView(R.id.ll_essay)
    LinearLayout llEssay;
    @BindView(R.id.ll_hot_mall)
    LinearLayout llHotMall;
    @BindView(R.id.ll_hot_skill)
    LinearLayout llHotSkill;

    // 在 onCreateView 中手动查找的控件
    private AppCompatImageView ivPayLast;
    private LinearLayout llPayLast;
    private TextView tvPayLastNeedPayNumber;
    private TextView tvHomeNeiAll;
    private RecyclerView recyclerViewNei;
    private TextView tvHomeHotShop;
    private RecyclerView recyclerViewShop;

    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private List<HomeGvBean> mGvData = new ArrayList<>();
    private List<EssayBean.DataBean> mAdData = new ArrayList<>();
    private List<HomeNeiBean.DataBean> mAdDataMall = new ArrayList<>();
    private List<HomeNieBean2.DataBean> mAdData2 = new ArrayList<>();
    private List<FreeNeiBean.DataBean.ListBean> listAll = new ArrayList<>();
    /**
     * Extras for UiManager.switcher. Grid clicks write into the current instance, while the
     * recommend, help and "more" handlers first replace it with a fresh HashMap.
     */
    private Map<String, Object> map = new HashMap<>();
    private HomeGvAdapter mGvAdapter;
    private EssayAdapter mAdAdapter;
    private HomeMallListAdapter mAdapterMall;
    private HomeNeiListAdapter mAdAdapter2;
    private NeighborListAdapter mNeighborAdapter;
    /**
     * Volunteer banner position taken from a code-2 VolunteerResponseEventBean and used when a
     * later code-3 event refreshes that banner.
     */
    private int position;
    /**
     * Order id of the latest unpaid parking order; it stays at its last value when the response
     * shows no debt.
     */
    private String orderId;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessBean bean) {
        // Only code 1 reloads. The main banner, unpaid order, points shop and help list are
        // requested again so they reflect the newly signed-in user.
        if (bean.getCode() == 1) {
            initBanner(getActivity(), true, "SY1", bannerHome);
            getUserPayOrderInfo();
            initPointsShop(getActivity(), PointsShopCode.INDEX.getCode(), llHotMall, recyclerViewMall);
            getNeiHelpList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutBean bean) {
        // Any non-null logout event reloads the volunteer banner and rechecks unpaid orders
        // against whatever userId is now stored.
        if (bean != null) {
            initBannerForVolunteer(getActivity(), 20, 2, 5, volunteerBanner);
            getUserPayOrderInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void volunteerResultMessage(VolunteerResponseEventBean bean) {
        // volunteerRefreshMessage takes the same event type, so each posted bean reaches both
        // handlers. This one acts only on code 1 and sets the volunteer row's visibility from
        // isCanShow.
        if (bean != null && bean.getCode() == 1) {
            if (bean.isCanShow()) {
                llVolunteerAction.setVisibility(View.VISIBLE);
            } else {
                llVolunteerAction.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void volunteerRefreshMessage(VolunteerResponseEventBean bean) {
        if (bean != null) {
            // Code 2 stores the position, and code 3 reuses it. For example, a code-2 event with
            // position 4 followed by a code-3 event refreshes the volunteer banner at position 4.
            if (bean.getCode() == 2) {
                position = bean.getPosition();
            }
            if (bean.getCode() == 3) {
                refreshBannerForVolunteer(getActivity(), volunteerBanner, position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openPayLastSuccessMessage(EventBusOpenPayLastSuccessBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void havePayLastOrderMessage(EventBusOpenPayLastSuccessBean bean) {
        // 回调刷新待支付订单
        getUserPayOrderInfo();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields first. The remaining views are then found by id
        // on the same inflated root.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        ivPayLast = rootView.findViewById(R.id.iv_pay_last);
        llPayLast = rootView.findViewById(R.id.ll_pay_last);
        tvPayLastNeedPayNumber = rootView.findViewById(R.id.tv_pay_last_need_pay_number);
        tvHomeNeiAll = rootView.findViewById(R.id.tv_home_nei_all);
        tvHomeHotShop = rootView.findViewById(R.id.tv_home_hot_shop);
        recyclerViewNei = rootView.findViewById(R.id.recyclerView_nei);
        recyclerViewShop = rootView.findViewById(R.id.recyclerView_shop);
        DpUtils.initParamsLayout(getActivity(), 20, 1, 5, ivPayLast);
        return rootView;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is read with default "0" and reset to "0" before reloading, so one stored "1"
        // triggers exactly one refresh on the next resume.
        Object flagForXcxPayLast = SpUtils.get("flag_go_to_wx", "0");
        if ("1".equals(flagForXcxPayLast)) {
            SpUtils.put("flag_go_to_wx", "0");
            // 回调刷新首页
            getUserPayOrderInfo();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        refresh.setEnableRefresh(true);
        // Pull-to-refresh reruns the full load. The spinner is closed by getNeiHelpList's
        // completion, not by the other requests.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initDataFirst();
            }
        });

        initViewFirst();

        // Guests get the login dialog; signed-in users go to MallIndexActivity.
        ivPayLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.isLogin()) {
                    UiManager.switcher(getActivity(), MallIndexActivity.class);
                } else {
                    DialogManager.showLoginDialog(getActivity());
                }
            }
        });

        // 去支付
        tvPayLastNeedPayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("去小程序支付");
            }
        });

        // Sends the value orderId holds at click time to the mini-program payment.
        llPayLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ToWxXcxUtils().goToXcxPayLast(getActivity(), orderId);
            }
        });
    }

    private void initViewFirst() {
        initRecyclerView();

        initAd();
    }

    @Override
    protected void initData() {
        super.initData();
        initDataFirst();

    }

    private void initDataFirst() {
        // Runs each section's request in turn. Each one updates its own views when its response
        // arrives, in whatever order they come back.
        initBanner(getActivity(), 20, 1, 2, true, "SY1", bannerHome);

        initPointsShop(getActivity(), PointsShopCode.INDEX.getCode(), llHotMall, recyclerViewMall);

        getBottomBanner();

        getNeiHelpList();

        // 是否有待支付
        getUserPayOrderInfo();

    }

    private void initRecyclerView() {
        //九宫格gridview
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        rvHomeGv.setLayoutManager(layoutManager);
        mGvData.clear();
        mGvData.add(new HomeGvBean(getString(R.string.str_visit_friends), R.mipmap.icon_fwyy2));
        mGvData.add(new HomeGvBean(getString(R.string.str_visit_order), R.mipmap.icon_cwyy2));
        mGvData.add(new HomeGvBean(getString(R.string.str_share_parking), R.mipmap.icon_gxcw2));
        mGvData.add(new HomeGvBean(getString(R.string.str_home_my_coupon), R.mipmap.icon_coupon2));
        mGvData.add(new HomeGvBean(getString(R.string.str_home_my_pay), R.mipmap.ic_home_pay));
        mGvAdapter = new HomeGvAdapter(mGvData);
        rvHomeGv.setAdapter(mGvAdapter);
        mGvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A fast repeat click is dropped before the login check, so it neither navigates
                // nor shows the dialog.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (LoginManager.isLogin()) {
                    //跳转
                    switch (position) {
                        // Entries 0 and 1 both open VisitBookActivity and differ only by
                        // visit_code, 0 or 1. Entries 2–4 open their own screens without extras.
                        case 0:
                            map.put("visit_code", 0);
                            UiManager.switcher(getActivity(), map, VisitBookActivity.class);
                            break;

                        case 1:
                            map.put("visit_code", 1);
                            UiManager.switcher(getActivity(), map, VisitBookActivity.class);
                            break;
                        case 2:
                            UiManager.switcher(getActivity(), ShareParkingActivity.class);
                            break;
                        case 3:
                            UiManager.switcher(getActivity(), CouponActivity.class);
                            break;
                        case 4:
                            UiManager.switcher(getActivity(), PayLastActivity.class);
                            break;
                    }
                } else {
                    DialogManager.showLoginDialog(getActivity());
                }
            }
        });

    }


    private void initAd() {
        // 推荐
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewAd.setLayoutManager(layoutManager);
        // The adapter keeps this list instance, so getBottomBanner refills it in place, and index
        // i here matches the row the adapter shows.
        mAdData2.clear();
        mAdAdapter2 = new HomeNeiListAdapter(mAdData2);
        recyclerViewAd.setAdapter(mAdAdapter2);
        mAdAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // A fresh map keeps keys left by other handlers out of the extras passed to the
                // category screen.
                map = new HashMap<>();
                map.put("name", mAdData2.get(i).getCategoryName());
                map.put("categoryId", mAdData2.get(i).getCategoryId());
                UiManager.switcher(getActivity(), map, NeighborhoodClassifyActivity.class);
            }
        });

        // 社区互助
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 2);
        // Two columns. getNeiHelpList requests at most 4 posts, so this section shows up to two
        // rows.
        recyclerViewNei.setLayoutManager(layoutManager2);
        mNeighborAdapter = new NeighborListAdapter(listAll);
        recyclerViewNei.setAdapter(mNeighborAdapter);
        mNeighborAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //跳转
                if (LoginManager.isLogin()) {
                    map = new HashMap<>();
                    // Reads listAll at the clicked index; listAll is the same list the adapter was
                    // given and refilled.
                    map.put("id", listAll.get(position).getId());
                    UiManager.switcher(getActivity(), map, NeighborhoodDetailActivity.class);
                } else {
                    DialogManager.showLoginDialog(getActivity());
                }
            }
        });
        // 点击更多
        tvHomeNeiAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map = new HashMap<>();
                map.put("name", "社区互助");
                // An empty categoryId with the name "社区互助" opens the classify screen for the whole
                // community-help list, not for one category.
                map.put("categoryId", "");
                UiManager.switcher(getActivity(), map, NeighborhoodClassifyActivity.class);
            }
        });

        GridLayoutManager layoutManager3 = new GridLayoutManager(getActivity(), 3);
        recyclerViewShop.setLayoutManager(layoutManager3);
        // Three empty placeholder entries give one row in the three-column grid. Their clicks,
        // like the header's, only show the image dialog.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        MallListAdapter3 mallListAdapter3 = new MallListAdapter3(list);
        recyclerViewShop.setAdapter(mallListAdapter3);
        mallListAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                DialogManager.showImageDialog(getActivity(), 0, null);
            }
        });
        tvHomeHotShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.showImageDialog(getActivity(), 0, null);
            }
        });

    }

    private void getUserInfo() {
        // The user id comes from SpUtils with default "", so with no stored id the request path
        // ends at "/api/client/user/".
        RxHttp.get("/api/client/user/"
                        + SpUtils.get("userId", ""))
                .asClass(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // Only a successful response with isPayAfterLeave == 1 shows the "one"
                        // image. Every other code, including 10001, and every error falls back to
                        // the "open" image.
                        if (response.getData().getIsPayAfterLeave() == 1) {
                            ivPayLast.setImageResource(R.mipmap.bg_pay_last_one);
                        } else {
                            ivPayLast.setImageResource(R.mipmap.bg_pay_last_open);
                        }
                    } else if (response.getCode() == 10001) {
                        ivPayLast.setImageResource(R.mipmap.bg_pay_last_open);
                    } else {
                        ivPayLast.setImageResource(R.mipmap.bg_pay_last_open);
                    }
                }, throwable -> {
                    ivPayLast.setImageResource(R.mipmap.bg_pay_last_open);
                });

    }

    /**
     * 查询是否有待支付订单
     */
    private void getUserPayOrderInfo() {
        // The stored user id is sent with default "", and the order parameter is always empty.
        RxHttp.get("/api/client/payafterleavecar/debtCar")
                .add("user", SpUtils.get("userId", ""))
                .add("order", "")
                .asClass(PayLastOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // The pay row becomes visible only when the code is 0 and both data and
                        // carOrderFormDTO are non-null. Every other outcome, errors included,
                        // hides it.
                        if (response.getData() == null) {
                            //data为null 没有待支付订单
                            llPayLast.setVisibility(View.GONE);
                        } else {
                            if (response.getData().getCarOrderFormDTO() == null) {
                                llPayLast.setVisibility(View.GONE);
                            } else {
                                orderId = response.getData().getOrderId();
                                llPayLast.setVisibility(View.VISIBLE);
                                // For a costNum of 12.5, the row reads "欠费金额：12.5元" and the dialog
                                // gets "12.5". Each call that finds a debt opens that dialog
                                // again.
                                tvPayLastNeedPayNumber.setText("欠费金额："+ response.getData().getCarOrderFormDTO().getCostNum() +"元");
                                showNoPayForPayLast(""+ response.getData().getCarOrderFormDTO().getCostNum());

                            }
                        }

                    } else {
                        llPayLast.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    llPayLast.setVisibility(View.GONE);
                });

    }

    /**
     * 底部推荐
     */
    private void getBottomBanner() {
        RxHttp.get("/shop/skill/category/commend/list")
                .asClass(HomeNieBean2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (response.getCode() == 0) {

                        // An empty or missing list does not hide the skill section; it only stays
                        // as it was.
                        if (response.getData() != null && response.getData().size() >= 1) {
                            llHotSkill.setVisibility(View.VISIBLE);
                        }
                        mAdData2.clear();
                        mAdData2.addAll(response.getData());
                        // Hands the adapter the same list instance, then forces a full redraw.
                        mAdAdapter2.setNewInstance(mAdData2);
                        //通知数据已经变化
                        mAdAdapter2.notifyDataSetChanged();
                    }
                }, throwable -> {
                    Log.e(TAG, "getBottomBanner failed", throwable);
                });


    }

    private void getNeiHelpList() {

        // Requests the first page of four posts of types "1,2" across all categories for the home
        // preview.
        RxHttp.get("/shop/skill/goods/info/page")
                .add("page", 1)
                .add("limit", 4)
                .add("types", "1,2")
                .add("categoryId", "")
                .asClass(FreeNeiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    refresh.finishRefresh();
                })
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        listAll.clear();
                        // A successful response replaces all entries in listAll in place, so the
                        // adapter and the click handler keep reading the same list.
                        listAll.addAll(response.getData().getList());
                        mNeighborAdapter.setNewInstance(listAll);
                        mNeighborAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    refresh.finishRefresh();
                });


    }


    private void initTips(ScripturesBean.DataBean data) {
        // Adds one inflated row per entry to the flipper without removing existing children, so
        // each call appends to what is already shown.
        for (int i = 0; i < data.getList().size(); i++) {
            //一行显示一个textView
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_filpper, null);
            TextView tv = view.findViewById(R.id.tv_flipper);
            tv.setText(data.getList().get(i).getTontent());
            vfHomeTip.addView(view);
        }
    }

    @OnClick({R.id.iv_help, R.id.iv_order, R.id.iv_neighbourhood, R.id.iv_home_tips_more, R.id.ll_search, R.id.tv_home_mall_all, R.id.tv_home_ad_all, R.id.rl_volunteer_more})
    public void onViewClicked(View view) {
        // Fast repeat taps get a toast and stop here, before any navigation.
        if (ClickUtils.isFastClick()) {
            toast("请勿重复点击");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_help:
                UiManager.switcher(getActivity(), SecretaryActivity.class);
                break;
            case R.id.iv_order:
                UiManager.switcher(getActivity(), VolunteerIndexNewActivity.class);
                break;
            // The neighbourhood icon and the "all" link fall through to the same case and open
            // MainActivity on NeighborhoodNewFragment.
            case R.id.iv_neighbourhood:
            case R.id.tv_home_ad_all:
                MainActivity.start(getActivity(), NeighborhoodNewFragment.class);
                break;
            // The tips "more" icon and the mall "all" link both open MallIndexActivity.
            case R.id.iv_home_tips_more:
            case R.id.tv_home_mall_all:

                UiManager.switcher(getActivity(), MallIndexActivity.class);
                break;
            case R.id.ll_search:
                toast("敬请期待");
                break;
            case R.id.rl_volunteer_more:
                UiManager.switcher(getActivity(), CommunityActivitiesListActivity.class);
                break;
        }
    }

    @Override
    public Bundle getBundle() {
        // For an instance built by newInstance, which attaches no arguments, this returns null.
        return getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void showNoPayForPayLast(String costNum) {
        // The confirm handler reads orderId when it is tapped, so a newer order stored by a later
        // response is the one sent to the mini program.
        DialogManager.showNoPayDialog2(getActivity(), costNum, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // 去小程序
                new ToWxXcxUtils().goToXcxPayLast(getActivity(), orderId);
            }
        });
    }


}
