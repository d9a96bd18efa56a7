/*
 * Shows the user's cars as pages in the top banner, each page holding up to five cars, and fills a
 * bottom banner and an article list through the base class. initData starts the car fetch.
 * getMyCar reverses the returned list, passes it to initBanner and switches between the empty
 * layout and the banner. Tapping a page or one of its grid cells opens MyCarDetailActivity with
 * the same five extras. After a delete, that screen posts DeleteCarBean on EventBus, and
 * deleteCarSuccess receives it because enableEventBus returns true, which reloads the list.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BasePointsShopActivity;
import vip.alleys.qianji_app.common.PointsShopCode;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.adapter.CarNewsAdapter;
import vip.alleys.qianji_app.ui.home.adapter.MyCarBannerAdapter;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.DeleteCarBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean2;
import vip.alleys.qianji_app.ui.home.bean.NewsBean;
import vip.alleys.qianji_app.ui.login.LoginActivity;
import vip.alleys.qianji_app.ui.mall.ui.MallIndexActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodNewFragment;
import vip.alleys.qianji_app.ui.shetting.AdviceActivity;

public class MyCarActivity extends BasePointsShopActivity {

    private static final String TAG = "MyCarActivity";
    @BindView(R.id.banner_car_top)
    XBanner bannerCarTop;
    @BindView(R.id.btn_car_add)
    ShapeButton btnCarAdd;
    @BindView(R.id.banner_car_bottom)
    XBanner bannerCarBottom;
    @BindView(R.id.ll_empty)
    RelativeLayout llEmpty;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_neighborhood)
    LinearLayout llNeighborhood;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.rv_essay)
    RecyclerView rvEssay;
    @BindView(R.id.ll_essay)
    LinearLayout llEssay;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Holds the last fetched cars in reverse server order. It is cleared and refilled only when a
     * fetch returns at least one car, so an empty or failed reply leaves the previous contents.
     */
    private List<MyCarBean.DataBean> myCarList = new ArrayList<>();
    private List<NewsBean.DataBean> mAdData = new ArrayList<>();

    private CarNewsAdapter mAdAdapter;
    private TextView tv_add_car;

    /**
     * Runs on the main thread when the detail screen posts DeleteCarBean after a delete, and
     * reloads the car list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCarSuccess(DeleteCarBean bean) {
        getMyCar();
    }

    @Override
    protected void initView() {
        super.initView();
        // This add link is wired by hand rather than through the annotated click handler, but it
        // applies the same login check as btn_car_add.
        tv_add_car = findViewById(R.id.tv_add_car);
        tv_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.isLogin()) {
                    UiManager.switcher(MyCarActivity.this, AddCarActivity.class);
                } else {
                    DialogManager.showLoginDialog(MyCarActivity.this);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The car fetch completes asynchronously, so the top banner is filled later on the main
        // thread.
        getMyCar();
        getBottomBanner();
        getEssay();
    }

    private void getEssay() {
        initPointsShop(this, PointsShopCode.OTHER.getCode(), llEssay, rvEssay);
    }

    /**
     * dataList is built fresh on each call and captured by both listeners, so their positions
     * index the pages built in this call.
     */
    private void initBanner(List<MyCarBean.DataBean> list) {

        List<MyCarBean2.DataBeanList> dataList = new ArrayList<>();
        // Group the cars into pages of five: the first car of each group is the header, the rest its sub-list
        for (int index = 0; index < list.size(); index += 5) {
            MyCarBean2.DataBeanList mData = new MyCarBean2.DataBeanList();
            // With 7 cars, the first pass runs from index 0 to end 5: car 0 is the header and cars
            // 1-4 form the grid. The second pass starts at index 5, end 10 is clamped to 7, so car
            // 5 is the header and car 6 fills the grid.
            int endIndex = index + 5;
            List<MyCarBean.DataBean> subList;
            if (endIndex > list.size()) {
                endIndex = list.size();
            }
            mData.setBean(list.get(index));
            int endIndex2 = endIndex;
            int index2 = index;
            // A page holding only its header car, such as an 11th car alone on the third page,
            // skips setData, so its grid gets whatever the page object holds by default.
            if (endIndex2 - index2 > 1) {
                // The pre-increment drops the header car from the grid. The copy is needed because
                // subList is a view backed by the caller's list, which getMyCar clears on the next
                // successful fetch.
                subList = list.subList(++index2, endIndex2);
                mData.setData(new ArrayList<>(subList));
            }
            dataList.add(mData);
        }

        bannerCarTop.setBannerData(R.layout.view_banner_item_my_car2, dataList);
        bannerCarTop.setPageTransformer(Transformer.Default);
        bannerCarTop.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                TextView tvCarNum = view.findViewById(R.id.tv_car_num);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                tvCarNum.setText(dataList.get(position).getBean().getCarNum());
                recyclerView.setLayoutManager(new GridLayoutManager(MyCarActivity.this, 2));
                MyCarBannerAdapter adapter = new MyCarBannerAdapter(dataList.get(position).getData());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("sn", dataList.get(position).getData().get(position1).getObuCode());
                        map.put("brand", dataList.get(position).getData().get(position1).getCarBrand());
                        map.put("state", dataList.get(position).getData().get(position1).getIsCloudBlack());
                        map.put("carNumber", dataList.get(position).getData().get(position1).getCarNum());
                        map.put("carId", dataList.get(position).getData().get(position1).getId());
                        UiManager.switcher(MyCarActivity.this, map, MyCarDetailActivity.class);
                    }
                });
            }
        });
        bannerCarTop.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Map<String, Object> map = new HashMap<>();
            map.put("sn", dataList.get(position).getBean().getObuCode());
                map.put("brand", dataList.get(position).getBean().getCarBrand());
                map.put("state", dataList.get(position).getBean().getIsCloudBlack());
                map.put("carNumber", dataList.get(position).getBean().getCarNum());
                map.put("carId", dataList.get(position).getBean().getId());
                UiManager.switcher(MyCarActivity.this, map, MyCarDetailActivity.class);
            }
        });

    }

    /**
     * Fetches the cars for the userId stored in preferences, falling back to an empty string, and
     * handles the reply on the main thread.
     */
    private void getMyCar() {
        RxHttp.get("/api/client/appcar/userCar")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            myCarList.clear();
                            // Copies the cars in reverse, so the server's last car becomes the
                            // first header: [A, B, C] becomes [C, B, A].
                            for (int i = bean.getData().size() - 1; i >= 0; i--) {
                                myCarList.add(bean.getData().get(i));
                            }
                            llEmpty.setVisibility(View.GONE);
                            bannerCarTop.setVisibility(View.VISIBLE);
                            initBanner(myCarList);
                        } else {
                            // A success code with no cars and any non-zero code both show the
                            // empty layout and hide the top banner.
                            llEmpty.setVisibility(View.VISIBLE);
                            bannerCarTop.setVisibility(View.GONE);
                        }
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        bannerCarTop.setVisibility(View.GONE);
                    }
                }, e -> {
                    // Only HTTP status failures are acted on; other errors leave the screen
                    // unchanged.
                    if (e instanceof HttpStatusCodeException) {
                        httpStateError((HttpStatusCodeException) e);
                    }
                });

    }

    private void httpStateError(HttpStatusCodeException e) {
        // A 401 reply opens LoginActivity through switcherNewActivity with code set to 1; other
        // status codes do nothing.
        if (e.getStatusCode() == 401) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", 1);
            UiManager.switcherNewActivity(this, map, LoginActivity.class);
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }


    /**
     * Fills the lower banner through the base class with fixed arguments and the CLGL001 code.
     */
    private void getBottomBanner() {
        initBanner(this, 20, 1, 2, true, "CLGL001", bannerCarBottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @OnClick({R.id.btn_car_add, R.id.ll_help, R.id.ll_neighborhood, R.id.ll_shop})
    public void onViewClicked(View view) {
        // btn_car_add requires a logged-in user and otherwise shows the login dialog. The other
        // three entries open AdviceActivity, MainActivity with NeighborhoodNewFragment, and
        // MallIndexActivity without a login check.
        switch (view.getId()) {
            case R.id.btn_car_add:
                if (LoginManager.isLogin()) {
                    UiManager.switcher(this, AddCarActivity.class);
                } else {
                    DialogManager.showLoginDialog(this);
                }

                break;
            case R.id.ll_help:
                UiManager.switcher(this, AdviceActivity.class);
                break;
            case R.id.ll_neighborhood:
                MainActivity.start(this, NeighborhoodNewFragment.class);
                break;
            case R.id.ll_shop:
                UiManager.switcher(this, MallIndexActivity.class);
                break;
        }
    }
}
