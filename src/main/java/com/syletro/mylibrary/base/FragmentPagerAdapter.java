/*
 * A pager adapter backed by an ordered list of Fragments added one at a time; each position is a
 * list index. It passes BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT to the framework adapter, so only
 * the visible page is resumed. With lazy mode off, each update raises the ViewPager's offscreen
 * limit to the page count, which keeps all pages built.
 */
package com.syletro.mylibrary.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器；懒加载模式下只有当前页 onResume，页面按需创建
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<F> mFragments = new ArrayList<>();
    private boolean mLazyMode = true;

    public FragmentPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        mFragments.add(fragment);
        // Tells the pager that the count changed, so it shows the new page.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * 某类 Fragment 的位置，没有时为 -1
     */
    public int getFragmentIndex(Class<? extends F> clazz) {
        for (int i = 0; clazz != null && i < mFragments.size(); i++) {
            // Needs an exact class match, so a subclass of clazz does not count; a null clazz
            // skips the loop and gives -1.
            if (mFragments.get(i).getClass() == clazz) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 关闭懒加载时一次创建全部页面
     */
    public void setLazyMode(boolean lazy) {
        mLazyMode = lazy;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        if (!mLazyMode && container instanceof ViewPager) {
            ((ViewPager) container).setOffscreenPageLimit(Math.max(1, getCount()));
        }
    }
}
