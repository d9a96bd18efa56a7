/*
 * Runs the service appraisal screen in one of two modes, chosen by the "type" extra. With a type,
 * it fetches the order's existing appraisal, shows it through ServeListAdapter in read-only mode
 * and hides the submit button. Without one, it fetches the appraisal items from the shop
 * parameters endpoint into mAdData through ServeAppListAdapter, and the submit button posts that
 * same list back. Each adapter is given the activity's own list, and every reload clears and
 * refills that list. A successful submit posts an EventBus event, opens AppraiseSuccessActivity
 * and finishes.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.AppraiseBean;
import vip.alleys.qianji_app.ui.neighborhood.adapter.ServeAppListAdapter;
import vip.alleys.qianji_app.ui.neighborhood.adapter.ServeListAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.EventMyNeiOrderMessage;
import vip.alleys.qianji_app.ui.neighborhood.bean.ServeAppBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.SkillOrderDetailBean;

public class ServeAppraiseActivity extends BaseActivity implements OnItemChildClickListener {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rel)
    RecyclerView recycler;
    @BindView(R.id.btn_qd_appraise)
    AppCompatButton btnQdAppraise;
    private ServeAppListAdapter mAdAdapter;
    /**
     * The same list instance is handed to mAdAdapter and posted as "appraise" on submit, so the
     * items sent are exactly the ones the form shows.
     */
    private ArrayList<ServeAppBean.DataBean.ParamValueBean> mAdData = new ArrayList<>();
    private ServeListAdapter appAdAdapter;
    private ArrayList<AppraiseBean> appAdData = new ArrayList<>();
    private ArrayList<HashMap<String, String>> mAdDat = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serve_appraise;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Set in initData before any request starts; only read-only mode forwards it to its adapter
     * through setCode.
     */
    private int mType = 0;//0 可点击,1只读

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        // Any non-blank type selects read-only mode; the value itself is not used further.
        if (StringUtils.isNotBlank(type)) {
            //查看
            mType = 1;
            appAdData.clear();
            appAdAdapter = new ServeListAdapter(appAdData);
            // Registers the yes and no child views so their clicks are routed to onItemChildClick
            // on this activity.
            appAdAdapter.addChildClickViewIds(R.id.rbt_yes, R.id.rbt_no);
            appAdAdapter.setOnItemChildClickListener(this);
            appAdAdapter.setAnimationEnable(true);
            // With first-only off, the scale-in animation replays each time an item scrolls back
            // into view, not just on first display.
            appAdAdapter.setAnimationFirstOnly(false);
            appAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
            recycler.setAdapter(appAdAdapter);
            getEvaluateInfo(id);
            // Hidden so an existing appraisal cannot be submitted again.
            btnQdAppraise.setVisibility(View.GONE);
        } else {
            //待评价
            mType = 0;
            mAdData.clear();
            mAdAdapter = new ServeAppListAdapter(mAdData);
            mAdAdapter.addChildClickViewIds(R.id.rbt_yes, R.id.rbt_no);
            mAdAdapter.setOnItemChildClickListener(this);
            mAdAdapter.setAnimationEnable(true);
            mAdAdapter.setAnimationFirstOnly(false);
            mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
            recycler.setAdapter(mAdAdapter);
            getEvaluateList();
        }
    }

    /**
     * Fetches the appraisal items with a GET to shop/shopparams/5 and delivers the result on the
     * main thread. A response with a non-zero code leaves the list unchanged. A failed request
     * disables the submit button, so an empty form cannot be posted.
     */
    private void getEvaluateList() {
        RxHttp.get("shop/shopparams/5")
                .asClass(ServeAppBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mAdData.clear();
                        List<ServeAppBean.DataBean.ParamValueBean> paramValue = bean.getData().getParamValue();
                        // Numbers each item by its position, so three items get indexes 0, 1 and
                        // 2.
                        for (int i = 0; i < paramValue.size(); i++) {
                            paramValue.get(i).setIndex(i);
                        }
                        mAdData.addAll(paramValue);
                        // Passes the same list back to the adapter and then forces a full redraw,
                        // because the contents were replaced in place.
                        mAdAdapter.setNewInstance(mAdData);

                        mAdAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    btnQdAppraise.setEnabled(false);
                    toast("加载失败");
                });
    }


    /**
     * Loads one order's details from shop/skill/order/info/ plus the id. A null id is concatenated
     * as the text "null" into the path.
     */
    private void getEvaluateInfo(String id) {
        RxHttp.get("shop/skill/order/info/" + id)
                .asClass(SkillOrderDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        appAdData.clear();
                        // Copies the appraisal list before numbering it, so the indexes are set on
                        // a list this activity owns.
                        List<AppraiseBean> appraise = new ArrayList<>(bean.getData().getAppraise());
                        for (int i = 0; i < appraise.size(); i++) {
                            appraise.get(i).setIndex(i);
                        }
                        appAdData.addAll(appraise);
                        // Tells the adapter it is in mode 1 (read-only) before the data is
                        // installed.
                        appAdAdapter.setCode(mType);
                        appAdAdapter.setNewInstance(appAdData);
                        appAdAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    toast("加载失败");
                });
    }


    @OnClick(R.id.btn_qd_appraise)
    public void onViewClicked() {
        submitEvaluate();
    }

    /**
     * Reads the order id from the intent again and posts it with the fixed appraiseType "1" and
     * the current mAdData as a JSON body. The loading dialog opens on subscribe, and doFinally
     * closes it after success, error or disposal.
     */
    private void submitEvaluate() {
        String id = getIntent().getStringExtra("id");
        RxHttp.postJson("shop/skill/order/appraise")
                .add("id", id)
                .add("appraiseType", "1")
                .add("appraise", mAdData)
                .asClass(ServeAppBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ServeAppraiseActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Code 0 is the only success path, and code 1000 shows the server's message;
                    // any other code does nothing, with the dialog already closed.
                    if (bean.getCode() == 0) {
                        // The event is posted before this screen finishes, so subscribers to
                        // EventMyNeiOrderMessage are notified first.
                        EventBus.getDefault().post(new EventMyNeiOrderMessage());
                        UiManager.switcher(this, AppraiseSuccessActivity.class);
                        finish();
                    }
                    if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast("提交失败");
                });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
