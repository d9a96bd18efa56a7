/*
 * Collects a skill-certification application (name, mobile, gender, skills and certificate images)
 * and posts it as JSON to the service-staff receiver endpoint. initView reads the intent extra
 * "code". When it is 1, the form is prefilled from the last cancelled application. Skills come
 * back from SkillListActivity as a SkillBean event handled on the main thread, and gender comes
 * from a wheel dialog. Each picked image is uploaded before its returned URL joins imgList. Two
 * parallel lists back the images: imgList holds server URLs for submitting and deleting, and
 * aLLList holds the ImageItems the grid shows; every add and remove touches both at the same
 * index.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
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
import vip.alleys.qianji_app.ui.home.ui.volunteer.SkillListActivity;
import vip.alleys.qianji_app.ui.neighborhood.bean.ArtisanInfoRefuseBean;
import vip.alleys.qianji_app.widgt.ImagePickerAdapter;

public class JoinArtisanActivity extends BaseActivity {
    /**
     * Last selection received in getSkill, handed back to SkillListActivity as "bean" so the
     * picker can start from it.
     */
    private SkillBean skillBean;
    //渲染类型 0新申请  1被拒绝
    private int code;

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_artisan;
    }

    @Override
    protected void initView() {
        super.initView();

        titleBar.setTitle("技能认证");

        // Must run before getArtisanInfo, because the prefill reply calls adapter.setImages and
        // the adapter is created here.
        initPhoto();

        // Order matters: index 0 is 女 and index 1 is 男, matching the gender values 0 and 1 that
        // getArtisanInfo reads and submitJoinArtisan sends as sexIndex.
        sexList.add("女");
        sexList.add("男");

        // A missing extra defaults to 0, which is treated as a new application with an empty form.
        code = getIntent().getIntExtra("code",0);

        if (code==1){
            getArtisanInfo();
        }


    }

    /**
     * Fetches the last cancelled application and copies its name, mobile, gender, skills and image
     * URLs into the form and lists, so the user can resubmit after editing. Nothing changes unless
     * the reply has code 0 and non-null data.
     */
    private void getArtisanInfo(){
        RxHttp.get("/shop/service_staff/receiver/last_cancel_info")
                .asClass(ArtisanInfoRefuseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data->{
                    if (data.getCode()==0){
                        if (data.getData()!=null){
                            edtArtisanName.setText(data.getData().getName());
                            tvArtisanMobile.setText(data.getData().getMobile());
                            tvArtisanSex.setText(data.getData().getGender()==0?"女":"男");
                            // Gender 0 maps to index 0; any other value maps to index 1, keeping
                            // the label and sexIndex consistent.
                            sexIndex = data.getData().getGender()==0?0:1;
                            StringBuilder stringBuilder = new StringBuilder();
                            //技能
                            skillList.clear();
                            skillSelectList.clear();
                            // Rebuilt into typeId/typeName maps, the same shape refreshSkill
                            // produces, so submit sends either source the same way.
                            skillSelectList.addAll(data.getData().getSkills());
                            for (int i=0;i<skillSelectList.size();i++){
                                HashMap<String,String> map = new HashMap<>();
                                map.put("typeId",skillSelectList.get(i).getTypeId());
                                map.put("typeName",skillSelectList.get(i).getTypeName());
                                skillList.add(map);
                                stringBuilder.append(skillSelectList.get(i).getTypeName());
                                stringBuilder.append(";");
                            }
                            tvArtisanSkill.setText(stringBuilder.toString());
                            //凭证图片
                            imgList.clear();
                            // imgList keeps the bare value the server returned, which submit and
                            // delete use. Only the grid item gets the image-host prefix for
                            // display.
                            imgList.addAll(data.getData().getImg());
                            for (int i=0;i<imgList.size();i++){
                                ImageItem item = new ImageItem();
                                item.setPath("https://images.example/"+imgList.get(i));
                                aLLList.add(item);
                            }
                            adapter.setImages(aLLList);
                        }
                    }
                },throwable -> {

                });
    }



    @OnClick({R.id.tv_artisan_sex,R.id.ll_artisan_skill,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_artisan_sex:
                setSex();
                break;
            case R.id.ll_artisan_skill:
                // Passes the current state to the picker; the new choice returns through getSkill
                // rather than as an activity result.
                Map<String,Object> m = new HashMap<String,Object>();
                m.put("isHaveSkill",isHaveSkill);
                m.put("bean",skillBean);
                m.put("code",0);
                UiManager.switcher(this,m,SkillListActivity.class);
                break;
            case R.id.btn_submit:
                // Checks run in form order. The first failing field shows its toast and returns,
                // so submitJoinArtisan runs only when all six pass.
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

                if (skillList.size()<1){
                    toast("请选择您的技能");
                    return;
                }

                if (imgList.size()<1){
                    toast("请上传技能证书或证明");
                    return;
                }

                submitJoinArtisan();

                break;
        }
    }

    /**
     * Sends the form as JSON. gender is sexIndex, qjAccount is read from the stored "Account"
     * value (default ""), and img and skills are the lists built by the upload and skill handlers.
     */
    private void submitJoinArtisan(){
        DialogManager.showLoading(this);
        RxHttp.postJson("/shop/service_staff/receiver")
                .add("name",edtArtisanName.getText().toString().trim())
                .add("qjAccount", SpUtils.get("Account", ""))
                .add("mobile",tvArtisanMobile.getText().toString().trim())
                .add("gender",sexIndex)
                .add("img",imgList)
                .add("skills",skillList)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after both success and error, so the loading dialog opened above always
                    // closes.
                    DialogManager.closeLoading();
                })
                .subscribe(data->{
                    // Code 0 shows a confirmation, and confirming closes the screen. Code 1000
                    // shows the server's message and leaves the form open for changes.
                    if (data.getCode()==0) {
                        DialogManager.showOnlyDialog(this, "提示", "申请已提交，请等待审核，请注意留意消息提醒，查看审核结果。", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    }else if (data.getCode()==1000){
                        DialogManager.showOnlyDialog(this, "提示", data.getMessage(), "确定");
                    }
                },throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    //上传图片
    private int maxImgCount = 9;
    private ImagePickerAdapter adapter;
    private List<ImageItem> aLLList = new ArrayList<>();//所有图
    private void initPhoto(){
        //展示图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选择图片
                choicePhoto();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                //删除图片
                imgDeleteList.clear();
                // Only positions that already have an uploaded URL are deleted; the size check
                // keeps get(position) in range.
                if (imgList.size()>position){
                    imgDeleteList.add(imgList.get(position));
                    deleteImg(imgDeleteList,position);
                }
            }

            @Override
            public void onItemYuLanClick(View view, String url, int position) {
                //预览图片
            }
        });
    }

    //选择图片
    private void choicePhoto(){
        // Allows only the remaining slots. For example, with 4 images shown, the picker offers 9 −
        // 4 = 5 more.
        DialogManager.showPhoto(JoinArtisanActivity.this, maxImgCount - aLLList.size(), new OnImagePickCompleteListener() {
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

    //上传图片
    private List<String> imgDeleteList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    /**
     * Sends one request per picked file while one loading dialog is open. Each request counts
     * down in doFinally, so the last reply to finish closes it.
     */
    private void upImg(ArrayList<ImageItem> items) {
        DialogManager.showLoading(this);
        Action closeWhenDone = DialogManager.closeLoadingAfter(items.size());
        for (int i = 0; i < items.size(); i++) {
            ImageItem item = items.get(i);
            File file = new File(item.getPath());
            // Each file is its own request. Replies can finish in any order, so images are
            // appended in reply order, not pick order.
            RxHttp.postForm("/oss/file/upload/image")
                    .add("userId", SpUtils.get("userId", ""))
                    .add("resourceType", "IDCARD")
                    .addFile("file", file)
                    .asClass(UpImgBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(closeWhenDone)
                    .subscribe(data -> {
                        if (data.getCode() == 0) {
                            // The URL and its ImageItem are appended together, keeping the two
                            // lists index-aligned for deleteImg.
                            imgList.add(data.getData().getUrl());
                            aLLList.add(item);
                            adapter.setImages(aLLList);
                        } else if (data.getCode() == 1000) {
                            toast(data.getMsg());
                        } else {
                            toast(getString(R.string.str_http_error));
                        }
                    }, throwable -> {
                        toast(getString(R.string.str_http_error));
                    });
        }

    }
    //删除图片
    private void deleteImg(List<String> list, int position) {
        DialogManager.showLoading(this);
        RxHttp.postBody("/oss/file/delete_url")
                .setBody(list)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    DialogManager.closeLoading();
                })
                .subscribe(data->{
                    if (data.getCode()==0){
                        imgList.remove(position);
                        aLLList.remove(position);
                        adapter.setImages(aLLList);
                    }else if (data.getCode()==1000){
                        toast(data.getMsg());
                    }else {
                        toast(getString(R.string.str_http_error));
                    }
                },throwable -> {
                    toast(getString(R.string.str_http_error));
                });

    }

    /**
     * Filled and cleared by JoinArtisanActivity_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_artisan_name)
    AppCompatEditText edtArtisanName;
    @BindView(R.id.tv_artisan_mobile)
    AppCompatEditText tvArtisanMobile;
    @BindView(R.id.tv_artisan_sex)
    TextView tvArtisanSex;
    @BindView(R.id.tv_artisan_skill)
    TextView tvArtisanSkill;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;

    @BindView(R.id.titleBar)
    TitleBar titleBar;




    //性别
    private List<String> sexList = new ArrayList<>();
    private int sexIndex = 0;
    /**
     * Scrolling only records a pending index; sexIndex and the label change on confirm, so a
     * cancelled dialog leaves the index that submit sends unchanged.
     */
    private void setSex(){
        // A one-element array so the anonymous listener can update a value held by this method.
        final int[] pendingIndex = {sexIndex};
        DialogManager.showMyCarGreenDialog(this, "选择性别", sexList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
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

    //技能
    private List<Map<String,String>> skillList = new ArrayList<>();
    /**
     * True when the last SkillBean had at least one shown item. It is sent to SkillListActivity as
     * "isHaveSkill".
     */
    private boolean isHaveSkill;
    /**
     * Holds the skills from a refused application only while they are copied into skillList.
     */
    private List<ArtisanInfoRefuseBean.DataBean.SkillsBean> skillSelectList = new ArrayList<>();
    /**
     * Receives the skill choice on the main thread, so the views can be updated directly; null
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSkill(SkillBean bean){
        if (bean!=null){
            refreshSkill(bean);
        }
    }
    /**
     * Rebuilds skillList and the label from items whose isCanShow is true, replacing any earlier
     * selection, including one prefilled from a refused application.
     */
    private void refreshSkill(SkillBean bean){
        skillBean = bean;
        StringBuilder stringBuilder = new StringBuilder();
        skillList.clear();
        for (int i=0;i<skillBean.getData().size();i++){
            if (skillBean.getData().get(i).isCanShow()){
                Map<String,String> map = new HashMap<String,String>();
                map.put("typeId",bean.getData().get(i).getId());
                map.put("typeName",bean.getData().get(i).getName());
                skillList.add(map);

                stringBuilder.append(skillBean.getData().get(i).getName());
                stringBuilder.append(",");
            }

        }
        if (skillList!=null&&skillList.size()>0){
            // Drops the trailing comma. For example, "A,B," of length 4 becomes substring(0, 3) =
            // "A,B".
            tvArtisanSkill.setText(stringBuilder.toString().substring(0,stringBuilder.toString().length()-1));
            isHaveSkill = true;
        }else {
            // No shown items leaves skillList empty, so submit will stop at the skill check.
            tvArtisanSkill.setText("暂无");
            isHaveSkill = false;
        }


    }

}
