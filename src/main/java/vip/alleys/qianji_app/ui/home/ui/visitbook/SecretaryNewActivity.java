/*
 * Builds a screen with three shortcut tiles, a banner, and a list of request items that a verified
 * volunteer can take. initView sets up the list adapter over mAdData, the banner with code BZ2 and
 * the two-entry commute menu. initData asks the server whether the user is a volunteer, which sets
 * isVolunteer and the list of parking sites on the volunteer record. Tapping an item opens its
 * detail screen. Tapping the child view iv__order_repeal checks that volunteer state: a volunteer
 * listed for the item's parking site takes the order through getTakeOrders, and anyone else gets a
 * dialog leading to the matching verification screen. Until the volunteer response arrives,
 * isVolunteer stays false and every child tap shows the non-volunteer dialog.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.base.BaseEntity;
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
import vip.alleys.qianji_app.ui.home.ui.volunteer.IssueMutualActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.MutualDetailActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.MutualSquareActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerEssentialActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerIndexNewActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VoAskAdAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;
import vip.alleys.qianji_app.ui.mall.ui.MallIndexActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

public class SecretaryNewActivity extends BaseBannerActivity {

    @BindView(R.id.ll_hz)
    ShapeLinearLayout llHz;
    @BindView(R.id.ll_jf)
    ShapeLinearLayout llJf;
    @BindView(R.id.ll_tq)
    ShapeLinearLayout llTq;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_home_ad_all)
    TextView tvHomeAdAll;

    @BindView(R.id.btn_submit)
    ShapeTextView btnSubmit;
    @BindView(R.id.banner_home)
    XBanner bannerHome;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private VoAskAdAdapter mAdAdapter;
    /**
     * Holds the two commute choices. Index 0 is the first entry added in initView, and only that
     * index opens CommutingActivity.
     */
    private List<String> commuteModeList;
    //选择的通勤方式下标
    private int code;
    //是否是志愿者
    private boolean isVolunteer;
    // 是否包含当前社区的志愿服务
    private boolean isVolunteerOpen;
    private List<VolunteerParkingBean> volunteerParkingList = new ArrayList<>();//志愿者的解析列表

    /**
     * Backing list of the adapter; both click handlers read the item at the tapped position from
     * it.
     */
    private ArrayList<MutualBean.DataBean.ListBean> mAdData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secretary_new;
    }

    @Override
    protected void initView() {
        super.initView();

        initRecycler();
        // Passes this banner view and the code BZ2 to the base class's initBanner.
        initBanner(this, true, "BZ2", bannerHome);
        getMutualList();

        // The commute list is only read when ll_tq is tapped, so filling it here in initView has
        // it ready before any click.
        commuteModeList = new ArrayList<>();
        commuteModeList.add("车辆通勤");
        commuteModeList.add("人行通勤");
    }

    @Override
    protected void initData() {
        super.initData();
        // The volunteer check runs once per initData. isVolunteer and volunteerParkingList keep
        // their previous values until its response arrives.
        isVolunteer();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdAdapter = new VoAskAdAdapter(mAdData);
        recyclerView.setAdapter(mAdAdapter);
        // Registers iv__order_repeal so that taps on that view inside a row reach the child click
        // listener below.
        mAdAdapter.addChildClickViewIds(R.id.iv__order_repeal);
        mAdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Item taps require login; the detail screen gets the item's id under the key id.
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(SecretaryNewActivity.this);
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("id", mAdData.get(i).getId());
                UiManager.switcher(SecretaryNewActivity.this, map, MutualDetailActivity.class);

            }
        });

        mAdAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                //判断是否是志愿者
                if (isVolunteer) {
                    isVolunteerOpen = false;
                    // The loop does not stop at the first hit: any entry whose parkingId equals
                    // the item's sets the flag. For example, with volunteer sites A and B, an item
                    // on B takes the order and an item on C shows the certification dialog.
                    for (int a = 0; a < volunteerParkingList.size(); a++) {
                        VolunteerParkingBean volunteerParkingBean = volunteerParkingList.get(a);
                        if (volunteerParkingBean.getParkingId().equals(mAdData.get(i).getParkingId())) {
                            isVolunteerOpen = true;
                        }
                    }

                    if (isVolunteerOpen) {
                        getTakeOrders(mAdData.get(i).getId());
                    } else {
                        // Only the confirm button navigates, here to VolunteerEssentialActivity;
                        // the cancel listener does nothing.
                        DialogManager.showDialog(SecretaryNewActivity.this, "提示", "您还未通过该社区的志愿者认证", "好的", "前往认证页面", new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UiManager.switcher(SecretaryNewActivity.this, VolunteerEssentialActivity.class);
                            }
                        });
                    }
                } else {
                    // Same dialog pattern as above, but the confirm button opens
                    // VolunteerIndexNewActivity.
                    DialogManager.showDialog(SecretaryNewActivity.this, "提示", "您还未通过千迹志愿者认证", "好的", "前往认证志愿者", new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    }, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            UiManager.switcher(SecretaryNewActivity.this, VolunteerIndexNewActivity.class);

                        }
                    });
                }
            }
        });


    }


    @OnClick({R.id.ll_hz, R.id.ll_jf, R.id.ll_tq, R.id.tv_home_ad_all, R.id.btn_submit})
    public void onViewClicked(View view) {
        // All five ids pass the fast-click check and then the login check before the switch.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(SecretaryNewActivity.this);
            return;
        }

        switch (view.getId()) {
            case R.id.ll_hz:
                toast("敬请期待");
                break;
            case R.id.ll_jf:
                UiManager.switcher(SecretaryNewActivity.this, MallIndexActivity.class);

                break;
            case R.id.ll_tq:
                // code is reset to 0 before the picker opens. Confirming without any selection
                // event therefore takes the first entry, index 0, rather than reusing an earlier
                // pick.
                code = 0;
                DialogManager.showMyCarDialog(SecretaryNewActivity.this, "选择通勤预约", commuteModeList, new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        code = index;
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Any index other than 0 shows a help dialog whose confirm only shows a
                        // toast.
                        if (code == 0) {
                            UiManager.switcher(SecretaryNewActivity.this, CommutingActivity.class);
                        } else {
                            DialogManager.showHelpDialogPeople(SecretaryNewActivity.this, R.mipmap.bg_rxtqtc, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    toast("敬请期待");
                                }
                            });
                        }
                    }
                });

                break;
            case R.id.tv_home_ad_all:
                UiManager.switcher(SecretaryNewActivity.this, MutualSquareActivity.class);

                break;
            case R.id.btn_submit:
                UiManager.switcher(SecretaryNewActivity.this, IssueMutualActivity.class);
                break;
        }

    }

    /**
     * 看板接单
     */
    private void getTakeOrders(String id) {
        // The loading dialog opened here is closed by doFinally once the request ends, whether it
        // succeeds or fails.
        DialogManager.showLoading(this);
        // Posts the item id and the stored userId; userId is an empty string when none is saved.
        RxHttp.postJson("shop/mutual/order/takeOrders")
                .add("id", id)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())   //回到主线程
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    // Code 0 refreshes the list. Code 1000 shows the server's message. Any other
                    // code shows nothing. An error shows a failure toast.
                    if (entity.getCode() == 0) {
                        toast("接单成功");
                        getMutualList();
                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMessage());
                    }
                }, throwable -> {
                    toast("接单失败，请稍后重试");
                });
    }

    /**
     * 是否是志愿者
     */
    private void isVolunteer() {
        // The stored userId is appended to the path, so an empty stored value leaves the path
        // ending in a slash.
        RxHttp.get("shop/volunteer/" + SpUtils.get("userId", ""))
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Outcomes: a code other than 0, or an error, gives false, and code 0 with
                    // null data changes nothing. With data, a delFlag other than 0 gives false.
                    // With delFlag 0, checkVal 1 gives true, checkVal 0 or 2 gives false, and any
                    // other checkVal leaves isVolunteer as it was.
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            VolunUserBean.DataBean data = bean.getData();
                            // The parking list is replaced whenever data is present, even when the
                            // result is not a volunteer. The match loop in the child click handler
                            // reads it only when isVolunteer is true.
                            volunteerParkingList.clear();
                            volunteerParkingList.addAll(data.getVolunteerParkingDTOS());
                            if (data.getDelFlag() == 0) {
                                if (data.getCheckVal() == 0) {
                                    //审核中
                                    isVolunteer = false;
                                } else if (data.getCheckVal() == 1) {
                                    //通过
                                    isVolunteer = true;
                                } else if (data.getCheckVal() == 2) {
                                    //未通过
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

    private void getMutualList() {
    }
}
