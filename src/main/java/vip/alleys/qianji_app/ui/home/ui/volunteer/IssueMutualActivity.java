/*
 * Builds a form for posting a mutual-help request with a title, a remark, up to nine photos, a
 * contact name and phone, a community chosen on another screen, a time slot and a reward amount.
 * Photos are uploaded one request per file as soon as they are picked. Three lists indexed by grid
 * position hold the picked items, the uploaded URLs and the uploaded file ids, and they are kept
 * aligned so deletes and the final submit can find each photo's server data. Submitting validates
 * the fields and then asks the server for an unsettled bill; if one exists, the user must agree to
 * pay it before the order is created. A successful order saves the contact and community for the
 * next visit and opens the success screen.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.JsonBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.UpImgBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.BillDetailBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.IssueBean;
import vip.alleys.qianji_app.widgt.ImagePickerAdapter;
import vip.alleys.qianji_app.widgt.SelectHopeTimeView;

/**
 * The remark field's character counter is driven by the TextWatcher callbacks below.
 */
public class IssueMutualActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.edt_issue_title)
    EditText edtIssueTitle;
    @BindView(R.id.tv_order_remark_number)
    TextView tvOrderRemarkNumber;
    @BindView(R.id.edt_order_remark)
    EditText edtOrderRemark;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_issue_name)
    EditText edtIssueName;
    @BindView(R.id.edt_issue_phone)
    EditText edtIssuePhone;
    @BindView(R.id.edt_issue_address)
    TextView edtIssueAddress;
    @BindView(R.id.edt_issue_address_detail)
    EditText edtIssueAddressDetail;
    @BindView(R.id.edt_order_time)
    TextView edtOrderTime;
    @BindView(R.id.edt_issue_price)
    EditText edtIssuePrice;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    private ArrayList<JsonBean> jsonBean;
    /**
     * Caps the photo count. The picker is asked for only the remaining room, e.g. with 4 photos
     * already in the grid it allows 5 more.
     */
    private int maxImgCount = 9;
    private ImagePickerAdapter adapter;
    /**
     * Items shown in the photo grid. Index i here, in imgIdsList and in imgList always refers to
     * the same photo. A null id or URL means that photo's upload has not succeeded (yet).
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    private List<String> imgIdsList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    /**
     * Reused as the one-element request body for a single server-side delete.
     */
    private List<String> imgDeleteList = new ArrayList<>();
    /**
     * Filled from saved preferences in initView or from a parking event. Sent as the order's
     * address and parkingId.
     */
    private String parkingName, parkingId;
    private HashMap<String, Object> map;

    /**
     * getParking only receives events while this activity is registered with EventBus, and
     * returning true requests that registration.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Only events with code 1 change the community. The label gets a trailing space, so an empty
     * name still leaves text that trim() turns blank, and the submit check then asks for a
     * community.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean eventPostBean) {
        if (eventPostBean != null) {
            if (eventPostBean.getCode() == 1) {
                parkingName = eventPostBean.getContent();
                parkingId = eventPostBean.getContentId();
                edtIssueAddress.setText(parkingName+" ");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_mutual;
    }

    /**
     * Prefills the contact and community with values saved after the last successful post. On
     * first use these are empty strings.
     */
    @Override
    protected void initView() {
        super.initView();
        initPhoto();
        edtIssueName.setText((String) SpUtils.get("mu_name", ""));
        edtIssuePhone.setText((String) SpUtils.get("mu_phone", ""));
        parkingName = (String) SpUtils.get("mu_parking", "");
        parkingId = (String) SpUtils.get("mu_parking_id", "");
        edtIssueAddress.setText(parkingName+" ");
        edtOrderRemark.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.img_camera, R.id.edt_issue_address, R.id.edt_order_time, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_camera:
                choicePhoto();
                break;
            case R.id.edt_issue_address:

                // This local map shadows the field. The code 5 tells the selection screen which
                // caller it serves, and the chosen community comes back through getParking.
                Map<String, Object> map = new HashMap<>();
                map.put("code", 5);
                UiManager.switcher(IssueMutualActivity.this, map, SelectParkingActivity.class);

                break;
            case R.id.edt_order_time:
                // The picked slot is shown as "date start-end " and is later sent as shipTime
                // after trimming.
                DialogManager.showHopeTimeDialog(IssueMutualActivity.this, new SelectHopeTimeView.onHopeTimeSelectListener() {
                    @Override
                    public void onSelect(String date, String startTime, String endTime) {
                        edtOrderTime.setText(date + " " + startTime + "-" + endTime+" ");
                    }
                });
                break;
            // The checks run in order, and only the first failing one shows its toast. The remark
            // and photos are optional, and the price is only checked for being non-blank. Passing
            // every check leads to the unsettled-bill check, not straight to order creation.
            case R.id.btn_go:
                if (StringUtils.isBlank(edtIssueTitle.getText().toString().trim())) {
                    toast("请输入需求标题");
                } else if (StringUtils.isBlank(edtIssueName.getText().toString().trim())) {
                    toast("请输入联系人");
                } else if (StringUtils.isBlank(edtIssuePhone.getText().toString().trim())) {
                    toast("请输入手机号");
                } else if (!StringUtils.isMobile(edtIssuePhone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else if (StringUtils.isBlank(edtIssueAddress.getText().toString().trim())) {
                    toast("请选择社区");
                } else if (StringUtils.isBlank(edtOrderTime.getText().toString().trim())) {
                    toast("请选择期望时间");
                } else if (StringUtils.isBlank(edtIssuePrice.getText().toString().trim())) {
                    toast("请输入悬赏积分金额");
                } else {
                    CheckBill();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the order. The body is a JSON array holding one object. picUrl gets only non-null
     * URLs, so photos whose upload failed or is still pending are left out. E.g. with three photos
     * where the second upload failed, two URLs are sent.
     */
    private void upMutual() {
        DialogManager.showLoading(this);
        List<JsonObject> bodyList = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        JsonArray rows = new JsonArray();
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i) != null) {
                rows.add(imgList.get(i));
            }
        }
        jsonObject.addProperty("goodsName", edtIssueTitle.getText().toString().trim());
        jsonObject.addProperty("message", edtOrderRemark.getText().toString().trim());
        jsonObject.add("picUrl", rows);
        jsonObject.addProperty("mobile", edtIssuePhone.getText().toString().trim());
        jsonObject.addProperty("creator", (String) SpUtils.get("userId", ""));
        jsonObject.addProperty("shipTime", edtOrderTime.getText().toString().trim());
        jsonObject.addProperty("address", parkingName);
        jsonObject.addProperty("parkingId", parkingId);
        jsonObject.addProperty("price", edtIssuePrice.getText().toString().trim());
        jsonObject.addProperty("consignee", edtIssueName.getText().toString().trim());
        jsonObject.addProperty("qjAccount", (String) SpUtils.get("Account", ""));
        jsonObject.addProperty("nickname", (String) SpUtils.get("nikename", ""));
        jsonObject.addProperty("avatar", (String) SpUtils.get("avatar", ""));
        bodyList.add(jsonObject);
        // The loading dialog is closed in doFinally, after success or error alike.
        RxHttp.postBody("/shop/mutual/order/createorder")
                .setBody(bodyList)
                .asClass(IssueBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(s -> {
                    // On code 0 the contact and community are saved for the next visit. The
                    // success screen gets code 1 with the order number and id, and finish()
                    // removes the form from the back stack. Other codes do nothing beyond closing
                    // the loading dialog.
                    if (s.getCode() == 0) {
                        SpUtils.put("mu_name", edtIssueName.getText().toString().trim());
                        SpUtils.put("mu_phone", edtIssuePhone.getText().toString().trim());
                        SpUtils.put("mu_parking", parkingName);
                        SpUtils.put("mu_parking_id", parkingId);
                        map = new HashMap<>();
                        map.put("code", 1);
                        map.put("num", s.getData().getOrderSn());
                        map.put("orderId", s.getData().getId());
                        UiManager.switcher(IssueMutualActivity.this, map, IssMuSuccessActivity.class);
                        finish();
                    } else if (s.getCode() == 1000) {
                        toast("支付失败，" + s.getMsg());
                    }
                }, throwable -> {
                    Log.e("IssueMutualActivity", "upMutual: " + throwable.getMessage());
                    toast(getString(R.string.str_http_error));
                });
    }

    private void initPhoto() {
        // The photo grid shows three thumbnails per row and is backed by the same aLLList instance
        // that upImg and the delete handlers change.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImagePickerAdapter(IssueMutualActivity.this, aLLList, maxImgCount);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a thumbnail opens the picker again for the remaining slots.
                choicePhoto();

            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // A server delete is requested only when an uploaded id exists at this position,
                // and then the local lists change only after the server confirms.
                imgDeleteList.clear();
                if (imgIdsList.size() > position && imgIdsList.get(position) != null) {
                    imgDeleteList.add(imgIdsList.get(position));
                    deleteImg(imgDeleteList, position);
                } else if (aLLList.size() > position) {
                    aLLList.remove(position);
                    if (imgList.size() > position) {
                        imgList.remove(position);
                    }
                    if (imgIdsList.size() > position) {
                        imgIdsList.remove(position);
                    }
                    adapter.setImages(aLLList);
                    isShowPhoto();
                }
            }

            @Override
            public void onItemYuLanClick(View view, String url, int position) {

            }
        });
    }

    // 选择照片
    private void choicePhoto() {
        // Both listener types route the picked items to upImg, so either picker path uploads the
        // same way.
        DialogManager.showPhoto(IssueMutualActivity.this, maxImgCount - aLLList.size(), new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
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

    /**
     * 是否展示添加图片
     */
    private void isShowPhoto() {
        // Switches between the camera placeholder, shown while no photo is picked, and the grid.
        if (aLLList.size() > 0) {
            imgCamera.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            imgCamera.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Parses a JSON array string into JsonBean entries with Gson. On any parse error the trace is
     * printed, and the entries parsed before the failure are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current remark text, so the counter shows e.g. "12/500" after twelve
        // characters.
        tvOrderRemarkNumber.setText(s.length() + "/500");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 上传图片
     */
    private void upImg(ArrayList<ImageItem> list) {
        // Each picked file is uploaded with its own request. The picked items are added to the
        // grid right away. Ids and URLs are stored at the grid position of their photo when each
        // response arrives.
        DialogManager.showLoading(IssueMutualActivity.this);
        // The loading dialog is closed once every request has finished.
        Action closeWhenDone = DialogManager.closeLoadingAfter(list.size());
        // Each callback finds its photo again with indexOf on the captured item, so a delete made
        // before the response arrives shifts the target slot. If indexOf returns -1 the photo is
        // gone and the result is dropped.
        for (int i = 0; i < list.size(); i++) {
            ImageItem item = list.get(i);
            File file = new File(item.getPath());
            RxHttp.postForm("/oss/file/upload/image")
                    .add("userId", SpUtils.get("userId", ""))
                    .add("resourceType", "IDCARD")
                    .addFile("file", file)
                    .asClass(UpImgBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(closeWhenDone)
                    .subscribe(s -> {
                        int pos = aLLList.indexOf(item);
                        if (s.getCode() == 0 && pos >= 0) {
                            imgIdsList.set(pos, s.getData().getFileId());
                            imgList.set(pos, s.getData().getUrl());
                        } else if (s.getCode() == 1000) {
                            toast(s.getMsg());
                        }
                    }, throwable -> {
                        Log.e("IssueMutualActivity", "upImg: " + throwable.getMessage());
                        toast(getString(R.string.str_http_error));
                    });
        }
        // The null placeholders are appended after the requests start. This is enough because
        // callbacks are observed on the main thread and cannot run until this method returns. E.g.
        // with 2 photos and 3 picked, all lists grow to 5, and the responses fill slots 2 to 4.
        for (int i = 0; i < list.size(); i++) {
            imgIdsList.add(null);
            imgList.add(null);
        }
        // The items are added after the placeholders so that all three lists end at the same
        // length.
        aLLList.addAll(list);
        isShowPhoto();
        adapter.setImages(aLLList);
    }

    /**
     * 删除图片
     */
    private void deleteImg(List<String> delList, int index) {
        // The item is captured before the request so that its position can be looked up again when
        // the response arrives, even if the grid changed meanwhile.
        ImageItem target = aLLList.get(index);
        // The body is a list of file ids. A code 0 response removes the photo's current position
        // from the grid list, and from the URL and id lists when they are long enough. Any other
        // result leaves all three lists unchanged.
        RxHttp.deleteBody("/oss/file")
                .setBody(delList)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s.getCode() == 0) {
                        int pos = aLLList.indexOf(target);
                        if (pos >= 0) {
                            aLLList.remove(pos);
                            if (imgList != null && imgList.size() > pos) {
                                imgList.remove(pos);
                            }
                            if (imgIdsList.size() > pos) {
                                imgIdsList.remove(pos);
                            }
                        }
                        adapter.setImages(aLLList);
                        isShowPhoto();
                    } else if (s.getCode() == 1000) {
                        toast(s.getMsg());
                    }
                }, throwable -> {
                    Log.e("IssueMutualActivity", "deleteImg: " + throwable.getMessage());
                });
    }

    /**
     * Set by CheckBill when an unsettled bill exists, and read by payBill as the bill to settle.
     */
    private String billId;

    /**
     * Asks the server whether this user has an unsettled bill. Null data means none, so the order
     * is created directly. Otherwise a dialog offers payment, where declining does nothing and
     * agreeing runs payBill. Non-zero codes are ignored.
     */
    private void CheckBill() {
        RxHttp.get("/api/client/scorebill/userCredited")
                .add("appuserid", SpUtils.get("userId", ""))
                .asClass(BillDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(IssueMutualActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(s -> {
                    if (s.getCode() == 0) {
                        if (s.getData() == null) {
                            upMutual();
                        } else {
                            billId = s.getData().getId();
                            DialogManager.showDialog(IssueMutualActivity.this, "提示", "您有一笔未结算订单，需补缴后发布新需求。 是否同意补缴？", "拒绝", "同意", new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    payBill();
                                }
                            });

                        }

                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Settles the bill whose id CheckBill stored, passing it as a query parameter. Only code 0
     * goes on to create the order. Every other code shows the server message in a dialog.
     */
    final void payBill() {
        RxHttp.postForm("/api/client/scorebill/refund?id=" + billId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(IssueMutualActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {//操作成功
                        upMutual();
                    } else if (entity.getCode() == 1000) {
                        DialogManager.showOnlyDialog(IssueMutualActivity.this, "提示", entity.getMessage(), "确定");
                    } else {
                        DialogManager.showOnlyDialog(IssueMutualActivity.this, "提示", entity.getMessage(), "确定");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }
}
