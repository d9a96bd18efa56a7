/*
 * Shows the skills a user can still add, lets taps toggle each one, and on submit posts the list
 * back over EventBus and closes. initData builds the list view, reads the code and isHaveSkill
 * extras, then fetches the skills the user already holds. With isHaveSkill the candidates come
 * from the SkillBean in the intent; otherwise getCateList loads every enabled skill from the
 * server. In both cases any candidate whose id equals a held skillId is dropped before display,
 * and the adapter and the posted SkillBean share the same list object.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.SkillAdapter;
import vip.alleys.qianji_app.ui.home.bean.SkillBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.ArtisanSkillBean;

public class SkillListActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.rv_skill)
    RecyclerView recycler;
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;
    private SkillAdapter mAdapter;
    /**
     * Candidates shown and later posted; the adapter and the submitted SkillBean both wrap this
     * same list.
     */
    private List<SkillBean.DataBean> list = new ArrayList<>();
    private int count, lastSelect;
    private SkillBean skillBean;
    private VolunUserBean.DataBean data;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private boolean isHaveSkill;
    private int code;
    /**
     * Skills the user already holds, used only to filter candidates out.
     */
    private List<ArtisanSkillBean.DataBean> skillList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_list;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs first so that mAdapter exists before the network callbacks below reach it.
        initUI();
        code = getIntent().getIntExtra("code", 0);
        isHaveSkill = getIntent().getBooleanExtra("isHaveSkill", false);
        getArtisanSkills(isHaveSkill);
    }

    private void initUI() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        mAdapter = new SkillAdapter(list);
        recycler.setAdapter(mAdapter);
        // A tap flips that item's canShow flag and redraws; this flag is the only per-item state
        // the screen keeps.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (list.get(position).isCanShow()) {
                    list.get(position).setCanShow(false);
                } else {
                    list.get(position).setCanShow(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取技能认证列表
     *
     * @param isHaveSkill
     */
    private void getArtisanSkills(boolean isHaveSkill) {
        // Held skills are always fetched first, so both branches can filter against them. A
        // non-zero code stops here and the candidate list stays as it was.
        RxHttp.get("/shop/service_staff/receiver/skill_list/2")
                .asClass(ArtisanSkillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    if (vo.getCode() == 0) {
                        skillList.clear();
                        skillList.addAll(vo.getData());
                        if (isHaveSkill) {
                            // With isHaveSkill the caller must supply a SkillBean under "bean";
                            // its data is read without a null check.
                            skillBean = (SkillBean) getIntent().getSerializableExtra("bean");
                            data = (VolunUserBean.DataBean) getIntent().getSerializableExtra("voBean");

                            list.clear();
                            list.addAll(skillBean.getData());
                            // Walks backwards so removing index i never shifts an entry not yet
                            // visited. With candidates s1, s2, s3 and s2 held: i=2 is kept, i=1 is
                            // removed, i=0 is kept, leaving s1 and s3.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                for (int j = 0; j < skillList.size(); j++) {
                                    if (list.get(i).getId().equals(skillList.get(j).getSkillId())) {
                                        list.remove(i);
                                        break;
                                    }
                                }
                            }
                            mAdapter.setNewInstance(list);
                            // The empty layout shows when filtering leaves nothing.
                            mAdapter.setEmptyView(R.layout.view_empty);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            getCateList();
                        }
                    }
                }, throwable -> Log.e("rx", "getArtisanSkills: " + throwable.getMessage()));
    }

    /**
     * 获取技能列表
     */
    private void getCateList() {
        RxHttp.get("/shop/skill/list")
                .asClass(SkillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(data -> {
                    if (data.getCode() == 0) {
                        list.clear();
                        // Only skills with status 1 become candidates.
                        for (int i = 0; i < data.getData().size(); i++) {
                            //只能选启用状态的技能
                            if (data.getData().get(i).getStatus() == 1)
                                list.add(data.getData().get(i));
                        }

                        // For each held skill the inner loop runs backwards and removes every
                        // candidate with that id, duplicates included.
                        for (int i = 0; i < skillList.size(); i++) {
                            for (int j = list.size() - 1; j >= 0; j--) {
                                if (list.get(j).getId().equals(skillList.get(i).getSkillId()))
                                    list.remove(j);
                            }
                        }

                        mAdapter.setNewInstance(list);
                        mAdapter.setEmptyView(R.layout.view_empty);
                        mAdapter.notifyDataSetChanged();
                    }
                }, throwable -> Log.e("rx", "getCateList: " + throwable.getMessage()));
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Posts the whole remaining list, each item carrying its canShow flag as toggled, not only
        // the tapped items, then closes. The new SkillBean wraps the same list object the adapter
        // shows.
        SkillBean askSkillBean = new SkillBean();
        askSkillBean.setData(list);
        EventBus.getDefault().post(askSkillBean);
        finish();
    }
}
