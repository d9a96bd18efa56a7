/*
 * Builds the profile tab: it shows the saved user's avatar, nickname and account or a login
 * prompt, two banners, a five-entry shortcut grid, a row of order and review buttons, and a
 * two-column shop goods grid that pages in more items on load-more. onCreateView inflates and
 * binds the views, initView wires the grids, load-more and the pay button, and onResume loads the
 * banners once and then, on every resume, refreshes the header, fetches the user record and
 * reloads goods from page 1. pageNum and listAll are shared by onResume, the load-more listener
 * and the request callback, so the page counter and list contents advance together. Most taps need
 * a login and otherwise open the login dialog. The map field carries extras to the next screen.
 */
package vip.alleys.qianji_app.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.action.TitleBarAction;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerFragment;
import vip.alleys.qianji_app.bean.UserBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.HomeGvBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.MyCarActivity;
import vip.alleys.qianji_app.ui.home.ui.myparking.MyParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.paylast.PayLastActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerIndexNewActivity;
import vip.alleys.qianji_app.ui.mall.adapter.MallListAdapter;
import vip.alleys.qianji_app.ui.mall.bean.ShopListBean;
import vip.alleys.qianji_app.ui.mall.order.MyMallOrderActivity;
import vip.alleys.qianji_app.ui.mall.ui.MallDetailActivity;
import vip.alleys.qianji_app.ui.message.bean.MsgBean;
import vip.alleys.qianji_app.ui.message.ui.VisitmsgActivity;
import vip.alleys.qianji_app.ui.my.adapter.MineGvAdapter;
import vip.alleys.qianji_app.ui.my.bean.NewfriendBean;
import vip.alleys.qianji_app.ui.my.ui.GetCalculusActivity;
import vip.alleys.qianji_app.ui.my.ui.MyOrder2Activity;
import vip.alleys.qianji_app.ui.my.ui.MyOrderActivity;
import vip.alleys.qianji_app.ui.my.ui.MyshareActivity;
import vip.alleys.qianji_app.ui.my.ui.NewFriendActivity;
import vip.alleys.qianji_app.ui.my.ui.OutAuditOrderActivity;
import vip.alleys.qianji_app.ui.my.ui.PropertyPaymentIndexActivity;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;
import vip.alleys.qianji_app.ui.neighborhood.MyNeighborhoodOrderActivity;
import vip.alleys.qianji_app.ui.neighborhood.hall.ArtisanReceivingOrdersHallActivity;
import vip.alleys.qianji_app.ui.shetting.PersonalActivity;
import vip.alleys.qianji_app.ui.shetting.SettingActivity;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.utils.DpUtils;

/**
 * Profile tab fragment: the banner base class supplies initBanner, and TitleBarAction requires
 * getTitleBar and onRightClick.
 */
public class MyFragment extends BaseBannerFragment implements TitleBarAction {

    /**
     * Shortcut entries in display order; the shortcut click switch in initRecyclerView maps
     * positions 0 to 4 to this insertion order.
     */
    private List<HomeGvBean> mGvData = new ArrayList<>();
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();

    /**
     * Replaced as a whole by getmsg on each reply with code 0.
     */
    private ArrayList<NewfriendBean.DataBean> mAdData = new ArrayList<>();

