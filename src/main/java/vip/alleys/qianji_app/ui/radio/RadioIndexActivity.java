/*
 * Builds a screen with a top banner, a horizontal row of columns fetched from the server and one
 * bottom ad image. initView wires the row to the shared list and handles taps. initData starts the
 * banner and both network requests, and each request fills its own view on the main thread when it
 * answers. Taps open the reading screen only for a logged-in user, and the back key always leads
 * to the media tab.
 */
package vip.alleys.qianji_app.ui.radio;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import vip.alleys.qianji_app.ui.media.ui.QianJiReadActivity;
import vip.alleys.qianji_app.ui.radio.adapter.RadioIndexAdapter;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 听小说首页：顶部广告 RD1、pcode "06" 的电台栏目横排（点开进 QianJiReadActivity 并定位到该栏目）、底部广告 RD2
 */
public class RadioIndexActivity extends BaseBannerActivity {
    private XBanner bannerRadioTop;
    private ImageView ivBottom;
    private RadioIndexAdapter adapter;
    /**
     * The adapter is built on this same list, and getPage refills it in place, so replacing the
     * instance would detach it from the adapter.
     */
    private final List<ReadBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partys_history;
    }

    @Override
    protected void initView() {
        super.initView();
        bannerRadioTop = findViewById(R.id.banner_radio_top);
        ivBottom = findViewById(R.id.iv_bottom);
        RecyclerView bannerRadio = findViewById(R.id.banner_radio);
        adapter = new RadioIndexAdapter(list);
        bannerRadio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bannerRadio.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Drops a tap that comes within 500 ms of any earlier guarded tap in the app.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (!LoginManager.isLogin()) {
                // Shows the login prompt and does not navigate, so the user must tap again after
                // logging in.
                DialogManager.showLoginDialog(this);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("code", "06");
            map.put("name", "听小说");
            // position indexes list directly, which holds because the adapter shows this same list
            // in the same order.
            map.put("id", list.get(position).getId());
            UiManager.switcher(this, map, QianJiReadActivity.class);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        initBanner(this, true, "RD1", bannerRadioTop);
        // The two requests run independently, so either may answer first, and a failure of one
        // leaves the other's view as it is.
        getPage();
        getBottomBanner();
    }

    private void getPage() {
        // Only page 1 with limit 10 is requested, so only the first page of up to ten columns is
        // asked for.
        RxHttp.get("/essay/type/page")
                .add("page", 1)
                .add("pcode", "06")
                .add("limit", 10)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Clearing before addAll keeps repeated calls from doubling the rows. A
                        // non-zero code leaves the previous rows untouched.
                        list.clear();
                        list.addAll(bean.getData().getList());
                        adapter.setNewInstance(list);
                        adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    Log.e("RadioIndexActivity", "getPage failed", e);
                    toast("加载失败");
                });
    }

    private void getBottomBanner() {
        RxHttp.postJson("/advert/manager/findList")
                .add("code", "RD2")
                .add("rId", SpUtils.get("rid", ""))
                .asClass(BannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0 && bean.getData() != null && bean.getData().size() > 0) {
                        // Only the first returned ad is shown, and its showContext is appended to
                        // a fixed image host.
                        BitmapUtils.bitmapBanner(this, ivBottom, "https://images.example/" + bean.getData().get(0).getShowContext());
                    }
                }, e -> {
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回媒体页，与党史钩沉页一致
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(this, MediaFragment.class);
            finish();
            // Returns false without calling super, so the default back handling is skipped after
            // switching tabs.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
