/*
 * Shows a media screen with a banner, a two-item shortcut grid and a paged article list, and
 * builds and loads it on the first resume rather than at view creation. onResume gates
 * initViewFirst and initDataFirst behind hasLoad, so the adapters exist before getEssayAll fills
 * mAdData. Load-more stays off until a page with articles arrives. Each later load-more bumps page
 * and fetches again, and a failed later page rolls page back. The page counter and mAdData are the
 * state shared by the request callbacks and the click listeners.
 */
package vip.alleys.qianji_app.ui.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseEssayFragment;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.adapter.EssayAdapter2;
import vip.alleys.qianji_app.ui.home.adapter.HomeGv2Adapter;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.HomeGvBean;
import vip.alleys.qianji_app.ui.media.bean.EssayAllBean;
import vip.alleys.qianji_app.ui.media.ui.QianJiReadActivity;
import vip.alleys.qianji_app.ui.my.ui.HistoryActivity;
import vip.alleys.qianji_app.ui.my.ui.MyAttentionActivity;
import vip.alleys.qianji_app.ui.my.ui.MySubscriptionActivity;
import vip.alleys.qianji_app.ui.radio.RadioIndexActivity;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.EssayWebCommonActivity;

public class MediaFragment extends BaseEssayFragment implements OnLoadMoreListener {
    @BindView(R.id.banner_home)
    XBanner bannerHome;
    @BindView(R.id.rv_home_gv)
    RecyclerView rvHomeGv;
    @BindView(R.id.media_title)
    TitleBar mediaTitle;
    @BindView(R.id.rv_essay)
    RecyclerView rvEssay;
    @BindView(R.id.ll_essay)
    LinearLayout llEssay;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Not read or written anywhere in this class; banner loading goes through initBanner instead.
     */
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private List<HomeGvBean> mGvData = new ArrayList<>();
    /**
     * Article rows backing mAdAdapter; the row click handler also looks up article ids here by
     * position.
     */
    private List<EssayAllBean.DataBean.ListBean> mAdData = new ArrayList<>();

