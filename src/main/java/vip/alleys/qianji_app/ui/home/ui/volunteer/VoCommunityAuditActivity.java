/*
 * Sets up a screen with a row, a tab layout and a list view, and opens EssentialActivity when the
 * row is tapped. The views are bound by id into the fields. Tapping the row is the only action
 * that starts anything; the three tab callbacks change no state.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;

/**
 * 志愿活动审批
 */

public class VoCommunityAuditActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.rl_vodetail)
    RelativeLayout rlVodetail;
    /**
     * Three tab labels, each with a count in parentheses that starts at zero.
     */
    private String[] title = {"已通过(0)", "待审核(0)", "已拒绝(0)"};
    List<String> strings = new ArrayList<>();
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_tolun_paper)
    RecyclerView vpTolunPaper;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vo_community_audit;
    }

    @Override
    protected void initView() {
       super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.rl_vodetail)
    public void onViewClicked() {
        // UiManager.switcher is given this screen and the class of the next one to open.
        UiManager.switcher(this, EssentialActivity.class);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reads the selected tab's position but does not store or act on it.
        tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
