/*
 * Shows the signed-in volunteer's parking applications in one list, split into three tabs
 * (pending, passed, refused) by each entry's checkVal. Every time the screen resumes, getInfo()
 * fetches the volunteer record, rebuilds allList and the three tab lists, updates the tab counts
 * and points the adapter at the list for the current tabStatus. Tapping a tab changes tabStatus
 * and swaps the list directly. On the refused tab, tapping an item shows its refusal remark, and
 * tapping its tv_status_refuse child sends that single entry back for review, after which
 * getInfo() runs again. bean, the tab lists and tabStatus are shared by all these paths.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VodetaAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;

/**
 * Acts as both the item listener and the item-child listener for its adapter, so both handlers
 * read the same tab lists.
 */
public class VolunteerEssentialActivity extends BaseActivity implements OnItemChildClickListener, OnItemClickListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_audit)
    ShapeTextView tvAudit;
    @BindView(R.id.tv_pass)
    ShapeTextView tvPass;
    @BindView(R.id.tv_refuse)
    ShapeTextView tvRefuse;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_go_essential)
    TextView tvGoEssential;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;

    private VodetaAdapter vodetaAdapter;
    private List<VolunteerParkingBean> allList = new ArrayList<>();
    /**
     * Volunteer record from the last successful fetch with delFlag 0. It stays null until then,
     * and the submit button uses that to choose between its two entry modes.
     */
    private VolunUserBean.DataBean bean;

    private int auditNum;
    private int passNum;
    private int refuseNum;
    /**
     * The numbering differs from checkVal: tabStatus 0 shows passList (checkVal 1) and 1 shows
     * auditList (checkVal 0); only 2 means refused in both. Because the default is 0, the first
     * fetch shows the passed list.
     */
    private int tabStatus;//状态 0：已通过 1：待审核 2：已拒绝
    private List<VolunteerParkingBean> auditList = new ArrayList<>();
    private List<VolunteerParkingBean> passList = new ArrayList<>();
    private List<VolunteerParkingBean> refuseList = new ArrayList<>();
    /**
     * Holds only the entry being resubmitted; it is cleared and refilled on each tap and sent as
     * the request's list.
     */
    private List<VolunteerParkingBean> resubmitList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_essential;
    }

    @Override
    protected void initView() {
        super.initView();
        //            设置布局管理器
        LinearLayoutManager recycleManager = new LinearLayoutManager(this);
        recycleManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(recycleManager);
        // Until the first response arrives the adapter shows allList, which is still empty;
        // getInfo() then switches it to the tab's list.
        vodetaAdapter = new VodetaAdapter(allList);
        vodetaAdapter.setNewInstance(allList);
        recyclerView.setAdapter(vodetaAdapter);
        vodetaAdapter.setOnItemClickListener(this);
        //        子控件添加点击事件
        vodetaAdapter.addChildClickViewIds(R.id.tv_status_refuse);
        vodetaAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData refreshes the lists and counts whenever the
        // user comes back, for example after choosing parkings in SelectParkingCheckBoxActivity.
        getInfo();
    }

    @OnClick({R.id.tv_go_essential, R.id.tv_pass, R.id.tv_audit, R.id.tv_refuse, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_essential:
                UiManager.switcher(this, EssentialActivity.class);
                break;
            // With a loaded record the next screen gets code 2 and the volunteer id; without one
            // it gets code 1 alone.
            case R.id.btn_submit:
                if (bean != null) {
                    Map<String, Object> intenMap = new HashMap<>();
                    intenMap.put("code", 2);
                    intenMap.put("volunteerId", bean.getId());
                    UiManager.switcher(this, intenMap, SelectParkingCheckBoxActivity.class);
                } else {
                    Map<String, Object> intenMap = new HashMap<>();
                    intenMap.put("code", 1);
                    UiManager.switcher(this, intenMap, SelectParkingCheckBoxActivity.class);
                }
                break;
            // Each tab case highlights its own label, greys the other two, records tabStatus and
            // hands the adapter that tab's list. It does not refetch, so the counts stay as they
            // were at the last getInfo().
            case R.id.tv_pass:
                tabStatus = 0;
                tvPass.setTextColor(getResources().getColor(R.color.tv_red_f));
                tvPass.setBackground(getResources().getDrawable(R.drawable.bg_common_light_red_round));
                tvAudit.setTextColor(getResources().getColor(R.color.tv_gray_volunteer));
                tvAudit.setBackground(getResources().getDrawable(R.drawable.bg_common_light_withe_round));
                tvRefuse.setTextColor(getResources().getColor(R.color.tv_gray_volunteer));
                tvRefuse.setBackground(getResources().getDrawable(R.drawable.bg_common_light_withe_round));
                vodetaAdapter.setNewInstance(passList);
                vodetaAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_audit:
                tabStatus = 1;
                tvAudit.setTextColor(getResources().getColor(R.color.tv_red_f));
                tvAudit.setBackground(getResources().getDrawable(R.drawable.bg_common_light_red_round));
                tvPass.setTextColor(getResources().getColor(R.color.tv_gray_volunteer));
                tvPass.setBackground(getResources().getDrawable(R.drawable.bg_common_light_withe_round));
                tvRefuse.setTextColor(getResources().getColor(R.color.tv_gray_volunteer));
                tvRefuse.setBackground(getResources().getDrawable(R.drawable.bg_common_light_withe_round));
                vodetaAdapter.setNewInstance(auditList);
                vodetaAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_refuse:
                tabStatus = 2;
                tvRefuse.setTextColor(getResources().getColor(R.color.tv_red_f));
                tvRefuse.setBackground(getResources().getDrawable(R.drawable.bg_common_light_red_round));
                tvAudit.setTextColor(getResources().getColor(R.color.tv_gray_volunteer));
                tvAudit.setBackground(getResources().getDrawable(R.drawable.bg_common_light_withe_round));
                tvPass.setTextColor(getResources().getColor(R.color.tv_gray_volunteer));
                tvPass.setBackground(getResources().getDrawable(R.drawable.bg_common_light_withe_round));
                vodetaAdapter.setNewInstance(refuseList);
                vodetaAdapter.notifyDataSetChanged();
                break;
        }
    }


