/*
 * Shows a searchable, paged list of park codes for the parking lot passed in the intent as
 * "parkingId", and hands the chosen entry back over EventBus. Typing, pull-to-refresh and
 * load-more all adjust the shared page and searchText fields and then call getPark(). getPark()
 * requests one page and appends it to the list that the adapter displays, replacing the list
 * instead when page is 1. Responses whose search text no longer matches the current one are
 * discarded, so fast typing cannot mix results. Tapping a row posts the row's data and closes the
 * screen.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.MyParkingCodeAdapter;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.ParkCodeBean;

public class ParkCodeActivity extends BaseActivity implements TextWatcher, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.edt_parking_search)
    EditText edtParkingSearch;
    @BindView(R.id.tv_parking_search)
    TextView tvParkingSearch;
    @BindView(R.id.rv_park)
    RecyclerView rvPark;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * page is 1-based; size is both the request limit and the threshold for detecting the last
     * page.
     */
    private int page=1;private int size=40;
    /**
     * Null until the first text change, so the initial load sends parkCode as null.
     */
    private String searchText;
    private MyParkingCodeAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so changes here are what the adapter shows
     * after a notify.
     */
    private List<ParkCodeBean.DataBean.ListBean> list=new ArrayList<>();

    @SingleClick
    @OnClick(R.id.tv_parking_search)
    public void onViewClicked() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_code;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each keystroke restarts the search through onTextChanged, and therefore fires a request.
        edtParkingSearch.addTextChangedListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter=new MyParkingCodeAdapter(list);
        rvPark.setLayoutManager(layoutManager);
        rvPark.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Posts a type-2 EventPostBean built from the tapped row's code, id, address and
                // type on the default bus, then finishes.
                EventBus.getDefault().post(new EventPostBean(2,list.get(position).getParkCode(),list.get(position).getId(),list.get(position).getParkAddress(),list.get(position).getParkType()));
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        getPark();
    }

    private void getPark() {
        // Captures the search text this request was made for. For example, if a request goes out
        // for "A1" and the user then types "A12", the late "A1" response finds code != searchText
        // and is dropped.
        final String code=searchText;
        RxHttp.get("/api/merchantpark/getParkByParkingIdParkCode")
                .add("parkingId", getIntent().getStringExtra("parkingId"))
                .add("page",page)
                .add("limit",size)
                .add("nbcw","1")
                .add("parkCode",searchText)
                .asClass(ParkCodeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Both indicators are stopped whichever gesture started the request, and on
                    // success or error alike.
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                })
                .subscribe(bean -> {
                    // TextUtils.equals treats two nulls as equal, so the initial null-search
                    // request is still accepted.
                    if (!TextUtils.equals(code,searchText)){
                        return;
                    }
                    if (bean.getCode()==0){
                        // only the first page replaces the list; later pages are appended
                        if (page==1){
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        // A short page means there is nothing more to load. With size 40, a page
                        // of 25 items disables load-more until the next refresh or text change
                        // turns it back on.
                        if (bean.getData().getList().size()<size){
                            refresh.setEnableLoadMore(false);
                        }
                        adapter.setNewInstance(list);
                        adapter.notifyDataSetChanged();
                    }else if (bean.getCode()==1000){
                        toast(bean.getMsg());
                    }
                },throwable -> {
                    if (!TextUtils.equals(code,searchText)){
                        return;
                    }
                    // Undoes the increment made by onLoadMore, so the next load-more asks for the
                    // same page again; page 1 is never lowered.
                    if (page>1){
                        page--;
                    }
                    toast(getString(R.string.str_http_error));
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new query starts from page 1 with load-more re-enabled, because an earlier short page
        // may have disabled it.
        searchText=s.toString();
        refresh.setEnableLoadMore(true);
        page=1;
        getPark();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same reset as a text change, but it keeps the current searchText.
        refresh.setEnableLoadMore(true);
        page=1;
        getPark();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; the error handler in getPark() rolls it back.
        page++;
        getPark();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
