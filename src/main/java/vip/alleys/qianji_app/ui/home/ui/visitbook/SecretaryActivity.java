/*
 * Builds a screen with a banner, a three-cell grid of fixed entries, a two-column grid filled from
 * an advert request, and a vertical news list filled from a recommendation request. initView
 * creates the layout managers and adapters over the activity's own lists. initData then starts the
 * banner setup and two network requests. Their main-thread callbacks refill those same lists and
 * notify the adapters, so the adapters must already exist when a response arrives. Every click
 * handler shows the login dialog when the user is not logged in, and all except the top grid first
 * return early on a fast click. Only news items and the two fixed tiles navigate, each to
 * QianJiReadActivity with a code and a title.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.adapter.HomeAdAdapter;
import vip.alleys.qianji_app.ui.home.adapter.HomeGvAdapter;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.HomeGvBean;
import vip.alleys.qianji_app.ui.home.bean.NewsBean;
import vip.alleys.qianji_app.ui.media.ui.QianJiReadActivity;
import vip.alleys.qianji_app.ui.radio.adapter.RadioBottomAdapter;
import vip.alleys.qianji_app.utils.ClickUtils;

public class SecretaryActivity extends BaseBannerActivity {
    /**
     * Banner
     */
    @BindView(R.id.banner_home)
    XBanner bannerHome;
    /**
     * Three-column grid for the fixed entries built in initRecyclerView.
     */
    @BindView(R.id.rv_home_gv)
    RecyclerView rvHomeGv;

    /**
     * Vertical list whose adapter wraps mAdData; getNews fills it.
     */
    @BindView(R.id.rv_home_bottom_ad)
    RecyclerView rvHomeBottomAd;
    @BindView(R.id.rl_ban_xli)
    RelativeLayout rlBanXli;
    @BindView(R.id.rl_ban_read)
    RelativeLayout rlBanRead;
    /**
     * A two-column RecyclerView grid over listBottom, filled by getBanner1.
     */
    @BindView(R.id.banner_radio_bottom)
    RecyclerView bannerRadioBottom;

    private HomeGvAdapter mGvAdapter;
    private HomeAdAdapter mAdAdapter;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private List<BannerBean.DataBean> buttonBean = new ArrayList<>();
    /**
     * Backing list of the top grid; click positions 0 to 2 match its three entries in the order
     * they are added.
     */
    private List<HomeGvBean> mGvData = new ArrayList<>();
    /**
     * Backing list for the news adapter. The click handler reads the item at the clicked position
     * from this list, so it must be the list the adapter displays.
     */
    private List<NewsBean.DataBean> mAdData = new ArrayList<>();
    private RadioBottomAdapter adapterBottom;
    /**
     * Backing list for the lower grid; getBanner1 adds the response items to it.
     */
    private List<BannerBean.DataBean> listBottom = new ArrayList<>();
    private boolean isViewCreated = false;
    private boolean isDataLoaded = false;

    private Map<String, Object> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secretary;
    }

    @Override
    protected void initView() {
        super.initView();
        // The three setup calls are independent of one another. Each creates one adapter over its
        // own field list, and the later network callbacks update that list.
        initRecyclerView();
        initbutton();
        initNews();
    }

    private void initbutton() {
        // The adapter is created over the still empty listBottom; getBanner1 later fills that list
        // and passes it back through setNewInstance.
        adapterBottom = new RadioBottomAdapter(listBottom);
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        bannerRadioBottom.setLayoutManager(manager);
        bannerRadioBottom.setAdapter(adapterBottom);

        adapterBottom.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(SecretaryActivity.this);
                    return;
                }
            }
        });

    }


    @Override
    protected void initData() {
        super.initData();

        // The three loads start one after another without waiting. Their responses can arrive in
        // any order because each touches a different list or view.
        getNews();

        getBanner();

        getBanner1();

    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvHomeGv.setLayoutManager(manager);

        // Clearing first keeps the grid at exactly three entries if this method runs again.
        mGvData.clear();
        mGvData.add(new HomeGvBean("千迹扶贫", R.mipmap.icon_qjb_fp));
        mGvData.add(new HomeGvBean("千迹公益", R.mipmap.icon_qjb_gy));
        mGvData.add(new HomeGvBean("更多", R.mipmap.icon_qjb_gd));

        mGvAdapter = new HomeGvAdapter(mGvData);
        rvHomeGv.setAdapter(mGvAdapter);

        mGvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(SecretaryActivity.this);
                    return;
                }
                // Positions 0, 1 and 2 all show the same placeholder toast; any other position
                // does nothing.
                switch (i) {
                    case 0:
                        toast("暂未开通");
                        break;
                    case 1:
                        toast("暂未开通");
                        break;
                    case 2:
                        toast("暂未开通");
                        break;
                }

            }
        });

    }

    private void initNews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvHomeBottomAd.setLayoutManager(manager);

        // The list starts empty, and rows appear only after getNews succeeds.
        mAdData.clear();

        mAdAdapter = new HomeAdAdapter(mAdData);
        rvHomeBottomAd.setAdapter(mAdAdapter);

        mAdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(SecretaryActivity.this);
                    return;
                }

                // The type code's first two characters pick the section, so the code must be
                // non-null and at least two characters long. For example, a code of 0312 gives
                // prefix 03 and opens QianJiReadActivity with code 0312 and that section's title.
                String typePcode = mAdData.get(i).getEssayFormDTO().getTypePcode();

                switch (typePcode.substring(0, 2)) {
                    case "01": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", typePcode);
                        map.put("name", "千迹阅读");
                        UiManager.switcher(SecretaryActivity.this, map, QianJiReadActivity.class);
                    }
                    break;
                    case "03": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", typePcode);
                        map.put("name", "Linda心理");
                        UiManager.switcher(SecretaryActivity.this, map, QianJiReadActivity.class);
                    }
                    break;
                    case "04": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", typePcode);
                        map.put("name", "党史勾沉");
                        UiManager.switcher(SecretaryActivity.this, map, QianJiReadActivity.class);
                    }
                    break;
                    case "05": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", typePcode);
                        map.put("name", "古韵生香");
                        UiManager.switcher(SecretaryActivity.this, map, QianJiReadActivity.class);
                    }
                    break;
                    case "06": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", typePcode);
                        map.put("name", "千迹Raido");
                        UiManager.switcher(SecretaryActivity.this, map, QianJiReadActivity.class);
                    }
                    break;
                    // Prefixes other than 01, 03, 04, 05 and 06, including 02, open nothing.
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 同城资讯 推荐咨询
     */
    private void getNews() {
        // Requests recommendations with placeCode BZ. On code 0 the list is replaced with the
        // response data; on any other code or on an error, the list keeps its previous rows.
        RxHttp.get("/essay/recommendexecute/byplace")
                .add("placeCode", "BZ")
                .asClass(NewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mAdData.clear();
                        mAdData.addAll(bean.getData());
                        // setNewInstance receives mAdData, the list the adapter was built over,
                        // and notifyDataSetChanged then redraws every row.
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {

                });
    }

    /**
     * 轮播图
     */
    private void getBanner() {
        // Delegates to the base class's initBanner with this banner view and the code BZ1; nothing
        // else happens here.
        initBanner(this, true, "BZ1", bannerHome);
    }

    private void getBanner1() {
        // Posts the code BZ2 and the stored rid as JSON; rid is an empty string when none is
        // saved.
        RxHttp.postJson("/advert/manager/findList")
                .add("code", "BZ2")
                .add("rId", SpUtils.get("rid", ""))
                .asClass(BannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The response items are appended to listBottom, and the list is then
                        // handed back to the adapter.
                        listBottom.addAll(bean.getData());

                        adapterBottom.setNewInstance(listBottom);
                        adapterBottom.notifyDataSetChanged();
                    }
                }, throwable -> {

                });
    }


    @SingleClick
    @OnClick({R.id.rl_ban_xli, R.id.rl_ban_read})
    public void onViewClicked(View view) {

        // The fast-click check runs before the login check, so a tap it rejects never reaches the
        // login dialog.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(SecretaryActivity.this);
            return;
        }

        // The fixed codes 03 and 01 are the same two-character prefixes that the news list maps to
        // these titles, so both paths open QianJiReadActivity with the same name for a section.
        switch (view.getId()) {
            case R.id.rl_ban_xli: {
                //Linda心理
                Map<String, Object> map = new HashMap<>();
                map.put("code", "03");
                map.put("name", "Linda心理");
                UiManager.switcher(SecretaryActivity.this, map, QianJiReadActivity.class);
                break;
            }
            case R.id.rl_ban_read: {
                //千迹阅读
                Map<String, Object> map = new HashMap<>();
                map.put("code", "01");
                map.put("name", "千迹阅读");
                UiManager.switcher(SecretaryActivity.this, map, QianJiReadActivity.class);
                break;
            }
        }
    }
}
