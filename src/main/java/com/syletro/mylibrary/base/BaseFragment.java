/*
 * A base Fragment that registers with EventBus in onCreate when enableEventBus returns true and
 * unregisters in onDestroy. It calls initView and initData from onActivityCreated, after the
 * subclass's onCreateView has built and bound its views.
 */
package com.syletro.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：子类自己在 onCreateView 里加载布局并绑定；
 * 视图建好（onViewCreated 之后）依次 initView / initData，按需注册 EventBus
 */
public abstract class BaseFragment extends Fragment {

    protected void initView() {
    }

    protected void initData() {
    }

    /** 返回 true 时注册 EventBus（子类需有 @Subscribe 方法） */
    protected boolean enableEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same order as BaseActivity: initView first, then initData.
        initView();
        initData();
    }

    public void toast(CharSequence text) {
        // getContext is null once the fragment is detached, and the toast is then dropped without
        // error.
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(@StringRes int id) {
        // Checked first because getString needs an attached context.
        if (getContext() != null) {
            toast(getString(id));
        }
    }

    public void toast(Object object) {
        // The object goes through String.valueOf, so null shows as the text null.
        toast(String.valueOf(object));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
