/*
 * Shows the help center: a banner at the top, a list of help entries loaded by one request, and a
 * search box that only opens the search screen. Entries are appended into one list that the
 * adapter also displays. Tapping an entry flips its show flag and redraws the list.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.shetting.adapter.HelpAdapter;
import vip.alleys.qianji_app.ui.shetting.bean.HelpBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * @Desc 帮助中心
 */
public class HelpCenterActivity extends BaseBannerActivity implements OnItemClickListener {
    @BindView(R.id.banner_top)
    XBanner bannerTop;
    @BindView(R.id.edt_search)
    ShapeTextView edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private HelpAdapter adapter;
    /**
     * The backing list is shared with the adapter; the same instance goes to both the constructor
     * and setNewInstance.
     */
    private List<HelpBean.DataBean.ListBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter is built over the still-empty list and fills when the request appends to it.
        adapter = new HelpAdapter(data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        getHelpList();
        getBottomBanner();
    }

    private void getHelpList() {
        // Asks for the first page of at most 20 type-1 entries with an empty label, so later
        // entries are never loaded here.
        RxHttp.get("/api/client/help/espage")
                .add("page", 1)
                .add("limit", 20)
                .add("label", "")
                .add("type", 1)
                .asClass(HelpBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Entries are appended, not replaced. A nonzero code leaves the list as it
                        // was and sets no empty view.
                        data.addAll(bean.getData().getList());
                        adapter.setNewInstance(data);
                        // The empty view is set only once a response or an error arrives, so it
                        // is not shown while loading.
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // A failed request shows no message, only the empty layout.
                    adapter.setEmptyView(R.layout.view_empty);
                });
    }

    private void getBottomBanner() {
        initBanner(HelpCenterActivity.this, false, "HC", bannerTop);
    }
    @OnClick(R.id.edt_search)
    public void onViewClicked() {
        // Opening search also passes the fast-click check and needs a login; logged-out users get
        // the login dialog instead.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        UiManager.switcher(this, HelpSearchActivity.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Flips the tapped entry's show flag, then redraws the whole list rather than a single
        // row.
        if (data.get(position).isShow()){
            data.get(position).setShow(false);
        }else {
            data.get(position).setShow(true);
        }
        adapter.notifyDataSetChanged();
    }
}
