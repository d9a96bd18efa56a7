/*
 * A form for applying for a parking space: the user picks a community, then a space code, uploads
 * a contract photo and submits. The two pickers are opened as separate screens, and their choices
 * come back as EventPostBean bus events. Code 1 means a community was chosen and clears any
 * earlier space. Code 2 means a space was chosen and fills in its code plus two flags that decide
 * which of each button pair is enabled. upImg stores the uploaded image's address, and addPark
 * posts all collected fields. The submit button becomes enabled once a space and an image are both
 * present.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.UpImgBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

public class AddParkActivity extends BaseActivity {
    @BindView(R.id.tv_add_park_name)
    TextView tvAddParkName;
    @BindView(R.id.tv_add_car_number)
    TextView tvAddCarNumber;
    @BindView(R.id.btn_add_park_my)
    Button btnAddParkMy;
    @BindView(R.id.btn_add_park_pub)
    Button btnAddParkPub;
    @BindView(R.id.btn_add_park_up)
    Button btnAddParkUp;
    @BindView(R.id.btn_add_park_down)
    Button btnAddParkDown;
    @BindView(R.id.line_friend)
    View lineFriend;
    @BindView(R.id.tv_add_car_etc_one)
    TextView tvAddCarEtcOne;
    @BindView(R.id.tv_add_car_img_two)
    TextView tvAddCarImgTwo;
    @BindView(R.id.iv_add_car)
    ImageView ivAddCar;
    @BindView(R.id.btn_add_car_submit)
    Button btnAddCarSubmit;
    private String parkingId;
    private String parkingName;
    /**
     * Null until a code 2 event arrives, and reset to null whenever the community changes.
     */
    private String parkingCode;
    /**
     * Copied from the code 2 event's address and sent as model. Zero enables btnAddParkUp, and any
     * other value enables btnAddParkDown.
     */
    private int address;
    /**
     * Copied from the event type and sent as communityTag. Zero enables btnAddParkMy, and any
     * other value enables btnAddParkPub.
     */
    private int state;
    /**
     * Set only after a successful upload, and sent as parkContract.
     */
    private String url;
    private String imgId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean eventPostBean) {
        // Events with codes other than 1 and 2 are ignored.
        if (eventPostBean != null) {
            if (eventPostBean.getCode() == 1) {
                tvAddParkName.setText(eventPostBean.getContent());
                parkingName = eventPostBean.getContent();
                parkingId = eventPostBean.getContentId();
                // A new community invalidates the chosen space, so its code and text are cleared
                // and all four option buttons are disabled until a space is picked again.
                parkingCode = null;
                tvAddCarNumber.setText("");
                btnAddParkDown.setEnabled(false);
                btnAddParkUp.setEnabled(false);
                btnAddParkPub.setEnabled(false);
                btnAddParkMy.setEnabled(false);
                btnAddParkMy.setEnabled(false);

            } else if (eventPostBean.getCode() == 2) {
                parkingCode = eventPostBean.getContent();
                address = eventPostBean.getAddress();
                state = eventPostBean.getType();
                tvAddCarNumber.setText(eventPostBean.getContent());
                if (address == 0) {
                    btnAddParkUp.setEnabled(true);
                    btnAddParkDown.setEnabled(false);
                } else {
                    btnAddParkUp.setEnabled(false);
                    btnAddParkDown.setEnabled(true);

                }
                if (state == 0) {
                    btnAddParkMy.setEnabled(true);
                    btnAddParkPub.setEnabled(false);
                } else {
                    btnAddParkMy.setEnabled(false);
                    btnAddParkPub.setEnabled(true);

                }
                // The submit button depends here only on the uploaded image, because a code 2
                // event has just set parkingCode.
                if (StringUtils.isNotBlank(url)) {
                    btnAddCarSubmit.setEnabled(true);
                } else {
                    btnAddCarSubmit.setEnabled(false);
                }
            }

        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_park;
    }

    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick({R.id.tv_add_park_name, R.id.tv_add_car_number, R.id.iv_add_car, R.id.btn_add_car_submit})
    @SingleClick
    public void onViewClicked(View view) {
        // Fast repeated taps return early. A logged-out user gets the login dialog before any
        // picker or request starts.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_park_name:
                //选择社区
                UiManager.switcher(this, SelectParkingActivity.class);
                break;
            case R.id.tv_add_car_number:
                //选择车位
                if (StringUtils.isNotBlank(parkingId)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("parkingId", parkingId);
                    UiManager.switcher(this, map, ParkCodeActivity.class);
                }
                break;
            case R.id.iv_add_car:
                //照片
                DialogManager.choicePhoto(AddParkActivity.this, ivAddCar, new OnImagePickCompleteListener() {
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
            case R.id.btn_add_car_submit:
                //提交
                if (StringUtils.isEmpty(parkingId)) {
                    toast("请选择社区");
                    return;
                }
                if (StringUtils.isEmpty(parkingCode)) {
                    toast("请选择车位");
                    return;
                }
                addPark();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the user id, nickname and phone read from local storage with defaults of "", plus the
     * chosen community, space, the address/state flags and the image address. The loading dialog
     * closes in doFinally.
     */
    private void addPark() {
        RxHttp.postJson("/api/client/parkapply/addparkapply")
                .add("createrId", SpUtils.get("userId", ""))
                .add("createrName", SpUtils.get("nikename", ""))
                .add("parkingId", parkingId)
                .add("parkingName", parkingName)
                .add("parkCode", parkingCode)
                .add("model", address)
                .add("communityTag", state)
                .add("parkContract", url)
                .add("phone", SpUtils.get("my_phone", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(AddParkActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(result -> {
                    // On both code 0 and code 1000 the screen closes from a single-button dialog,
                    // showing either a fixed success text or the server message. Other codes leave
                    // the form open with no message.
                    if (result.getCode() == 0) {
                        DialogManager.showCommonDialogOnlyTrue(this, "", getString(R.string.str_add_park), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else if (result.getCode() == 1000) {
                        DialogManager.showCommonDialogOnlyTrue(this, "", result.getMessage(), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Uploads the picked file as a multipart form together with the user id.
     */
    private void upImg(File file) {
        RxHttp.postForm("/oss/file/upload/image")
                .add("userId", SpUtils.get("userId", ""))
                .add("resourceType", "IDCARD")
                .addFile("file", file)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(AddParkActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // The full image address is the fixed host prefix plus the relative path
                        // returned by the server.
                        url = "https://image-bucket.example/" + result.getData().getUrl();
                        imgId = result.getData().getFileId();
                        // This only enables the button. It stays as it was if the community or
                        // space is still missing, and getParking enables it later.
                        if (StringUtils.isNotBlank(url) && StringUtils.isNotBlank(parkingId) && StringUtils.isNotBlank(parkingCode)) {
                            btnAddCarSubmit.setEnabled(true);
                        }
                    } else {
                        // A failed upload puts the placeholder image back so the earlier choice is
                        // not shown as uploaded.
                        ivAddCar.setImageResource(R.mipmap.ic_add_car);
                        toast("上传图片失败，请重新选择图片");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });

    }
}
