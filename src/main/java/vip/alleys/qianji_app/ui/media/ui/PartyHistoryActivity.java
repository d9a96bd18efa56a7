/*
 * Shows a screen with a top banner, a sideways list of article types fetched from the server, and
 * one bottom advert image. initView builds the adapter over the shared list, and initData then
 * starts three requests that do not depend on each other. The page request appends its results to
 * that list and refreshes the adapter. Tapping an item opens QianJiReadActivity with the item's
 * code and a fixed name, after a fast-click guard and a login check. Back restarts MainActivity on
 * MediaFragment instead of just closing the screen.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.media.MediaFragment;
import vip.alleys.qianji_app.ui.media.bean.ReadBean;
import vip.alleys.qianji_app.ui.radio.adapter.RadioIndexAdapter;
import vip.alleys.qianji_app.utils.ClickUtils;

public class PartyHistoryActivity extends BaseBannerActivity {

    @BindView(R.id.banner_radio_top)
    XBanner bannerRadioTop;
    @BindView(R.id.banner_radio)
    RecyclerView bannerRadio;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    private RadioIndexAdapter adapter;
    /**
     * List shared with the adapter: getPage appends to it and the click handler indexes into it by
     * adapter position, so both must see the same order.
     */
    private List<ReadBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        // The adapter wraps the same list instance that getPage later fills, so appending to the
        // list and notifying is enough to show new rows.
        adapter = new RadioIndexAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation makes the article types scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bannerRadio.setLayoutManager(manager);
        bannerRadio.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Repeated taps within the ClickUtils window are dropped before any login check or
                // navigation.
                if (ClickUtils.isFastClick())
                    return;
                // Logged-out users get the login dialog and nothing opens.
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(PartyHistoryActivity.this);
                    return;
                }
                //点击触发
                Map<String, Object> map = new HashMap<>();
                // QianJiReadActivity reads the "code" extra as the parent code for its own page
                // request and the "name" extra as its title bar text.
                map.put("code", list.get(position).getCode());
                map.put("name", "党史钩沉");
                UiManager.switcher(PartyHistoryActivity.this, map, QianJiReadActivity.class);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and returns to the main screen on the media tab; returning
        // without calling super keeps the default back handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(PartyHistoryActivity.this, MediaFragment.class);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        super.initData();
        getTopBanner();
        getPage();
        getBottomBanner();
    }

    private void getTopBanner() {
        // Delegates to the base class's initBanner with the top banner view and its placement
        // code.
        initBanner(this, true, "RD1", bannerRadioTop);
    }

    private void getPage() {
        // Requests the first page, at most 10 entries, of parent code "04" with fixed status and
        // publish type; failures are ignored and leave the list as it was.
        RxHttp.get("/essay/type/page")
                .add("page", 1)
                .add("pcode", "04")
                .add("limit", 10)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only a response code of 0 is used; the new entries are appended, not swapped
                    // in, so the list grows with each successful call.
                    if (bean.getCode() == 0) {
                        list.addAll(bean.getData().getList());
                        adapter.setNewInstance(list);
                        adapter.notifyDataSetChanged();
                    }
                }, e -> {
                });
    }

    private void getBottomBanner() {
        // Posts the placement code with the stored "rid" value, or an empty string when none is
        // stored, and uses only the first advert returned.
        RxHttp.postJson("/advert/manager/findList")
                .add("code", "RD2")
                .add("rId", SpUtils.get("rid", ""))
                .asClass(BannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Null or empty advert data leaves the bottom image untouched.
                        if (bean.getData() != null && bean.getData().size() > 0)
                            BitmapUtils.bitmapBanner(this, ivBottom, "https://images.example/" + bean.getData().get(0).getShowContext());
                    }
                }, e -> {
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partys_history;
    }
}
