/*
 * Searches communities by city and name text, groups the results by first letter and shows them
 * next to a letter index. getAllParking is the one loading path: it runs at startup, on each text
 * change and whenever a city is picked on SelectCityActivity, and each time reads cityId and the
 * current search text. Both adapters hold this activity's own lists, so each result clears and
 * refills those lists and then notifies. Any EventPostBean or EventAccessParkingBean posted on
 * EventBus closes the page.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.AllParkingAdapter;
import vip.alleys.qianji_app.ui.home.adapter.ParkingTagAdapter;
import vip.alleys.qianji_app.ui.home.bean.AllParkingBean;
import vip.alleys.qianji_app.ui.home.bean.AllParkingEntity;
import vip.alleys.qianji_app.ui.home.bean.EventAccessParkingBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventCityBean;
import vip.alleys.qianji_app.ui.neighborhood.HopeAddCommunityActivity;

/**
 * 选择社区：按城市和名称查小区，按首字母分组。点选后由 AllParkingAdapter 按 "code" 做检查并把结果
 * 通过 EventBus 发给打开本页的页面（EventPostBean / EventAccessParkingBean），本页随之关闭
 */
public class SelectParkingActivity extends BaseActivity implements TextWatcher {
    private TextView tvParkingCity;
    private EditText edtParkingSearch;
    private RecyclerView rvParking;
    private final List<AllParkingBean> allParkingList = new ArrayList<>();
    /**
     * Letter tags in the same order as the groups in allParkingList, so a tag's position equals
     * its group's position in rvParking.
     */
    private final List<String> tagList = new ArrayList<>();
    /**
     * The request in flight; it is disposed before a new one starts and in onDestroy, so no late
     * result reaches a page that has moved on.
     */
    private Disposable parkingDisposable;
    private AllParkingAdapter allParkingAdapter;
    private ParkingTagAdapter parkingTagAdapter;
    /**
     * Empty until a city is picked, so the first request sends an empty cityId.
     */
    private String cityId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_parking;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean bean) {
        // Any posted EventPostBean closes the page, whichever screen posted it.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAccessParking(EventAccessParkingBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCitySuccess(EventCityBean bean) {
        // cityId is set before reloading so the new request uses the picked city together with
        // whatever search text is typed.
        cityId = bean.getId();
        tvParkingCity.setText(bean.getName());
        getAllParking();
    }

    @Override
    protected void initView() {
        super.initView();
        tvParkingCity = findViewById(R.id.tv_parking_city);
        edtParkingSearch = findViewById(R.id.edt_parking_search);
        rvParking = findViewById(R.id.rv_parking);
        RecyclerView rvParkingTag = findViewById(R.id.rv_parking_tag);
        // The "code" extra is handed to AllParkingAdapter; if the opener passes none, it defaults
        // to 0.
        allParkingAdapter = new AllParkingAdapter(allParkingList, getIntent().getIntExtra("code", 0));
        rvParking.setLayoutManager(new LinearLayoutManager(this));
        rvParking.setAdapter(allParkingAdapter);
        parkingTagAdapter = new ParkingTagAdapter(tagList);
        rvParkingTag.setLayoutManager(new LinearLayoutManager(this));
        rvParkingTag.setAdapter(parkingTagAdapter);
        // 点字母跳到该组
        parkingTagAdapter.setOnItemClickListener((adapter, view, position) ->
                ((LinearLayoutManager) rvParking.getLayoutManager()).scrollToPositionWithOffset(position, 0));
        // The chosen city comes back through getCitySuccess on EventBus rather than as an activity
        // result.
        tvParkingCity.setOnClickListener(v -> UiManager.switcher(this, SelectCityActivity.class));
        // Added after both adapters exist, because each text change calls getAllParking at once.
        edtParkingSearch.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getAllParking();
    }

    @Override
    protected void onDestroy() {
        // Stops an unfinished request so its callback cannot update views or show a toast after
        // the page is gone.
        if (parkingDisposable != null) {
            parkingDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getAllParking() {
        // A newer search replaces one still running, so an older answer can't overwrite it.
        if (parkingDisposable != null) {
            parkingDisposable.dispose();
        }
        // Both parameters are always sent; the name is trimmed, so a box holding only spaces
        // searches the same as an empty one.
        parkingDisposable = RxHttp.get("/api/parking/list")
                .add("cityId", cityId)
                .add("name", edtParkingSearch.getText().toString().trim())
                .asClass(AllParkingEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        // LinkedHashMap keeps groups in the order their first member arrives, so
                        // sections follow the server's order rather than an alphabetical sort;
                        // e.g. items under B, A, B give the groups B then A.
                        Map<String, List<ParkingBean>> groups = new LinkedHashMap<>();
                        for (ParkingBean bean : entity.getData()) {
                            // A missing firstChar puts the community under "#" instead of using
                            // null as a key.
                            String tag = bean.getFirstChar() == null ? "#" : bean.getFirstChar();
                            // The first bean with a new tag creates its group and later ones
                            // append to it, so a tag never gets a second group.
                            if (!groups.containsKey(tag)) {
                                groups.put(tag, new ArrayList<>());
                            }
                            groups.get(tag).add(bean);
                        }
                        // Both lists are cleared only after grouping has finished, so they are
                        // replaced in one step on the main thread.
                        allParkingList.clear();
                        tagList.clear();
                        for (Map.Entry<String, List<ParkingBean>> e : groups.entrySet()) {
                            AllParkingBean group = new AllParkingBean();
                            group.setTag(e.getKey());
                            group.setBeans(e.getValue());
                            allParkingList.add(group);
                            // Added in the same loop as the groups, which keeps tag i paired with
                            // group i for the letter jump.
                            tagList.add(e.getKey());
                        }
                        // 同一个 list 实例：setNewInstance 不会刷新，需要手动通知
                        allParkingAdapter.setEmptyView(R.layout.view_empty);
                        allParkingAdapter.notifyDataSetChanged();
                        parkingTagAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero code leaves the previous results on screen and shows the
                        // server's message.
                        toast(entity.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    @Override
    public void onRightClick(View view) {
        // The right-side action opens HopeAddCommunityActivity.
        UiManager.switcher(this, HopeAddCommunityActivity.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change with no delay, so typing "abc" starts three requests; each one
        // disposes the one before it, so only the result for the final text is shown.
        getAllParking();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
