/*
 * Shows the signed-in volunteer's profile and service totals, fetching them again each time the
 * screen resumes. The profile response fills in the text fields, the certificate image list and
 * the volunteer's skill list. It then starts a second request for the full skill catalogue, and
 * marks the skills the volunteer already has. Taps open the edit, cancellation, certificate photo
 * and skill list screens, using the loaded profile data.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.SkillBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;

/**
 * @Description: 义工个人信息
 */
public class EssentialActivity extends BaseActivity {
    @BindView(R.id.tv_service_score)
    TextView tvServiceScore;
    @BindView(R.id.tv_service_number)
    TextView tvServiceNumber;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_fw_score)
    TextView tvFwScore;
    @BindView(R.id.tv_fw_number)
    TextView tvFwNumber;
    @BindView(R.id.tv_fw_time)
    TextView tvFwTime;
    @BindView(R.id.tv_volunter_sex)
    TextView tvVolunterSex;
    @BindView(R.id.rl_volunter_cancellation)
    RelativeLayout rlVolunterCancellation;
    @BindView(R.id.tv_volunter_credential)
    RelativeLayout tvVolunterCredential;
    @BindView(R.id.tv_volunter_skill)
    RelativeLayout tvVolunterSkill;
    @BindView(R.id.tv_volunter_community)
    TextView tvVolunterCommunity;
    @BindView(R.id.bt_revamp)
    TextView btrevamp;
    @BindView(R.id.tv_volname)
    TextView tvVolname;
    @BindView(R.id.tv_qji_number)
    TextView tvQjiNumber;
    @BindView(R.id.tv_rej_data)
    TextView tvRejData;
    @BindView(R.id.tv_volunter_code)
    TextView tvVolunterCode;
    @BindView(R.id.tv_volunter_phone)
    TextView tvVolunterPhone;
    @BindView(R.id.tv_volunter_face)
    TextView tvVolunterFace;


    /**
     * Profile from the last successful fetch. It stays null until a response arrives with code 0,
     * non-null data and delFlag 0, and the edit and cancel taps do nothing while it is null.
     */
    private VolunUserBean.DataBean data;

    /**
     * skillList holds the volunteer's own skills; skillBean holds the full catalogue returned by
     * getCateList(), with those skills marked.
     */
    private List<SkillBean.DataBean> skillList = new ArrayList<>();
    private SkillBean skillBean;
    /**
     * Each certificate entry is a map whose "url" value is copied into imgShowList when the photo
     * viewer is opened.
     */
    private List<Map<String, String>> imgList = new ArrayList<>();
    private List<String> imgShowList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_essential;
    }

    @Override
    protected void initView() {
        super.initView();


    }

    /**
     * The fetch runs here rather than in initData, so returning from the edit or skill screens
     * reloads the profile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        addVo();

    }

    @Override
    protected void initData() {
        super.initData();

    }

    //查询义工个人信息
    private void addVo() {
        // The volunteer is looked up by the userId stored in SpUtils. If that key is absent, the
        // default empty string leaves the path ending in "shop/volunteer/".
        RxHttp.get("shop/volunteer/" + SpUtils.get("userId", ""))
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A response that fails this check leaves every view and the cached data
                    // unchanged, so the previous values stay on screen.
                    if (bean.getCode() == 0 && bean.getData() != null && bean.getData().getDelFlag() == 0) {
                        data = bean.getData();

                        // The cancellation row is shown only when checkVal is 1 and hidden for
                        // every other value.
                        if (data.getCheckVal() == 1) {
                            //展示注销选项
                            rlVolunterCancellation.setVisibility(View.VISIBLE);
                        } else {
                            //不展示义工注销选项
                            rlVolunterCancellation.setVisibility(View.GONE);
                        }
                        if (StringUtils.isNotBlank(data.getName())) {
                            tvVolname.setText(data.getName());
                        }
                        if (StringUtils.isNotBlank(data.getIdNumber())) {
                            tvQjiNumber.setText(data.getIdNumber());
                        }
                        if (StringUtils.isNotBlank(data.getCreateDate())) {
                            // Keeps only the first 10 characters of createDate, so a value like
                            // "2020-05-01 10:00:00" would show as "2020-05-01".
                            String createDate = data.getCreateDate().substring(0, 10);
                            tvRejData.setText(createDate);
                        }
                        if (StringUtils.isNotBlank(data.getCode())) {
                            //义工编号
                            tvVolunterCode.setText(data.getCode());
                        }
                        //性别  0保密  1男  2女
                        switch (data.getGender()) {
                            // A gender outside 0, 1 and 2 leaves the sex text as it was.
                            case 0:
                                tvVolunterSex.setText("保密");
                                break;
                            case 1:
                                tvVolunterSex.setText("男");
                                break;
                            case 2:
                                tvVolunterSex.setText("女");
                                break;
                        }
                        if (StringUtils.isNotBlank(data.getMobile())) {
                            tvVolunterPhone.setText(data.getMobile());
                        }
                        if (StringUtils.isNotBlank(data.getPolitical())) {
                            tvVolunterFace.setText(data.getPolitical());
                        }

                        if (StringUtils.isNotBlank(data.getParkingName())) {
                            tvVolunterCommunity.setText(data.getParkingName());
                        }
                        //服务评分、次数、时长(小时)
                        tvServiceScore.setText(data.getAvgNum() + "");
                        // Score and count are shown by string concatenation, with no formatting
                        // applied.
                        tvServiceNumber.setText(data.getCountNum() + "");
                        // Duration is divided by 60.00 and shown with two decimal places, so a
                        // duration of 150 becomes "2.50" and 45 becomes "0.75".
                        DecimalFormat df = new DecimalFormat("#0.00");
                        tvServiceTime.setText(df.format(data.getDuration()/60.00) + "");


                        // Both lists are cleared before they are refilled, so repeated onResume
                        // fetches replace the data instead of adding to it.
                        imgList.clear();
                        imgList.addAll(bean.getData().getPicUrl());

                        skillList.clear();
                        skillList.addAll(bean.getData().getSkillDTOs());
                        // The catalogue request starts only after skillList has been refilled,
                        // because the matching it does reads skillList.
                        getCateList();
                    }
                }, e -> {
                    Log.e("EssentialActivity", "addVo: " + e.getMessage());
                    toast("获取义工信息失败");
                });

    }

    @OnClick({R.id.bt_revamp, R.id.rl_volunter_cancellation, R.id.tv_volunter_credential, R.id.tv_volunter_skill})
    public void onViewClicked(View view) {
        // All four clickable views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.bt_revamp:
                //修改义工信息
                if (data == null) {
                    break;
                }
                Map<String, Object> editMap = new HashMap<>();
                editMap.put("id", data.getId());

                // Passes only the volunteer id to the edit screen.
                UiManager.switcher(this, editMap, RestVolunterActivity.class);
                break;
            case R.id.rl_volunter_cancellation:
                //注销义工
                if (data == null) {
                    break;
                }
                Map<String, Object> Cancellati = new HashMap<>();
                Cancellati.put("id", data.getId());

                // This screen finishes right after opening the cancel screen, so it is not
                // returned to after a cancellation.
                UiManager.switcher(this, Cancellati, CancelVolunteerActivity.class);
                finish();
                break;
            case R.id.tv_volunter_credential:
                //查看证书图片
                imgShowList.clear();
                // Builds the viewer's list of URLs from the "url" value of each certificate map.
                for (int i = 0; i < imgList.size(); i++) {
                    imgShowList.add(imgList.get(i).get("url"));
                }
                DialogManager.showPhoto(this, imgShowList);
                break;
            case R.id.tv_volunter_skill:
                // 已经添加过技能
                Map<String, Object> map = new HashMap<>();
                // Opens the skill list with a flag saying skills already exist, the code 1, the
                // marked catalogue and the profile. skillBean is whatever the last catalogue fetch
                // stored, or null if none has finished yet.
                map.put("isHaveSkill", true);
                map.put("code",1);
                map.put("bean", skillBean);
                map.put("voBean",data);
                UiManager.switcher(this, map, SkillListActivity.class);
                break;
        }
    }

    //获取技能列表
    private void getCateList() {
        // On error the failure is only logged: skillBean keeps its previous value and no toast is
        // shown.
        RxHttp.get("/shop/skill/list")
                .asClass(SkillBean.class).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(skillBean -> {
                    if (skillBean.getCode() == 0) {
                        // The lambda parameter has the same name as the field, so this. is needed
                        // to store the catalogue in the field.
                        this.skillBean = skillBean;//标记义工已添加的技能
                        // Compares every owned skill with every catalogue entry by id and sets
                        // canShow on each match. For example, if the volunteer owns ids A and C
                        // and the catalogue holds A, B and C, entries A and C are marked and B
                        // stays as it was.
                        for (int i = 0; i < skillList.size(); i++) {
                            for (int j = 0; j < skillBean.getData().size(); j++) {
                                if (this.skillBean.getData().get(j).getId().equals(skillList.get(i).getId())) {
                                    this.skillBean.getData().get(j).setCanShow(true);
                                }
                            }
                        }
                    }
                }, e -> {
                    Log.e("MallIndexActivity", "getCateList: " + e.getMessage());
                });
    }
}
