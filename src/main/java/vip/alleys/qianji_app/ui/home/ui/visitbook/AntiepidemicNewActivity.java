/*
 * Builds a health-declaration form whose fields come from a per-parking-lot config fetched from
 * the server, and either collects new answers or shows an existing record read-only.
 * checkHealthConfig loads the field list into listEpidemicCheck, and the handler then calls
 * addView with 200 (editable form) or, after getDetail has copied the saved answers into the list,
 * with 500 (read-only form). Each generated input writes its current answer back into its list
 * entry, so listEpidemicCheck is the shared state between the dynamic views and upSave. upSave
 * checks required entries and posts all answers with the phone number, then notifies listeners
 * over EventBus and closes.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeEditText;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BaseStringEntity;
import vip.alleys.qianji_app.ui.home.bean.EpidemicCheckBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventVisitBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.utils.DpUtils;
import vip.alleys.qianji_app.widgt.RegexEditText;

/**
 * 新增防疫消息
 */

public class AntiepidemicNewActivity extends BaseActivity {

    @BindView(R.id.edt_an_phone)
    RegexEditText edtAnPhone;
    @BindView(R.id.tv_error_phone)
    TextView tvErrorPhone;

    @BindView(R.id.ll_box)
    LinearLayout llBox;

    @BindView(R.id.ck_an_true)
    CheckBox ckAnTrue;

    @BindView(R.id.btn_an_go)
    Button btnAnGo;

    private String url;
    private String infectedAreaStatus;
    private String patientTouchStatus;
    private List<String> healthCondition=new ArrayList<>();
    /**
     * Stays null until the config request succeeds; each entry's turnBackValue holds the current
     * answer for that field, keyed on the server by its checkKey.
     */
    private List<EpidemicCheckBean.DataBean> listEpidemicCheck;

    /**
     * A non-blank id switches the screen into view-only mode for an existing record; blank or
     * absent means a new declaration.
     */
    private String epidemicId;
    private String imgId;