    private HomeGv2Adapter mGvAdapter;
    private EssayAdapter2 mAdAdapter;
    /**
     * Set once the first resume has built the lists and requested data, so later resumes do not
     * rebuild or refetch.
     */
    private boolean hasLoad = false;
    /**
     * One-based page number sent to the article request; onLoadMore raises it before fetching and
     * failed later pages lower it again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_media, container, false);
        // Assigns every @BindView field through MediaFragment_ViewBinding; those fields stay null
        // until this runs.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    public static MediaFragment newInstance() {
        return new MediaFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh is never turned on here, and load-more is enabled only once getEssayAll
        // receives a non-empty list.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        // Lets the footer sit right after the last article once no-more-data is reported.
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        refresh.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoad) {
            // Must run before initDataFirst, because the getEssayAll callback uses mAdAdapter,
            // which initRecyclerView creates.
            initViewFirst();
            initDataFirst();
            hasLoad = true;
        }
    }

    private void initViewFirst() {
        initRecyclerView();
        onRightClick();
    }

    private void initDataFirst() {
        // Banner loading is left to the base class; the arguments are passed as they stand.
        initBanner(getActivity(), 20, 1, 2, true, "RM1",bannerHome);
        getEssayAll();
    }

    private void getEssayAll() {
        // Requests up to 10 articles for the current page. doFinally stops the load-more footer
        // whether the call succeeds or fails.
        RxHttp.get("/advert/article/app_page")
                .add("page",page)
                .add("limit", 10)
                .add("status",1)
                .asClass(EssayAllBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { refresh.finishLoadMore();})
                .subscribe(data -> {
                    // A non-zero code on the first page hides the article section; on a later page
                    // it rolls the page back. A successful but empty first page changes nothing.
                    if (data.getCode() == 0) {
                        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                            llEssay.setVisibility(View.VISIBLE);
                            refresh.setEnableLoadMore(true);
                            if (page == 1){
                                mAdData.clear();
                            }
                            // A short page is the last one; for example 7 items ends paging, while
                            // a full 10 leaves load-more open until a later page comes back empty.
                            if (data.getData().getList().size()<10){
                                refresh.finishLoadMoreWithNoMoreData();
                            }
                            mAdData.addAll(data.getData().getList());
                            // Points the adapter back at the shared list and redraws it, so
                            // appended rows appear.
                            mAdAdapter.setNewInstance(mAdData);
                            mAdAdapter.notifyDataSetChanged();
                        } else if (page > 1) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    } else if (page > 1) {
                        // Undoes onLoadMore's increment so the next load-more asks for the same
                        // page again; for example a failed page 3 sets page to 2, and the next
                        // attempt raises it back to 3.
                        page--;
                    } else {
                        llEssay.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    if (page > 1) {
                        page--;
                    } else {
                        llEssay.setVisibility(View.GONE);
                    }
                });


    }


    private void initRecyclerView() {
        GridLayoutManager gvManager = new GridLayoutManager(getActivity(), 2);
        rvHomeGv.setLayoutManager(gvManager);
        // Clearing first keeps the grid at exactly two entries if this method runs again.
        mGvData.clear();
        mGvData.add(new HomeGvBean("听小说", "神秘海龟岛", R.mipmap.bg_rmtgscjs));
        mGvData.add(new HomeGvBean("古诗词鉴赏", "想看的古诗词都有", R.mipmap.bg_rmttxs));
        mGvAdapter = new HomeGv2Adapter(mGvData);
        rvHomeGv.setAdapter(mGvAdapter);
        mGvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Grid clicks are throttled and need a logged-in user; a guest gets the login
                // dialog and the click goes no further.
                if (ClickUtils.isFastClick()) return;
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(getActivity());
                    return;
                }
                // Positions follow the order the two entries were added above.
                switch (position) {
                    case 0:
                        UiManager.switcher(getActivity(), RadioIndexActivity.class);
                        break;
                    case 1:
                        // The code and name entries are handed to QianJiReadActivity as its launch
                        // parameters.
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", "05");
                        map.put("name", "古诗词鉴赏");
                        UiManager.switcher(getActivity(), map, QianJiReadActivity.class);
                        break;

                }
            }
        });

        mAdAdapter = new EssayAdapter2(mAdData);
        rvEssay.setAdapter(mAdAdapter);
        mAdAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Both @SingleClick and the isFastClick check below throttle taps. Unlike the grid,
            // opening an article needs no login.
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                Map<String, Object> map = new HashMap<>();
                // The position indexes mAdData directly because that same list backs the adapter.
                map.put("id", mAdData.get(position).getId());
                UiManager.switcher(getActivity(), map, EssayWebCommonActivity.class);
            }


        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; getEssayAll lowers it again if that page fails.
        page++;
        getEssayAll();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * Despite its name, this installs the title bar listener. Only the right button acts, opening
     * a menu; left and title clicks do nothing.
     */
    public void onRightClick() {
        mediaTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                ArrayList<String> data = new ArrayList<>();

                data.add("历史浏览");
                data.add("我的关注");
                data.add("我的订阅");
                // Icon ids are kept in the same order as the labels, so one menu position picks
                // both its text and its icon.
                ArrayList<Integer> idlist = new ArrayList<>();
                idlist.add(R.mipmap.icon_lsll);
                idlist.add(R.mipmap.icon_wdgz);
                idlist.add(R.mipmap.icon_wddy);
                DialogManager.showmediaDialogClick(getActivity(), mediaTitle.getRightView(), data, idlist, new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Positions 0 to 2 match the label order: history, attention,
                        // subscription.
                        switch (position) {
                            case 0:
                                UiManager.switcher(getActivity(), HistoryActivity.class);
                                break;
                            case 1:
                                UiManager.switcher(getActivity(), MyAttentionActivity.class);
                                break;
                            case 2:
                                UiManager.switcher(getActivity(), MySubscriptionActivity.class);
                                break;

                        }
                    }
                });
            }
        });


    }


}
