/*
 * Loads a volunteer's details using the "id" intent extra and fills the form with name, mobile,
 * gender and duration. Edits are saved with a JSON PUT. initData fills sexList before fetching.
 * sexIndex holds the gender sent on save: 0 is "女" and 1 is "男", matching their positions in
 * sexList. The gender picker changes sexIndex and the label only when the user confirms. Saving
 * first checks the fields in order and stops at the first failure with a toast; a successful save
 * closes the screen.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerDetailBean;

@SuppressLint("NonConstantResourceId")
public class VolunteerInfoActivity extends BaseActivity {

    // 标题栏
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    // 志愿时长
    @BindView(R.id.tv_volunteer_duration)
    TextView tvVolunteerDuration;
    // 顶部栏
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    // 姓名
    @BindView(R.id.edt_artisan_name)
    AppCompatEditText edtArtisanName;
    // 手机号码
    @BindView(R.id.tv_artisan_mobile)
    AppCompatEditText tvArtisanMobile;
    // 性别
    @BindView(R.id.tv_artisan_sex)
    TextView tvArtisanSex;
    // 基本信息布局
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    // 保存按钮
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;

    // 性别
    private List<String> sexList = new ArrayList<>();
    /**
     * Index into sexList, and also the gender value sent to the server. It stays 0 until the
     * detail response or the picker sets it.
     */
    private int sexIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_info;
    }

    @Override
    protected void initData() {
        super.initData();
        titleBar.setTitle("基本信息");
        // The order here fixes the mapping, position 0 female and position 1 male, which setSex
        // and initVolunteerInfo both rely on.
        sexList.add("女");
        sexList.add("男");
        btnSubmit.setText("保存");
        getVolunteerInfo();
    }

    @SuppressLint("AutoDispose")
    @OnClick({R.id.tv_artisan_sex, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_artisan_sex:
                setSex();
                break;
            case R.id.btn_submit:
                // Checks run in this order: name present, mobile present, mobile format, gender
                // label present. Each failure returns before any request is made.
                if (StringUtils.isBlank(edtArtisanName.getText().toString().trim())) {
                    toast("请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(tvArtisanMobile.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(tvArtisanMobile.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }
                // This checks the label text, not sexIndex, which always holds a number.
                if (StringUtils.isBlank(tvArtisanSex.getText().toString().trim())) {
                    toast("请选择性别");
                    return;
                }
                submitJoinVolunteer();
                break;
        }
    }

    private void getVolunteerInfo() {
        // The path ends with the "id" extra as given. A non-zero code or null data leaves the form
        // as laid out with no message; only a network error shows the string-resource message.
        RxHttp.get("/shop/service_staff/volunteer/detail/" + getIntent().getStringExtra("id"))
                .asClass(VolunteerDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            initVolunteerInfo(bean.getData());
                        }
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 保存志愿者基本信息
     */
    private void submitJoinVolunteer() {
        // Loading is shown before the request is built and closed by doFinally on every outcome.
        DialogManager.showLoading(VolunteerInfoActivity.this);
        RxHttp.putJson("/shop/service_staff/volunteer")
                .add("name", edtArtisanName.getText().toString().trim())
                .add("mobile", tvArtisanMobile.getText().toString().trim())
                .add("gender", sexIndex)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("保存成功");
                        finish();
                    } else if (entity.getCode() == 1000) {
                        DialogManager.showOnlyDialog(VolunteerInfoActivity.this, "提示", entity.getMessage(), "确定");
                    } else {
                        toast("保存失败，请联系客服");
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 对页面进行赋值
     */
    private void initVolunteerInfo(VolunteerDetailBean.DataBean bean) {
        // Concatenating with "" passes the total to setText as text.
        tvVolunteerDuration.setText(bean.getTimeTotal() + "");
        edtArtisanName.setText(bean.getName());
        tvArtisanMobile.setText(bean.getMobile());
        // Any gender other than 0 is shown and stored as male; for example, 2 gives the label "男"
        // and sexIndex 1.
        tvArtisanSex.setText(bean.getGender() == 0 ? "女" : "男");
        sexIndex = bean.getGender() == 0 ? 0 : 1;
    }

    /**
     * 选择性别
     */
    private void setSex() {
        // A one-element array lets the anonymous listener record the pending choice. It starts at
        // the current sexIndex, so confirming without moving the wheel keeps the old value.
        final int[] selectedIndex = {sexIndex};
        DialogManager.showMyCarGreenDialog(VolunteerInfoActivity.this,
                "选择性别",
                sexList,
                new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // Tracks the highlighted item as the wheel moves. The label and sexIndex
                        // are updated only when the user confirms.
                        selectedIndex[0] = index;
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        sexIndex = selectedIndex[0];
                        tvArtisanSex.setText(sexList.get(sexIndex));
                    }
                });
    }
}
