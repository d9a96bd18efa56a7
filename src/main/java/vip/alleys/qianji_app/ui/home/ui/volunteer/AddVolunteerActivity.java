/*
 * Collects a volunteer application and submits it to the server, either as a new record or as an
 * update to an existing one. The form covers name, ID number, gender, political status, phone,
 * communities, skills and certificate photos. When started with intent extra code 1, getVoUser
 * loads the user's existing application and fills the fields, then getCateList fetches the skill
 * catalogue and marks the skills already chosen. Community and skill choices are made on other
 * screens and come back through the EventBus handlers getParking and getSkill, which replace
 * parkingList and skillList. Photos are uploaded as soon as they are picked, and imgList (server
 * id/url maps) and aLLList (displayed ImageItems) are kept index-parallel. The submit button
 * validates the fields in a fixed order, then calls addVo or putVo depending on whether a live
 * existing record was loaded.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostListBean;
import vip.alleys.qianji_app.ui.home.bean.SkillBean;
import vip.alleys.qianji_app.ui.home.bean.UpImgBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;
import vip.alleys.qianji_app.widgt.ImagePickerAdapter;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

public class AddVolunteerActivity extends BaseActivity {
    private static final String TAG = "AddVolunteerActivity";
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.tv_visit_home)
    EditText tvVisitHome;
    @BindView(R.id.tv_volunter_ID)
    EditText tvVolunterID;
    @BindView(R.id.tv_volunteer_sex)
    TextView tvVolunteerSex;
    @BindView(R.id.tv_volun_phone)
    TextView tvVolunPhone;
    @BindView(R.id.tv_check_community)
    TextView tvCheckCommunity;
    @BindView(R.id.tv_check_skill)
    TextView tvCheckSkill;
    @BindView(R.id.ck_read)
    CheckBox ckRead;
    @BindView(R.id.btn_visit_submit)
    Button btnVisitSubmit;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_volunteer_name)
    LinearLayout llVolunteerName;
    @BindView(R.id.line_friend)
    View lineFriend;
    @BindView(R.id.ll_volunteer_ID)
    LinearLayout llVolunteerID;
    @BindView(R.id.ll_volunteer_phone)
    LinearLayout llVolunteerPhone;
    @BindView(R.id.ll_volunteer_sex)
    LinearLayout llVolunteerSex;
    @BindView(R.id.ll_volunteer_community)
    LinearLayout llVolunteerCommunity;
    @BindView(R.id.ll_volunteer_skill)
    LinearLayout llVolunteerSkill;
    @BindView(R.id.tv_web_rule)
    TextView tvWebRule;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.tv_version_number)
    TextView tvVersionNumber;
    @BindView(R.id.ll_visit_top)
    LinearLayout llVisitTop;
    @BindView(R.id.ll_politics_status)
    LinearLayout llPoliticsStatus;
    @BindView(R.id.tv_politics)
    TextView tvPolitics;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.line_photo)
    View linePhoto;
    @BindView(R.id.tv_check_skill_tip)
    TextView tvCheckSkillTip;
    @BindView(R.id.rl_potho)
    RelativeLayout rlpotho;
    @BindView(R.id.tv_check_co)
    TextView tvCheckCo;
    @BindView(R.id.tv_check_commun)
    TextView tvCheckCommun;
    /**
     * Server id of the loaded application, set in getVoUser and sent only by putVo; it stays null
     * for a new application.
     */
    private String id;
    private List<String> mySexList = new ArrayList<>();
    private List<String> myPoliticsList = new ArrayList<>();
    /**
     * Cap on photos, given to the adapter. choicePhoto requests maxImgCount minus the photos
     * already shown, e.g. 3 uploaded leaves the picker 6 slots.
     */
    private int maxImgCount = 9;
    /**
     * Displayed images, index-parallel with imgList: entry i here shows the file whose id and url
     * are in imgList entry i.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    /**
     * Maps with keys "id" and "url", from upload responses or the loaded record's picUrl; sent as
     * picUrl on submit and used to find the file id to delete.
     */
    private List<Map<String, String>> imgList = new ArrayList<>();
    /**
     * Launch mode from the intent, defaulting to 2; only 1 triggers loading an existing
     * application.
     */
    private int code;
    private String url;
    /**
     * Position in mySexList, sent as gender; getVoUser maps loaded values 0, 1, 2 back to labels
     * in the same order.
     */
    private int sexIndex = 0;
    private int politeIndex = 0;
    private String sexData, politicsData;
    /**
     * Full skill catalogue whose canShow flags mark selected skills; passed to SkillListActivity
     * and replaced by getSkill or getCateList.
     */
    private SkillBean skillBean;
    private boolean isHaveSkill;
    /**
     * Loaded application record; null or a non-zero delFlag makes submit create a new record
     * instead of updating.
     */
    private VolunUserBean.DataBean data;
    private ImagePickerAdapter adapter;
    private List<SkillBean.DataBean> skillList = new ArrayList<>();//技能
    private List<VolunteerParkingBean> parkingList = new ArrayList<>();//社区
    private String parkingName;
    private String parkingId;
    /**
     * Reused list that holds exactly one file id per delete; cleared before each delete request.
     */
    private List<String> imgDeleteList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_volunteer;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Receives the communities picked on SelectParkingCheckBoxActivity. Only events with code 1
     * are applied; parkingList is then replaced and the label shows the names, each followed by
     * ";", e.g. "A;B;". An empty selection leaves the label blank, which the submit check rejects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostListBean postList) {
        if (postList != null) {
            if (postList.getCode() == 1) {
                parkingList.clear();
                StringBuilder pinpai = new StringBuilder();
                for (EventPostBean postBean : postList.getBean()) {
                    VolunteerParkingBean bean = new VolunteerParkingBean();
                    bean.setParkingName(postBean.getContent());
                    bean.setParkingId(postBean.getContentId());
                    parkingList.add(bean);
                    pinpai.append(postBean.getContent());
                    pinpai.append(";");
                }
                tvCheckCommunity.setText(pinpai.toString());
            }
        }
    }


    /**
     * Receives the whole skill catalogue back from the skill screen and rebuilds skillList from
     * the entries flagged canShow. For example, a catalogue of 4 with 2 flagged gives skillList
     * size 2, a label like "x;y;" and isHaveSkill true. With none flagged, the label resets and
     * submit is blocked by the skillList size check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSkill(SkillBean bean) {
        if (bean != null) {
            skillBean = bean;
            StringBuilder skillName = new StringBuilder();
            skillList.clear();
            for (int i = 0; i < skillBean.getData().size(); i++) {
                if (skillBean.getData().get(i).isCanShow()) {
                    skillList.add(bean.getData().get(i));
                    skillName.append(skillBean.getData().get(i).getName());
                    skillName.append(";");
                }

            }
            if (skillList != null && skillList.size() > 0) {
                tvCheckSkillTip.setText("我的技能");
                tvCheckSkill.setText(skillName.toString());
                isHaveSkill = true;
            } else {
                tvCheckSkillTip.setText("请选择您的技能");
                tvCheckSkill.setText("");
                isHaveSkill = false;
            }
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // With the default code 2 the phone field is prefilled from the stored my_phone value.
        // Code 1 loads the saved application and relabels the submit button.
        code = getIntent().getIntExtra("code", 2);
        if (code == 1) {
            getVoUser();
            btnVisitSubmit.setText("重新编辑");
        } else {
            tvVolunPhone.setText((String) SpUtils.get("my_phone", ""));
        }

        // List order defines the gender value sent: index 0, 1 and 2 are what sexIndex holds and
        // what getVoUser maps back, so reordering changes the stored meaning.
        mySexList.add("保密");
        mySexList.add("男");
        mySexList.add("女");
        myPoliticsList.add("党员");
        myPoliticsList.add("团员");
        myPoliticsList.add("群众");

        initPhoto();

    }

    /**
     * Sets up a 3-column grid backed by aLLList. Tapping an item opens the picker, and a delete
     * tap asks the server to delete that file before it is removed locally.
     */
    private void initPhoto() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewPhoto.setLayoutManager(gridLayoutManager);
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewPhoto.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                choicePhoto();
            }

            @Override
            public void onItemYuLanClick(View view, String url, int position) {

            }

            @Override
            public void onItemDeleteClick(View view, int position) {//删除图片
                imgDeleteList.clear();
                // Only positions that have a matching imgList entry are acted on; other positions
                // do nothing.
                if (imgList.size() > position) {
                    // The server file id of the tapped entry is what deleteImg sends in its
                    // request body.
                    imgDeleteList.add(imgList.get(position).get("id"));
                    deleteImg(imgDeleteList, position);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();


    }

    /**
     * POSTs a new application as JSON built from the current field text, sexIndex and the three
     * lists. Code 0 shows a dialog whose confirm button closes the activity; 1000 shows the server
     * message; other codes show nothing; network errors show a toast. doFinally closes the loading
     * dialog on both success and error.
     */
    private void addVo() {
        DialogManager.showLoading(this);
        RxHttp.postJson("/shop/volunteer")
                .add("name", tvVisitHome.getText().toString().trim())
                .add("mobile", tvVolunPhone.getText().toString().trim())
                .add("idNumber", tvVolunterID.getText().toString().trim())
                .add("gender", sexIndex)
                .add("political", tvPolitics.getText().toString().trim())
                .add("picUrl", imgList)
                .add("skillDTOs", skillList)
                .add("volunteerParkingDTOS", parkingList)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "提示", "申请已提交，请等待审核，请注意留意消息提醒，查看审核结果。", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AddVolunteerActivity.this.finish();
                            }
                        });

                    } else if (bean.getCode() == 1000) {
                        DialogManager.showOnlyDialog(this, "提示", bean.getMessage(), "确定");

                    }
                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Same request body and result handling as addVo, but sent with PUT and carrying the loaded
     * record's id so the server updates it.
     */
    private void putVo() {
        DialogManager.showLoading(this);
        RxHttp.putJson("/shop/volunteer")
                .add("id", id)
                .add("name", tvVisitHome.getText().toString().trim())
                .add("mobile", tvVolunPhone.getText().toString().trim())
                .add("idNumber", tvVolunterID.getText().toString().trim())
                .add("gender", sexIndex)
                .add("political", tvPolitics.getText().toString().trim())
                .add("picUrl", imgList)
                .add("skillDTOs", skillList)
                .add("volunteerParkingDTOS", parkingList)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "提示", "申请已提交，请等待审核，请注意留意消息提醒，查看审核结果。", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AddVolunteerActivity.this.finish();
                            }
                        });

                    } else if (bean.getCode() == 1000) {
                        DialogManager.showOnlyDialog(this, "提示", bean.getMessage(), "确定");

                    }
                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    @OnClick({R.id.tv_web_rule, R.id.ll_volunteer_name, R.id.ll_volunteer_ID, R.id.ll_volunteer_sex, R.id.ll_politics_status,
            R.id.ll_volunteer_phone, R.id.ll_volunteer_community, R.id.ll_volunteer_skill, R.id.rl_potho, R.id.btn_visit_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_visit_submit:
                // Checks run top to bottom and stop at the first failure, showing one toast: name,
                // ID, ID format, gender, politics, phone, phone format, community, skills, photos
                // and agreement.
                if (StringUtils.isBlank(tvVisitHome.getText().toString().trim())) {
                    toast("请输入姓名");
                } else if (StringUtils.isBlank(tvVolunterID.getText().toString().trim())) {
                    toast("请输入身份证号码");
                } else if (!(tvVolunterID.getText().toString().trim().length() == 18 && StringUtils.isIdCardNum(tvVolunterID.getText().toString().trim()))) {
                    toast("请输入正确的身份证号码");
                } else if (StringUtils.isBlank(tvVolunteerSex.getText().toString().trim())) {
                    toast("请选择性别");
                } else if (StringUtils.isBlank(tvPolitics.getText().toString().trim())) {
                    toast("请选择政治面貌");
                } else if (StringUtils.isBlank(tvVolunPhone.getText().toString().trim())) {
                    toast("请输入手机号");
                } else if (!StringUtils.isMobile(tvVolunPhone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else if (StringUtils.isBlank(tvCheckCommunity.getText().toString().trim())) {
                    toast("请选择所在社区");
                } else if (skillList.size() < 1) {
                    toast("请选择您的技能");
                } else if (imgList.size() < 1) {
                    toast("请上传从业资格证书或证明");
                } else if (!ckRead.isChecked()) {
                    toast("请阅读并同意《千迹志愿者规章制度》");

                } else if (data == null || data.getDelFlag() != 0) {
                    addVo();
                } else {
                    putVo();
                }
                break;

            case R.id.ll_politics_status://政治面貌
                setPolitics();
                break;
            case R.id.tv_web_rule:
                // Opens the rules page in the in-app web screen with a fixed title and url.
                Map<String, Object> web = new HashMap<>();
                web.put("web_title", "千迹志愿者规章制度");
                web.put("web_url", "https://www.community-app.example/secret/volunteer.html");
                UiManager.switcher(AddVolunteerActivity.this, web, MyWebCommonActivity.class);
                break;
            case R.id.ll_volunteer_community:
                // Opens the multi-select community screen with code 1 and the stored userId; the
                // selection comes back through getParking.
                Map<String, Object> map = new HashMap<>();
                map.put("code", 1);
                map.put("volunteerId", SpUtils.get("userId", ""));
                UiManager.switcher(AddVolunteerActivity.this, map, SelectParkingCheckBoxActivity.class);
                break;
            case R.id.ll_volunteer_sex://性别
                setSex();
                break;
            case R.id.ll_volunteer_skill://技能
                // Passes the current catalogue and flag so the skill screen can show earlier
                // selections; the result comes back through getSkill.
                Map<String, Object> mapSkill = new HashMap<>();
                mapSkill.put("isHaveSkill", isHaveSkill);
                mapSkill.put("bean", skillBean);
                UiManager.switcher(AddVolunteerActivity.this, mapSkill, SkillListActivity.class);
                break;
            case R.id.rl_potho:
                choicePhoto();
                break;
        }
    }

    /**
     * Shows the picker limited to the remaining slots. Both completion listeners go to upImg, and
     * a pick failure is ignored.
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
     * Switches between the empty placeholder and the photo grid, based on whether any image is
     * shown.
     */
    private void isShowPhoto() {
        if (aLLList.size() > 0) {
            rlpotho.setVisibility(View.GONE);
            recyclerViewPhoto.setVisibility(View.VISIBLE);
        } else {
            rlpotho.setVisibility(View.VISIBLE);
            recyclerViewPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one form upload per picked file, with userId, resourceType and the file itself.
     */
    private void upImg(ArrayList<ImageItem> items) { //上传图片
        DialogManager.showLoading(this);
        // A picked item joins aLLList together with its imgList entry, and the dialog closes once
        // every request has answered.
        Action closeWhenDone = DialogManager.closeLoadingAfter(items.size());
        for (int i = 0; i < items.size(); i++) {
            ImageItem picked = items.get(i);
            File file = new File(picked.getPath());
            RxHttp.postForm("/oss/file/upload/image")
                    .add("userId", SpUtils.get("userId", ""))
                    .add("resourceType", "IDCARD")
                    .addFile("file", file)
                    .asClass(UpImgBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(closeWhenDone)
                    .subscribe(upImgBean -> {
                        // Only a successful upload is added, and to both lists together, so they
                        // stay parallel. For example, picking 3 with one failure adds 2 and leaves
                        // 9 - 2 = 7 slots. Entries are appended in the order responses arrive,
                        // which can differ from the pick order.
                        if (upImgBean.getCode() == 0) {
                            Map<String, String> uploadedImg = new HashMap<>();
                            uploadedImg.put("id", upImgBean.getData().getFileId());
                            uploadedImg.put("url", upImgBean.getData().getUrl());
                            imgList.add(uploadedImg);
                            aLLList.add(picked);
                            isShowPhoto();
                            adapter.setImages(aLLList);
                        } else if (upImgBean.getCode() == 1000) {
                            toast(upImgBean.getMsg());
                        }
                    }, e -> {
                        // A failed upload is logged and shown as a toast, once for each file that
                        // fails.
                        Log.e("IssueMutualActivity", "upImg: " + e.getMessage());
                        toast(getString(R.string.str_http_error));
                    });
        }
    }

    private void setSex() {
        // The selection is held here and committed only on confirm, so scrolling the wheel and
        // then dismissing leaves sexIndex unchanged. A one-element array is used because the
        // anonymous listeners can only capture effectively final locals.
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
     * Each wheel change updates politeIndex, and confirm writes the matching label. Submit reads
     * that label text, not the index.
     */
    private void setPolitics() {//政治面貌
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
     * 获取用户信息
     */
    private void getVoUser() {
        // Loads the user's application by the stored userId. On code 0 with data, it fills the
        // fields and the three lists, builds the photo items and then requests the skill
        // catalogue. On 1000 it shows the server message.
        DialogManager.showLoading(this);
        RxHttp.get("shop/volunteer/" + SpUtils.get("userId", ""))
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            data = bean.getData();
                            id = bean.getData().getId();
                            //用户信息
                            tvVisitHome.setText(bean.getData().getName());
                            tvVolunPhone.setText(bean.getData().getMobile());
                            tvVolunterID.setText(bean.getData().getIdNumber());
                            // Gender values 0, 1 and 2 set the matching label. Any other value
                            // leaves the label empty, which fails the gender check on submit.
                            sexIndex = bean.getData().getGender();
                            if (sexIndex == 1) {
                                tvVolunteerSex.setText("男");
                            } else if (sexIndex == 2) {
                                tvVolunteerSex.setText("女");
                            } else if (sexIndex == 0) {
                                tvVolunteerSex.setText("保密");
                            }
                            tvCheckSkillTip.setText("我的技能");
                            tvPolitics.setText(bean.getData().getPolitical());
                            tvCheckCommunity.setText(bean.getData().getParkingName());
                            parkingName = bean.getData().getParkingName();
                            parkingId = bean.getData().getParkingId();
                            // The lists are appended to without being cleared, which relies on
                            // this method being called once per screen, from initView.
                            imgList.addAll(bean.getData().getPicUrl());
                            skillList.addAll(bean.getData().getSkillDTOs());
                            parkingList.addAll(bean.getData().getVolunteerParkingDTOS());
                            //技能名称
                            StringBuilder skillName = new StringBuilder();

                            for (int i = 0; i < skillList.size(); i++) {
                                skillName.append(skillList.get(i).getName());
                                skillName.append(";");
                            }
                            tvCheckSkill.setText(skillName.toString());
                            //社区名称

                            StringBuilder communityName = new StringBuilder();
                            for (int i = 0; i < parkingList.size(); i++) {
                                communityName.append(parkingList.get(i).getParkingName());
                                communityName.append(";");
                            }
                            // Replaces the parkingName text set above with every name in
                            // parkingList, each followed by ";".
                            tvCheckCommunity.setText(communityName.toString());

                            // Builds one display item per loaded image, with its path formed from
                            // a fixed base address plus the stored url. This keeps aLLList
                            // index-parallel with imgList.
                            for (int i = 0; i < imgList.size(); i++) {
                                ImageItem item = new ImageItem();
                                item.setPath("https://image-bucket.example/" + imgList.get(i).get("url"));
                                aLLList.add(item);
                            }
                            isShowPhoto();
                            adapter.setImages(aLLList);

                            // Status value 2 shows the cancel panel with the record's remark; any
                            // other value hides it.
                            if (bean.getData().getCheckVal() == 2) {
                                llCancel.setVisibility(View.VISIBLE);
                                tvCancelReason.setText(bean.getData().getRemark() + "");
                            } else {
                                llCancel.setVisibility(View.GONE);
                            }
                            // Requested only after skillList is filled, because getCateList marks
                            // catalogue entries against it.
                            getCateList();

                        }
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    /**
     * 获取技能
     */
    private void getCateList() {
        // Fetches the skill catalogue and flags canShow on every entry whose id equals the id of a
        // skill in skillList, so the skill screen opens with those selected. For example, saved
        // ids {3, 7} against a catalogue of ids 1 to 10 flag exactly entries 3 and 7. Errors are
        // only logged.
        RxHttp.get("/shop/skill/list")
                .asClass(SkillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        skillBean = bean;
                        // Set on any code-0 response, even when no catalogue entry matches.
                        isHaveSkill = true;
                        for (int i = 0; i < skillList.size(); i++) {
                            for (int j = 0; j < bean.getData().size(); j++) {
                                if (skillBean.getData().get(j).getId().equals(skillList.get(i).getId())) {
                                    skillBean.getData().get(j).setCanShow(true);
                                }
                            }
                        }

                    }
                }, e -> {
                    Log.e("MallIndexActivity", "getCateList: " + e.getMessage());
                });

    }

    /**
     * 删除图片信息
     */
    private void deleteImg(List<String> ids, int postiton) {
        // The map is captured before the request, so it can be found again when the response
        // arrives, even if uploads have changed positions in the meantime.
        Map<String, String> target = imgList.get(postiton);
        RxHttp.deleteBody("/oss/file")
                .setBody(ids)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The entry's current position is removed from both lists, and only after
                        // the server returns code 0. On any other code, or on error, the image stays.
                        int index = imgList.indexOf(target);
                        if (index >= 0) {
                            imgList.remove(index);
                            // The same index is removed from aLLList, which depends on both lists
                            // being kept parallel.
                            aLLList.remove(index);
                        }
                        adapter.setImages(aLLList);
                        isShowPhoto();

                    } else if (bean.getCode() == 1000) {
                        // A 1000 response shows the server message and keeps the image; errors are
                        // only logged.
                        toast(bean.getMsg());
                    }

                }, e -> {
                    Log.e("AddVolunteerActivity", "deleteImg: " + e.getMessage());
                });


    }

}
