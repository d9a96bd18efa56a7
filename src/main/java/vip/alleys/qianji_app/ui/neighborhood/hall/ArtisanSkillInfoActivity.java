/*
 * Shows the artisan's certified skills and lets each one be deleted after a confirmation dialog.
 * The list is fetched again on every resume, so a skill added in the append screen appears when
 * the user comes back. A successful delete also triggers a fetch. The activity owns skillList and
 * hands the same instance to the adapter; it is refilled in place rather than replaced.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.neighborhood.adapter.SkillSuccessAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.ArtisanSkillBean;

/**
 * 技能认证
 */
public class ArtisanSkillInfoActivity extends BaseActivity {

    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SkillSuccessAdapter adapter;
    /**
     * Shared with the adapter; the delete handler reads rows from it by adapter position, so it
     * must stay in the same order as the displayed rows.
     */
    private List<ArtisanSkillBean.DataBean> skillList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artisan_skill_info;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("技能认证");
        btnSubmit.setText("追加技能认证");
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume also covers returning from ArtisanAppendSkillActivity, opened by
        // the submit button.
        getArtisanSkills();
    }

    /**
     * 获取工匠技能列表
     */
    private void getArtisanSkills() {
        // The response is applied only when its code is 0; other codes and network errors are
        // ignored, so the rows already shown stay in place.
        RxHttp.get("/shop/service_staff/receiver/skill_list/2")
                .asClass(ArtisanSkillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (0 == bean.getCode()) {
                        // Clears and refills the shared list, then hands that same instance back
                        // to the adapter. The empty-state layout is set once data has arrived, so
                        // it shows when the server returns no skills.
                        skillList.clear();
                        skillList.addAll(bean.getData());
                        adapter.setNewInstance(skillList);
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                });
    }

    /**
     * 删除
     */
    private void deleteArtisanSkill(String id, String name) {
        // Sends the skill's id and name as a form PUT; the loading dialog opens on subscribe and
        // doFinally closes it after both success and error.
        RxHttp.putForm("/shop/service_staff/receiver/app_cancel")
                .add("id", id)
                .add("name", name)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(entity -> {
                    // Code 0 reloads the list from the server instead of removing the row locally.
                    // Code 1000 shows the server's own message, and any other code shows a generic
                    // failure.
                    if (entity.getCode() == 0) {
                        toast("删除成功");
                        getArtisanSkills();
                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMessage());
                    } else {
                        toast("删除失败");
                    }
                }, throwable -> {
                    // Reached on network or parsing errors; the list is left unchanged.
                    toast("删除失败，请重新尝试删除");
                });
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                UiManager.switcher(this, ArtisanAppendSkillActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 设置RecyclerView数据
     */
    private void initRecycler() {
        adapter = new SkillSuccessAdapter(skillList);
        recyclerView.setAdapter(adapter);
        // Only taps on a row's delete icon reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DialogManager.showDialog(ArtisanSkillInfoActivity.this, "提示", "是否删除此技能",
                        "取消", "确定", new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Uses the position from the tap when the dialog is confirmed and
                                // reads the id and name from skillList at that moment.
                                deleteArtisanSkill(skillList.get(position).getSkillId(), skillList.get(position).getSkillName());
                            }
                        });
            }
        });
    }
}
