/*
 * Screen where an artisan asks for more skills to be certified by picking skills and uploading
 * proof images, then submitting both. The skill choice is made in SkillListActivity and arrives
 * back as a SkillBean event; refreshSkill turns it into skillList and the label text. Each picked
 * image is uploaded on its own request. Only a successful upload adds the server URL to imgList
 * and the local item to aLLList, together, so the two lists share indexes. Deleting asks the
 * server first and removes that index from both lists only on success. Submit needs at least one
 * skill and one image.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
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

public class ArtisanAppendSkillActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_artisan_skill)
    TextView tvArtisanSkill;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ImagePickerAdapter adapter;
    /**
     * Caps the images in the grid and in the picker: choicePhoto asks for maxImgCount -
     * aLLList.size() more, so with 4 already uploaded the picker allows 5.
     */
    private int maxImgCount = 9;// 允许选择图片最大数
    /**
     * Picked items shown in the grid, added only after their upload succeeds, so position i here
     * matches URL i in imgList.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    /**
     * One-element list reused as the request body for a server delete; it is cleared before each
     * use.
     */
    private List<String> imgDeleteList = new ArrayList<>();
    /**
     * Server URLs returned by the upload endpoint; sent as "img" on submit.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Each entry holds "typeId" and "typeName" and is sent as "skills"; it is rebuilt from scratch
     * on every refreshSkill.
     */
    private List<Map<String, String>> skillList = new ArrayList<>();//选择的技能列表
    private List<ArtisanInfoRefuseBean.DataBean.SkillsBean> skillSelectList = new ArrayList<>();

    /**
     * Last selection received, handed back to SkillListActivity as "bean" when the picker is
     * opened again.
     */
    private SkillBean skillBean;
    private boolean isHaveSkill;//判断是否有技能

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so refreshSkill can set the TextView
     * directly; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSkill(SkillBean bean) {
        if (bean != null) {
            refreshSkill(bean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artisan_append_skill;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("追加技能认证");
        initPhoto();
    }

    @OnClick({R.id.ll_artisan_skill, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_artisan_skill:
                // Passes the current state (isHaveSkill, the last SkillBean and code 0) to the
                // skill list screen through UiManager.switcher.
                Map<String,Object> map=new HashMap<>();
                map.put("isHaveSkill",isHaveSkill);
                map.put("bean",skillBean);
                map.put("code",0);
                UiManager.switcher(this,map,SkillListActivity.class);
                break;
            case R.id.btn_submit:
                // Skills are checked before images, so with both missing only the skill prompt is
                // shown.
                if (skillList.size() < 1) {
                    toast("请选择您的技能");
                    return;
                } else if (imgList.size() < 1) {
                    toast("请上传技能证书或证明");
                    return;
                }
                submitArtisanAppendSkill();
                break;
        }
    }

    /**
     * 提交追加技能认证申请
     */
    private void submitArtisanAppendSkill() {
        DialogManager.showLoading(this);
        // The loading dialog opened above is closed in doFinally, after success or error alike.
        // Code 0 shows a dialog whose confirm finishes the screen; code 1000 shows the server's
        // message.
        RxHttp.putJson("/shop/service_staff/receiver/add_skill")
                .add("img", imgList)
                .add("skills", skillList)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "提示", "申请已提交，请等待审核，请注意留意消息提醒，查看审核结果。", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else if (entity.getCode() == 1000) {
                        DialogManager.showOnlyDialog(this, "提示", entity.getMessage(), "确定");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * 初始化相册
     */
    private void initPhoto() {
        // Three-column grid of uploaded images plus whatever add cell ImagePickerAdapter draws.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                choicePhoto();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Nothing is removed locally here; the bounds check skips a position with no
                // uploaded URL, and deleteImg removes the entry only after the server confirms.
                imgDeleteList.clear();
                if (imgList.size() > position) {
                    imgDeleteList.add(imgList.get(position));
                    deleteImg(imgDeleteList, position);
                }
            }

            @Override
            public void onItemYuLanClick(View view, String path, int pos) {

            }
        });
    }

    /**
     * 选择照片
     */
    private void choicePhoto() {
        // The picker limit is the remaining room, so the grid cannot grow past maxImgCount.
        DialogManager.showPhoto(this,
                maxImgCount - aLLList.size(),
                new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        upImg(items);
                    }
                },
                new OnImagePickCompleteListener2() {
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
     * 上传图片
     *
     * @param items
     */
    private void upImg(ArrayList<ImageItem> items) {
        // Each item starts its own request, so uploads run at once and may finish in any order.
        // Every request runs the same closeWhenDone action, built from the item count, in its
        // doFinally, so one loading dialog spans the whole batch.
        DialogManager.showLoading(this);
        Action closeWhenDone = DialogManager.closeLoadingAfter(items.size());
        for (int i = 0; i < items.size(); i++) {
            ImageItem item = items.get(i);
            File file = new File(item.getPath());
            RxHttp.postForm("/oss/file/upload/image")
                    .add("userId", SpUtils.get("userId", ""))
                    .add("resourceType", "IDCARD")
                    .addFile("file", file)
                    .asClass(UpImgBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(closeWhenDone)
                    .subscribe(bean -> {
                        if (bean.getCode() == 0) {
                            // URL and item are appended together, in completion order rather than
                            // pick order; a failed upload adds to neither list, which keeps their
                            // indexes aligned.
                            imgList.add(bean.getData().getUrl());
                            aLLList.add(item);
                            adapter.setImages(aLLList);
                        } else if (bean.getCode() == 1000) {
                            toast(bean.getMsg());
                        } else {
                            toast(getString(R.string.str_http_error));
                        }
                    }, throwable -> {
                        toast(getString(R.string.str_http_error));
                    });
        }
    }

    /**
     * 删除服务器照片
     */
    private void deleteImg(List<String> img, int position) {
        DialogManager.showLoading(this);
        // The body is the URL list itself, here the single URL at the tapped position.
        RxHttp.postBody("/oss/file/delete_url")
                .setBody(img)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The same position is removed from both lists so they stay index-aligned;
                        // the adapter then redraws from aLLList.
                        imgList.remove(position);
                        aLLList.remove(position);
                        adapter.setImages(aLLList);
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    } else {
                        toast(getString(R.string.str_http_error));
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * 刷新选择的技能
     */
    private void refreshSkill(SkillBean bean) {
        // Only entries with isCanShow true are kept. For chosen skills A and B the builder holds
        // "A,B,", and the substring below drops the last comma to show "A,B". With none kept, the
        // label reads "暂无" and isHaveSkill becomes false.
        skillBean = bean;
        StringBuilder skillBuilder = new StringBuilder();
        skillList.clear();
        for (int i = 0; i < skillBean.getData().size(); i++) {
            if (skillBean.getData().get(i).isCanShow()) {
                Map<String, String> map = new HashMap<>();
                map.put("typeId", skillBean.getData().get(i).getId());
                map.put("typeName", skillBean.getData().get(i).getName());
                skillList.add(map);
                skillBuilder.append(skillBean.getData().get(i).getName());
                skillBuilder.append(",");
            }
        }
        if (skillList != null && skillList.size() > 0) {
            tvArtisanSkill.setText(skillBuilder.toString().substring(0, skillBuilder.toString().length() - 1));
            isHaveSkill = true;
        } else {
            tvArtisanSkill.setText("暂无");
            isHaveSkill = false;
        }
    }
}
