/*
 * Shows a paged list of mutual-help orders with status 201, lets a signed-in volunteer take an
 * order, and lets a signed-in user open the screen for publishing a new one. initData starts three
 * independent requests: the banner, page 1 of the list, and the user's volunteer record. The list
 * request fills mAdData, which the adapter displays, and the volunteer record sets isVolunteer,
 * which gates taking an order. Pull-to-refresh, load-more and EventVolunBean events all reload
 * through getMutualList using the shared page counter, and a successful take reloads page 1 and
 * opens the order's detail screen.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.stx.xhb.androidx.XBanner;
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
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VoAskAdAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;

public class MutualSquareVolunteerActivity extends BaseBannerActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener , OnItemChildClickListener {
    @BindView(R.id.calculus_titlebar)
    TitleBar calculusTitlebar;
    @BindView(R.id.rl_vo_list)
    RecyclerView recycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.btn_submit)
    ShapeTextView btnSubmit;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;
    @BindView(R.id.ask_banner)
    XBanner askbanner;
    private VoAskAdAdapter mAdAdapter;
    /**
     * Backing list shared with the adapter. getMutualList appends to it and clears it only when
     * page is 1, and onItemChildClick indexes into it by adapter position.
     */
    private ArrayList<MutualBean.DataBean.ListBean> mAdData=new ArrayList<>();
    /**
     * 1-based page sent to the server. onLoadMore increments it, while onRefresh, the event
     * handler, initData and a successful take reset it to 1.
     */
    private int page=1;
    private Map<String,Object> map=new HashMap<>();
    /**
     * False until isVolunteer() answers; it becomes true only for a record with delFlag 0 and
     * checkVal 1.
     */
    private boolean isVolunteer;
    private List<VolunteerParkingBean> volunteerParkingList=new ArrayList<>();
    private List<BannerBean.DataBean> mBannerBean=new ArrayList<>();
    @Override
    protected boolean enableEventBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventVolunBean body) {
        // An event with blank content is ignored. Otherwise the list reloads from page 1, which
        // drops the old rows once the response arrives.
        if (body!=null&& StringUtils.isNotBlank(body.getContent())) {
            page=1;
            getMutualList();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mutual_square_volunteer;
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
        // Only taps on the iv__order_repeal child reach onItemChildClick; taps elsewhere on a row
        // go to onItemClick.
        mAdAdapter.addChildClickViewIds(R.id.iv__order_repeal);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        // Rows animate every time they are bound, not only the first time, using the scale-in
        // effect.
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // The three requests run concurrently, so a tap that comes before the volunteer lookup
        // returns sees isVolunteer as false.
        getBanner();
        page=1;
        getMutualList();
        isVolunteer();
    }

    private void getBanner() {
        initBanner(this,true,"GYQZ01",askbanner);
    }



    private void getMutualList() {
        // Requests one page of ten orders with status 201, using the value page holds when the
        // call is made.
        RxHttp.get("/shop/mutual/order/page")
                .add("orderStatus",201)
                .add("page",page)
                .add("limit",10)
                .asClass(MutualBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // Runs after both success and error, so whichever spinner started the request
                    // is stopped.
                    if(srl_msg.isRefreshing())
                        srl_msg.finishRefresh();
                    if(srl_msg.isLoading())
                        srl_msg.finishLoadMore();
                })
                .subscribe(bean->{
                    // A response with a non-zero code leaves the list as it was; only the spinners
                    // are stopped.
                    if (bean.getCode()==0){
                        // Example: page 1 returns 10 rows and page 2 returns 4, giving 14 rows;
                        // requesting page 1 again first drops all of them.
                        if (page==1){
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());
                        // The empty-state layout and the list swap visibility so that only one of
                        // them shows.
                        if (mAdData.size()>0){
                            rlEmpty.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }else {
                            rlEmpty.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        }
                        // Any page with fewer than 10 rows turns load-more off. Only onRefresh
                        // turns it back on.
                        if (bean.getData().getList().size()<10){
                            srl_msg.setEnableLoadMore(false);
                        }
                        // The adapter receives the same mAdData list again and is then told that
                        // every row changed.
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.notifyDataSetChanged();

                    }
                },throwable -> srl_msg.setEnableLoadMore(false));




    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Taking an order needs a login; without one, only the login dialog is shown.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
            if (isVolunteer){
                // position indexes mAdData directly because the adapter was built on that same
                // list.
                getTakeOrders(mAdData.get(position).getId());
            }else {
                // Non-volunteers get a dialog whose confirm button opens AddVolunteerActivity and
                // whose cancel button does nothing.
                DialogManager.showDialog(this, "提示", "您还未通过千迹志愿者认证", "好的", "前往认证志愿者", new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        UiManager.switcher(MutualSquareVolunteerActivity.this, AddVolunteerActivity.class);
                    }
                });
            }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only prompts for login; tapping a row opens nothing in either case.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page, whose rows are appended because page is no longer 1.
        page++;
        getMutualList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on after a short page or a failed request disabled it, then reloads
        // from page 1.
        srl_msg.setEnableLoadMore(true);
        page=1;
        getMutualList();
    }

    @OnClick({R.id.btn_submit, R.id.rl_empty})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Taps on the empty-state layout end here, so only the submit button acts.
        if (id!=R.id.btn_submit) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        UiManager.switcher(this, IssueMutualActivity.class);
    }


    private void getTakeOrders(String orderId) {
        // The loading dialog is closed in doFinally on both success and failure.
        DialogManager.showLoading(this);
        RxHttp.postJson("shop/mutual/order/takeOrders")
                .add("id",orderId)
                .add("userId", SpUtils.get("userId",""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity->{
                    // On success the list reloads from page 1 with load-more enabled. If the id is
                    // not blank, the detail screen then opens with the order id and code 1.
                    if (entity.getCode()==0){
                        toast("接单成功");
                        srl_msg.setEnableLoadMore(true);
                        page=1;
                        getMutualList();
                        if(StringUtils.isNotBlank(orderId)){
                            Map<String,Object> map=new HashMap<>();
                            map.put("id",orderId);
                            map.put("code",1);
                            UiManager.switcher(this, map, VoDetailsActivity.class);
                        }
                    }else if (entity.getCode()==1000){
                        toast(entity.getMessage());
                    }

                },throwable -> {
                    // Reached on a network or parsing error, not on a non-zero code.
                    toast("接单失败");
                });
    }
    private void isVolunteer(){
      // The saved user id is appended to the path; if no id was saved, the default is an empty
      // string.
      RxHttp.get("shop/volunteer/" + SpUtils.get("userId", ""))
              .asClass(VolunUserBean.class)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(bean->{
                  if (bean.getCode()==0){
                      // A response with code 0 but no data leaves isVolunteer unchanged.
                      if (bean.getData()!=null){
                          VolunUserBean.DataBean data = bean.getData();
                          volunteerParkingList.clear();
                          volunteerParkingList.addAll(data.getVolunteerParkingDTOS());
                          // Example: delFlag 0 with checkVal 1 gives true; delFlag 0 with checkVal
                          // 0 or 2 gives false; a non-zero delFlag gives false; delFlag 0 with any
                          // other checkVal keeps the previous value.
                          if (data.getDelFlag()==0){
                              if (data.getCheckVal()==0){
                                  isVolunteer=false;
                              }else if (data.getCheckVal()==1){
                                  isVolunteer=true;
                              }else if (data.getCheckVal()==2){
                                  isVolunteer=false;
                              }
                          }else {
                              isVolunteer=false;
                          }
                      }
                  }else {
                      isVolunteer=false;
                  }
              },throwable -> {
                  isVolunteer=false;
              });
    }

}
