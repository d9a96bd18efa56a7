/*
 * Shows a user's volunteer profile card, or a join image when there is none, together with
 * banners, a points-shop block and links to community and activity screens. The profile is fetched
 * again on every resume and on every pull-to-refresh. Each successful fetch fills the card and
 * records the status and ID that the click handler later reads. The status decides which of the
 * edit, going and refuse buttons appear. It also decides whether the community and activity
 * screens may open. Two event-bus subscribers react from outside: one shows or hides the volunteer
 * action section, and the other refreshes the banner at a given position.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.adapter.BannerVolunteerAdapter;
import vip.alleys.qianji_app.base.BasePointsShopActivity;
import vip.alleys.qianji_app.common.PointsShopCode;
import vip.alleys.qianji_app.event.VolunteerResponseEventBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.CommunityActivitiesListActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.JoinVolunteerActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.VolunteerHasParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.VolunteerInfoActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.VolunteerParticipatedActivitiesActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerInfoBean;

/**
 * Implements OnRefreshListener so that pulling down the SmartRefreshLayout runs the same profile
 * fetch as onResume.
 */
public class VolunteerIndexNewActivity extends BasePointsShopActivity implements BannerVolunteerAdapter, OnRefreshListener {

    @BindView(R.id.ll_essay)
    LinearLayout llEssay;
    @BindView(R.id.rv_essay)
    RecyclerView rvEssay;
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.volunteer_banner)
    XBanner volunteerBanner;
    @BindView(R.id.iv_join_volunteer)
    AppCompatImageView ivJoinVolunteer;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_volunteer_no)
    TextView tvVolunteerNo;
    @BindView(R.id.tv_volunteer_name)
    TextView tvVolunteerName;
    @BindView(R.id.tv_volunteer_duration)
    TextView tvVolunteerDuration;
    @BindView(R.id.tv_volunteer_duration_hint)
    TextView tvVolunteerDurationHint;
    @BindView(R.id.tv_volunteer_community)
    TextView tvVolunteerCommunity;
    @BindView(R.id.tv_volunteer_community_hint)
    TextView tvVolunteerCommunityHint;
    @BindView(R.id.btn_edit_info)
    ShapeButton btnEditInfo;
    @BindView(R.id.btn_going)
    ShapeButton btnGoing;
    @BindView(R.id.rl_more_community)
    RelativeLayout rlMoreCommunity;
    @BindView(R.id.btn_refuse)
    ShapeButton btnRefuse;
    @BindView(R.id.tv_volunteer_all)
    TextView tvVolunteerAll;
    @BindView(R.id.rl_more_ac)
    RelativeLayout rlMoreAc;
    @BindView(R.id.ll_volunteer_action)
    LinearLayout llVolunteerAction;

    /**
     * Assigned only in initVolunteerInfo, so it stays null until the first loaded profile and
     * keeps its last value when a later request fails; the click handler checks for null before
     * comparing it.
     */
    private Integer status; // "状态： null：前端未认证，0：认证提交成功，1:认证成功，2：认证失败"
    /**
     * ID of the last loaded profile, passed as "id" when the info editor is opened.
     */
    private String volunteerId;
    /**
     * Rebuilt on every edit click, so no key from an earlier navigation is carried over.
     */
    private HashMap<String, Object> map;

    /**
     * 接收消息，以便更新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void volunteerResultMessage(VolunteerResponseEventBean volunteerResponseEventBean) {
        // Both subscribers take the same event type, so each posted event reaches both. Any code
        // other than 1 (the code 3 and code 4 refresh events) leaves the action section as it is.
        if (volunteerResponseEventBean != null && volunteerResponseEventBean.getCode() == 1) {
            // code 1 且可显示时展示志愿活动
            if (volunteerResponseEventBean.isCanShow()) {
                llVolunteerAction.setVisibility(View.VISIBLE);
            } else {
                llVolunteerAction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 接收指令，刷新banner
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void volunteerRefreshMessage(VolunteerResponseEventBean volunteerResponseEventBean) {
        // Only code 3 triggers a banner refresh, using the position carried by the event.
        if (volunteerResponseEventBean != null && volunteerResponseEventBean.getCode() == 3) {
            refreshBannerForVolunteer(this, volunteerBanner, volunteerResponseEventBean.getPosition());

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_index_new;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume means that returning from the join or edit screens shows the
        // updated status without a manual refresh.
        getVolunteerInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        // Load-more is turned off, so the layout only offers pull-down refresh.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        initBannerForVolunteer(this, 20, 2, 5, volunteerBanner);
        initPointsShop(this, PointsShopCode.OTHER.getCode(), llEssay, rvEssay);
    }

    @OnClick({R.id.rl_volunteer_more, R.id.iv_join_volunteer, R.id.rl_more_ac, R.id.rl_more_community, R.id.btn_edit_info,
            R.id.btn_refuse, R.id.btn_going, R.id.rl_top})
    public void onViewClicked(View view) {
        // btn_refuse, btn_going and rl_top are also bound to this method but reach the default
        // branch, so clicking them does nothing.
        switch (view.getId()) {
            case R.id.btn_edit_info: //修改信息
                // A failed status (2) sends the user back to the join form; any other value,
                // including null, opens the info editor with the stored volunteerId.
                if (status != null && status == 2) {
                    // 重新认证
                    UiManager.switcher(VolunteerIndexNewActivity.this, JoinVolunteerActivity.class);
                } else {
                    // 修改信息
                    map = new HashMap<>();
                    map.put("id", volunteerId);
                    UiManager.switcher(VolunteerIndexNewActivity.this, map, VolunteerInfoActivity.class);
                }

                break;
            case R.id.iv_join_volunteer: // 加入志愿者
                UiManager.switcher(VolunteerIndexNewActivity.this, JoinVolunteerActivity.class);
                break;
            case R.id.rl_more_community: //志愿社区
                // The community and activity links open only for status 1; null, 0 and 2 show a
                // wait-for-approval toast instead.
                if (status != null && status == 1) {
                    UiManager.switcher(VolunteerIndexNewActivity.this, VolunteerHasParkingActivity.class);
                } else {
                    //待首次认证通过，后开启志愿社区和志愿活动
                    toast("请等待首次认证通过");
                }
                break;
            case R.id.rl_more_ac: //志愿活动
                if (status != null && status == 1) {
                    // 志愿活动
                    UiManager.switcher(VolunteerIndexNewActivity.this, VolunteerParticipatedActivitiesActivity.class);
                } else {
                    toast("请等待首次认证通过");
                }
                break;
            // The "more activities" list is not gated by status, unlike the two entries above.
            case R.id.rl_volunteer_more: // 志愿活动：更多
                UiManager.switcher(VolunteerIndexNewActivity.this, CommunityActivitiesListActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * 获取志愿者信息
     */
    private void getVolunteerInfo() {
        // A response code of 0 with data shows and fills the card; code 0 without data, any other
        // code, or a thrown error shows the join image instead.
        RxHttp.get("/shop/service_staff/volunteer/app_info")
                .asClass(VolunteerInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> refresh.finishRefresh())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        if (response.getData() != null) {
                            showVolunteerInfo(true);
                            initVolunteerInfo(response.getData());
                        } else {
                            showVolunteerInfo(false);
                        }

                    } else {
                        showVolunteerInfo(false);
                    }

                }, throwable -> {
                    // The error path hides the card but does not reset status or volunteerId,
                    // which keep the values from the last success.
                    showVolunteerInfo(false);
                });
    }

    /**
     * Shows exactly one of the info card and the join image; true picks the card.
     */
    private void showVolunteerInfo(boolean isHasInfo) {
        if (isHasInfo) {
            rlInfo.setVisibility(View.VISIBLE);
            ivJoinVolunteer.setVisibility(View.GONE);
        } else {
            rlInfo.setVisibility(View.GONE);
            ivJoinVolunteer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化获取志愿者信息
     */
    private void initVolunteerInfo(VolunteerInfoBean.DataBean data) {

        volunteerId = data.getId();
        tvVolunteerNo.setText(data.getVolunteerNo());
        tvVolunteerName.setText(data.getName());
        // Concatenating with an empty string makes the value a String, so setText shows it as text
        // rather than treating a number as a resource ID.
        tvVolunteerDuration.setText(data.getTimeTotal() + "");
        StringBuilder sb = new StringBuilder();
        // Each name is followed by "、" and the last separator is cut off below: for ["A", "B"], sb
        // becomes "A、B、" and the text becomes "A、B".
        for (int i = 0; i < data.getParkingName().size(); i++) {
            sb.append(data.getParkingName().get(i));
            sb.append("、");
        }
        // An empty name list leaves sb empty, so the community text keeps whatever it showed
        // before.
        if (StringUtils.isNotBlank(sb.toString())) {
            if (sb.toString().length() > 0)
                tvVolunteerCommunity.setText(sb.toString().substring(0, sb.length() - 1));

        }

        // Stored before the switch so that later clicks use the status of the profile now
        // displayed.
        status = data.getStatus();

        //状态： null：前端未认证，0：认证提交成功，1:认证成功，2：认证失败
        switch (data.getStatus()) {
            case 0: //认证提交成功-修改信息， 提交信息--不显示
                btnEditInfo.setText("修改信息");
                btnEditInfo.setVisibility(View.GONE);
                btnGoing.setVisibility(View.VISIBLE);
                btnRefuse.setVisibility(View.GONE);
                break;
            case 1: //认证成功
                btnEditInfo.setText("修改信息");
                btnEditInfo.setVisibility(View.VISIBLE);
                btnGoing.setVisibility(View.GONE);
                btnRefuse.setVisibility(View.GONE);
                break;
            case 2: //认证失败
                btnEditInfo.setText("重新认证");
                btnEditInfo.setVisibility(View.VISIBLE);
                btnGoing.setVisibility(View.GONE);
                btnRefuse.setVisibility(View.VISIBLE);
                break;
            default:
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Runs the same fetch as onResume; its doFinally is what ends this refresh animation.
        getVolunteerInfo();
    }

}
