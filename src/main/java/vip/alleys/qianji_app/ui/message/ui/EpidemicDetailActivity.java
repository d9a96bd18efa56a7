/*
 * Shows the details of one epidemic record. initData starts a GET for the id passed in the
 * launching intent, and a main-thread callback copies the returned fields into the bound views,
 * turning status codes into Chinese labels. The subscription is kept in detailDisposable so
 * onDestroy can cancel it. If the response code is not 0 nothing is shown, and request errors are
 * ignored, leaving the views as laid out.
 */
package vip.alleys.qianji_app.ui.message.ui;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.message.bean.EpidemicBean;

public class EpidemicDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_touch_dangerous)
    TextView tvTouchDangerous;
    @BindView(R.id.tv_close_contacts)
    TextView tvCloseContacts;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.iv_health)
    ImageView ivHealth;

    /**
     * Set by getDetail and disposed in onDestroy. It stays null until the request is started.
     */
    private Disposable detailDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_epidemic_main_new;
    }

    @Override
    protected void initData() {
        super.initData();
        getDetail();
    }

    @SuppressLint("CheckResult")
    private void getDetail() {

        // The intent's id is appended to the path. observeOn moves the callback to the main thread
        // because it writes to views.
        detailDisposable = RxHttp.get("api/client/epidemic/" + getIntent().getStringExtra("id"))
                .asClass(EpidemicBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        EpidemicBean.DataBean epidemic = bean.getData();

                        tvName.setText(epidemic.getUserName());
                        tvPhone.setText(epidemic.getUserMobile());
                        tvId.setText(epidemic.getUserIdno());
                        tvAddress.setText(epidemic.getUserAddress());
                        // Any non-zero value counts as contact with a risk area. Only 0 shows "无".
                        if (epidemic.getInfectedAreaStatus() == 0) {
                            tvTouchDangerous.setText("无");
                        } else {
                            tvTouchDangerous.setText("有");
                        }
                        // Values other than 0, 1 and 2 leave this text as laid out.
                        if (epidemic.getPatientTouchStatus() == 0) {
                            tvCloseContacts.setText("否");
                        } else if (epidemic.getPatientTouchStatus() == 1) {
                            tvCloseContacts.setText("是");
                        } else if (epidemic.getPatientTouchStatus() == 2) {
                            tvCloseContacts.setText("不确定");
                        }
                        // health condition codes 0-6 map to symptom descriptions
                        StringBuilder builder = new StringBuilder();
                        // Each digit is tested with contains, so the order of codes in the string
                        // does not matter, and every match adds one label ending in ";". For
                        // example "0,3" gives the no-symptom label followed by the
                        // nausea/diarrhoea label, and an empty string gives empty text.
                        if (epidemic.getHealthCondition().contains("0")) {
                            builder.append("没有出现症状").append(";");
                        }
                        if (epidemic.getHealthCondition().contains("1")) {
                            builder.append("感冒样症状：乏力、咳嗽、发烧、肌肉疼、头痛").append(";");
                        }
                        if (epidemic.getHealthCondition().contains("2")) {
                            builder.append("喘憋、呼吸急促").append(";");
                        }
                        if (epidemic.getHealthCondition().contains("3")) {
                            builder.append("恶心呕吐、腹泻").append(";");
                        }
                        if (epidemic.getHealthCondition().contains("4")) {
                            builder.append("心慌、胸闷").append(";");
                        }
                        if (epidemic.getHealthCondition().contains("5")) {
                            builder.append("结膜炎（红眼病样表现：眼睛涩、红、分泌物）").append(";");
                        }
                        if (epidemic.getHealthCondition().contains("6")) {
                            builder.append("其他症状").append(";");
                        }
                        tvHealth.setText(builder.toString());
                        // Concatenating with "" turns the temperature value into a String before
                        // it is set.
                        tvTemperature.setText(epidemic.getBodyHeat() + "");
                        // Hands the code link and the target ImageView to BitmapUtils to display
                        // the image.
                        BitmapUtils.bitmap(this, ivHealth, epidemic.getCodeLink());
                    }
                }, throwable -> {
                });
    }

    /**
     * Bound to the health image, but a tap does nothing.
     */
    @OnClick({R.id.iv_health})
    @SingleClick
    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a late response from writing into the views of a destroyed activity.
        // The null check covers the case where getDetail never ran.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }
}