    /**
     * The what code is passed straight to addView as its mode: 200 builds editable fields, 500
     * builds disabled fields pre-filled from turnBackValue.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==200){
                addView(200);
            }
            if(msg.what==500){
                addView(500);
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        epidemicId = getIntent().getStringExtra("epidemicId");
        // Pre-fills the phone with the number saved locally, or an empty string if none is stored.
        edtAnPhone.setText((CharSequence) SpUtils.get("my_phone",""));
        checkHealthConfig(getIntent().getStringExtra("parkingId"));
    }

    private void checkHealthConfig(String parkingId) {
        RxHttp.get("/merchant/health_config/" + parkingId)
                .asClass(EpidemicCheckBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            // Any non-zero code is ignored silently, so the list stays null and no
                            // fields are built.
                            if (data.getCode() == 0) {
                                // A fresh list is created on each success, so any earlier answers
                                // are discarded.
                                listEpidemicCheck = new ArrayList<>();
                                listEpidemicCheck.addAll(data.getData());

                                if (StringUtils.isNotBlank(epidemicId)){
                                    //为防疫消息
                                    getDetail(epidemicId);    //查询该消息详情
                                }else {
                                    //否则直接跳到200
                                    handler.sendEmptyMessage(200);
                                }


                            }
                        },
                        error -> {
                            toast(getString(R.string.str_http_error2));
                        });
    }

    //消息详情
    private void getDetail(String epidemicId) {
        // Reads the record as raw JSON rather than a bean, because the answers sit in the data
        // object under keys that are only known from the loaded config.
        RxHttp.get("api/client/epidemic/" + epidemicId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            JSONObject resultJson = new JSONObject(result);
                            if ((int) resultJson.get("code") == 0) {

                                JSONObject jsonObject = resultJson.getJSONObject("data");
                                // Switches the screen to view mode: the saved phone replaces the
                                // local one, the button becomes a green "back" button, and the
                                // confirmation checkbox is hidden.
                                edtAnPhone.setText((CharSequence) jsonObject.get("userMobile"));
                                btnAnGo.setText("返回");
                                btnAnGo.setBackgroundResource(R.drawable.bg_common_green_round);
                                ckAnTrue.setVisibility(View.GONE);
                                // Copies each saved answer by its checkKey; it relies on
                                // listEpidemicCheck having been filled by checkHealthConfig, which
                                // calls this method only after doing so.
                                for (int i=0;i<listEpidemicCheck.size();i++){
                                    listEpidemicCheck.get(i).setTurnBackValue(jsonObject.getString(listEpidemicCheck.get(i).getCheckKey()));
                                }
                                handler.sendEmptyMessage(500);

                            } else if ((int) resultJson.get("code") == 1000) {
                                // Code 1000 shows the server message; other non-zero codes do
                                // nothing and leave the form unbuilt.
                                toast(resultJson.get("msg"));
                            }
                        },
                        error -> {
                            toast(getString(R.string.str_http_error2));
                        });
    }

    @SingleClick
    @OnClick({R.id.btn_an_go,R.id.tv_tip})
    public void onViewClicked(View view) {
        // Returns early on a repeated fast tap, on top of the SingleClick aspect and the
        // debouncing listener.
        if(ClickUtils.isFastClick())
            return;
        // Both buttons require a logged-in user; otherwise only the login dialog is shown.
        if(!LoginManager.isLogin()){
            DialogManager.showLoginDialog(AntiepidemicNewActivity.this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_an_go:
                // In view mode the main button only closes the screen, so nothing is validated or
                // sent.
                if (StringUtils.isNotBlank(epidemicId)){
                    finish();
                }else {
                    // Phone and confirmation checks run here, before upSave, so upSave sees only a
                    // non-blank phone and a ticked box.
                    if (StringUtils.isEmpty(edtAnPhone.getText().toString().trim())){
                        toast("请输入手机号");
                        return;
                    }
                    if (!ckAnTrue.isChecked()){
                        toast("请点击确定“上述信息是我本人填写”按钮");
                        return;
                    }
                    upSave();
                }


            break;
            case R.id.tv_tip:
                // The tip text acts as a larger tap target that flips the confirmation checkbox.
                if (ckAnTrue.isChecked()){
                    ckAnTrue.setChecked(false);
                }else {
                    ckAnTrue.setChecked(true);
                }
            break;
        }
    }

    /**
     * Sends the answers collected in listEpidemicCheck together with the phone; it stops at the
     * first required field left empty.
     */
    private void upSave() {
        Map map=new HashMap();
        map.put("type",1);
        map.put("userMobile",edtAnPhone.getText().toString().trim());
        // The config may not have loaded yet, or may have failed, in which case there are no
        // fields to send.
        if (listEpidemicCheck==null){
            toast(getString(R.string.str_http_error2));
            return;
        }
        // Each answer is added to the map before the required check, so the loop still stops at
        // the first empty required entry, showing its label in the toast.
        for (int i=0;i<listEpidemicCheck.size();i++){
            map.put(listEpidemicCheck.get(i).getCheckKey(),listEpidemicCheck.get(i).getTurnBackValue());
            // Status 1 marks a required field, matching the star shown by getLinearLayout.
            if (listEpidemicCheck.get(i).getStatus()==1){
                if (StringUtils.isEmpty(listEpidemicCheck.get(i).getTurnBackValue())){
                    toast("请输入或选择"+listEpidemicCheck.get(i).getCheckExplain());
                    return;
                }
            }
        }
        RxHttp.postJson("/api/client/epidemic/save")
                .addAll(map)
                .asClass(BaseStringEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity->{
                    if(entity.getCode()==0){
                        // The screen closes only after the user confirms the dialog; the event
                        // carries type 1 and the data string returned by the server.
                        DialogManager.showCommonDialog(this, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                EventBus.getDefault().post(new EventVisitBean(1,entity.getData()));
                                finish();
                            }
                        });


                    }else if (entity.getCode() == 1000) {
                        toast(entity.getMsg());
                    }
                },e->{
                    toast(R.string.status_layout_error_request);
                });
    }

    /**
     * 判断有哪些框，并添加到Linerlayout上
     */
    private void addView(int isEntity) {
        if (listEpidemicCheck!=null && listEpidemicCheck.size()>0){
            for (int i=0;i<listEpidemicCheck.size();i++){
                if (listEpidemicCheck.get(i).getType().equals("input")) {   //输入框
                    llBox.addView(getLinearLayout(listEpidemicCheck.get(i).getStatus(), listEpidemicCheck.get(i).getCheckExplain()));
                    llBox.addView(getEditText(isEntity,i, listEpidemicCheck.get(i).getPlaceholder()));
                } else if (listEpidemicCheck.get(i).getType().equals("radio")) {    //radio
                    llBox.addView(getLinearLayout(listEpidemicCheck.get(i).getStatus(), listEpidemicCheck.get(i).getCheckExplain()));
                    llBox.addView(getRadioButton(isEntity,i,listEpidemicCheck.get(i).getCheckValue()));
                }else if (listEpidemicCheck.get(i).getType().equals("textArea")) {  //textArea
                    llBox.addView(getLinearLayout(listEpidemicCheck.get(i).getStatus(), listEpidemicCheck.get(i).getCheckExplain()));
                    llBox.addView(getEdtAnRemark(isEntity,i,listEpidemicCheck.get(i).getPlaceholder()));
                }

            }

        }

    }

    /**
     * The star is added before the label; INVISIBLE rather than GONE keeps its space, so labels of
     * optional and required fields stay aligned.
     */
    private LinearLayout getLinearLayout(int status, String checkExplain) {
        LinearLayout linearLayout = (LinearLayout) View.inflate(this, R.layout.ll_box, null);
        ImageView star = new ImageView(AntiepidemicNewActivity.this);
        star.setImageResource(R.mipmap.ic_star);
        star.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (status==0){
            star.setVisibility(View.INVISIBLE);
        }else if (status==1){
            star.setVisibility(View.VISIBLE);
        }
        linearLayout.addView(star);

        TextView textView = new TextView(AntiepidemicNewActivity.this);
        textView.setText(checkExplain);
        textView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        textView.setWidth(llBox.getWidth());
        // A label reporting more than one line gets a 100dp minimum height, otherwise 50dp.
        if (textView.getLineCount()>1){
            textView.setMinHeight(DpUtils.dp2px(this,100));
        }else {
            textView.setMinHeight(DpUtils.dp2px(this,50));
        }
        linearLayout.addView(textView);
        return linearLayout;
    }

    /**
     * Single-line answer field; i is the index into listEpidemicCheck that its text is written
     * back to.
     */
    private RegexEditText getEditText(int isEntity,int i,String placeholder) {
        RegexEditText editText = new RegexEditText(AntiepidemicNewActivity.this);
        editText.setWidth(llBox.getWidth());
        editText.setHeight(DpUtils.dp2px(this,34));
        editText.setBackground(getResources().getDrawable(R.drawable.bg_common_withe_line));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        editText.setHint(placeholder);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setPadding(DpUtils.dp2px(this,15),0,0,0);
        // The watcher is attached before the view-mode setText below, so the shown text, including
        // the fallback, is also stored as the answer; that value is never sent, because in view
        // mode the button only finishes.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listEpidemicCheck.get(i).setTurnBackValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (isEntity==500){
            // A null value, an empty string and the literal string "null" all show the fallback
            // text.
            if (listEpidemicCheck.get(i).getTurnBackValue()!=null && !listEpidemicCheck.get(i).getTurnBackValue().equals("") && !listEpidemicCheck.get(i).getTurnBackValue().equals("null")){
                editText.setText(""+listEpidemicCheck.get(i).getTurnBackValue());
            }else {
                editText.setText("暂无数据");
            }
            editText.setEnabled(false);
        }
        return editText;
    }

    /**
     * One radio button per option; the stored answer is the option's index as a string, so ticking
     * the second option stores "1".
     */
    private RadioGroup getRadioButton(int isEntity,int i,String[] checkValue) {
        RadioGroup radioGroup = (RadioGroup) View.inflate(this,R.layout.view_radio,null);
        RadioButton childView;
        if(checkValue!=null){
            for (int j = 0; j < checkValue.length; j++) {
                childView = new RadioButton(this);
                childView.setWidth(DpUtils.dp2px(this,100));
                childView.setHeight(DpUtils.dp2px(this,50));
                childView.setText(checkValue[j]);
                // A final copy of j is needed because the listener captures it after the loop has
                // moved on.
                int finalJ = j;
                childView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            listEpidemicCheck.get(i).setTurnBackValue(finalJ+"");
                        }
                    }
                });
                if (isEntity==500){
                    if (listEpidemicCheck.get(i).getTurnBackValue()!=null && !listEpidemicCheck.get(i).getTurnBackValue().equals("null") && !listEpidemicCheck.get(i).getTurnBackValue().equals("")){
                        // View mode ticks the button whose index equals the parsed stored answer,
                        // e.g. "1" ticks the second option.
                        if (j==Integer.parseInt(listEpidemicCheck.get(i).getTurnBackValue().toString())){
                            childView.setChecked(true);
                        }
                    }
                    childView.setEnabled(false);
                }
                radioGroup.addView(childView);
            }
        }
        return radioGroup;
    }

    //edtAnRemark
    private ShapeEditText getEdtAnRemark(int isEntity,int i,String placeholder) {
        ShapeEditText editText = (ShapeEditText) View.inflate(this,R.layout.view_shape_edit,null);
        editText.setHeight(DpUtils.dp2px(this,120));
        editText.setHint(placeholder);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listEpidemicCheck.get(i).setTurnBackValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (isEntity==500){
            // Only null and the string "null" fall back to the placeholder text; an empty answer
            // is shown as empty.
            if (listEpidemicCheck.get(i).getTurnBackValue()!=null && !listEpidemicCheck.get(i).getTurnBackValue().equals("null")){
                editText.setText(""+listEpidemicCheck.get(i).getTurnBackValue());
            }else {
                editText.setText("暂无数据");
            }
            editText.setEnabled(false);
        }
        return editText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_antiepidemic_new;
    }

}
