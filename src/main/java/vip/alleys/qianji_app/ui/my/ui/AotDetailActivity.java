/*
 * Shows one review record, fetched by the "id" Intent extra, under a top banner. initData starts
 * the banner load and the detail request. The response fills the labelled text rows and picks the
 * status image and the visibility of the check row from checkVal. The record is kept in data so
 * that tapping the picture can open a photo viewer.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.my.bean.AotditDetailBean;

public class AotDetailActivity extends BaseBannerActivity {
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.banner_order_top)
    XBanner bannerOrderTop;
    @BindView(R.id.img_status)
    AppCompatImageView imgStatus;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_community_data)
    TextView tvCommunityData;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_number_data)
    TextView tvCarNumberData;
    @BindView(R.id.tv_aut_name)
    TextView tvAutName;
    @BindView(R.id.tv_aut_name_data)
    TextView tvAutNameData;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_data)
    TextView tvPhoneData;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_data)
    TextView tvAddressData;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.img_check)
    AppCompatImageView imgCheck;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_audit_time)
    TextView tvAuditTime;
    @BindView(R.id.tv_audit_time_data)
    TextView tvAuditTimeData;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_check_time_data)
    TextView tvCheckTimeData;
    @BindView(R.id.tv_pass_time)
    TextView tvPassTime;
    @BindView(R.id.tv_pass_time_data)
    TextView tvPassTimeData;
    @BindView(R.id.nescrollView)
    NestedScrollView nescrollView;


    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Reused list for the photo viewer. It is cleared before each open, so it never holds more
     * than the current picture.
     */
    private List<String> imgShowList = new ArrayList<>();
    /**
     * Stays null until a detail response with code 0 arrives. onViewClicked checks for null before
     * it uses it.
     */
    private AotditDetailBean.DataBean data;

    @BindView(R.id.rl_check)
    RelativeLayout rlcheck;
    private Map<String, Object> map = new HashMap<>();

    // 布局view初始化
    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
        // The banner and the detail request run independently. Neither one waits for the other.
        getBanner();
        getmsg();
    }

    /*
     * 获取广告页
     */
    private void getBanner() {

        // Passes the screen's fixed banner key and the top banner view to the BaseBannerActivity
        // helper.
        initBanner(this, true, "GKXQ1", bannerOrderTop);
    }

    /**
     * 获取审核详情并按审核状态显示
     */
    private void getmsg() {
        // The record id is appended to the path. The response is handled on the main thread
        // because it updates views.
        RxHttp.get("merchant/merchantoutreview/" + getIntent().getStringExtra("id"))
                .asClass(AotditDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        data = bean.getData();
                        // Each text field is written only when its value is not blank, so blank
                        // values leave whatever the layout shows.
                        if (StringUtils.isNotBlank(data.getParkingName()))
                            tvCommunityData.setText(data.getParkingName());
                        if (StringUtils.isNotBlank(data.getCarNum()))
                            tvCarNumberData.setText(data.getCarNum());
                        if (StringUtils.isNotBlank(data.getName()))
                            tvAutNameData.setText(data.getName());
                        if (StringUtils.isNotBlank(data.getMobile()))
                            tvPhoneData.setText(data.getMobile());
                        if (StringUtils.isNotBlank(data.getAddress()))
                            tvAddressData.setText(data.getAddress());
                        if (StringUtils.isNotBlank(data.getPicUrl()))
                            BitmapUtils.bitmap(this, imgCheck, "https://images.example/" + data.getPicUrl());
                        if (StringUtils.isNotBlank(data.getCreateDate()))
                            tvAuditTimeData.setText(data.getCreateDate());
                        if (StringUtils.isNotBlank(data.getCheckDate()))
                            tvCheckTimeData.setText(data.getCheckDate());
                        // The checkVal branches are separate ifs with distinct values, so at most
                        // one of them runs. 0 hides the check row, 1 and 2 show it, and 3 hides
                        // it. Any other value leaves the status image and the row as the layout
                        // sets them.
                        if (data.getCheckVal() == 0) {
                            rlcheck.setVisibility(View.GONE);
                            imgStatus.setImageResource(R.mipmap.icon_csshdsh);

                        }
                        if (data.getCheckVal() == 1) {
                            rlcheck.setVisibility(View.VISIBLE);
                            imgStatus.setImageResource(R.mipmap.icon_csshytg);
                            if (StringUtils.isNotBlank(data.getCheckDate()))
                                tvCheckTimeData.setText(data.getCheckDate());
                            if (StringUtils.isNotBlank(data.getReviewDate()))
                                tvPassTimeData.setText(data.getReviewDate() + "前可正常通行，如有变动请以物业通知为主。");
                        }
                        if (data.getCheckVal() == 2) {
                            rlcheck.setVisibility(View.VISIBLE);
                            imgStatus.setImageResource(R.mipmap.icon_csshyjj);
                            // For value 2 the pass-time row is relabelled as the refusal reason
                            // and shows the remark. Here the check date is set without a blank
                            // check.
                            tvPassTime.setText("拒绝原因");
                            tvCheckTimeData.setText(data.getCheckDate());
                            if (StringUtils.isNotBlank(data.getRemark()))
                                tvPassTimeData.setText(data.getRemark());
                        }
                        if (data.getCheckVal() == 3) {
                            imgStatus.setImageResource(R.mipmap.icon_csshysx);
                            rlcheck.setVisibility(View.GONE);
                        }
                    } else if (bean.getCode() == 1000) {
                        // Code 1000 shows the server's message, and other non-zero codes show
                        // nothing. A request failure shows the generic retry toast.
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast("加载失败，请稍后重试");
                });
    }

    // 获取布局
    @Override
    protected int getLayoutId() {
        return R.layout.activity_aot_detail;
    }

    @OnClick(R.id.img_check)
    public void onViewClicked() {
        // Cleared first so the viewer opens with only this record's picture. It receives the
        // stored path without the host prefix that the thumbnail uses.
        imgShowList.clear();
        if (data != null && StringUtils.isNotBlank(data.getPicUrl())) {
            imgShowList.add(data.getPicUrl());
            DialogManager.showPhoto(this, imgShowList);
        }
    }
}
