/*
 * Shows the user's message list one page at a time, lets the user select and delete messages or
 * mark them read, and opens a screen chosen by each message's template code. onResume reloads page
 * 1 through getmsg and refreshes two unread counts: one is drawn on the itemTips1 badge and the
 * other is posted on the default EventBus as an EventmsgBean. Pull-to-refresh and load-more pass
 * page numbers into the same getmsg. mAdData is the list the adapter is built on, so changes to it
 * are followed by a notify or setData call. The isShow flag switches edit mode, in which row taps
 * toggle selection instead of opening screens. readlist is a scratch list of message ids reused by
 * deletion, mark-as-read and each loaded page.
 */
package vip.alleys.qianji_app.ui.message;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.base.BaseFragment;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.HomeBottomAdBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.AddCarActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VoDetailsAActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.VolunteerHasParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualDetailBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.SkillDetailBean;
import vip.alleys.qianji_app.ui.message.adapter.MessageAdAdapter;
import vip.alleys.qianji_app.ui.message.bean.EventmsgBean;
import vip.alleys.qianji_app.ui.message.bean.FreightBean;
import vip.alleys.qianji_app.ui.message.bean.MessageBean;
import vip.alleys.qianji_app.ui.message.bean.MsgBean;
import vip.alleys.qianji_app.ui.message.ui.ApprovalActivity;
import vip.alleys.qianji_app.ui.message.ui.FreightActivity;
import vip.alleys.qianji_app.ui.message.ui.NotificationActivity;
import vip.alleys.qianji_app.ui.my.bean.CommutingBean;
import vip.alleys.qianji_app.ui.my.bean.OrderdatailBean;
import vip.alleys.qianji_app.ui.my.ui.GetCalculusActivity;
import vip.alleys.qianji_app.ui.my.ui.OrderDetailsActivity;
import vip.alleys.qianji_app.ui.neighborhood.SkillDetailActivity;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiOrderDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.hall.ArtisanReceivingOrdersHallActivity;
import vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanReceivedOrderDetailActivity;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.wxapi.ToWxXcxUtils;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Pull-to-refresh container whose refresh and load-more callbacks are this fragment's
     * onRefresh and onLoadMore, registered in initNews.
     */
    @BindView(R.id.srl_msg)
    SmartRefreshLayout srl_msg;
    @BindView(R.id.delete_message)
    TextView delete_message;
    @BindView(R.id.rl_qjtz)
    RelativeLayout rlQjtz;
    /**
     * Bar holding the delete and select-all actions; its visibility is switched together with
     * isShow in onViewClicked, in onPause and after a successful delete.
     */
    @BindView(R.id.rl_all_delete)
    RelativeLayout rl_all_delete;
    /**
     * Badge for the unread official-notification count written by getreadmsgnumber.
     */
    @BindView(R.id.item_tips1)
    TextView itemTips1;
    @BindView(R.id.wdxx_img1)
    ImageView wdxxImg1;
    /**
     * Edit-mode toggle; initView hides it and getmsg shows it once at least one row is loaded.
     */
    @BindView(R.id.tw_all)
    TextView twAll;
    @BindView(R.id.addrll_message)
    TextView addrll_message;


    private MessageAdAdapter mAdAdapter;
    /**
     * Last page number requested, counting from 1. onResume and onRefresh reset it to 1,
     * onLoadMore increments it before requesting, and getmsg steps it back when a later page
     * fails.
     */
    private int page=1;
    /**
     * Edit-mode flag: when true the adapter shows the selection state and the delete bar is
     * visible, and row taps open no detail screen.
     */
    private boolean isShow =false;
    /**
     * Select-all toggle read by the addrll_message click; each click flips it and writes one check
     * value to every row.
     */
    private boolean isallchek =false;
    ArrayList<HomeBottomAdBean> homeBottomAdBeans = new ArrayList<>();
    ArrayList<Boolean> msgchecks = new ArrayList<>();
    /**
     * Scratch list of message ids. The same instance is sent as the request body for delete and
     * mark-as-read, and getmsg clears it after each successful page.
     */
    ArrayList<String> readlist = new ArrayList<>();

    /**
     * Rows currently shown. The adapter is built on this same list, so the list is changed in
     * place rather than replaced.
     */
    private ArrayList<MessageBean.DataBean.ListBean> mAdData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        initNews();
        twAll.setVisibility(View.GONE);
    }

    /**
     * Attaches the recycler to mAdAdapter and registers this fragment for row clicks, refresh and
     * load-more. Later callbacks in getmsg and onPause use mAdAdapter, so they depend on this
     * having run first.
     */
    private void initNews(){

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        mAdAdapter = new MessageAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        recycler.setAdapter(mAdAdapter);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);
        // Keeps the footer following the last row after finishLoadMoreWithNoMoreData reports the
        // end of the list.
        srl_msg.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Requests both unread counts here; onResume requests them again together with page 1.
     */
    @Override
    protected void initData() {
        super.initData();
        getreamsgnumber();
        getreadmsgnumber();
    }

    /**
     * On each resume the counts are fetched again and the list restarts from page 1, so the shown
     * rows match the server's state on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getreamsgnumber();
        getreadmsgnumber();
        page=1;
        getmsg(1);
    }

    /**
     * Leaving the fragment turns edit mode off and hides the delete bar, so the list comes back in
     * normal mode.
     */
    @Override
    public void onPause() {
        super.onPause();
        isShow=false;
        mAdAdapter.show(isShow);
        rl_all_delete.setVisibility(View.GONE);
    }

    /**
     * Collects the ids of rows whose check flag is false and sends them in one DELETE body; for
     * rows flagged true, false, false, only the last two ids are sent. If no row qualifies, it
     * returns without a request. On code 0 it leaves edit mode and calls autoRefresh, which runs
     * onRefresh and reloads page 1. Code 1000 shows the server message; other codes and failures
     * are dropped.
     */
    private void deletemsg(){
        readlist.clear();
        for (int i = 0; i < mAdData.size(); i++) {
            if (!mAdData.get(i).getCheck()) {
                readlist.add(mAdData.get(i).getId());
            }
        }
        if (readlist.size() == 0) return;
        RxHttp.deleteBody("message/msginfo/delete")
                .setBody(readlist)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0) {
                        isShow=false;
                        mAdAdapter.show(isShow);
                        rl_all_delete.setVisibility(View.GONE);
                        srl_msg.autoRefresh();
                    } else if (v.getCode() == 1000){
                        toast(v.getMessage());
                    }
                }, e -> {
                });
    }

    /**
     * Asks for the unread count of official notifications for the stored userId and draws it on
     * the badge. A count of 3 shows the text "3"; a count of 0 or less hides the badge. Only code
     * 0 touches the badge, and code 1000 shows the server message.
     */
    private void getreadmsgnumber(){
        RxHttp.get("message/msginfo/hasnotread?type=3&recipientId=" + SpUtils.get("userId","0")
                + "&meg_type=3&primaryType=102&appCode=official_information")
                .asClass(MsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0) {
                        int number = v.getData();
                        if (number > 0){
                            itemTips1.setText(number+"");
                            itemTips1.setVisibility(View.VISIBLE);
                        } else{
                            itemTips1.setVisibility(View.GONE);
                        }
                    }
                    else if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Fetches the unread count for the other messages and publishes it on EventBus instead of
     * drawing it here. A count of 0 or more posts EventmsgBean(1, count as text), so 5 gives (1,
     * "5"); a negative count posts (0, ""). The count is used whatever the response code is, and
     * code 1000 also shows the server message.
     */
    private void getreamsgnumber(){
        RxHttp.get("message/msginfo/hasnotread?type=0&recipientId=" + SpUtils.get("userId","0") + "&appCode=other")
                .asClass(MsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    int number = v.getData();
                    Log.e("getreamsgnumber","----------"+v.getCode()+"------"+v.getData());
                    if (number >= 0) {
                        EventBus.getDefault().post(new EventmsgBean(1,number+""));
                    } else {
                        EventBus.getDefault().post(new EventmsgBean(0,""));
                    }
                    if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * 已读
     */
    private void setreadmsg(ArrayList<String> readlist,int i){
        // Sends the given ids to the mark-read endpoint, then on code 0 sets isRead to 1 on row i
        // and redraws the list. Row i is the index captured at tap time, and onItemClick has
        // already set the same flag locally.
        RxHttp.postBody("message/msginfo/isreadbyid")
                .setBody(readlist)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0) {

                        mAdData.get(i).setIsRead(1);
                        mAdAdapter.notifyDataSetChanged();
                    } else if (v.getCode() == 1000){
                        toast(v.getMessage());
                    }
                }, e -> {
                });
    }

    /**
     * Loads one page of up to ten messages for the stored rid. Page 1 replaces mAdData and later
     * pages append to it. doFinally stops both the refresh and the load-more animation however the
     * request ends.
     */
    private void getmsg(int p){
        RxHttp.get("message/msginfo/page_msg")
                .add("meg_type","1")
                .add("recipientId",SpUtils.get("rid",""))
                .add("page",p)
                .add("limit","10")
                .add("appCode","other")
                .asClass(MessageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                })
                .subscribe(v -> {
                    if (v.getCode() == 0) {
                        // Ids left over from an earlier action are discarded once a fresh page
                        // arrives.
                        readlist.clear();
                        if (p==1){
                            mAdData.clear();
                        }
                        mAdData.addAll(v.getData().getList());
                        // The adapter receives the same list again and the empty view is set each
                        // time, so an empty page 1 shows view_empty_message.
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty_message);
                        mAdAdapter.notifyDataSetChanged();
                        if (mAdData.size()>0){
                            twAll.setVisibility(View.VISIBLE);
                        }
                        // A page shorter than the limit of 10 is taken as the last one. For
                        // example, 4 rows marks no more data, and on any page after the first the
                        // user also gets a bottom-reached toast.
                        if (v.getData().getList().size() < 10) {
                            srl_msg.finishLoadMoreWithNoMoreData();
                            if (p != 1){
                                toast("已经到最低了");
                            }

                        }
                    } else if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                    // A failed later page keeps the rows shown and steps the counter back, so the
                    // next load-more asks for that page again. A failed first page empties the
                    // list and shows the empty view.
                    if (p > 1) {
                        page = p - 1;
                        return;
                    }
                    mAdData.clear();
                    mAdAdapter.setNewInstance(mAdData);
                    mAdAdapter.setEmptyView(R.layout.view_empty_message);
                    mAdAdapter.notifyDataSetChanged();
                });
    }

    /**
     * Handles the four bound views. A click inside the ClickUtils fast-click window is ignored,
     * and a logged-out user gets the login dialog instead of any action. Any other view id reaches
     * default and throws.
     */
    @SingleClick
    @OnClick({R.id.rl_qjtz, R.id.tw_all, R.id.delete_message,R.id.addrll_message})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.rl_qjtz:
                UiManager.switcher(getActivity(), NotificationActivity.class);
                break;
            case R.id.tw_all:
                // tw_all toggles edit mode; the adapter's selection display and the delete bar
                // change together.
                if (isShow==false){
                    isShow=true;
                    mAdAdapter.show(isShow);
                    rl_all_delete.setVisibility(View.VISIBLE);
                }else {
                    isShow=false;
                    mAdAdapter.show(isShow);
                    rl_all_delete.setVisibility(View.GONE);
                }
                break;
            case R.id.delete_message:
                deletemsg();
                break;
            case R.id.addrll_message:
                // Select-all writes one value to every row through setData. If isallchek is true,
                // every flag becomes true and isallchek turns false; otherwise every flag becomes
                // false and isallchek turns true. Because deletemsg sends the rows whose flag is
                // false, the second branch puts every shown row into the next delete.
                if (isallchek==true){
                    isallchek=false;
                    for (int i=0;i<mAdData.size();i++){
                        MessageBean.DataBean.ListBean bean = mAdData.get(i);
                        bean.setCheck(true);
                        mAdAdapter.setData(i,bean);
                    }
                }else {
                    isallchek=true;
                    for (int i=0;i<mAdData.size();i++){
                        MessageBean.DataBean.ListBean bean = mAdData.get(i);
                        bean.setCheck(false);
                        mAdAdapter.setData(i,bean);
                    }
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Requires login, then marks the tapped row read and updates the unread count before routing.
     * The server call runs only when isRead is 0, but the local flag is set to 1 either way, so
     * the row redraws as read at once.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (!LoginManager.isLogin()) {
                DialogManager.showLoginDialog(getActivity());
                return;
            }
            MessageBean.DataBean.ListBean bean = mAdData.get(position);
            readlist.clear();
            readlist.add(bean.getId());
            if (bean.getIsRead() == 0){
                setreadmsg(readlist,position);
            }
            Log.e("rx", "onItemClick: "+mAdData.get(position).getTempCode());
            mAdData.get(position).setIsRead(1);
            // Refetches the other-messages count, which is published through EventBus.
            getreamsgnumber();

            // The check flag flips only in edit mode, so reading a row leaves its selection as it
            // was.
            if (isShow) {
                if (bean.getCheck())
                    mAdData.get(position).setCheck(false);
                else
                    mAdData.get(position).setCheck(true);
            }
            // setData redraws this row with the read flag and, in edit mode, the toggled check
            // flag.
            mAdAdapter.setData(position,bean);

            // In edit mode a tap only changes the selection; no screen is opened.
            if (isShow){
                return;
            }
            // Only messages with a non-zero primary type are routed; the rest are just marked
            // read.
            if (mAdData.get(position).getPrimaryType() != 0) {

                // A template code starting with 60 opens GetCalculusActivity here and still goes
                // through the switch below. substring(0,2) throws if the code is shorter than two
                // characters.
                if (mAdData.get(position).getTempCode().substring(0,2).equals("60")){
                    UiManager.switcher(getActivity(), GetCalculusActivity.class);
                }

                // Route by the message template code
                String tempCode = mAdData.get(position).getTempCode();
                switch (tempCode){
                    case "06021":
                    case "01024":
                    case "02024":
                        UiManager.switcher(getActivity(), AddCarActivity.class);
                        break;
                    case "06014":
                    case "06024":
                    case "02004":
                    case "01015":
                        UiManager.switcher(getActivity(), SelectParkingActivity.class);
                        break;
                    case "06003":
                    case "06004":
                        // These two codes look up the record by the message's own id, not its bill
                        // id, and gettqmsg opens OrderDetailsActivity.
                        if (StringUtils.isNotBlank(mAdData.get(position).getId())){
                            gettqmsg(mAdData.get(position).getId());
                        }
                        break;
                    case "02025":
                    case "06049":
                    case "01023":
                    case "02030":
                    case "01029":
                    case "02011":
                    case "02027":
                        // From here on, cases that need a bill id do nothing when it is blank.
                        // This group fetches the invite order before opening its detail screen.
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            getInviteApplyOrder(mAdData.get(position).getBillId());
                        }
                        break;
                    case "04036":
                    case "03034":
                        UiManager.switcher(getActivity(), GetCalculusActivity.class);
                        break;
                    // The visit booking screen is opened with visit_code 1 and no bill id.
                    case "02900": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("visit_code", 1);
                        UiManager.switcher(getActivity(), map, VisitBookActivity.class);
                        break;
                    }
                    case "02005":
                    case "01004":
                    case "02906":
                    case "02907":
                    case "02908": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", mAdData.get(position).getBillId());
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            UiManager.switcher(getActivity(), map, ApprovalActivity.class);
                        }
                        break;
                    }
                    // Freight messages go through getDetail, which opens FreightActivity only when
                    // the record comes back with data.
                    case "08001":
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            getDetail(mAdData.get(position).getBillId());
                        }
                        break;
                    case "09001":
                    case "09002":
                    case "09008":
                    case "09010":
                    case "09006":
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", mAdData.get(position).getBillId());
                            UiManager.switcher(getActivity(), map, SkillDetailActivity.class);
                        }
                        break;
                    // These codes open ArtisanReceivedOrderDetailActivity through getVoDetaile,
                    // while 09012 and 09007 reach the same screen through getLlDetaile.
                    case "09009":
                    case "09011":
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            getVoDetaile(mAdData.get(position).getBillId());
                        }
                        break;
                    case "09003":
                    case "09004":
                    case "09005":
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            getDemDetaile(mAdData.get(position).getBillId());
                        }
                        break;
                    case "09012":
                    case "09007":
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            getLlDetaile(mAdData.get(position).getBillId());
                        }
                        break;
                    case "09014":
                    case "09013":
                        UiManager.switcher(getActivity(), VolunteerHasParkingActivity.class);
                        break;
                    // Opens the artisan order hall with position 2.
                    case "09015":
                    case "09016": {
                        Map<String, Object> map = new HashMap<>();
                        map.put("position", 2);
                        UiManager.switcher(getActivity(), map, ArtisanReceivingOrdersHallActivity.class);
                        break;
                    }
                    case "10020":
                        if (StringUtils.isNotBlank(mAdData.get(position).getBillId())){
                            // Opens the payment flow through ToWxXcxUtils with the bill id.
                            new ToWxXcxUtils().goToXcxPayLast(getActivity(), mAdData.get(position).getBillId());
                        }
                        break;
                    // Unknown codes open nothing; the row has still been marked read above.
                    default:
                        break;
                }
            }
    }

    /**
     * Checks that the skill order exists before opening the artisan's received-order screen; the
     * screen receives only the id. Like the other detail lookups, code 1000 shows the server
     * message and other codes or network failures do nothing.
     */
    private void getLlDetaile(String id){
        RxHttp.get("shop/skill/order/info/"+id)
                .asClass(SkillDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        UiManager.switcher(getActivity(), map, ArtisanReceivedOrderDetailActivity.class);
                    } else if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Fetches a volunteer activity and opens VoDetailsAActivity only when the code is 0 and the
     * data's string form is not blank. Code 1000 shows the server message; anything else does
     * nothing.
     */
    private void getHzDetaile(String id){
        RxHttp.get("shop/activityvolunteer/"+id)
                .asClass(MutualDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0 && StringUtils.isNotBlank(v.getData().toString())) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        UiManager.switcher(getActivity(), map, VoDetailsAActivity.class);
                    } else if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Uses the same skill-order endpoint as getLlDetaile and getVoDetaile, parsed as
     * MutualDetailBean; on code 0 it opens SkillDetailActivity with the id.
     */
    private void getDemDetaile(String id){
        RxHttp.get("shop/skill/order/info/"+id)
                .asClass(MutualDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        UiManager.switcher(getActivity(), map, SkillDetailActivity.class);
                    } else if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Uses the same endpoint parsed as NeiOrderDetailBean. Besides code 0, the data's string form
     * must be non-blank before ArtisanReceivedOrderDetailActivity opens.
     */
    private void getVoDetaile(String id){
        RxHttp.get("shop/skill/order/info/"+id)
                .asClass(NeiOrderDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0 && StringUtils.isNotBlank(v.getData().toString())) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        UiManager.switcher(getActivity(), map, ArtisanReceivedOrderDetailActivity.class);
                    } else if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Looks up a freight record and opens FreightActivity with its id once the response has code 0
     * and non-blank data.
     */
    private void getDetail(String id) {
        RxHttp.get("merchant/trucksfreight/info/"+id)
                .asClass(FreightBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0 && StringUtils.isNotBlank(v.getData().toString())) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        UiManager.switcher(getActivity(), map, FreightActivity.class);
                    } else if (v.getCode() == 1000){
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Fetches the invite-apply order by bill id and, on code 0, opens OrderDetailsActivity with
     * that id.
     */
    private void getInviteApplyOrder(String id) {
        RxHttp.get("/api/client/inviteapplyorder/" + id)
                .asClass(OrderdatailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        UiManager.switcher(getActivity(), map, OrderDetailsActivity.class);
                    } else if (v.getCode() == 1000) {
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }

    /**
     * Fetches an employee application by the message id and, on code 0, opens the same
     * OrderDetailsActivity used for invite orders.
     */
    private void gettqmsg(String id) {
        RxHttp.get("/merchant/employeeapply/" + id)
                .asClass(CommutingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (v.getCode() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        UiManager.switcher(getActivity(), map, OrderDetailsActivity.class);
                    } else if (v.getCode() == 1000) {
                        toast(v.getMsg());
                    }
                }, e -> {
                });
    }



    /**
     * page is incremented before the call: with page 2 loaded this requests 3, and if that request
     * fails, getmsg's error handler sets page back to 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getmsg(++page);
    }

    /**
     * Empties the list at once, restarts from page 1 and turns load-more back on before
     * requesting. deletemsg reaches this method through autoRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mAdData.clear();
        mAdAdapter.notifyDataSetChanged();
        page=1;
        srl_msg.setEnableLoadMore(true);
        getmsg(page);
    }
}
