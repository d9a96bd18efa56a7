/*
 * Shows a two-page screen of volunteer orders, with tabs that switch between the pages. initView
 * adds one tab per entry of title, builds the two pages and their titles in matching order, and
 * hands them to a FragmentAdapter on the pager. It then links the tab row to the pager.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.FragmentAdapter;

/**
 * 志愿者订单
 */
public class VolunteerOrderActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    com.google.android.material.tabs.TabLayout tabLayout;
    @BindView(R.id.vp_tolun_paper)
    NoScrollViewPager vpTolunPaper;


    /**
     * The order matters here: the first entry names the first page added in initView.
     */
    private String[] title = {"邻里订单","活动订单"};
    @Override
    protected void initView() {
        super.initView();

        //添加tab数据
        for(int i = 0;i<title.length;i++){
            tabLayout.addTab(tabLayout.newTab().setText(title[i]));
        }
        FragmentManager fm = getSupportFragmentManager();
        // Pages and titles are paired by index, so both lists must keep the same order and the
        // same length.
        List<Fragment> fragments = new ArrayList();
        fragments.add(new TabFragment());
        fragments.add(new TabAFragment());

        List<String> titles = new ArrayList();
        titles.add("邻里订单");
        titles.add("活动订单");
        FragmentAdapter adapter = new FragmentAdapter(fm, fragments,titles);

        // The adapter is set before setupWithViewPager, so the tab row can follow the pager's
        // pages, and selecting a tab changes the page.
        vpTolunPaper.setAdapter(adapter);

        //TabLayout 和ViewPager关联
        tabLayout.setupWithViewPager(vpTolunPaper);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tab_layout and vp_tolun_paper, because the binding looks both
        // up as required views.
        return R.layout.activity_volunteer_order;
    }
}
