/*
 * Shows the details of one shared order whose id comes from the intent extra "id", with a banner
 * on top and a tap-through to its earnings list. initData starts the banner through
 * BaseBannerActivity's initBanner and then requests the detail. The response is stored in data and
 * written into the title, code, creation date, space code, time and period views. onViewClicked
 * reads data, so it does nothing until the detail has loaded.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.my.adapter.SharepainkAdapter;
import vip.alleys.qianji_app.ui.my.bean.ShareOrderDetailBean;

/**
 * 共享订单详情
 */
public class ShareOrderDeailActivity extends BaseBannerActivity {
    @BindView(R.id.tv_share_title1)
    TextView tvshartitle1;
    @BindView(R.id.tv_order_code_data)
    TextView tvordercodedata;
    @BindView(R.id.tv_order_creade_data)
    TextView tvordercreadedata;
    @BindView(R.id.banner_share_detail)
    XBanner bannersharedetail;
    @BindView(R.id.tv_painkname_title)
    TextView tvPainknameTitle;
    @BindView(R.id.carnamberimg)
    AppCompatImageView carnamberimg;
    @BindView(R.id.carnamber)
    TextView carnamber;
    @BindView(R.id.dataimg)
    AppCompatImageView dataimg;
    @BindView(R.id.dataname)
    TextView dataname;
    @BindView(R.id.timeimg)
    AppCompatImageView timeimg;
    @BindView(R.id.timename)
    TextView timename;
    @BindView(R.id.tv_share_shouyi)
    TextView tvShareShouyi;
    @BindView(R.id.tv_share_shouy)
    TextView tvShareShouy;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_crerde)
    TextView tvCrerde;
    @BindView(R.id.rl_earnings)
    RelativeLayout rlEarnings;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private SharepainkAdapter starAdapter;
    private List<ShareOrderDetailBean.DataBean.ParkDTOSBean> parkDTOS = new ArrayList<>();
    private Map<String, Object> map = new HashMap<>();
    /**
     * Last successfully loaded order detail; null until the first response with code 0 arrives.
     */
    private ShareOrderDetailBean.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_order_deail;
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();
        getOrderDetail();
    }

    /**
     * 获取共享订单详情
     */
    private void getOrderDetail() {
        // Loads the order by the id appended to the path; responses with any other code are
        // ignored, and a failure only shows a toast.
        RxHttp.get("/api/client/releaseorder/detail/" + getIntent().getStringExtra("id"))
                .asClass(ShareOrderDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        data = bean.getData();
                        parkDTOS.clear();
                        if (StringUtils.isNotBlank(data.getSelectedDate())) {
                            data.getSelectedDate().replace("-", ".");
                        }
                        // Status 1 shows "共享中"; every other value, including unknown ones, shows
                        // "已结束".
                        if (data.getStatus() == 1) {
                            tvshartitle1.setText("共享中");
                        } else {
                            tvshartitle1.setText("已结束");
                        }
                        // Code and creation date are written only when non-blank, which leaves the
                        // view's existing text in place otherwise.
                        if (StringUtils.isNotBlank(data.getCode())) {
                            tvordercodedata.setText(data.getCode());
                        }
                        if (StringUtils.isNotBlank(data.getCreateDate())) {
                            tvordercreadedata.setText(data.getCreateDate());
                        }
                        carnamber.setText(data.getParkCode());
                        // Start and end are joined as "start-end" for the time and as "start至end"
                        // for the period, using the getters' values as returned.
                        timename.setText(data.getReleaseStartTime() + "-" + data.getReleaseEndTime());
                        dataname.setText(data.getReleaseStartPeriod() + "至" + data.getReleaseEndPeriod());
                        // Only the first parking entry's name is shown in the title.
                        tvPainknameTitle.setText(data.getParkDTOS().get(0).getParkingName());

                    }
                }, throwable -> {
                    toast("加载失败，请稍后重试");
                });
    }

    /**
     * 获得轮播图
     */
    private void getBanner() {
        // Loading and showing the banner are left to initBanner in BaseBannerActivity, which is
        // given this banner view.
        initBanner(ShareOrderDeailActivity.this, true, "CF", bannersharedetail);
    }


    @OnClick(R.id.rl_earnings)
    public void onViewClicked() {
        // 详情未加载时不跳转
        if (data == null) {
            return;
        }
        // Each click builds a fresh local map that carries only the order id; it shadows the field
        // of the same name.
        Map<String, Object> map = new HashMap<>();
        map.put("id", data.getId());
        // The earnings screen opens only for a non-blank id; otherwise the click does nothing.
        if (StringUtils.isNotBlank(data.getId())) {
            UiManager.switcher(ShareOrderDeailActivity.this, map, ShareEarningsActivity.class);
        }
    }
}
