/*
 * Shows one car's details from the extras MyCarActivity passes (sn, brand, carNumber, state,
 * carId) and a banner filled by the base class. The user can delete the car after confirming. A
 * confirmed delete sends the stored carId to the server. On an accepted reply it posts
 * DeleteCarBean on EventBus so the car list reloads, then closes the screen. The escape button
 * only closes the screen.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.DeleteCarBean;

public class MyCarDetailActivity extends BaseBannerActivity {

    private static final String TAG = "MyCarDetailActivity";
    @BindView(R.id.btn_esc)
    ShapeButton btnEsc;
    @BindView(R.id.btn_delete)
    ShapeButton btnDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_car_detail_num)
    TextView tvCarDetailNum;
    @BindView(R.id.tv_car_detail_obu)
    TextView tvCarDetailObu;
    @BindView(R.id.tv_car_detail_Insurance_name)
    TextView tvCarDetailInsuranceName;
    @BindView(R.id.tv_car_detail_Insurance_time)
    TextView tvCarDetailInsuranceTime;
    @BindView(R.id.tv_car_detail_Insurance_type)
    TextView tvCarDetailInsuranceType;
    @BindView(R.id.tv_car_detail_brand)
    TextView tvCarDetailBrand;
    @BindView(R.id.banner_car_detail)
    XBanner bannerCarDetail;
    @BindView(R.id.tv_car_detail_state)
    TextView tvCarDetailState;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Set from the carId extra in initView; it is the id that deleteCar sends.
     */
    private String carId;

    @Override
    protected void initView() {
        super.initView();
        String sn = getIntent().getStringExtra("sn");
        String brand = getIntent().getStringExtra("brand");
        String carNumber = getIntent().getStringExtra("carNumber");
        // A missing state extra reads as 0, which shows as a normal car; any non-zero value shows
        // the blacklist label.
        int state = getIntent().getIntExtra("state", 0);
        carId = getIntent().getStringExtra("carId");
        // An empty or missing plate number, SN or brand extra is shown as -- instead of the value.
        if (StringUtils.isEmpty(carNumber)) {
            tvCarDetailNum.setText("车牌号  " + getResources().getString(R.string.str_common_point_han1) + "--");
        } else {
            tvCarDetailNum.setText("车牌号  " + getResources().getString(R.string.str_common_point_han1) + carNumber);
        }

        if (StringUtils.isEmpty(sn)) {
            tvCarDetailObu.setText("SN号  " + getResources().getString(R.string.str_common_point_han2) + "--");
        } else {
            tvCarDetailObu.setText("SN号  " + getResources().getString(R.string.str_common_point_han2) + sn);
        }


        if (StringUtils.isEmpty(brand)) {
            tvCarDetailBrand.setText("车辆品牌  --");
        } else {
            tvCarDetailBrand.setText("车辆品牌  " + brand);
        }

        if (state == 0) {
            tvCarDetailState.setText("车辆状态  正常");
        } else {
            tvCarDetailState.setText("车辆状态  " + "黑名单车辆");
        }

        if (StringUtils.isEmpty(brand)) {
            tvCarDetailInsuranceName.setText("保险公司  " + getResources().getString(R.string.str_common_point_han2) + "--");
        } else {
            tvCarDetailInsuranceName.setText("保险公司  " + getResources().getString(R.string.str_common_point_han2) + "--");
        }

        if (StringUtils.isEmpty(brand)) {
            tvCarDetailInsuranceType.setText("保险类别  " + getResources().getString(R.string.str_common_point_han2) + "--");
        } else {
            tvCarDetailInsuranceType.setText("保险类别  " + getResources().getString(R.string.str_common_point_han2) + "--");
        }

        if (StringUtils.isEmpty(brand)) {
            tvCarDetailInsuranceTime.setText("保险到期时间  " + "--");
        } else {
            tvCarDetailInsuranceTime.setText("保险到期时间  " + "--");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        getBottomBanner();
    }

    private void getBottomBanner() {
        // Fills the detail banner through the base class with the LX code.
        initBanner(this, false, "LX", bannerCarDetail);
    }

    private void deleteCar() {
        // Wraps the single car id in a one-element array for the ids field and adds the stored
        // userId. The reply is parsed as BannerBean, and only its code and msg are read.
        String[] s = new String[1];
        s[0] = carId;
        RxHttp.deleteJson("/api/client/appcar/id")
                .add("ids", s)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(BannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(MyCarDetailActivity.this);
                }).doFinally(() -> {
            DialogManager.closeLoading();
        })
                .subscribe(bean -> {
                    // Codes 0 and 1000 both post DeleteCarBean and finish; they differ only in the
                    // toast, a fixed text versus the server's message. Any other code keeps the
                    // screen open and shows nothing.
                    if (bean.getCode() == 0) {
                        toast("删除成功");
                        EventBus.getDefault().post(new DeleteCarBean());
                        finish();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                        EventBus.getDefault().post(new DeleteCarBean());
                        finish();
                    }
                }, e -> {
                    // Failures are logged and shown, and the user stays on this screen.
                    Log.e(TAG, "deleteCar: " + e.getMessage());
                    toast("删除失败");
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car_detail;
    }


    @OnClick({R.id.btn_esc, R.id.btn_delete})
    public void onViewClicked(View view) {
        // Delete first asks for confirmation and calls deleteCar only on confirm; escape finishes
        // without any request.
        switch (view.getId()) {
            case R.id.btn_delete:
                DialogManager.showCommonDialogClick(this, "确定要删除此车辆", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteCar();
                    }
                });
                break;
            case R.id.btn_esc:
                finish();
                break;
        }
    }


}
