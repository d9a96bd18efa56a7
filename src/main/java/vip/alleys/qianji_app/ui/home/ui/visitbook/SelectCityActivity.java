/*
 * Shows the city list from a single GET request and closes once a city is picked. The list handed
 * to the adapter is reused, so a load clears and refills it in place and then notifies the
 * adapter.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.mylibrary.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.AllCityAdapter;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.AllCityBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.CityBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventCityBean;

/**
 * 选择城市：点选后 AllCityAdapter 发出 EventCityBean，社区选择页据此重查，本页关闭
 */
public class SelectCityActivity extends BaseActivity {
    /**
     * Shared with the adapter by reference; replacing it instead of changing it would leave the
     * adapter showing the old list.
     */
    private final List<AllCityBean> cityList = new ArrayList<>();
    private AllCityAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCitySuccess(EventCityBean bean) {
        // Closes for any EventCityBean; SelectParkingActivity receives the same event and reloads
        // with the new city.
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView rvCity = findViewById(R.id.rv_city);
        adapter = new AllCityAdapter(cityList);
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        RxHttp.get("/api/area/listByForm")
                .asClass(CityBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A failure code or null data is dropped silently: the list stays as it was
                    // and no message is shown, unlike a network error, which toasts.
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        // All cities go into one group under a fixed tag, so the list shows a
                        // single section.
                        AllCityBean group = new AllCityBean();
                        group.setTag("开通城市");
                        group.setBeans(bean.getData());
                        cityList.clear();
                        cityList.add(group);
                        // The adapter already holds cityList, so a notify is all it needs to
                        // redraw.
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }
}
