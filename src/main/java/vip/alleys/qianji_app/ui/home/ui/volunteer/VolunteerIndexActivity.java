/*
 * Loads and shows a volunteer home screen: two banners, the current user's volunteer record, and a
 * preview of up to three mutual-help orders. Pull-to-refresh reloads all of them. initView wires
 * the adapter to the shared orders list and the refresh gesture to initData. initData starts the
 * banner setup and two independent requests whose results are handled on the main thread.
 * showVolunteer turns the record into a join, pending, rejected or approved view state and stores
 * it, and the submit button and work switch later read that stored record. Toggling the switch
 * sends the new value and flips the switch back if the request fails.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.adapter.BannerVolunteerAdapter;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.common.Constants;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VoAskAdAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 旧版志愿者首页（已由 VolunteerIndexNewActivity 取代）：广告、志愿者状态与服务统计、接单开关、待接互助单预览
 */
public class VolunteerIndexActivity extends BaseBannerActivity implements BannerVolunteerAdapter {
    XBanner bannerVisit;
    XBanner volunterbanner;
    TextView tvServiceScore;
    TextView tvServiceNumber;
    TextView tvServiceTime;
    LinearLayout llInfo;
    RelativeLayout rlMyOrder;
    TextView tvJoinTip;
    Switch switchGo;
    TextView tvJoinProgress;
    TextView tvHomeAdAll;
    ImageView iv;
    ShapeTextView btnSubmit;
    RelativeLayout rlEmpty;
    RecyclerView recyclerView;
    TitleBar tbTitle;
    SmartRefreshLayout refresh;
    RelativeLayout rlTop;

    /**
     * Handed to the adapter once in initView, then cleared and refilled in place, so the adapter
     * always sees the same list instance.
     */
    private final ArrayList<MutualBean.DataBean.ListBean> orders = new ArrayList<>();
    private VoAskAdAdapter adapter;
    /**
     * Last record accepted by showVolunteer. It is null when none was loaded, the request failed,
     * or delFlag is not 0. The click handlers and setDoWork branch on it.
     */
    private VolunUserBean.DataBean volunteer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_index;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new VoAskAdAdapter(orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only a fixed three-item preview is requested, so load-more paging is turned off.
        refresh.setEnableLoadMore(false);
        // A pull reruns the whole initData, but only the volunteer request calls finishRefresh, so
        // the spinner stops when that request ends even if the order request is still running.
        refresh.setOnRefreshListener(layout -> initData());
    }

    @Override
    protected void initData() {
        super.initData();
        initBanner(this, true, "ZYZ1", bannerVisit);
        initBannerForVolunteer(this, volunterbanner);
        // The volunteer and order requests run independently and may finish in either order; they
        // update separate views.
        getVolunteer();
        getOrders();
    }

