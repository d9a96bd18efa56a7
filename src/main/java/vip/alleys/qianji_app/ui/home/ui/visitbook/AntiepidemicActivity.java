/*
 * Collects a health declaration: phone number, ID number, a yes/no answer on infected-area status,
 * a yes/no answer on patient contact, and body temperature. initData chooses the mode. With an
 * epidemicId it loads a saved record and pre-fills the form; without one it requests the health
 * configuration for the passed parkingId. The radio-button callbacks turn the two yes/no choices
 * into the "1"/"0" strings that upSave sends, and the watchers from initText flag malformed phone,
 * ID and temperature input while the user types. A tap on submit passes a fast-click guard, a
 * login check and emptiness checks before upSave posts JSON. On success a confirm dialog posts an
 * EventVisitBean and closes the screen.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeEditText;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BaseStringEntity;
import vip.alleys.qianji_app.ui.home.bean.EpidemicCheckBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventVisitBean;
import vip.alleys.qianji_app.ui.message.bean.EpidemicBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 防疫登记
 */
public class AntiepidemicActivity extends BaseActivity implements RadioButton.OnCheckedChangeListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_antiepidemic;
    }

    /**
     * Registers this activity on all four radio buttons so that each selection is copied into
     * infectedAreaStatus or patientTouchStatus, then attaches the live input validators.
     */
    @Override
    protected void initView() {
        super.initView();
        rbAnYes.setOnCheckedChangeListener(this);
        rbAnNo.setOnCheckedChangeListener(this);
        rbAnTwoYes.setOnCheckedChangeListener(this);
        rbAnTwoNo.setOnCheckedChangeListener(this);

        initText();
    }

    @Override
    protected void initData() {
        super.initData();
        // A non-blank epidemicId means an existing record is shown and pre-filled; a missing or
        // blank one switches to fetching the configuration for parkingId instead.
        String epidemicId = getIntent().getStringExtra("epidemicId");

        if (StringUtils.isNotBlank(epidemicId)) {
            getDetail(epidemicId);
        } else {
            // If the parkingId extra is absent, getStringExtra returns null and string
            // concatenation makes the request path end in "null".
            checkHealthConfig(getIntent().getStringExtra("parkingId"));
        }
    }


    /**
     * Fetches the health-check options for a parking id on a background request and handles the
     * result on the main thread; a failed request only shows the generic request-error toast.
     */
    private void checkHealthConfig(String id) {
        RxHttp.get("/merchant/health_config/" + id)
                .asClass(EpidemicCheckBean.class)   //结果类型
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Responses with any code other than 0 are dropped silently; on 0 the list is
                    // rebuilt from scratch, so repeated calls never accumulate old entries.
                    if (bean.getCode() == 0) {
                        listEpidemicCheck = new ArrayList<>();
                        listEpidemicCheck.addAll(bean.getData());
                        handler.sendEmptyMessage(200);
                    }
                }, throwable -> {
                    toast(R.string.status_layout_error_request);
                });
    }

    /**
     * Loads one saved declaration and copies its phone, ID number, two status answers, temperature
     * and code fields into the form; a non-zero response code leaves the form untouched.
     */
    private void getDetail(String epidemicId) {
        RxHttp.get("api/client/epidemic/" + epidemicId)
                .asClass(EpidemicBean.class)   //结果类型
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        EpidemicBean.DataBean data = bean.getData();
                        edtAnPhone.setText(data.getUserMobile());
                        edtAnId.setText(data.getUserIdno());
                        //0-无 1-有
                        if (data.getInfectedAreaStatus() == 1) {
                            // setChecked fires onCheckedChanged once initView has registered the
                            // listeners, and that callback is how a loaded record sets
                            // infectedAreaStatus. A status other than 0 or 1 checks neither
                            // button, which leaves the string null, so submission stops at its
                            // check.
                            rbAnYes.setChecked(true);
                        } else if (data.getInfectedAreaStatus() == 0) {
                            rbAnNo.setChecked(true);
                        }

                        //0-否 1-是
                        if (data.getPatientTouchStatus() == 0) {
                            // The same path fills patientTouchStatus, but with the 0 case tested
                            // first; the outcome is the same as for the first question.
                            rbAnTwoNo.setChecked(true);
                        } else if (data.getPatientTouchStatus() == 1) {
                            rbAnTwoYes.setChecked(true);
                        }
                        edtAnWd.setText(data.getBodyHeat());
                        // url is sent later by upSave as the remark field; imgId is stored but
                        // upSave does not send it.
                        url = data.getCodeLink();
                        imgId = data.getCodeId();
                    }
                }, throwable -> {
                    toast(R.string.status_layout_error_request);
                });
    }


    /**
     * Only calls with isChecked true write a value. When a RadioGroup moves the selection, the
     * sibling being unchecked also reports, with false, and that call leaves the new choice alone.
     * For example, tapping rb_an_no after rb_an_yes sets infectedAreaStatus to "0" and ignores the
     * unchecking of rb_an_yes. Ids outside the four buttons reach default and change nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_an_yes:
                    if (isChecked) {
                        infectedAreaStatus = "1";
                    }
                    break;
                case R.id.rb_an_no:
                    if (isChecked) {
                        infectedAreaStatus = "0";
                    }
                    break;
                case R.id.rb_an_two_yes:
                    if (isChecked) {
                        patientTouchStatus = "1";
                    }
                    break;
                case R.id.rb_an_two_no:
                    if (isChecked) {
                        patientTouchStatus = "0";
                    }
                    break;
                default:
                    break;
            }

    }



    /**
     * Handles the submit button, which the binding class also routes through a debouncing
     * listener.
     */
    @SingleClick
    @OnClick({R.id.btn_an_go})
    public void onViewClicked(View view) {
        // isFastClick is a second guard against double taps; it returns before the login check, so
        // a rejected tap shows nothing.
        if (ClickUtils.isFastClick()) return;
        // A logged-out user gets the login dialog before any field is validated.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_an_go:
                // Checks run in form order and the first failure shows its toast and returns. They
                // test only for emptiness after trimming, so a phone or ID number that the
                // watchers have marked red is still accepted here.
                if (StringUtils.isEmpty(edtAnPhone.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(edtAnId.getText().toString().trim())) {
                    toast("请输入身份证号码");
                    return;
                }

                // These strings stay null until a radio button in each group has been checked,
                // whether by the user or by getDetail.
                if (StringUtils.isEmpty(infectedAreaStatus) ) {
                        toast("请选择2131755294");
                        return;
                }
                if (StringUtils.isEmpty(patientTouchStatus)) {
                    toast("请选择2131755293");
                    return;
                }

                if (StringUtils.isEmpty(edtAnWd.getText().toString().trim())) {
                    toast("请输入体温");
                    return;
                }
                // The declaration checkbox must be ticked; it is checked last, after all field
                // checks pass.
                if (!ckAnTrue.isChecked()) {
                    toast("请点击确定“上述信息是我本人填写”按钮");
                    return;
                }

                upSave();
                break;
        }
    }

    /**
     * Joins healthCondition with commas and no trailing separator, then posts the form as JSON.
     * For example, ["a","b","c"] gives "a,b,c", a single item gives just that item, and an empty
     * list gives an empty buffer.
     */
    private void upSave() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < healthCondition.size(); i++) {
            if (i == healthCondition.size() - 1) {
                buffer.append(healthCondition.get(i));
            } else {
                buffer.append(healthCondition.get(i));
                buffer.append(",");
            }
        }
        // type is fixed at 1, and the parking, address, claim and code fields are sent as empty
        // strings. The trimmed text of the three inputs and the two status strings come from the
        // form. remark carries url, which stays null unless getDetail set it from the record's
        // codeLink.
        RxHttp.postJson("/api/client/epidemic/save")
                .add("type", 1)
                .add("parkingId", "")
                .add("parkingName", "")
                .add("userMobile", edtAnPhone.getText().toString().trim())
                .add("userAddress", "")
                .add("userIdno", edtAnId.getText().toString().trim())
                .add("infectedAreaStatus", infectedAreaStatus)
                .add("patientTouchStatus", patientTouchStatus)
                .add("healthCondition", buffer)
                .add("bodyHeat", edtAnWd.getText().toString().trim())
                .add("claim", "")
                .add("codeId", "")
                .add("codeLink", "")
                .add("remark", url)
                .asClass(BaseStringEntity.class)   //结果类型
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Code 0 opens the confirm dialog and code 1000 shows the server's message;
                    // any other code produces no feedback.
                    if (entity.getCode() == 0) {
                        DialogManager.showCommonDialog(this, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The event is posted and the screen finishes only after the user
                                // confirms the dialog, so dismissing it some other way keeps the
                                // activity open.
                                EventBus.getDefault().post(new EventVisitBean(1, entity.getData()));
                                finish();
                            }
                        });

                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMsg());
                    }
                }, throwable -> toast(R.string.status_layout_error_request));
    }



    /**
     * Attaches watchers that re-check each input after every edit and toggle its error label and
     * its red or white outline; they only change appearance and never block submission.
     */
    private void initText() {
        edtAnPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts exactly 11 digits starting with 1. For example, "1" followed by ten
                // digits passes, while ten digits or a leading 2 fails; the text is trimmed first,
                // so surrounding spaces do not matter.
                if (!edtAnPhone.getText().toString().trim().matches("^[1]\\d{10}$")) {
                    tvErrorPhone.setVisibility(View.VISIBLE);
                    edtAnPhone.setBackgroundResource(R.drawable.bg_common_red_line);
                } else {
                    tvErrorPhone.setVisibility(View.GONE);
                    edtAnPhone.setBackgroundResource(R.drawable.bg_common_withe_line);
                }
            }

        });

        edtAnId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts 18 characters: a first digit 1-9, five more digits, and a year beginning
                // 18, 19, 2x or 3x. Then come a month 01-12, a day matching 01-09, 10-29 except
                // those ending in 0 other than 10 and 20, 30 or 31, three digits, and a final
                // digit or X/x.
                if (!edtAnId.getText().toString().trim().matches("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                    tvErrorId.setVisibility(View.VISIBLE);
                    edtAnId.setBackgroundResource(R.drawable.bg_common_red_line);
                } else {
                    tvErrorId.setVisibility(View.GONE);
                    edtAnId.setBackgroundResource(R.drawable.bg_common_withe_line);
                }
            }
        });

        edtAnWd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input shows the error just like an out-of-range value, so clearing the
                // field turns it red.
                if (StringUtils.isNotBlank(edtAnWd.getText().toString().trim())) {
                    double temperature;
                    try {
                        temperature = Double.parseDouble(edtAnWd.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // unparsable input is shown as out of range
                        temperature = -1;
                    }
                    // The valid range is inclusive on both ends: 36.5 and 14.2 pass, while 46.6
                    // fails, and so does the -1 used for unparsable text such as "36..5".
                    if (temperature >= 14.2 && temperature <= 46.5) {
                        tvErrorWd.setVisibility(View.GONE);
                        edtAnWd.setBackgroundResource(R.drawable.bg_common_withe_line);
                    } else {
                        tvErrorWd.setVisibility(View.VISIBLE);
                        edtAnWd.setBackgroundResource(R.drawable.bg_common_red_line);
                    }
                } else {
                    tvErrorWd.setVisibility(View.VISIBLE);
                    edtAnWd.setBackgroundResource(R.drawable.bg_common_red_line);
                }
            }
        });
    }

    /**
     * Each annotated field is assigned by AntiepidemicActivity_ViewBinding from the layout id in
     * its annotation, and cleared to null by its unbind.
     */
    @BindView(R.id.edt_an_phone)
    EditText edtAnPhone;
    @BindView(R.id.edt_an_id)
    EditText edtAnId;
    @BindView(R.id.rb_an_yes)
    RadioButton rbAnYes;
    @BindView(R.id.rb_an_no)
    RadioButton rbAnNo;
    @BindView(R.id.rg_an_one)
    RadioGroup rgAnOne;
    @BindView(R.id.rb_an_two_yes)
    RadioButton rbAnTwoYes;
    @BindView(R.id.rb_an_two_no)
    RadioButton rbAnTwoNo;
    @BindView(R.id.rg_an_two)
    RadioGroup rgAnTwo;
    @BindView(R.id.edt_an_wd)
    EditText edtAnWd;
    @BindView(R.id.ck_an_true)
    CheckBox ckAnTrue;
    @BindView(R.id.btn_an_go)
    Button btnAnGo;
    @BindView(R.id.tv_error_phone)
    TextView tvErrorPhone;
    @BindView(R.id.tv_error_id)
    TextView tvErrorId;
    @BindView(R.id.tv_error_wd)
    TextView tvErrorWd;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_id)
    ImageView ivId;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_touch)
    ImageView ivTouch;
    @BindView(R.id.tv_touch)
    TextView tvTouch;
    @BindView(R.id.iv_sick)
    ImageView ivSick;
    @BindView(R.id.tv_sick)
    TextView tvSick;
    @BindView(R.id.iv_wd)
    ImageView ivWd;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.iv_remark)
    ImageView ivRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.edt_an_remark)
    ShapeEditText edtAnRemark;
    /**
     * Holds "1" or "0" as chosen in the first radio group, and null until a choice is made; it is
     * sent as-is by upSave.
     */
    private String infectedAreaStatus;
    private String patientTouchStatus;
    private String imgId;
    /**
     * Set only by getDetail from the record's codeLink, and sent by upSave as the remark.
     */
    private String url;
    /**
     * upSave joins this list into one comma-separated string.
     */
    private List<String> healthCondition = new ArrayList<>();
    /**
     * Replaced on each successful checkHealthConfig response with the returned options.
     */
    private List<EpidemicCheckBean.DataBean> listEpidemicCheck;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


}
