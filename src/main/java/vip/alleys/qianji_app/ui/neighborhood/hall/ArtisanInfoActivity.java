/*
 * Form for an artisan's own basic details: name, mobile and gender. initData loads them from the
 * receiver info endpoint into the fields. Save checks the input, sends it back with a PUT and, on
 * success, loads them again so the form shows what the server stored. Gender is kept as sexIndex,
 * where 0 is "女" and 1 is "男", matching the order of sexList and the mapping used when loading.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;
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
import vip.alleys.qianji_app.ui.neighborhood.bean.ArtisanInfoBean;

/**
 * <pre>
 *     desc   : 工匠信息
 * </pre>
 */
public class ArtisanInfoActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.edt_artisan_name)
    AppCompatEditText edtArtisanName;
    @BindView(R.id.tv_artisan_mobile)
    AppCompatEditText tvArtisanMobile;
    @BindView(R.id.tv_artisan_sex)
    TextView tvArtisanSex;
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;

    /**
     * The order matters: a position in this list is also the gender code sent to the server.
     */
    private List<String> sexList = new ArrayList<>();
    /**
     * Gender code sent on save. It is 0 ("女") until loaded data or the picker changes it.
     */
    private int sexIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artisan_info;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("基本信息");
        // Added in code order 0 then 1 so sexList.get(sexIndex) gives the label for a gender code.
        sexList.add("女");
        sexList.add("男");

        btnSubmit.setText("保存");
    }

    @Override
    protected void initData() {
        super.initData();
        getArtisanInfo();
    }

    @OnClick({R.id.tv_artisan_sex, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_artisan_sex:
                setSex();
                break;
            case R.id.btn_submit:
                // Checks run in order (name, mobile present, mobile format, gender), and the first
                // failure stops with its own toast.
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
                if (StringUtils.isBlank(tvArtisanSex.getText().toString().trim())) {
                    toast("请选择性别");
                    return;
                }
                putArtisanInfo();
                break;
        }
    }

    /**
     * 获取工匠基础信息
     */
    private void getArtisanInfo() {
        // This load shows no loading dialog. Any non-zero code or missing data leaves the fields
        // as they are.
        RxHttp.get("/shop/service_staff/receiver/info")
                .asClass(ArtisanInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        edtArtisanName.setText(bean.getData().getName());
                        tvArtisanMobile.setText(bean.getData().getMobile());
                        // Any gender other than 0 maps to "男": a value of 2 shows "男" and sets
                        // sexIndex to 1, so a later save sends 1.
                        tvArtisanSex.setText(bean.getData().getGender() == 0 ? "女" : "男");
                        sexIndex = bean.getData().getGender() == 0 ? 0 : 1;
                    }
                }, throwable -> {
                    toast("获取信息失败，请重新尝试");
                });
    }

    /**
     * 修改工匠基础信息
     */
    private void putArtisanInfo() {
           // Loading starts when the request is subscribed and closes in doFinally. Success
           // reloads the info; code 1000 shows the server message; other codes and errors share
           // one failure toast.
           RxHttp.putJson("/shop/service_staff/receiver")
                .add("name", edtArtisanName.getText().toString().trim())
                .add("mobile", tvArtisanMobile.getText().toString().trim())
                .add("gender", sexIndex)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("保存成功");
                        getArtisanInfo();
                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMessage());
                    } else
                        toast("保存失败，请重新尝试");
                }, throwable -> {
                    toast("保存失败，请重新尝试");
                });
    }

    /**
     * 设置性别
     */
    private void setSex() {
        // One-slot array so the anonymous listener can change it. It starts at the current
        // sexIndex, so confirming without scrolling keeps the current gender.
        final int[] pendingIndex = {sexIndex};
        DialogManager.showMyCarGreenDialog(this, "选择性别", sexList,
                new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The pending index follows the wheel as it scrolls. sexIndex and the
                        // label change only on confirm.
                        pendingIndex[0] = index;
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        sexIndex = pendingIndex[0];
                        tvArtisanSex.setText(sexList.get(sexIndex));
                    }
                });
    }
}
