/*
 * Collects a car's brand, plate number and optional ETC device details, then submits them as a
 * vehicle registration request. Brand and plate arrive over EventBus from the selection screens
 * that onViewClicked opens. The ETC radio buttons toggle haveETC and the hint texts, while the SN
 * field and the image upload supply the rest. Every input change calls btnShow, which enables
 * submit only when the current mode's required fields are present. Submitting calls addCarHaveETC
 * or addCar depending on haveETC, and a successful response posts DeleteCarBean before the screen
 * finishes.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.DeleteCarBean;
import vip.alleys.qianji_app.ui.home.bean.NewsBean;
import vip.alleys.qianji_app.ui.home.bean.UpImgBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.bean.AddCarBean;
import vip.alleys.qianji_app.utils.ClickUtils;

public class AddCarActivity extends BaseActivity {

    @BindView(R.id.tv_add_car_brand)
    TextView tvAddCarBrand;
    @BindView(R.id.tv_add_car_number)
    TextView tvAddCarNumber;
    @BindView(R.id.line_friend)
    View lineFriend;
    @BindView(R.id.rb_add_car_yes)
    RadioButton rbAddCarYes;
    @BindView(R.id.rb_add_car_no)
    RadioButton rbAddCarNo;
    @BindView(R.id.rg_add_car)
    RadioGroup rgAddCar;
    @BindView(R.id.edt_add_car_etc)
    EditText edtAddCarEtc;
    @BindView(R.id.iv_add_car_help)
    ImageView ivAddCarHelp;
    @BindView(R.id.iv_add_car)
    ImageView ivAddCar;
    @BindView(R.id.btn_add_car_submit)
    Button btnAddCarSubmit;
    @BindView(R.id.tv_add_car_etc_one)
    TextView tvAddCarEtcOne;
    @BindView(R.id.tv_add_car_etc_two)
    TextView tvAddCarEtcTwo;
    @BindView(R.id.tv_add_car_img_one)
    TextView tvAddCarImgOne;
    @BindView(R.id.tv_add_car_img_two)
    TextView tvAddCarImgTwo;

    private static final String TAG = "AddCarActivity";
    /**
     * Set only from EventBus results, so both stay null until the matching selection screen posts
     * a value.
     */
    private String carBrand;
    private String carNum;
    /**
     * Starts true, so until a radio button changes, btnShow and submit treat the form as having
     * ETC and demand the SN and the photo.
     */
    private boolean haveETC = true;
    /**
     * url is the full image address built in upImg, and it is the only upload result that btnShow
     * and addCarHaveETC check.
     */
    private String url, imgId;

    /**
     * Receives selections posted by the brand and plate screens. Code 1 carries a brand; code 2
     * carries a plate number in the same brand field, because AddCarNumberActivity posts new
     * AddCarBean(2, plate). Only the plate path calls btnShow, since the brand plays no part in
     * the enablement check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(AddCarBean bean) {
        if (bean.getCode() == 1) {
            carBrand = bean.getBrand();
            tvAddCarBrand.setText(carBrand + " ");
        } else if (bean.getCode() == 2) {
            carNum = bean.getBrand();
            // The trailing space added here is removed by trim() when onViewClicked passes this
            // text back to AddCarNumberActivity.
            tvAddCarNumber.setText(carNum + " ");
            btnShow();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Checking one button of the group unchecks the other, so both listeners fire on a switch.
        // Each derives the same haveETC value (Yes checked, or No unchecked, means ETC), so the
        // state stays consistent whichever listener runs first.
        rbAddCarYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // In ETC mode the second hint texts show and the first ones hide; the other
                    // branch reverses this.
                    tvAddCarEtcOne.setVisibility(View.GONE);
                    tvAddCarEtcTwo.setVisibility(View.VISIBLE);
                    tvAddCarImgOne.setVisibility(View.GONE);
                    tvAddCarImgTwo.setVisibility(View.VISIBLE);
                    haveETC = true;
                } else {
                    tvAddCarEtcOne.setVisibility(View.VISIBLE);
                    tvAddCarEtcTwo.setVisibility(View.GONE);
                    tvAddCarImgOne.setVisibility(View.VISIBLE);
                    tvAddCarImgTwo.setVisibility(View.GONE);
                    haveETC = false;
                }
                btnShow();
            }
        });
        rbAddCarNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    tvAddCarEtcOne.setVisibility(View.GONE);
                    tvAddCarEtcTwo.setVisibility(View.VISIBLE);
                    tvAddCarImgOne.setVisibility(View.GONE);
                    tvAddCarImgTwo.setVisibility(View.VISIBLE);
                    haveETC = true;
                } else {
                    tvAddCarEtcOne.setVisibility(View.VISIBLE);
                    tvAddCarEtcTwo.setVisibility(View.GONE);
                    tvAddCarImgOne.setVisibility(View.VISIBLE);
                    tvAddCarImgTwo.setVisibility(View.GONE);
                    haveETC = false;
                }
                btnShow();
            }
        });
        // Rechecks the submit button on every keystroke, because the SN number is required in ETC
        // mode.
        edtAddCarEtc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnShow();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Handles the five views wired in the view binding. A click is dropped when
     * ClickUtils.isFastClick() reports true. A logged-out user gets the login dialog instead of
     * any action, submit included.
     */
    @OnClick({R.id.tv_add_car_brand, R.id.tv_add_car_number, R.id.iv_add_car_help, R.id.iv_add_car, R.id.btn_add_car_submit})
    @SingleClick
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_car_brand: //品牌
                UiManager.switcher(AddCarActivity.this, SelectCarActivity.class);
                break;
            case R.id.tv_add_car_number: //车牌
                // Passes the current plate text so AddCarNumberActivity can prefill its input;
                // before any plate is chosen this may be blank, and no prefill happens there.
                Map<String, Object> map = new HashMap<>();
                map.put("carNum", tvAddCarNumber.getText().toString().trim());
                UiManager.switcher(AddCarActivity.this, map, AddCarNumberActivity.class);
                break;
            case R.id.iv_add_car_help: //help
                DialogManager.showFullDialog(this, R.mipmap.img_obu);
                break;
            case R.id.iv_add_car: //obu
                // Both callbacks take only the first picked item and upload it at once; a picker
                // failure is shown as a toast.
                DialogManager.choicePhoto(this, ivAddCar, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        File file = new File(items.get(0).getPath());
                        upImg(file);
                    }
                }, new OnImagePickCompleteListener2() {
                    @Override
                    public void onPickFailed(PickerError error) {
                        toast(error);
                    }

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        File file = new File(items.get(0).getPath());
                        upImg(file);
                    }
                });
                break;
            case R.id.btn_add_car_submit: //注册
                // The request type follows the last radio state; addCarHaveETC repeats the SN and
                // photo checks with specific messages before sending.
                if (haveETC) {
                    addCarHaveETC();
                } else {
                    addCar();
                }
                break;
        }
    }

    /**
     * Sends the registration without ETC fields. carNum is read with trim(), so the plate must
     * already have arrived from the plate screen. The creator, owner name and phone come from
     * SpUtils, with empty-string defaults.
     */
    private void addCar() {
        RxHttp.postJson("/api/client/carapply/addcarapply")
                .add("creator", SpUtils.get("userId", ""))
                .add("ownerName", SpUtils.get("nikename", ""))
                .add("carNum", carNum.trim())
                .add("carBrand", carBrand)
                .add("phone", SpUtils.get("my_phone", ""))
                .asClass(NewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())   //结果回调在主线程 可以操作ui
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)     //所有网络请求结束关闭加载框
                .subscribe(bean -> {
                    // Code 0 shows the success dialog, and confirming it posts DeleteCarBean over
                    // EventBus and closes this screen. Code 1000 shows the server message. Other
                    // codes and request errors only reach the log.
                    if (bean.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "注册车辆成功", "请自行绑定至您的车位。\n我的车位-查看详情-绑定车辆", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        EventBus.getDefault().post(new DeleteCarBean());
                                        finish();
                                    }
                                });
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    Log.e(TAG, "addCar: " + throwable.getMessage());
                });
    }

    /**
     * Sends the same request as addCar plus obuCode from the SN field and obuImg from the uploaded
     * image url. It stops with a toast if the trimmed SN text is blank or no image has been
     * uploaded yet.
     */
    private void addCarHaveETC() {//提交有ETC 的车辆
        if (StringUtils.isEmpty(edtAddCarEtc.getText().toString().trim())) {
            toast("请输入ETC设备SN号");
            return;
        }
        if (StringUtils.isEmpty(url)) {
            toast("请拍摄/上传ETC设备SN号照片");
            return;
        }
        RxHttp.postJson("/api/client/carapply/addcarapply")
                .add("creator", SpUtils.get("userId", ""))
                .add("ownerName", SpUtils.get("nikename", ""))
                .add("carNum", carNum.trim())
                .add("carBrand", carBrand)
                .add("obuCode", edtAddCarEtc.getText().toString().trim())
                .add("obuImg", url)
                .add("phone", SpUtils.get("my_phone", ""))
                .asClass(NewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())   //结果回调在主线程 可以操作ui
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)     //所有网络请求结束关闭加载框
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "注册车辆成功", "请自行绑定至您的车位。\n我的车位-查看详情-绑定车辆", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        EventBus.getDefault().post(new DeleteCarBean());
                                        finish();
                                    }
                                });
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    Log.e(TAG, "addCar: " + throwable.getMessage());
                });
    }

    /**
     * Uploads the chosen photo as a multipart form tagged with the user id, showing the loading
     * dialog while the request runs.
     */
    private void upImg(File file) {
        RxHttp.postForm("/oss/file/upload/image")
                .add("userId", SpUtils.get("userId", ""))
                .add("resourceType", "IDCARD")
                .addFile("file", file)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())   //结果回调在主线程 可以操作ui
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)     //所有网络请求结束关闭加载框
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The response holds a relative path, so the stored url is the fixed host
                        // prefix followed by that path; for example, a returned a/b.jpg becomes
                        // the prefix plus a/b.jpg. btnShow then rechecks, because the photo is one
                        // of the ETC requirements.
                        url = "https://image-bucket.example/" + bean.getData().getUrl();
                        imgId = bean.getData().getFileId();
                        btnShow();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    Log.e(TAG, "upImg: " + throwable.getMessage());
                    // Unlike the submit requests, a failed upload is reported to the user so
                    // another image can be picked.
                    toast("图片上传失败，请重试");
                });

    }

    /**
     * Enables submit only when the current mode's inputs are non-blank. With ETC, carNum, the
     * trimmed SN text and url must all be set; without ETC, carNum alone is enough. For example,
     * with a plate chosen and ETC selected but no photo uploaded, url is null and the button stays
     * disabled until upImg succeeds.
     */
    private void btnShow() {
        if (haveETC) {
            if (StringUtils.isNotBlank(carNum) && StringUtils.isNotBlank(edtAddCarEtc.getText().toString().trim()) && StringUtils.isNotBlank(url)) {
                btnAddCarSubmit.setEnabled(true);
            } else {
                btnAddCarSubmit.setEnabled(false);
            }
        } else {
            if (StringUtils.isNotBlank(carNum)) {
                btnAddCarSubmit.setEnabled(true);
            } else {
                btnAddCarSubmit.setEnabled(false);
            }
        }
    }
}