    private void getVolunteer() {
        // The user id is read from shared preferences with an empty default and appended to the
        // URL. doFinally stops the refresh spinner on success and on error alike. A non-zero code
        // and a network error both end in showVolunteer(null), which shows the join state.
        RxHttp.get(Constants.get_volunteer + SpUtils.get("userId", ""))
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> refresh.finishRefresh())
                .subscribe(bean -> showVolunteer(bean.getCode() == 0 ? bean.getData() : null),
                        throwable -> showVolunteer(null));
    }

    /**
     * 未加入（或已注销）显示加入按钮；审核中/未通过显示进度；通过后显示服务统计与接单开关
     */
    private void showVolunteer(VolunUserBean.DataBean data) {
        // A record whose delFlag is anything but 0 is treated exactly like no record, so it falls
        // into the join state.
        volunteer = data != null && data.getDelFlag() == 0 ? data : null;
        // Only checkVal 1 counts as approved; the branches below treat 0 as pending and 2 as
        // rejected.
        boolean passed = volunteer != null && volunteer.getCheckVal() == 1;
        llInfo.setVisibility(passed ? View.VISIBLE : View.GONE);
        switchGo.setVisibility(passed ? View.VISIBLE : View.GONE);
        // The submit button shows with no record or with checkVal 2. For example, checkVal 2 hides
        // the info block and switch, and shows the button and the progress link.
        btnSubmit.setVisibility(volunteer == null || volunteer.getCheckVal() == 2 ? View.VISIBLE : View.GONE);
        // The progress link shows for any kept record that is not approved, whatever its checkVal.
        tvJoinProgress.setVisibility(volunteer != null && !passed ? View.VISIBLE : View.GONE);
        // Button text is set only in the null and rejected branches, which are the only cases
        // where the button is visible.
        if (volunteer == null) {
            tvJoinTip.setText("加入千迹志愿者，服务身边邻里");
            btnSubmit.setText("加入志愿者");
        } else if (volunteer.getCheckVal() == 0) {
            tvJoinTip.setText("您的志愿者申请正在审核中");
        } else if (volunteer.getCheckVal() == 2) {
            tvJoinTip.setText("您的志愿者申请未通过审核");
            btnSubmit.setText("重新编辑");
        } else {
            tvJoinTip.setText(volunteer.getName());
            tvServiceScore.setText(volunteer.getAvgNum());
            tvServiceNumber.setText(volunteer.getCountNum());
            // duration is an int and is converted to text first, because passing an int to setText
            // would be read as a string resource id.
            tvServiceTime.setText(String.valueOf(volunteer.getDuration()));
        }
    }

    private void getOrders() {
        // Asks for page 1, limit 3, with orderStatus 201. A network error only shows the empty
        // view and leaves any previous rows in the adapter.
        RxHttp.get(Constants.GET_MUTUAL_LIST)
                .add("orderStatus", 201)
                .add("page", 1)
                .add("limit", 3)
                .asClass(MutualBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On a non-zero code, the previous rows and the empty view are left as they
                    // were.
                    if (bean.getCode() == 0) {
                        orders.clear();
                        orders.addAll(bean.getData().getList());
                        // The empty view is toggled from the refilled list before the adapter is
                        // notified, so both reflect the same contents.
                        rlEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> rlEmpty.setVisibility(View.VISIBLE));
    }

    public void onViewClicked(View view) {
        // Fast repeat clicks are dropped. A Switch has already toggled itself by the time its
        // click listener runs, so for the switch the state is flipped back to match what was last
        // sent.
        if (ClickUtils.isFastClick()) {
            if (view.getId() == R.id.switch_go) {
                switchGo.setChecked(!switchGo.isChecked());
            }
            return;
        }
        switch (view.getId()) {
            case R.id.ll_info:
                UiManager.switcher(this, EssentialActivity.class);
                break;
            case R.id.rl_my_order:
                UiManager.switcher(this, VolunteerOrderActivity.class);
                break;
            case R.id.tv_join_progress:
                UiManager.switcher(this, VoCommunityAuditActivity.class);
                break;
            case R.id.tv_home_ad_all:
                UiManager.switcher(this, MutualSquareVolunteerActivity.class);
                break;
            case R.id.btn_submit:
                // 审核未通过的重新编辑原资料
                Map<String, Object> map = new HashMap<>();
                // Passes 2 when there is no record and 1 when there is one; AddVolunteerActivity
                // receives this value in the map.
                map.put("code", volunteer == null ? 2 : 1);
                UiManager.switcher(this, map, AddVolunteerActivity.class);
                break;
            case R.id.switch_go:
                // Since the Switch toggles before this runs, isChecked() already holds the state
                // the user asked for.
                setDoWork(switchGo.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * 接单开关：开启后可在互助广场接单
     */
    private void setDoWork(boolean on) {
        // The switch is visible only for an approved record, so volunteer is set whenever it can
        // be tapped. The id and a 1 or 0 flag are sent as a JSON PUT.
        RxHttp.putJson(Constants.SET_VOLUNTEER_DO_WORK)
                .add("id", volunteer.getId())
                .add("dowork", on ? 1 : 0)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On a non-zero code the switch is set back to its previous state and the
                    // server message is shown. For example, turning it on (on = true) and getting
                    // a failure unchecks it again.
                    if (bean.getCode() != 0) {
                        switchGo.setChecked(!on);
                        toast(bean.getMessage());
                    }
                }, throwable -> {
                    // A network failure reverts the switch the same way and shows a generic error
                    // string instead of a server message.
                    switchGo.setChecked(!on);
                    toast(getString(R.string.str_http_error));
                });
    }
}
