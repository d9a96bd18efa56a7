/*
 * Lists mutual-aid orders page by page and lets verified volunteers take one. initData loads page
 * 1 and also asks for the user's volunteer record without waiting for it. page and mAdData are
 * reset or extended through getMutualList by refresh, load-more, a successful take, and the
 * EventVolunBean that MutualDetailActivity posts. Tapping a row opens MutualDetailActivity with
 * that row's id. Tapping the take control checks login, then isVolunteer, then whether the order's
 * parking id is among the user's verified communities, before calling getTakeOrders. The title-bar
 * menu and the submit button lead to the user's own requests or the publish screen, both only
 * after login.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VoAskAdAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;
import vip.alleys.qianji_app.ui.neighborhood.MyDemandActivity;

/**
 * 互助广场
 */
public class MutualSquareActivity extends BaseActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {

    @BindView(R.id.rl_vo_list)
    RecyclerView recycler;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.calculus_titlebar)
    TitleBar calculusTitlebar;

    @BindView(R.id.btn_submit)
    ShapeTextView btnSubmit;
    private VoAskAdAdapter mAdAdapter;
    /**
     * Backing list shared with the adapter; a page-1 response clears it, and later pages append to
     * it.
     */
    private ArrayList<MutualBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * Page to request next; set to 1 before a full reload and raised by onLoadMore before it
     * fetches.
     */
    private int page = 1;
    /**
     * isVolunteer is set only by the volunteer-record response and stays false until that arrives,
     * so tapping take before then shows the not-verified dialog. isVolunteerOpen is worked out
     * again on each take tap.
     */
    private boolean isVolunteer,isVolunteerOpen;//用户是否注册志愿者 true 已认证
    /**
     * Community records of the user, replaced from the volunteer record; onItemChildClick matches
     * an order's parking id against them.
     */
    private List<VolunteerParkingBean> volunteerParkingList=new ArrayList<>();

    /**
     * 收到事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventVolunBean event) {
        // Events with null or blank content are ignored. Unlike onRefresh, this reload does not
        // switch load-more back on.
        if (event != null && StringUtils.isNotBlank(event.getContent())) {
            page = 1;
            getMutualList();
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mutual_square;
    }


    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        mAdData.clear();
        mAdAdapter = new VoAskAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        // Only the iv__order_repeal view in a row reaches onItemChildClick; taps elsewhere on the
        // row go to onItemClick.
        mAdAdapter.addChildClickViewIds(R.id.iv__order_repeal);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);//是否开启列表项加载动画
        // The animation plays each time a row is shown, not only the first time.
        mAdAdapter.setAnimationFirstOnly(false);//列表项加载动画是否仅在第一次显示时播放
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);//列表项加载动画效果
        recycler.setAdapter(mAdAdapter);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        page = 1;
        getMutualList();
        isVolunteer();
    }

    /**
     * Requests one page of 10 for the current page, with fixed filters: blank user ids and order
     * status 201. doFinally ends whichever refresh or load-more indicator is running, on success
     * and on error alike.
     */
    private void getMutualList() {
        RxHttp.get("/shop/mutual/order/page")
                .add("appUserId", "")
                .add("userId", "")
                .add("orderStatus", 201)
                .add("page", page)
                .add("limit", 10)
                .asClass(MutualBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (srl_msg.isRefreshing()) {
                        srl_msg.finishRefresh();
                    }
                    if (srl_msg.isLoading()) {
                        srl_msg.finishLoadMore();
                    }
                })
                .subscribe(r -> {
                    if (r.getCode() == 0) {
                        if (page == 1) {
                            mAdData.clear();
                        }
                        // Example: page 1 returning 10 items, then page 2 returning 4, leaves 14
                        // rows and turns load-more off.
                        mAdData.addAll(r.getData().getList());

                        if (mAdData.size() > 0) {
                            rlEmpty.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        } else {
                            rlEmpty.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        }

                        // The check is on the page just received. Load-more is switched off when
                        // it holds fewer than 10 items, and onRefresh switches it back on.
                        if (r.getData().getList().size() < 10) {
                            srl_msg.setEnableLoadMore(false);
                        }
                        // The adapter gets the same mAdData list each time and is then told to
                        // redraw every row.
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    // A failed request turns load-more off until the next pull-to-refresh; a
                    // non-zero code leaves the list as it is.
                    srl_msg.setEnableLoadMore(false);
                });
    }


    @Override
    public void onRightClick(View view) {
        ArrayList<String> mTitle = new ArrayList<>();
        mTitle.add("我的互助");
        mTitle.add("发布互助");
        ArrayList<Integer> mImglist = new ArrayList<>();
        mImglist.add(R.mipmap.icon_wdxq);
        mImglist.add(R.mipmap.icon_fbxq);
        DialogManager.showmediaDialogClick(this, calculusTitlebar.getRightView(), mTitle, mImglist, new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (position) {
                    case 0:
                        if (!LoginManager.isLogin()) {
                            DialogManager.showLoginDialog(MutualSquareActivity.this);
                            return;
                        }
                        UiManager.switcher(MutualSquareActivity.this, MyDemandActivity.class);
                        break;
                    case 1:
                        if (!LoginManager.isLogin()) {
                            DialogManager.showLoginDialog(MutualSquareActivity.this);
                            return;
                        }
                        UiManager.switcher(MutualSquareActivity.this, IssueMutualActivity.class);

                        break;
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // The loop requires the order's parking id to equal the parking id of one of the user's
        // volunteer community records. Example: with records for communities A and B, an order in
        // B calls getTakeOrders, while an order in C shows the community dialog.
        if (isVolunteer) {
            //判断该订单所在社区是否已通过志愿者认证
            isVolunteerOpen=false;
            for (int i = 0; i < volunteerParkingList.size(); i++) {
                if (volunteerParkingList.get(i).getParkingId().equals(mAdData.get(position).getParkingId())) {
                    isVolunteerOpen=true;
                    break;
                }
            }
            if (isVolunteerOpen){
                getTakeOrders(mAdData.get(position).getId());
            }else {
                DialogManager.showDialog(this, "提示", "您还未通过该社区的志愿者认证", "好的", "前往认证页面", new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        return;
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        UiManager.switcher(MutualSquareActivity.this, VolunteerEssentialActivity.class);
                    }
                });
            }

        } else {
            // The user is not a verified volunteer at all: confirming opens the volunteer landing
            // screen, and cancelling only closes the dialog.
            DialogManager.showDialog(this, "提示", "您还未通过千迹志愿者认证", "好的", "前往认证志愿者", new OnCancelListener() {
                @Override
                public void onCancel() {
                    return;
                }
            }, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    UiManager.switcher(MutualSquareActivity.this, VolunteerIndexNewActivity.class);
                }
            });
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The row id goes under the key id, the extra that MutualDetailActivity reads on each
        // resume.
        map.put("id", mAdData.get(position).getId());
        UiManager.switcher(this, map, MutualDetailActivity.class);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, and a failed request does not lower it.
        page++;
        getMutualList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is switched back on here, since a short page or an error may have turned it
        // off.
        srl_msg.setEnableLoadMore(true);
        page = 1;
        getMutualList();
    }


    @OnClick({R.id.btn_submit, R.id.rl_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(this);
                    return;
                }
                UiManager.switcher(this, IssueMutualActivity.class);
                break;
            // Taps on the empty view are bound but do nothing.
            case R.id.rl_empty:
                break;
        }
    }

    /**
     * Code 1000 shows the server message. Other codes are silent; a request error shows a toast.
     * A success reloads the list from the first page, with load-more on again.
     */
    private void getTakeOrders(String orderNumber) {
        DialogManager.showLoading(this);
        RxHttp.postJson("shop/mutual/order/takeOrders")
                .add("id", orderNumber)
                .add("userId", SpUtils.get("userId",""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(r -> {
                    if (r.getCode() == 0) {
                        toast("接单成功");
                        srl_msg.setEnableLoadMore(true);
                        page = 1;
                        getMutualList();
                    } else if (r.getCode() == 1000) {
                        toast(r.getMessage());
                    }
                }, throwable -> {
                    toast("接单失败");
                });
    }

    /**
     * Loads the volunteer record for the stored userId. isVolunteer becomes true only for code 0
     * with data whose delFlag is 0 and checkVal is 1. A checkVal of 0 or 2, a non-zero delFlag, a
     * non-zero code or an error sets it false; null data or any other checkVal leaves it as it
     * was. The community list is replaced whenever data is present, even when the check fails.
     */
    private void isVolunteer() {
        RxHttp.get("shop/volunteer/" + SpUtils.get("userId", ""))
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.getCode() == 0) {
                        if (r.getData() != null) {
                            VolunUserBean.DataBean dataBean = r.getData();
                            volunteerParkingList.clear();
                            volunteerParkingList.addAll(dataBean.getVolunteerParkingDTOS());
                            if (dataBean.getDelFlag() == 0) {
                                if (dataBean.getCheckVal() == 0) {//待审核
                                    isVolunteer = false;
                                } else if (dataBean.getCheckVal() == 1) {//审核通过
                                    isVolunteer = true;
                                } else if (dataBean.getCheckVal() == 2) {//审核失败
                                    isVolunteer = false;
                                }
                            } else {
                                isVolunteer = false;
                            }

                        }
                    } else {
                        isVolunteer = false;
                    }
                }, throwable -> {
                    isVolunteer = false;
                });


    }
}
