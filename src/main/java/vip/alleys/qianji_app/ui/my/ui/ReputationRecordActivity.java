/*
 * Shows the user's credit record as a paged list with pull-to-refresh and load-more. page and the
 * shared data list drive every request. Refresh and event-bus posts reset page to 0 so the
 * response replaces the list, load-more increments it so the response is appended, and a failed
 * load-more rolls it back. Each response also sets the total count and decides whether more pages
 * may load.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.my.adapter.ReputaionRecordAdapter;
import vip.alleys.qianji_app.ui.my.bean.ScorebillBean;

/**
 * desc   : 迁迹  信誉记录
 */
public class ReputationRecordActivity extends BaseActivity implements OnItemClickListener {


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_show_bottom)
    TextView tvShowBottom;
    @BindView(R.id.tv_jilu_count)
    TextView tvJiluCount;

    /**
     * Zero-based page index sent to the server; it is advanced before the request is made, not
     * after it succeeds.
     */
    private int page = 0; // 页码
    /**
     * Page size; a response shorter than this is taken as the last page.
     */
    private int limit = 50; // 每页数量
    private ArrayList<ScorebillBean.DataBean.ListBean> data;
    private ReputaionRecordAdapter adapter;

    /**
     * Any posted EventPostBean reloads the list from the first page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventPostBean eventPostBean) {
        page = 0;
        getOrderPagePay();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reputation_record;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        data = new ArrayList<>();
        adapter = new ReputaionRecordAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                // Turns load-more back on, since an earlier short page may have switched it off.
                refresh.setEnableLoadMore(true);
                getOrderPagePay();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getOrderPagePay();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getOrderPagePay();
    }



    /**
     * Requests one page of type-9 credit bills for the stored userId. doFinally stops both the
     * refresh and the load-more spinner, whichever gesture started the call and whether it
     * succeeded or failed.
     */
    private void getOrderPagePay() {
        RxHttp.get("api/client/scorebill/page_credit_all")
                .add("limit", limit)
                .add("userId", SpUtils.get("userId", ""))
                .add("type", 9)
                .add("page", page)
                .asClass(ScorebillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The first page replaces the list; later pages are appended to it.
                        if (page == 0) {
                            data.clear();
                        }
                        tvJiluCount.setText(bean.getData().getTotal()+"");
                        data.addAll(bean.getData().getList());
                        adapter.setNewInstance(data);
                        adapter.notifyDataSetChanged();
                        // Example: with limit 50, a page of 50 rows keeps load-more on and hides
                        // the footer, while 37 rows turns it off and shows the end-of-list footer.
                        if (bean.getData().getList().size() < limit) {
                            tvShowBottom.setVisibility(View.VISIBLE);
                            refresh.setEnableLoadMore(false);
                        } else {
                            tvShowBottom.setVisibility(View.INVISIBLE);
                            refresh.setEnableLoadMore(true);
                        }
                    }
                }, throwable -> {
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same page again; page 0 stays as it is.
                    if (page > 0) {
                        page = page - 1;
                    }
                    toast("加载失败，请稍后重试");
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Only apply_order rows with a non-blank bill id open the detail screen, which gets the
        // bill id, the row's own id, credit, refund date and master id. An apply_order row with a
        // blank bill id does nothing, and rows with any other code show a no-detail toast.
        if(data.get(i).getAppcode().equals("apply_order")){
            if(StringUtils.isNotBlank(data.get(i).getBillid())){
                Map<String, Object> map = new HashMap<>();
                map.put("id", data.get(i).getBillid());
                map.put("BillId", data.get(i).getId());
                map.put("credited", data.get(i).getCredited());
                map.put("refundDate", data.get(i).getRefundDate());
                map.put("masterId", data.get(i).getMasterId());
                UiManager.switcher(this, map, PaymentRecordsActivity.class);
            }
        }else{
            toast("暂无该记录详情");
        }

    }
}
