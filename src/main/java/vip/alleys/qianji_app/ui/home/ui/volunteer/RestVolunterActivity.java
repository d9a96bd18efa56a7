/*
 * Loads the signed-in volunteer's saved record, lets the user edit name, ID number, gender,
 * political status, skills and certificate photos, and posts the edited record back. initData
 * fetches the record, fills the form and two parallel photo lists, then fetches the skill
 * catalogue and flags the skills already held. Skill choices come back as a SkillBean event that
 * replaces skillList, while photo uploads and deletes change imgList and aLLList index for index.
 * The submit click checks the fields in a fixed order and sends the update only once a record has
 * been loaded.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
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

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.SkillBean;
import vip.alleys.qianji_app.ui.home.bean.UpImgBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;
import vip.alleys.qianji_app.widgt.ImagePickerAdapter;

/**
 * Screen state lives in fields shared by the network callbacks, the pickers and the event handler;
 * the network callbacks observe on the main thread and getSkill is delivered on it.
 */
public class RestVolunterActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.ll_volunteer_name)
    LinearLayout llVolunteerName;
    @BindView(R.id.tv_visit_home)
    EditText tvVisitHome;
    @BindView(R.id.ll_volunteer_ID)
    LinearLayout llVolunteerID;
    @BindView(R.id.tv_volunter_ID)
    EditText tvVolunterID;
    @BindView(R.id.ll_volunteer_sex)
    LinearLayout llVolunteerSex;
    @BindView(R.id.tv_volunteer_sex)
    TextView tvVolunteerSex;
    @BindView(R.id.ll_politics_status)
    LinearLayout llPoliticsStatus;
    @BindView(R.id.tv_politics)
    TextView tvPolitics;
    @BindView(R.id.ll_volunteer_skill)
    LinearLayout llVolunteerSkill;
    @BindView(R.id.tv_check_skill)
    TextView tvCheckSkill;
    @BindView(R.id.rl_volunter_img)
    RecyclerView rlVolunterImg;
    @BindView(R.id.btn_visit_submit)
    Button btnVisitSubmit;
    @BindView(R.id.line_friend)
    View lineFriend;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_visit_top)
    LinearLayout llVisitTop;
    @BindView(R.id.tv_Check_SkillTip)
    TextView tvCheckSkillTip;
    @BindView(R.id.rl_potho)
    RelativeLayout rlpotho;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Skills the volunteer currently holds; sent as skillDTOs on submit and required to be
     * non-empty before that.
     */
    private List<SkillBean.DataBean> skillList = new ArrayList<>();
    /**
     * Saved photos as maps with an "id" key used for deletes and a "url" key; kept index-aligned
     * with aLLList, since the load, upload and delete paths add or remove the pair together.
     */
    private List<Map<String, String>> imgList = new ArrayList<>();

    /**
     * Receives a skill selection on the main thread and rebuilds skillList from the entries
     * flagged canShow, e.g. flags on the first and third of three entries named A, B, C give two
     * skills and the label "A;C;". The whole bean is also kept, so the next trip to the skill list
     * starts from these flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSkill(SkillBean skillBean) {
        if (null != skillBean) {
            this.skillBean = skillBean;
            StringBuilder sb = new StringBuilder();
            // Cleared first so a repeated selection replaces, rather than appends to, the previous
            // one.
            skillList.clear();
            for (int i = 0; i < this.skillBean.getData().size(); i++) {
                if (this.skillBean.getData().get(i).isCanShow()) {
                    skillList.add(skillBean.getData().get(i));
                    sb.append(this.skillBean.getData().get(i).getName());
                    sb.append(";");
                }
            }
            // isHaveSkill follows whether at least one skill survived the filter; an empty
            // selection blanks the label.
            if (null != skillList && skillList.size() > 0) {
                tvCheckSkill.setText(sb.toString());
                isHaveSkill = true;
            } else {
                tvCheckSkill.setText("");
                isHaveSkill = false;
            }
        }
    }

    /**
     * Created in initPhoto and refreshed with setImages after every change to aLLList.
     */
    private ImagePickerAdapter adapter;
    private int maxImgCount = 9;//最多添加的数量
    /**
     * Picker items shown in the grid; its size also decides how many more photos the picker may
     * offer.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    /**
     * Skill catalogue last received, either from getCateList or from a getSkill event; passed to
     * the skill list screen.
     */
    private SkillBean skillBean;
    private String sexData;
    private String politicsData;
    private List<String> mySexList = new ArrayList<>();
    private List<String> myPoliticsList = new ArrayList<>();
    /**
     * Position in mySexList, which lines up with the server's gender codes 0, 1 and 2; sent as
     * gender on submit.
     */
    private int sexIndex = 0;
    /**
     * Last wheel position in the political-status picker; it is not set from the loaded record.
     */
    private int politeIndex = 0;
    /**
     * Passed to the skill list screen; set by getCateList on success and by getSkill from the
     * selection.
     */
    private boolean isHaveSkill;
    /**
     * Loaded record; the submit click sends nothing until it is non-null.
     */
    private VolunUserBean.DataBean data;
    /**
     * Record id sent back with the update so the server edits this record.
     */
    private String id;
    private String parkingName;
    private String parkingId;
    private List<VolunteerParkingBean> parkingList = new ArrayList<>();
    private int code;
    private String imgId;
    private String url;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rest_volunter;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The order of both lists matters: sexIndex and politeIndex are positions in them, and sex
        // position 0 is the label used when gender is 0.
        mySexList.add("保密");
        mySexList.add("男");
        mySexList.add("女");
        myPoliticsList.add("党员");
        myPoliticsList.add("团员");
        myPoliticsList.add("群众");
        // Builds the adapter that the record load, upload and delete callbacks later refresh.
        initPhoto();
    }

    @Override
    protected void initData() {
        super.initData();
        getVoUser();
    }

    /**
     * Fetches the record for the user id stored in preferences, fills the form and photo lists,
     * then chains getCateList; the loading dialog is closed in doFinally whether the request
     * succeeds or fails.
     */
    private void getVoUser() {
        DialogManager.showLoading(this);
        RxHttp.get("shop/volunteer/" + SpUtils.get("userId", ""))
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (null != bean.getData()) {
                            data = bean.getData();
                            id = bean.getData().getId();
                            tvVisitHome.setText(bean.getData().getName());
                            tvVolunterID.setText(bean.getData().getIdNumber());
                            // Codes 0, 1 and 2 match mySexList positions, e.g. gender 2 gives
                            // sexIndex 2 and the label at that position; any other code is kept as
                            // the index but leaves the label unchanged.
                            switch (bean.getData().getGender()) {
                                case 1:
                                    sexIndex = 1;
                                    tvVolunteerSex.setText("男");
                                    break;
                                case 2:
                                    sexIndex = 2;
                                    tvVolunteerSex.setText("女");
                                    break;
                                case 0:
                                    sexIndex = 0;
                                    tvVolunteerSex.setText("保密");
                                    break;
                                default:
                                    sexIndex = bean.getData().getGender();
                                    break;
                            }
                            tvCheckSkillTip.setText("我的技能");
                            tvPolitics.setText(bean.getData().getPolitical());
                            parkingName = bean.getData().getParkingName();
                            parkingId = bean.getData().getParkingId();
                            // Appended to whatever the lists already hold rather than replacing
                            // them.
                            imgList.addAll(bean.getData().getPicUrl());
                            skillList.addAll(bean.getData().getSkillDTOs());
                            parkingList.addAll(bean.getData().getVolunteerParkingDTOS());
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < skillList.size(); i++) {
                                stringBuilder.append(skillList.get(i).getName());
                                stringBuilder.append(";");
                            }
                            tvCheckSkill.setText(stringBuilder.toString());
                            StringBuilder parkingNames = new StringBuilder();
                            for (int i = 0; i < parkingList.size(); i++) {
                                parkingNames.append(parkingList.get(i).getParkingName());
                                parkingNames.append(";");
                            }
                            // Builds one picker item per saved photo in the same order, keeping
                            // aLLList aligned with imgList.
                            for (int i = 0; i < imgList.size(); i++) {
                                ImageItem imageItem = new ImageItem();
                                // Saved urls are relative, so the image host is prefixed to give
                                // the adapter a full path.
                                imageItem.setPath("https://image-bucket.example/" + imgList.get(i).get("url"));
                                aLLList.add(imageItem);
                            }
                            // Switches between the empty-photo placeholder and the grid before the
                            // adapter receives the list.
                            isShowPhoto();
                            adapter.setImages(aLLList);
                            // checkVal 2 shows the cancellation row with the server's remark;
                            // every other value hides it.
                            if (bean.getData().getCheckVal() == 2) {
                                llCancel.setVisibility(View.VISIBLE);
                                tvCancelReason.setText(bean.getData().getRemark() + "");
                            } else {
                                llCancel.setVisibility(View.GONE);
                            }
                            // Called only after skillList is filled, since the catalogue flags are
                            // matched against it.
                            getCateList();
                        }
                    } else if (bean.getCode() == 1000) {
                        // Code 1000 carries a message for the user; other non-zero codes are
                        // ignored without feedback.
                        toast(bean.getMsg());
                    }
                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Fetches the full skill catalogue and sets canShow on every entry whose id matches a held
     * skill, e.g. holding ids 3 and 7 flags those two entries and leaves the rest as received. The
     * flagged bean is what the skill screen receives.
     */
    private void getCateList() {
        RxHttp.get("/shop/skill/list")
                .asClass(SkillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(skillBean -> {
                    if (skillBean.getCode() == 0) {
                        this.skillBean = skillBean;
                        // Set on any successful catalogue reply, even when no entries matched.
                        isHaveSkill = true;
                        for (int i = 0; i < skillList.size(); i++) {
                            for (int j = 0; j < skillBean.getData().size(); j++) {
                                if (this.skillBean.getData().get(j).getId().equals(skillList.get(i).getId())) {
                                    this.skillBean.getData().get(j).setCanShow(true);
                                }
                            }
                        }
                    }
                }, e -> Log.e("MallIndexActivity", "getCateList: " + e.getMessage()));
    }

    private void initPhoto() {
        // Three-column grid, with maxImgCount handed to the adapter along with aLLList.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlVolunterImg.setLayoutManager(layoutManager);
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        rlVolunterImg.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                choicePhoto();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Only the tapped photo's id is sent; the shared buffer is cleared first so
                // earlier ids are not sent again.
                imgDeleteList.clear();
                // A position past the end of imgList has no saved id, so no delete request is made
                // for it.
                if (imgList.size() > position) {
                    imgDeleteList.add(imgList.get(position).get("id"));
                    deleteImg(imgDeleteList, position);
                }
            }

            @Override
            public void onItemYuLanClick(View view, String url, int position) {

            }
        });
    }

    /**
     * Asks the picker for at most the remaining slots, e.g. 9 minus 4 shown gives 5; both
     * completion listeners route into the same upload.
     */
    private void choicePhoto() {
        DialogManager.showPhoto(this, (maxImgCount - aLLList.size()), new OnImagePickCompleteListener() {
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
     * Shows the grid when there is at least one photo, otherwise the placeholder.
     */
    private void isShowPhoto() {
        if (aLLList.size() > 0) {
            rlpotho.setVisibility(View.GONE);
            rlVolunterImg.setVisibility(View.VISIBLE);
        } else {
            rlpotho.setVisibility(View.VISIBLE);
            rlVolunterImg.setVisibility(View.GONE);
        }
    }

    /**
     * Starts one upload request per picked file. Each successful response adds an id/url map to
     * imgList and the matching item to aLLList together, and then shows it.
     */
    private void upImg(ArrayList<ImageItem> data) {
        DialogManager.showLoading(this);
        // The dialog closes once every request has answered.
        Action closeWhenDone = DialogManager.closeLoadingAfter(data.size());
        for (int i = 0; i < data.size(); i++) {
            ImageItem imageItem = data.get(i);
            // The file at the picked local path is sent as a multipart field, and the same
            // ImageItem is added to aLLList on success.
            File file = new File(imageItem.getPath());
            RxHttp.postForm("/oss/file/upload/image")
                    .add("userId", SpUtils.get("userId", ""))
                    .add("resourceType", "IDCARD")
                    .addFile("file", file)
                    .asClass(UpImgBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(closeWhenDone)
                    .subscribe(bean -> {
                        if (bean.getCode() == 0) {
                            Map<String, String> map = new HashMap<>();
                            // The server's file id stored here is what a later delete sends to the
                            // server.
                            map.put("id", bean.getData().getFileId());
                            map.put("url", bean.getData().getUrl());
                            imgList.add(map);
                            aLLList.add(imageItem);
                            isShowPhoto();
                            adapter.setImages(aLLList);
                        } else if (bean.getCode() == 1000) {
                            toast(bean.getMsg());
                        }
                    }, e -> {
                        Log.e("IssueMutualActivity", "upImg: " + e.getMessage());
                        toast(getString(R.string.str_http_error));
                    });
        }
    }

    /**
     * The wheel updates a pending index on each scroll, and confirm copies it into sexIndex and
     * the label. That index is what putVo sends as gender.
     */
    private void setSex() {
        // Held in a one-element array so the anonymous listener can update it; starting at
        // sexIndex means confirming without scrolling keeps the current choice.
        final int[] pendingIndex = {sexIndex};
        DialogManager.showMyCarRedDialog(this, "选择性别", mySexList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                sexData = mySexList.get(index);
                pendingIndex[0] = index;
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                sexIndex = pendingIndex[0];
                tvVolunteerSex.setText(mySexList.get(sexIndex));
            }
        });
    }

    /**
     * Unlike setSex, the scrolled position is written straight to politeIndex and confirm reads it
     * back; what is submitted later is the label text, not this index.
     */
    private void setPolitics() {
        DialogManager.showMyCarRedDialog(this, "选择政治面貌", myPoliticsList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                politicsData = myPoliticsList.get(index);
                politeIndex = index;
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                tvPolitics.setText(myPoliticsList.get(politeIndex));
            }
        });

    }

    /**
     * Reused buffer for delete ids; holds at most one id after each delete click.
     */
    private List<String> imgDeleteList = new ArrayList<>();

    /**
     * Sends the ids as the body of a DELETE request. Both local lists are trimmed at the entry's
     * current position only after the server reports code 0.
     */
    private void deleteImg(List<String> ids, int position) {
        // Captured before the request so the success callback can find the entry again by
        // equality, wherever it sits by then.
        Map<String, String> target = imgList.get(position);
        RxHttp.deleteBody("/oss/file")
                .setBody(ids)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The entry's current position is removed, so an earlier delete answering
                        // first does not shift this one onto another photo.
                        int index = imgList.indexOf(target);
                        if (index >= 0) {
                            imgList.remove(index);
                            aLLList.remove(index);
                        }
                        adapter.setImages(aLLList);
                        isShowPhoto();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, e -> {
                    Log.e("AddVolunteerActivity", "deleteImg: " + e.getMessage());
                    toast(getString(R.string.str_http_error));
                });
    }


    /**
     * Posts the edited record as JSON: text fields are read trimmed from the views, gender is
     * sexIndex, and the photo maps and skill entries go as lists.
     */
    private void putVo() {
        DialogManager.showLoading(this);
        RxHttp.postJson("shop/volunteer/updateLog")
                .add("id", id)
                .add("name", tvVisitHome.getText().toString().trim())
                .add("idNumber", tvVolunterID.getText().toString().trim())
                .add("gender", sexIndex)
                .add("political", tvPolitics.getText().toString().trim())
                .add("picUrl", imgList)
                .add("skillDTOs", skillList)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(entity -> {
                    // On success the user must confirm a dialog, which then closes the screen.
                    if (entity.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "提示", "信息保存成功", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else if (entity.getCode() == 1000) {
                        // Code 1000 shows the server message in a dialog and keeps the screen open
                        // for another try.
                        DialogManager.showOnlyDialog(this, "提示", entity.getMessage(), "确定");
                    }
                }, e -> {
                    toast(getString(R.string.str_http_error));
                });

    }

    @OnClick({R.id.btn_visit_submit, R.id.ll_volunteer_sex, R.id.ll_politics_status, R.id.ll_volunteer_skill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_volunteer_sex://性别选择
                setSex();
                break;
            case R.id.ll_politics_status://政治面貌
                setPolitics();
                break;
            case R.id.ll_volunteer_skill://技能选择
                // The skill screen gets the current catalogue with its canShow flags and
                // isHaveSkill, plus a code of 0.
                Map<String, Object> params = new HashMap<>();
                params.put("isHaveSkill", isHaveSkill);
                params.put("bean", skillBean);
                params.put("code", 0);
                UiManager.switcher(this, params, SkillListActivity.class);
                break;
            case R.id.btn_visit_submit:
                if (StringUtils.isBlank(tvVisitHome.getText().toString().trim())) {
                    toast("请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(tvVolunterID.getText().toString().trim())) {
                    toast("请输入身份证号码");
                    return;
                }
                // The ID number must be exactly 18 characters and also pass isIdCardNum.
                if (tvVolunterID.getText().toString().trim().length() != 18 || !StringUtils.isIdCardNum(tvVolunterID.getText().toString().trim())) {
                    toast("请输入正确的身份证号码");
                    return;
                }
                // Gender and political status are checked through their displayed labels, not
                // through sexIndex or politeIndex.
                if (StringUtils.isBlank(tvVolunteerSex.getText().toString().trim())) {
                    toast("请选择性别");
                    return;
                }
                if (StringUtils.isBlank(tvPolitics.getText().toString().trim())) {
                    toast("请选择政治面貌");
                    return;
                }
                // Skills and photos are checked through their lists, each needing at least one
                // entry.
                if (skillList.size() < 1) {
                    toast("请选择您的技能");
                    return;
                }
                if (imgList.size() < 1) {
                    toast("请上传从业资格证书或证明");
                    return;
                }
                // Without a loaded record there is no id to update, so the click ends without any
                // message.
                if (null != data) {
                    putVo();
                }
                break;
        }
    }
}
