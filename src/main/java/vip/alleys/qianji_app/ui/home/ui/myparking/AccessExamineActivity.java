/*
 * Collects an access-review request and posts it: a community, one of the user's cars, a name,
 * phone, mailing address and one uploaded photo. On success it opens OutAuditOrderActivity. The
 * community arrives through the event bus in getNumber, the car list is fetched once in initData
 * and picked from a dialog, and the photo is uploaded as soon as it is chosen, so only its
 * returned URL is sent. imgList, imgIdsList and aLLList are kept index-aligned: an upload appends
 * to all three and a confirmed delete removes the same position from each. onViewClicked's checks
 * must all pass before submitAccess runs.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.EventAccessParkingBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;
import vip.alleys.qianji_app.ui.home.bean.UpImgBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.IssueBean;
import vip.alleys.qianji_app.ui.my.ui.OutAuditOrderActivity;
import vip.alleys.qianji_app.widgt.ImagePickerAdapter;

/**
 * 通行审核
 */
public class AccessExamineActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.tv_xq)
    TextView tvXq;
    @BindView(R.id.edt_issue_address)
    TextView edtIssueAddress;
    @BindView(R.id.edt_issue_number)
    TextView edtIssueNumber;
    @BindView(R.id.edt_issue_name)
    EditText edtIssueName;
    @BindView(R.id.edt_issue_phone)
    TextView edtIssuePhone;
    @BindView(R.id.edt_issue_address_detail)
    EditText edtIssueAddressDetail;
    @BindView(R.id.ck_read)
    CheckBox ckRead;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Extras map passed when switching screens; it is rebuilt on every community click.
     */
    private HashMap<String, Object> map;
    private String parkingName;
    /**
     * Set only by getNumber and stays null until a community event arrives.
     */
    private String parkingId;
    private ImagePickerAdapter adapter;
    private int maxImgCount = 1;//允许选择图片最大数
    private List<ImageItem> aLLList = new ArrayList<>();     //照片全部数据
    private List<String> imgIdsList = new ArrayList<>();// 上传的id
    private List<String> imgList = new ArrayList<>();// 上传的图片正常的地址
    /**
     * File ids for a single delete request; cleared before each delete.
     */
    private List<String> imgDeleteList = new ArrayList<>();
    /**
     * myCarList and myCarNameList share indices, so dialog row i names car i.
     */
    private List<MyCarBean.DataBean> myCarList = new ArrayList<>();
    private List<String> myCarNameList = new ArrayList<>();
    /**
     * carName, matchCars and obuCode hold the current car choice, and they keep their values
     * between dialog openings.
     */
    private String carName;
    private String matchCars;
    private String obuCode;

    @Override
    protected boolean enableEventBus() {
        return true;
    }


    /**
     * Main-thread delivery lets this set the TextView directly; the trailing space added to the
     * name is removed by trim during validation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNumber(EventAccessParkingBean bean) {
        if (bean != null) {
            parkingName = bean.getParkingName();
            parkingId = bean.getParkingId();
            edtIssueAddress.setText(bean.getParkingName() + " ");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_examine;
    }

    @Override
    protected void initView() {
        super.initView();
        initPhoto();
        // Filled from the stored "my_phone" preference, or left empty if none is saved; the phone
        // is not among the fields checked before submit.
        edtIssuePhone.setText((String) SpUtils.get("my_phone", ""));
    }

    @Override
    protected void initData() {
        super.initData();
        getMyCar();
    }


    @OnClick({R.id.edt_issue_address, R.id.edt_issue_number, R.id.tv_tip, R.id.img_camera, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_issue_address:
                // Code 6 goes to SelectParkingActivity in the extras; parkingName and parkingId
                // change only when an EventAccessParkingBean reaches getNumber.
                map = new HashMap<>();
                map.put("code", 6);
                UiManager.switcher(this, map, SelectParkingActivity.class);
                break;
            case R.id.edt_issue_number:
                choiceCarNumber();
                break;
            case R.id.tv_tip:
                // Tapping the tip text toggles the checkbox, so the label works as part of it.
                if (ckRead.isChecked()) {
                    ckRead.setChecked(false);
                } else {
                    ckRead.setChecked(true);
                }
                break;
            case R.id.img_camera:
                choicePhoto();
                break;
            case R.id.btn_go:
                //判断
                if (StringUtils.isBlank(edtIssueAddress.getText().toString().trim())) {
                    toast("请选择社区");
                    return;
                }

                if (StringUtils.isBlank(edtIssueNumber.getText().toString().trim())) {
                    toast("请选择车牌号");
                    return;
                }

                if (StringUtils.isBlank(edtIssueName.getText().toString().trim())) {
                    toast("请输入姓名");
                    return;
                }

                if (StringUtils.isBlank(edtIssueAddressDetail.getText().toString().trim())) {
                    toast("请输入通讯地址");
                    return;
                }
                // imgList holds only URLs from successful uploads, so a photo that was picked but
                // failed to upload does not count.
                if (imgList.size() < 1) {
                    toast("请上传当日检查证明照片");
                    return;
                }
                if (!ckRead.isChecked()) {
                    toast("请同意上述信息是本人填写，并为此负责");
                    return;
                }
                submitAccess();
                break;
        }
    }

    private void submitAccess() {
        //显示正在加载的dialog
        DialogManager.showLoading(this);
        // carId and carNum come from the dialog choice, and picUrl takes imgList.get(0), which the
        // size check in onViewClicked ensures exists.
        RxHttp.postJson("/merchant/merchantoutreview")
                .add("name", edtIssueName.getText().toString().trim())
                .add("mobile", edtIssuePhone.getText().toString().trim())
                .add("address", edtIssueAddressDetail.getText().toString().trim())
                .add("carId", matchCars)//车辆id
                .add("carNum", carName)//车牌
                .add("parkingId", parkingId)//小区id
                .add("parkingName", parkingName)//小区名称
                .add("picUrl", imgList.get(0))//照片图
                .asClass(IssueBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Code 0 moves to the order list and closes this screen, code 1000 shows the
                    // server message in a dialog, and any other code leaves the form as it is
                    // without notice.
                    if (bean.getCode() == 0) {
                        toast("提交成功");
                        UiManager.switcher(this, OutAuditOrderActivity.class);
                        finish();
                    } else if (bean.getCode() == 1000) {
                        DialogManager.showOnlyDialog(this, "提示", bean.getMsg(), "好的");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    /**
     * 初始化照片
     */
    private void initPhoto() {
        // Three columns per row; with maxImgCount set to 1, at most one image appears.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        // The adapter receives aLLList and the limit, and setImages later refreshes it.
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerView.setAdapter(adapter);

        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                choicePhoto();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Each request deletes one id, so the list is reset first.
                imgDeleteList.clear();
                //做删除
                if (imgList.size() > position) {
                    // The delete runs only when an uploaded id exists at this position; otherwise
                    // the tap is ignored.
                    imgDeleteList.add(imgIdsList.get(position));
                    deleteImg(imgDeleteList, position);
                }
            }

            @Override
            public void onItemYuLanClick(View view, String yuLanUrl, int position) {
            }
        });

    }

    /**
     * 选择照片
     */
    private void choicePhoto() {
        // The second argument is the room left: 1 - 0 = 1 before any photo and 1 - 1 = 0 after
        // one.
        DialogManager.showPhoto(AccessExamineActivity.this, (maxImgCount - aLLList.size()), new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Both pick callbacks lead to upImg, so a chosen photo is uploaded straight away.
                upImg(items);
            }
        }, new OnImagePickCompleteListener2() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                upImg(items);
            }

            @Override
            public void onPickFailed(PickerError error) {
            }
        });

    }


    //判断展示照片 还是上传照片图标
    private void isShowPhoto() {
        // The camera icon and the grid swap places: the icon shows when no photo is held, and the
        // grid shows otherwise.
        if (aLLList.size() > 0) {
            imgCamera.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            imgCamera.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 上传图片
     */
    private void upImg(ArrayList<ImageItem> items) {
        // One loading dialog is shown for the whole batch, and each upload's doFinally closes it.
        DialogManager.showLoading(this);
        for (int i = 0; i < items.size(); i++) {
            // Each item is sent as its own form request with the stored userId and resourceType
            // IDCARD.
            File file = new File(items.get(i).getPath());
            RxHttp.postForm("/oss/file/upload/image")
                    .add("userId", SpUtils.get("userId", ""))
                    .add("resourceType", "IDCARD")
                    .addFile("file", file)
                    .asClass(UpImgBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(DialogManager::closeLoading)
                    .subscribe(bean -> {
                        // On success the returned file id and URL are appended, so with one photo
                        // per pick the three lists stay at the same index.
                        if (bean.getCode() == 0) {
                            //将结果放入到list
                            imgIdsList.add(bean.getData().getFileId());
                            imgList.add(bean.getData().getUrl());
                            aLLList.addAll(items);
                            //修改展示状态
                            isShowPhoto();
                            adapter.setImages(aLLList);
                        } else if (bean.getCode() == 1000) {
                            toast(bean.getMsg());
                        }
                    }, throwable -> {
                        toast(getString(R.string.str_http_error));
                    });
        }
    }

    /**
     * 删除图片
     */
    private void deleteImg(List<String> list, int position) {
        DialogManager.showLoading(this);
        // Sends the id list as the body of a DELETE request.
        RxHttp.deleteBody("/oss/file")
                .setBody(list)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // The local lists change only after the server confirms, so a failed delete
                    // leaves the photo on screen.
                    if (bean.getCode() == 0) {
                        //删除上传列表的数据
                        aLLList.remove(position);
                        adapter.setImages(aLLList);
                        //删除保存的照片列表
                        if (imgList != null && imgList.size() > position) {
                            imgList.remove(position);
                            imgIdsList.remove(position);
                        }
                        //修改展示状态
                        isShowPhoto();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Called once from initData; the results are appended to the car lists, not replaced.
     */
    private void getMyCar() {
        RxHttp.get("/api/client/appcar/userCar")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 0 fills the lists, and network errors show a toast. With no cars
                    // loaded, choiceCarNumber tells the user to add one.
                    if (bean.getCode() == 0) {
                        myCarList.addAll(bean.getData());
                        for (int i = 0; i < bean.getData().size(); i++) {
                            myCarNameList.add(bean.getData().get(i).getCarNum());

                        }
                    }

                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    //选择车牌号
    private void choiceCarNumber() {
        // For example, with cars [A, B] the dialog lists both plate numbers in that order.
        if (myCarNameList != null && myCarNameList.size() >= 1) {
            // The first car is preselected before the dialog opens unless it is blacklisted, so
            // confirming without scrolling uses it.
            if (myCarList.get(0).getIsCloudBlack() == 0) {
                carName = myCarNameList.get(0);
                matchCars = myCarList.get(0).getId();
                obuCode = myCarList.get(0).getObuCode();
            }

            DialogManager.showMyCarDialog(AccessExamineActivity.this, "选择审核车辆", myCarNameList, new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i) {
                    // Picking a blacklisted car keeps the earlier choice; with A allowed and B
                    // blacklisted, selecting B shows a toast and confirming still fills in A.
                    if (myCarList.get(i).getIsCloudBlack() == 0) {
                        carName = myCarList.get(i).getCarNum();
                        matchCars = myCarList.get(i).getId();
                        obuCode = myCarList.get(i).getObuCode();
                    } else {
                        toast("当前车辆是黑名单车辆，请选择其他车辆");
                    }
                }
            }, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // carName is still null only if no allowed car has been picked yet, for
                    // example when the first car is blacklisted and no other car was selected.
                    if (carName != null) {
                        edtIssueNumber.setText(carName + " ");
                    } else {
                        toast("当前车辆是黑名单车辆，请选择其他车辆");
                    }
                }
            });

        } else {
            // Also shown when getMyCar has not returned yet or its request failed, because the
            // name list is then empty.
            toast("请前往我的页面中，车辆管理模块添加车辆");
        }

    }

    @Override
    public void onRightClick(View view) {

    }
}
