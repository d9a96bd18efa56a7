/*
 * Builds the neighborhood tab: a banner, a five-column category grid, a points-shop strip, one
 * featured community-activity card and a paged two-column goods list, each filled by its own
 * RxHttp request whose result is handled on the main thread. onResume re-checks the receiver
 * status on every resume, but runs the view setup and first loads only once, guarded by hasLoad.
 * The category request fills two parallel lists that the class filter dialog indexes into. Filter
 * picks and load-more change pageNum, types and categoryId, which getShopList reads each time it
 * builds its query. Most clicks open screens through UiManager, and detail, join and order screens
 * first check login.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.action.BundleAction;
import vip.alleys.qianji_app.adapter.OnNeiCheckListener;
import vip.alleys.qianji_app.adapter.PointsShopAction;
import vip.alleys.qianji_app.base.BaseBannerFragment;
import vip.alleys.qianji_app.common.PointsShopCode;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.FreeNeiBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.CommunityActivitiesDetailActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.CommunityActivitiesListActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.CommunityActivitiesListBean;
import vip.alleys.qianji_app.ui.mall.adapter.MallGvAdapter;
import vip.alleys.qianji_app.ui.mall.bean.CateBean;
import vip.alleys.qianji_app.ui.mall.ui.MallIndexActivity;
import vip.alleys.qianji_app.ui.neighborhood.adapter.NeighborListAdapter;
import vip.alleys.qianji_app.ui.neighborhood.adapter.NeighborWelfareAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.ArtisanInfoBean;
import vip.alleys.qianji_app.ui.neighborhood.hall.ArtisanReceivingOrdersHallActivity;
import vip.alleys.qianji_app.ui.neighborhood.hall.JoinArtisanActivity;
import vip.alleys.qianji_app.utils.DpUtils;
import vip.alleys.qianji_app.widgt.RoundImageView;

public class NeighborhoodNewFragment extends BaseBannerFragment implements BundleAction, Serializable, PointsShopAction {

    private static final String TAG = "NeighborhoodNewFragment";
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recyclerView_classify)
    RecyclerView recyclerViewClassify;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_rank)
    RecyclerView recyclerViewRank;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_list_class)
    TextView tvListClass;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_list_type)
    TextView tvListType;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.iv_join_neighbor)
    AppCompatImageView ivJoinNeighbor;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.rl_hall)
    RelativeLayout rlHall;
    @BindView(R.id.rl_free)
    RelativeLayout rlFree;
    @BindView(R.id.ll_join_neighbor_over)
    LinearLayout llJoinNeighborOver;
    @BindView(R.id.iv_order)
    ImageView ivOrder;

    /**
     * Adapter for the category grid, backed directly by mGvData, so a grid position indexes
     * mGvData with no offset.
     */
    private MallGvAdapter mGvAdapter;
    private List<CateBean.DataBean> mGvData = new ArrayList<>();
    /**
     * Same categories as mGvData but with a "全部分类" placeholder at index 0, so index i here matches
     * category entry i and dialog row i; e.g. server data [A, B] gives mGvData [A, B], mGvData2
     * [全部分类, A, B], category ["全部分类", "A", "B"].
     */
    private List<CateBean.DataBean> mGvData2 = new ArrayList<>();

    /*---------Mall-----------*/
    private LinearLayout ll_hot_mall;
    private RecyclerView recyclerView_mall;
    private TextView tv_home_mall_all;
    /*----社区互助----*/
    private LinearLayout ll_free;
    private RoundImageView iv_free2;
    private AppCompatImageView iv_nei_open;
    private TextView tv_home_nei_all;
    private MallGvAdapter mGvAdapter2;
    private TextView tv_nei_free_all;
    private TextView tv_free_title;
    private ImageView iv_free;

    /**
     * Adapter for the paged goods list; listAll is its backing list and is cleared or appended to
     * by getShopList.
     */
    private NeighborListAdapter mListAdapter;
    private NeighborWelfareAdapter mRankAdapter;
    private List<FreeNeiBean.DataBean.ListBean> listAll = new ArrayList<>();
    private List<FreeNeiBean.DataBean.ListBean> listRank = new ArrayList<>();

    /**
     * Shared extras map for navigation clicks; each handler assigns a fresh HashMap before filling
     * it, so keys from an earlier click never reach the next screen.
     */
    private HashMap<String, Object> map;
    /**
     * One-based page for getShopList; set to 1 by initRefresh, pull-to-refresh and both filter
     * dialogs, and raised by one on each load-more.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Set after the first onResume finishes setup, so adapters, listeners and first requests are
     * not created again on later resumes.
     */
    private boolean hasLoad = false;
    /**
     * Goods type filter sent as the "types" parameter; the type dialog sets it to "1,2" for all,
     * "1" or "2".
     */
    private String types = "1,2";
    /**
     * Category filter sent with each goods request; it stays unset until a category is picked in
     * the class dialog.
     */
    private String categoryId;
    private String parkingId;
    private String parkingName;
    /**
     * Dialog labels for the class filter, rebuilt from mGvData2 on every successful category
     * response so both lists keep the same length and order.
     */
    private ArrayList<String> category = new ArrayList<>();
    private List<CateBean.DataBean> categoryIdList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views with @BindView are filled by ButterKnife.bind; the remaining views have no binding
        // and are looked up by id below.
        View view = inflater.inflate(R.layout.fragment_neighborhood_new, container, false);
        ButterKnife.bind(this, view);
        /*----商城----*/
        ll_hot_mall = view.findViewById(R.id.ll_hot_mall);
        /*----社区互助----*/
        ll_free = view.findViewById(R.id.ll_free);
        recyclerView_mall = view.findViewById(R.id.recyclerView_mall);
        tv_home_mall_all = view.findViewById(R.id.tv_home_mall_all);
        tv_home_nei_all = view.findViewById(R.id.tv_home_nei_all);
        tv_nei_free_all = view.findViewById(R.id.tv_nei_free_all);
        tv_free_title = view.findViewById(R.id.tv_free_title);
        iv_free = view.findViewById(R.id.iv_free);
        iv_free2 = view.findViewById(R.id.iv_free2);
        iv_nei_open = view.findViewById(R.id.iv_nei_open);

        // Applies the same DpUtils sizing to the join and open images; iv_free gets a different
        // last argument.
        DpUtils.initParamsLayout(getActivity(), 20, 1, 5, ivJoinNeighbor);
        DpUtils.initParamsLayout(getActivity(), 20, 1, 5, iv_nei_open);
        DpUtils.initParamsLayout(getActivity(), 20, 1, 4, iv_free);

        return view;
    }

    /**
     * Sets no arguments, so getBundle returns null unless a caller attaches a Bundle afterwards.
     */
    public static NeighborhoodNewFragment newInstance() {

        return new NeighborhoodNewFragment();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Queries the receiver status on every resume, so coming back from another screen refreshes
     * the join/hall toggle.
     */
    @Override
    public void onResume() {
        super.onResume();
        getArtisanInfo();
        // Order matters here: initRefresh sets pageNum and pageSize before getShopList reads them,
        // and initRecyclerView creates the adapters that the response callbacks from initDataFirst
        // call into; reversing it would hit null adapters.
        if (!hasLoad) {
            initRefresh();
            initRecyclerView();
            initDataFirst();
            hasLoad = true;
        }
    }

    /**
     * Fires the banner, category, points-shop, featured-activity and goods requests one after
     * another without waiting, so their callbacks can arrive in any order.
     */
    private void initDataFirst() {
        // banner
        initBanner(getActivity(), 20, 1, 2, true, "LL1", banner);
        //list分类
        getCateList();
        initPointsShop(getContext(), PointsShopCode.NEI.getCode(), ll_hot_mall, recyclerView_mall);
        //免费专区
        getFreeShopList();
        //list数据
        getShopList();
    }

    /**
     * Page size is 4. Pull and load-more both start disabled even though their listeners are
     * registered; a refresh callback enables load-more.
     */
    private void initRefresh() {
        pageNum = 1;
        pageSize = 4;
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads categories, the first goods page and the featured activity; goods
                // and activity callbacks both finish the refresh indicator in doFinally.
                refresh.setEnableLoadMore(true);
                pageNum = 1;
                getCateList();
                getShopList();
                getFreeShopList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting, and only the goods list is paged, so only
                // getShopList runs here.
                pageNum++;
                getShopList();
            }
        });
    }

    private void initRecyclerView() {
        //gridview adapter
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerViewClassify.setLayoutManager(layoutManager);
        mGvAdapter = new MallGvAdapter(mGvData);
        recyclerViewClassify.setAdapter(mGvAdapter);

        mGvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                map = new HashMap<>();
                // Opens the classify screen with this category's name and id; position needs no
                // offset because mGvData has no placeholder.
                map.put("name", mGvData.get(position).getName());
                map.put("categoryId", mGvData.get(position).getId());
                UiManager.switcher(getActivity(), map, NeighborhoodClassifyActivity.class);
            }
        });
        //km
        GridLayoutManager rmLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(rmLayoutManager);
        mListAdapter = new NeighborListAdapter(listAll);
        recyclerView.setAdapter(mListAdapter);

        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Detail needs a logged-in user; otherwise the login dialog is shown and nothing
                // opens.
                if (LoginManager.isLogin()){
                    map = new HashMap<>();
                    map.put("id", listAll.get(position).getId());
                    UiManager.switcher(getActivity(), map, NeighborhoodDetailActivity.class);
                }else {
                    DialogManager.showLoginDialog(getActivity());
                }

            }
        });

        //rank
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRank.setLayoutManager(llm);
        mRankAdapter = new NeighborWelfareAdapter(listRank);
        recyclerViewRank.setAdapter(mRankAdapter);

        mRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (LoginManager.isLogin()){
                    map = new HashMap<>();
                    map.put("id", listRank.get(position).getId());
                    UiManager.switcher(getActivity(), map, NeighborhoodDetailActivity.class);
                }else {
                    DialogManager.showLoginDialog(getActivity());
                }

            }
        });
        // The "all" links open the mall, the classify screen with an empty categoryId for every
        // category, and the activity list.
        tv_home_mall_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiManager.switcher(getActivity(), MallIndexActivity.class);
            }
        });
        tv_home_nei_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map = new HashMap<>();
                map.put("name", "社区互助");
                // An empty categoryId is sent where NeighborhoodClassifyActivity would otherwise
                // get a real category id.
                map.put("categoryId", "");
                UiManager.switcher(getActivity(), map, NeighborhoodClassifyActivity.class);
            }
        });
        tv_nei_free_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiManager.switcher(getActivity(), CommunityActivitiesListActivity.class);
            }
        });
    }

    /*-----------请求list分类---------*/
    private void getCateList() {
        // Only categories with isShow=1 are requested. Code 0 rebuilds the lists, code 1000 shows
        // the server message, other codes are ignored and errors are only logged.
        RxHttp.get("/shop/skill/category/list")
                .add("isShow", 1)
                .asClass(CateBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Both lists are cleared before refilling so a repeated pull does not
                        // duplicate categories; the placeholder goes in before the server data to
                        // keep index 0 reserved.
                        mGvData.clear();
                        mGvData2.clear();
                        CateBean.DataBean dataBean = new CateBean.DataBean();
                        dataBean.setName("全部分类");
                        mGvData2.add(dataBean);
                        mGvData.addAll(bean.getData());
                        mGvData2.addAll(bean.getData());
                        // Passes the same mGvData object the adapter already holds, then forces a
                        // full redraw.
                        mGvAdapter.setNewInstance(mGvData);
                        mGvAdapter.notifyDataSetChanged();
                        category.clear();

                        for (int i = 0; i < mGvData2.size(); i++) {
                            category.add(mGvData2.get(i).getName());
                        }
                    } else if (bean.getCode() == 1000) {
                        ToastUtils.show(bean.getMsg());
                    }
                }, throwable -> {
                    Log.e("MallIndexActivity", "getCateList: " + throwable.getMessage());
                });
    }

    /*-----------网络请求----------*/

    private void getShopList() {
        // Reads pageNum, pageSize, types and categoryId at call time, so callers must set these
        // before calling.
        RxHttp.get("/shop/skill/goods/info/page")
                .add("page", pageNum)
                .add("limit", pageSize)
                .add("types", types)
                .add("categoryId", categoryId)
                .asClass(FreeNeiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh.isLoading()) {
                        refresh.finishLoadMore();
                    }
                    if (refresh.isRefreshing()) {
                        refresh.finishRefresh();
                    }
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // A later page with fewer than 10 items stops further load-more; e.g.
                        // pageNum 2 returning 3 items marks no more data, while page 1 never does.
                        if (pageNum > 1 && bean.getData().getList().size() < 10) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        // Page 1 replaces the list, including after a filter change, while later
                        // pages append to it.
                        if (pageNum == 1) {
                            listAll.clear();
                        }

                        listAll.addAll(bean.getData().getList());
                        mListAdapter.setNewInstance(listAll);
                        // The empty layout is shown by the adapter whenever listAll ends up with
                        // no items.
                        mListAdapter.setEmptyView(R.layout.view_empty);
                        mListAdapter.notifyDataSetChanged();
                    } else if (bean.getCode() == 1000) {
                        ToastUtils.show(bean.getMsg());
                    }
                }, throwable -> {
                    // Any network or parse failure shows a generic error toast; pageNum keeps its
                    // advanced value.
                    ToastUtils.show(getString(R.string.str_http_error));
                });
    }




    /*-----------社区互助----------*/

    private void getFreeShopList() {
        // Asks for only the first activity (page 1, limit 1) to fill the single featured card.
        RxHttp.get("/shop/volunteeractivity/activity/app")
                .add("page", 1)
                .add("limit", 1)
                .asClass(CommunityActivitiesListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh.isLoading()) {
                        refresh.finishLoadMore();
                    }
                    if (refresh.isRefreshing()) {
                        refresh.finishRefresh();
                    }
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // With no data, no list or an empty list, the card is hidden and the
                        // static image shows instead. Non-zero codes and errors change neither
                        // view.
                        if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() < 1) {
                            ll_free.setVisibility(View.GONE);
                            iv_free.setVisibility(View.VISIBLE);
                            iv_free.setImageResource(R.mipmap.bg_nei_free);
                        } else {
                            iv_free.setVisibility(View.GONE);
                            ll_free.setVisibility(View.VISIBLE);
                            // The cover path from the response is appended to a fixed image host
                            // to form the URL.
                            BitmapUtils.bitmapHaveError(getContext(), iv_free2, "https://image-cdn.example/" + bean.getData().getList().get(0).getCoverImgUrl());
                            tv_free_title.setText(bean.getData().getList().get(0).getActivityName());
                            // The listener captures this response's bean, so it is set again on
                            // each load and always opens the latest featured activity.
                            ll_free.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 跳转页面
                                    Map<String, Object> map = new HashMap<>();
                                    // Passes the activity id with fixed code and positions extras
                                    // that CommunityActivitiesDetailActivity reads.
                                    map.put("id", bean.getData().getList().get(0).getId());
                                    map.put("code", 2);
                                    map.put("positions", 0);
                                    UiManager.switcher(getActivity(), map, CommunityActivitiesDetailActivity.class);
                                }
                            });

                        }
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    /**
     * One handler for all bound clicks; the switch picks the action by view id.
     */
    @OnClick({R.id.iv_join_neighbor, R.id.rl_info, R.id.ll_join_neighbor_over, R.id.rl_list_class, R.id.rl_list_type, R.id.iv_order, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_join_neighbor:
                // Joining needs login; the hall entry below is shown by getArtisanInfo only when a
                // receiver record exists, and it opens without a login check.
                if (LoginManager.isLogin()) {
                    UiManager.switcher(getActivity(), JoinArtisanActivity.class);
                } else {
                    DialogManager.showLoginDialog(getActivity());
                }
                break;
            case R.id.ll_join_neighbor_over:
                UiManager.switcher(getActivity(), ArtisanReceivingOrdersHallActivity.class);
                break;
            case R.id.rl_info:
                Map<String, Object> map = new HashMap<String, Object>();
                // Opens the same hall screen as the hall entry, with an extra position of 2.
                map.put("position", 2);
                UiManager.switcher(getActivity(), map, ArtisanReceivingOrdersHallActivity.class);
                break;
            case R.id.rl_list_class://全部分类
                // The dialog lists category, and the picked position indexes mGvData2, which lines
                // up because both are built from the same loop; position 0 picks the placeholder,
                // whose id is never set here.
                DialogManager.showNeighborClassDialog(getActivity(), tvListClass, category, new OnNeiCheckListener() {
                    @Override
                    public void onItemChecked(String creatType, int position) {
                        tvListClass.setText(category.get(position));
                        // Resets to page 1 so getShopList replaces the list rather than appending
                        // filtered results to old ones.
                        pageNum = 1;
                        categoryId = mGvData2.get(position).getId();
                        getShopList();
                    }
                });
                break;
            case R.id.rl_list_type:
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部类型");
                strings.add("积分");
                strings.add("面议");
                // Maps dialog rows to types: 0 gives "1,2", 1 gives "1", 2 gives "2", then reloads
                // from page 1.
                DialogManager.showNeighborClassDialog(getActivity(), tvListType, strings, new OnNeiCheckListener() {
                    @Override
                    public void onItemChecked(String creatType, int position) {
                        if (position == 0) {
                            types = "1,2";
                        }
                        if (position == 1) {
                            types = "1";
                        }
                        if (position == 2) {
                            types = "2";
                        }
                        tvListType.setText(strings.get(position));
                        pageNum = 1;
                        getShopList();
                    }
                });
                break;
            case R.id.iv_order:
                if (LoginManager.isLogin()) {
                    UiManager.switcher(getActivity(), MyNeighborhoodOrderActivity.class);
                } else {
                    DialogManager.showLoginDialog(getActivity());
                }
                break;
            case R.id.tv_address:
                Map<String, Object> stringMap = new HashMap<>();
                // Opens parking selection with code 3.
                stringMap.put("code", 3);
                UiManager.switcher(getActivity(), stringMap, SelectParkingActivity.class);


                break;
        }
    }

    /**
     * A code-0 response with data means a receiver record exists, so the hall entry replaces the
     * join button. Null data, any other code and request errors all show the join button.
     */
    private void getArtisanInfo(){
        RxHttp.get("/shop/service_staff/receiver/info")
                .asClass(ArtisanInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null){
                            ivJoinNeighbor.setVisibility(View.GONE);
                            llJoinNeighborOver.setVisibility(View.VISIBLE);
                        }else {
                            ivJoinNeighbor.setVisibility(View.VISIBLE);
                            llJoinNeighborOver.setVisibility(View.GONE);
                        }
                    } else {
                        ivJoinNeighbor.setVisibility(View.VISIBLE);
                        llJoinNeighborOver.setVisibility(View.GONE);
                    }
                },e -> {
                    ivJoinNeighbor.setVisibility(View.VISIBLE);
                    llJoinNeighborOver.setVisibility(View.GONE);
                });
    }

}