//    个人信息
    private void getInfo() {
        // The user id saved in SpUtils is appended to the path. The response is handled on the
        // main thread because it touches views and the adapter, and a failed request only shows a
        // toast.
        RxHttp.get("shop/volunteer/" + SpUtils.get("userId", ""))
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vodetaBean -> {
                    if (vodetaBean.getCode() == 0 && vodetaBean.getData() != null) {
                        // A reply with a non-zero code, no data or a delFlag other than 0 leaves
                        // every list, count and bean unchanged.
                        if (vodetaBean.getData().getDelFlag() == 0) {
                            bean = vodetaBean.getData();
                            // Counts and lists are reset before refilling, so repeated resumes do
                            // not add entries twice. Example: checkVals 0, 1, 1, 2 give 待审核(1),
                            // 已通过(2), 已拒绝(1).
                            auditNum = 0;
                            passNum = 0;
                            refuseNum = 0;
                            allList.clear();
                            auditList.clear();
                            passList.clear();
                            refuseList.clear();
                            allList.addAll(vodetaBean.getData().getVolunteerParkingDTOS());
                            for (int i = 0; i < allList.size(); i++) {
                                // Entries with a checkVal other than 0, 1 or 2 stay in allList but
                                // appear in no tab and no count.
                                if (allList.get(i).getCheckVal() == 0) {
                                    auditNum++;
                                    auditList.add(allList.get(i));
                                } else if (allList.get(i).getCheckVal() == 1) {
                                    passNum++;
                                    passList.add(allList.get(i));
                                } else if (allList.get(i).getCheckVal() == 2) {
                                    refuseNum++;
                                    refuseList.add(allList.get(i));
                                }
                            }
                            // Re-pointing the adapter here keeps the shown tab in step with the
                            // rebuilt lists.
                            if (tabStatus == 0) {
                                vodetaAdapter.setNewInstance(passList);
                            } else if (tabStatus == 1) {
                                vodetaAdapter.setNewInstance(auditList);
                            } else if (tabStatus == 2) {
                                vodetaAdapter.setNewInstance(refuseList);
                            }
                            vodetaAdapter.notifyDataSetChanged();
                            tvAudit.setText("待审核(" + auditNum + ")");
                            tvPass.setText("已通过(" + passNum + ")");
                            tvRefuse.setText("已拒绝(" + refuseNum + ")");
                        }
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is taken as an index into refuseList. bean is already set here, because
        // refuseList only fills in the same step that sets bean.
        resubmitList.clear();
        // Clearing first means the request carries exactly the tapped entry, never leftovers from
        // an earlier tap.
        resubmitList.add(refuseList.get(position));
        submitAgain(bean.getId());
    }

    //    提交重新审核
    private void submitAgain(String volunteerId) {
        // The loading dialog shown here is closed in doFinally, which runs after success and after
        // an error alike.
        DialogManager.showLoading(this);
        RxHttp.postJson("/shop/volunteer/addPark")
                .add("id", volunteerId)
                .add("volunteerParkingDTOS", resubmitList)
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(addBean -> {
                    // Code 0 refetches, so the resubmitted entry moves to whichever tab its new
                    // checkVal puts it in. Code 1000 shows the server's message, and any other
                    // code shows nothing.
                    if (addBean.getCode() == 0) {
                        toast( "提交成功");
                        getInfo();
                    } else if (addBean.getCode() == 1000) {
                        toast(addBean.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The remark dialog opens only on the refused tab, where the adapter holds refuseList
        // and position matches it.
        if (tabStatus == 2) {
            DialogManager.showOnlyDialog(this, "拒绝原因", refuseList.get(position).getRemark(), "确定");
        }
    }
}