    /**
     * Set on the first resume so banners are requested once per fragment instance, while the
     * header and goods still reload on every resume.
     */
    private boolean hasLoad = false;
    private ImageView iv_my_visit1;
    private ImageView iv_my_visit2;
    private XBanner banner_my_top;
    /**
     * 1-based page number sent to the goods request; onResume sets it back to 1 and the load-more
     * listener increments it.
     */
    private int pageNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_my_pag2, container, false);
        // Binding must happen here, before initView and onResume touch the annotated fields.
        ButterKnife.bind(this, rootView);
        // These views have no annotation and are looked up by hand; ll_pay_last must be set before
        // initView attaches its click listener.
        ll_pay_last = rootView.findViewById(R.id.ll_pay_last);
        banner_my_top = rootView.findViewById(R.id.banner_my_top);
        iv_my_visit1 = rootView.findViewById(R.id.iv_visit1);
        iv_my_visit2 = rootView.findViewById(R.id.iv_visit2);
        return rootView;
    }

    @BindView(R.id.recyclerView_nei)
    RecyclerView recyclerViewNei;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.banner_my_center)
    XBanner bannerMyCenter;
    private LinearLayout ll_pay_last;

    /**
     * No arguments are passed; the fragment reads its state from SpUtils and the server.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter must exist before load-more can trigger getShopList, so the grid is set up
        // before the refresh listener.
        initRecyclerView();
        initRefresh();
        ll_pay_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiManager.switcher(getContext(), PayLastActivity.class);
            }
        });
    }

    /**
     * Created in initRecyclerView over listAll itself, so the adapter and the fragment share one
     * list.
     */
    private MallListAdapter mListAdapter;

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoad) {
            // Both banners use the same numeric arguments and differ only in the code string and
            // the target view.
            initBanner(getActivity(), 20, 1, 5, true, "WD1", bannerMyCenter);

            initBanner(getActivity(), 20, 1, 5, true, "WD001", banner_my_top);

            hasLoad = true;
        }

        initPersonInfo();

        getUserInfo();

        // Returning to the tab clears an earlier no-more-data state, so load-more works again
        // after a short last page or a failed request.
        pageNum = 1;
        refresh.setNoMoreData(false);
        getShopList();
    }

    private void initPersonInfo() {
        // When logged in but no nickname is saved, the views keep whatever they showed before.
        if (LoginManager.isLogin()) {
            if (!SpUtils.get("nikename", "").toString().isEmpty()) {
                // The avatar is loaded into the header image and into the compact toolbar image,
                // which the scroll listener shows once the page scrolls.
                BitmapUtils.bitmapCircle(getActivity(), iv_person, SpUtils.get("avatar", "").toString());
                BitmapUtils.bitmapCircle(getActivity(), ivPerson1, SpUtils.get("avatar", "").toString());
                tvMyTitle.setText(SpUtils.get("nikename", "").toString());
                name.setText(SpUtils.get("nikename", "").toString());
                jianli.setText(SpUtils.get("Account", "").toString());
            }
        }else {
            iv_person.setImageResource(R.mipmap.icon_avatar);
            ivPerson1.setImageResource(R.mipmap.icon_avatar);
            tvMyTitle.setText("登录/注册");
            name.setText("登录/注册");
            jianli.setText("登录千迹预约，享受智慧生活");
        }
    }

    private void getUserInfo() {
        // On code 0 only upgradeTime is stored; other codes and network errors are dropped without
        // feedback.
        RxHttp.get("/api/client/user/" + SpUtils.get("userId", ""))
                .asClass(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        SpUtils.put("upgradeTime", bean.getData().getUpgradeTime());
                    }
                }, e -> {
                });
    }

    /**
     * Requests page pageNum with 20 items and empty order and category filters, then appends to or
     * replaces listAll depending on the page.
     */
    private void getShopList() {
        RxHttp.get("/shop/goods/info/list")
                .add("page", pageNum)
                .add("limit", 20)
                .add("order","")
                .add("categoryId","")
                .asClass(ShopListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after both success and error; the isLoading check matters because page
                    // 1 from onResume is not a load-more and has no spinner to close.
                    if (refresh.isLoading()) {
                        refresh.finishLoadMore();
                    }

                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The end of the list is detected with a threshold of 10 even though 20
                        // are requested: a page of 7 stops further load-more, while a page of 15
                        // still allows the next page.
                        if (bean.getData().size() < 10) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        // Only page 1 clears listAll; later pages append. pageNum is reset on
                        // resume, so a resume reloads the list from the first page.
                        if (pageNum == 1) {
                            listAll.clear();
                        }
                        listAll.addAll(bean.getData());
                        // The adapter is handed the same listAll it already holds, then redrawn in
                        // full.
                        mListAdapter.setNewInstance(listAll);
                        mListAdapter.notifyDataSetChanged();

                    } else if (bean.getCode() == 1000) {
                        ToastUtils.show(bean.getMsg());
                    }
                }, e -> {
                    // A failed request turns load-more off until the next resume resets it.
                    refresh.finishLoadMoreWithNoMoreData();
                    ToastUtils.show(getString(R.string.str_http_error));

                });
    }

    /**
     * Handles every bound button: a fast repeat tap is ignored, then a logged-out user gets the
     * login dialog before any case runs, and each remaining case opens its screen.
     */
    @SingleClick
    @OnClick({R.id.rl_order_mall, R.id.rl_order_nei, R.id.rl_order_volunteer, R.id.rl_examine_parking, R.id.rl_examine_visit, R.id.rl_examine_friend,
            R.id.rl_book_visit, R.id.rl_book_parking, R.id.rl_book_go_out, R.id.img_my_shezhi, R.id.top_view_id, R.id.tv_my_title, R.id.visit_text, R.id.share_text, R.id.calculus_text, R.id.friend_text})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.img_my_shezhi:
                UiManager.switcher(getActivity(), SettingActivity.class);
                break;
            case R.id.top_view_id:
            case R.id.tv_my_title:
                if (LoginManager.isLogin()) {
                    UiManager.switcher(getActivity(), PersonalActivity.class);
                } else {
                    DialogManager.showLoginDialog(getActivity());
                }
                break;
            case R.id.rl_order_mall:
                //商城订单
                UiManager.switcher(getActivity(), MyMallOrderActivity.class);
                break;
            case R.id.rl_order_nei:
                //邻里订单
                UiManager.switcher(getActivity(), MyNeighborhoodOrderActivity.class);
                break;
            case R.id.rl_order_volunteer:
                // This button opens an image dialog instead of a screen.
                DialogManager.showImageDialog(getActivity(), 0, null);
                break;
            case R.id.rl_examine_visit:
                //访客审核
                map = new HashMap<>();
                map.put("code", 1);
                UiManager.switcher(getActivity(), map, VisitmsgActivity.class);
                break;
            case R.id.rl_examine_parking:
                //车位审核
                map = new HashMap<>();
                map.put("code", 2);
                UiManager.switcher(getActivity(), map, VisitmsgActivity.class);
                break;
            case R.id.rl_book_visit:
                //预约访客
                UiManager.switcher(getActivity(), MyOrderActivity.class);
                break;
            case R.id.visit_text:
                //预约停车
                UiManager.switcher(getActivity(), MyParkingActivity.class);
                break;
            case R.id.share_text:
                //车辆预约
                UiManager.switcher(getActivity(), MyCarActivity.class);
                break;
            case R.id.rl_book_parking:
                //我的预约停车
                UiManager.switcher(getActivity(), MyOrder2Activity.class);
                break;
            case R.id.rl_book_go_out:
                //我的预约跑腿
                UiManager.switcher(getActivity(), OutAuditOrderActivity.class);
                break;

            case R.id.rl_examine_friend:
                //加友审核
                UiManager.switcher(getActivity(), NewFriendActivity.class);
                break;
            case R.id.friend_text:
                //物业缴费
                UiManager.switcher(getActivity(), PropertyPaymentIndexActivity.class);
                break;
            case R.id.calculus_text:
                UiManager.switcher(getActivity(), OutAuditOrderActivity.class);
                break;
        }
    }

    @Override
    public void onRightClick(View v) {
        UiManager.switcher(getActivity(), SettingActivity.class);

    }

    private void initRefresh() {
        // Pull-to-refresh is off; the goods list only reloads on resume or extends through
        // load-more.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so after the first load-more the request
                // asks for page 2.
                pageNum++;
                getShopList();
            }
        });
    }


    /**
     * Shared extras map, replaced by a new one before each navigation that passes extras.
     */
    private Map<String, Object> map;

    /**
     * Goods accumulated across pages; page 1 replaces its contents and later pages append.
     */
    private List<ShopListBean.DataBean> listAll = new ArrayList<>();

    private void initRecyclerView() {
        // Goods grid, two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewNei.setLayoutManager(gridLayoutManager);
        mListAdapter = new MallListAdapter(listAll);
        recyclerViewNei.setAdapter(mListAdapter);

        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(getActivity());
                    return;
                }
                map = new HashMap<>();
                // position indexes listAll, which is the adapter's own list, so the clicked item's
                // id is taken from the entry the adapter shows at that position.
                map.put("id", listAll.get(position).getId());
                UiManager.switcher(getActivity(), map, MallDetailActivity.class);

            }
        });
        nsMyPamg.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 30dp converted to pixels; on a screen where 30dp is 90px,
                // scrollY 91 gives alpha 0.91. Below the threshold only the background and
                // visibility change, and alpha keeps its last value.
                if (scrollY > DpUtils.dp2px(getActivity(), 30)) {
                    toolbar.setAlpha(scrollY / 100f);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tvMyTitle.setVisibility(View.VISIBLE);
                    ivPerson1.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvMyTitle.setVisibility(View.INVISIBLE);
                    ivPerson1.setVisibility(View.INVISIBLE);
                }

            }
        });

        // Five columns for the five shortcut entries, so they fill one row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 5);
        rvMyGv.setLayoutManager(gridLayoutManager1);

        mGvData.clear();
        mGvData.add(new HomeGvBean("我的共享", R.mipmap.ic_mine_gv1));
        mGvData.add(new HomeGvBean("我的技能", R.mipmap.ic_mine_gv3));
        mGvData.add(new HomeGvBean("千迹信誉", R.mipmap.ic_mine_gv4));
        mGvData.add(new HomeGvBean("千迹积分", R.mipmap.ic_mine_gv6));
        mGvData.add(new HomeGvBean("千迹志愿者", R.mipmap.ic_mine_gv5));

        mGvAdapter = new MineGvAdapter(mGvData);
        rvMyGv.setAdapter(mGvAdapter);

        mGvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rejects a fast repeat tap and then checks login, like onViewClicked, before the
                // position switch.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(getActivity());
                    return;
                }
                switch (position) {
                    case 0:
                        //我的共享
                        UiManager.switcher(getActivity(), MyshareActivity.class);
                        break;
                    case 1:
                        //我的技能
                        map = new HashMap<>();
                        // The hall screen receives position 2 as an extra.
                        map.put("position", 2);
                        UiManager.switcher(getActivity(), map, ArtisanReceivingOrdersHallActivity.class);
                        break;
                    case 2:
                        //我的信誉
                        UiManager.switcher(getActivity(), ReputationActivity.class);
                        break;

                    case 3:
                        //我的积分
                        UiManager.switcher(getActivity(), GetCalculusActivity.class);
                        break;

                    case 4:
                        //志愿者
                        UiManager.switcher(getActivity(), VolunteerIndexNewActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public TitleBar getTitleBar() {
        // No TitleBar is provided; the custom toolbar layout is handled by the scroll listener
        // instead.
        return null;
    }

    private MineGvAdapter mGvAdapter;

    @BindView(R.id.jianli)
    TextView jianli;

    @BindView(R.id.tv_my_title)
    TextView tvMyTitle;

    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.iv_person1)
    CircleImageView ivPerson1;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.rv_my_gv)
    RecyclerView rvMyGv;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;


    /**
     * Unread-count badge shown or hidden by getvisitmsgnumber.
     */
    @BindView(R.id.item_tips1)
    TextView itemTips1;
    @BindView(R.id.ns_my_pamg)
    NestedScrollView nsMyPamg;
    @BindView(R.id.visit_text)
    LinearLayout visitText;
    @BindView(R.id.share_text)
    LinearLayout shareText;
    @BindView(R.id.calculus_text)
    LinearLayout calculusText;

    @BindView(R.id.friend_text)
    LinearLayout friendText;
    @BindView(R.id.img_my_shezhi)
    AppCompatImageView imgMyShezhi;

    /**
     * Posts the saved userId as JSON and, on code 0, replaces mAdData with the reply list; errors
     * are dropped.
     */
    private void getmsg(int type) {
        RxHttp.postJson("api/client/user/findReply")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(NewfriendBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mAdData.clear();
                        mAdData.addAll(bean.getData());
                    }
                }, e -> {
                });
    }

    //获取预约消息条数
    private void getvisitmsgnumber() {
        // Shows the badge when the unread count is above zero and hides it at zero; code 1000
        // shows the server message.
        RxHttp.get("api/client/inviteapplyorder/unread")
                .asClass(MsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() > 0) {
                            itemTips1.setVisibility(View.VISIBLE);
                        } else {
                            itemTips1.setVisibility(View.GONE);
                        }
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, e -> {
                });
    }

}
