/*
 * Builds a six-tab screen of shop order lists, one OrderAllFragment per tab, and opens it on the
 * tab named by the "code" intent extra. initFragment uses the bound tabLayout and viewPager, so it
 * runs from initView.
 */
package vip.alleys.qianji_app.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.syletro.mylibrary.base.BaseActivity;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;

public class MyMallOrderActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * One fragment per tab title, kept in the same order as strings.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] strings;
    private int[] status;
    private int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_mall_order;
    }

    @Override
    protected void initView() {
        super.initView();
        initFragment();
    }

    /**
     * 配置切换Fragment
     */
    protected void initFragment() {
        // 获取传值 界面打开时的状态
        Intent intent = getIntent();
        // A missing extra selects the first tab; for example, code 2 opens the third tab, whose
        // fragment gets status 2.
        index = intent.getIntExtra("code", 0);

        strings = new String[]{getString(R.string.str_order_one), getString(R.string.str_order_two), getString(R.string.str_order_four), getString(R.string.str_order_five), getString(R.string.str_order_six), getString(R.string.str_order_exceed)};
        // status[i] goes with strings[i], and the loop runs over strings.length, so both arrays
        // must keep the same length.
        status = new int[]{0, 1, 2, 3, 4, 5};
        // Cleared first so that calling initFragment again does not add a second set of fragments.
        mFragments.clear();
        for (int i = 0; i < strings.length; i++) {
            OrderAllFragment fragment = new OrderAllFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("status", status[i]);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        tabLayout.setViewPager(viewPager, strings, this, mFragments);
        // Selects the tab after the pager has been filled, so index must be in the range 0 to 5.
        tabLayout.setCurrentTab(index);
    }


}
