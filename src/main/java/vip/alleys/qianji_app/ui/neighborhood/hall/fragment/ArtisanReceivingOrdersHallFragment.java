/*
 * Lists open orders from the server ten at a time and lets the user accept them, with filters for
 * order type and for whether only acceptable orders are shown. initView links the adapter to the
 * shared list and registers the refresh and button listeners. initData labels the list filter from
 * the stored "pass" value and loads the first page. Pull-to-refresh, load-more, filter choices and
 * a successful accept all change the shared page counter before calling getOrderList. The accept
 * button calls acceptServe directly for types 1 and 3. For type 2 it first checks the user's
 * credit, then asks the user to confirm the points cost.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.base.BaseFragment;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.adapter.OnNeiCheckListener;
import vip.alleys.qianji_app.bean.JRulerBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;
import vip.alleys.qianji_app.ui.neighborhood.adapter.ArtisanReceivingOrdersAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.EventTab;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiOrderBean;

public class ArtisanReceivingOrdersHallFragment extends BaseFragment implements OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener {


     @BindView(R.id.titleBar)
     TitleBar titleBar;
     @BindView(R.id.tv_list_type)
     TextView tvListType;
     @BindView(R.id.rl_list_type)
     RelativeLayout rlListType;
     @BindView(R.id.tv_list_class)
     TextView tvListClass;
     @BindView(R.id.rl_list_class)
     RelativeLayout rlListClass;

     @BindView(R.id.recyclerView)
     RecyclerView recyclerView;
     @BindView(R.id.refresh)
     SmartRefreshLayout refresh;

     /**
      * The adapter reads this same list, so the position passed to onItemChildClick indexes
      * straight into it; getOrderList clears and refills it in place.
      */
     private List<NeiOrderBean.DataBean.ListBean> list=new ArrayList<>();
     private ArtisanReceivingOrdersAdapter adapter;
     /**
      * The page number starts at 1. onLoadMore increments it before the request, and a failed
      * request undoes that increment. Refresh, a filter change and a successful accept reset it to
      * 1.
      */
     private int page = 1;

     private HashMap<String, Object> map;
    /**
     * Null until the type dialog is used. After that it is "" for the first entry or the entry's
     * index as text. For example, the third entry at index 2 gives "2", the same type that
     * onItemChildClick routes through the credit check.
     */
    private String goodsType;
    /**
     * Copied into SpUtils under "pass"; getOrderList reads that stored value, not this field.
     */
    private  String pass;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_artisan_receiving_orders_hall, container, false);
        // Fills the @BindView fields and wires onViewClicked through the generated binding. Those
        // fields are null until this runs.
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    public static ArtisanReceivingOrdersHallFragment newInstance() {
        return new ArtisanReceivingOrdersHallFragment();
    }



    @Override
    protected void initView() {
        super.initView();


        titleBar.setTitle("接单大厅");
        initTitleListener();
        adapter = new ArtisanReceivingOrdersAdapter(list);
        recyclerView.setAdapter(adapter);

        // Only these two child ids reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.btn_submit, R.id.btn_look);
        adapter.setOnItemChildClickListener(this);
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // A non-blank stored value means the second list filter was chosen last, because that
        // choice stores the user id. The label then matches the value getOrderList will send.
        if (StringUtils.isNotBlank((String) SpUtils.get("pass", ""))) {
            tvListClass.setText("可接订单");

        } else {
            tvListClass.setText("全部订单");
        }


        initDataFirst();

    }



    private void initDataFirst() {
        getOrderList();
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {


        // The "pass" value is read from SpUtils on each call, so the list filter survives a new
        // fragment instance.
        RxHttp.get("shop/skill/order/page")
                .add("page", page)
               .add("isserver",1)
                .add("limit", "10")
                .add("goodsType", goodsType)
              .add("orderStatus","101")
                .add("pass",SpUtils.get("pass",""))
                .asClass(NeiOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                })
                .subscribe(bean -> {
                    // For a non-zero code the list is left as it was.
                    if (bean.getCode() == 0) {

                        // Page 1 replaces the rows and later pages append to them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        // A short page marks the end. For example, 7 rows on page 3 turn load-more
                        // off. A final page of exactly 10 rows leaves it on, and the next call,
                        // returning 0 rows, turns it off.
                        if (bean.getData().getList().size()<10){
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        adapter.setNewInstance(list);
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    }
                },throwable -> {
                    // Undoes onLoadMore's increment so the next load asks for the same page again.
                    if (page > 1) {
                        page--;
                    }
                    adapter.setEmptyView(R.layout.view_empty);
                });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btn_submit) {
            // Types 1 and 3 are accepted at once and type 2 goes through getReputationHealth. The
            // button does nothing for any other type.
            if (list.get(position).getGoodsType()==1||list.get(position).getGoodsType()==3){
               acceptServe(list.get(position).getId());
            }else if (list.get(position).getGoodsType()==2){
                getReputationHealth(position);
            }
        } else if (view.getId() == R.id.btn_look) {
            // A blank message is shown as "暂无".
            DialogManager.showOnlyDialog(
                    getActivity(), "具体需求",
                    StringUtils.isBlank(list.get(position).getMessage()) ? "暂无" :list.get(position).getMessage() , "知道了");
        }
    }

    /**
     * Looks up the stored user's credit value. A value of 101 or more goes on to getFaceRuler; 100
     * or less shows a dialog that can open ReputationActivity. Code 1000 shows the server message,
     * and other codes show nothing.
     */
    public void getReputationHealth(int position) {
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId",""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {

                        if (bean.getData().getCreditvalue() >= 101) {
                            getFaceRuler(list.get(position).getId());
                        } else {

                            DialogManager.showDialogNoCancelClick(getActivity(), getString(R.string.str_reputation_title), getString(R.string.str_reputation_content), "取消", "前往恢复", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    UiManager.switcher(getActivity(), ReputationActivity.class);
                                }
                            });
                        }
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }

                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    /**
     * Reads skillReceived from rule set 1 as the points cost. The confirm dialog appears only when
     * the code is 0 and the cost is not blank.
     */
    private void getFaceRuler(String id){
        RxHttp.get("/api/scoreruler/1")
                .asClass(JRulerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode()==0&&StringUtils.isNotBlank(bean.getData().getSkillReceived())){
                        DialogManager.showCommonDialogClickBlue(getActivity(), "提示", "接取面议订单，需支付"+ bean.getData().getSkillReceived() +"积分" , "考虑一下", "支付并接单", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming calls acceptServe with the same order id; this class
                                // sends no separate payment request.
                                acceptServe(id);
                            }
                        });
                    }
                },throwable -> {

                });
    }

    /***
     * 同意接单
     * @param id
     */
    final void acceptServe(String id) {

        // Sends the order id and the stored user id as JSON. The loading dialog opens on subscribe
        // and closes in doFinally on success or error.
        RxHttp.postJson("shop/skill/order/accept")
                .add("id", id)
                .add("userId", SpUtils.get("userId",""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(getActivity()))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("接单成功");
                        // Reloads from page 1 so the list is rebuilt from the start, not appended
                        // to.
                        page = 1;
                        getOrderList();

                    } else if (entity.getCode() == 1000) {
                        // Within code 1000, a message containing "未认证" offers a second action. Any
                        // other 1000 message is shown as it is.
                        if (entity.getMessage().contains("未认证")) {
                            DialogManager.showCommonDialogClickBlue(getActivity(), "提示", entity.getMessage(), "考虑一下", "前往认证", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Posts an EventTab carrying 2 on the default EventBus; this
                                    // fragment has no handler for it.
                                    EventBus.getDefault().post(new EventTab(2));
                                }
                            });
                        } else {
                            DialogManager.showOnlyDialog(getActivity(), "提示", entity.getMessage(), "知道了");
                        }
                    } else if (entity.getCode() == 1006) {
                        DialogManager.showDialogNoCancelClick(getActivity(), getString(R.string.str_reputation_title), getString(R.string.str_reputation_content), "取消", "前往恢复", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UiManager.switcher(getActivity(), ReputationActivity.class);
                            }
                        });
                    } else {
                        // Every code other than 0, 1000 and 1006 shows this same fixed text,
                        // whatever the server sent.
                        DialogManager.showOnlyDialog(getActivity(), "提示", "该订单已被人接取", "知道了");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    /**
     * Called through the generated binding's debouncing listeners for the two filter rows.
     */
    @OnClick({R.id.rl_list_type, R.id.rl_list_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_list_class:
                dialog(2);
                break;
            case R.id.rl_list_type:
                dialog(1);
                break;
        }
    }

    /**
     * Code 1 builds the type options; any other code builds the list-filter options. The local
     * list hides the order list field inside this method.
     */
    private void dialog(int code) {
        ArrayList<String> list = new ArrayList<>();
        if (code == 1) {

            list.add("全部类型");
            list.add("积分");
            list.add("面议");
            list.add("公益");
        } else {
            list.add("全部订单");
            list.add("可接订单");
        }

        DialogManager.showNeighborClassDialog(getActivity(), tvListType, list, new OnNeiCheckListener() {
            @Override
            public void onItemChecked(String text, int index) {
                if (code == 1) {
                    // The first entry clears the type filter, and the others send their index.
                    if (index != 0) {
                        goodsType = index + "";
                    } else {
                        goodsType = "";
                    }
                    tvListType.setText(text);
                    page = 1;
                    getOrderList();
                } else {
                    // Index 0 clears the filter and index 1 uses the stored user id. The value is
                    // saved so the next getOrderList and the next initData both see it.
                    if (index == 0) {
                        pass = "";
                    } else if (index == 1) {
                        pass = (String) SpUtils.get("userId","");
                    }
                    SpUtils.put("pass", pass);
                    tvListClass.setText(text);
                    page = 1;
                    getOrderList();
                }

            }
        });
    }
    ;

    private void initTitleListener() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The back button closes the whole host activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page; getOrderList then clears the rows before adding new ones.
        page = 1;
        getOrderList();
    }
}
