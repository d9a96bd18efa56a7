/*
 * A base Activity whose onCreate runs a fixed order: set the layout and bind views, register with
 * EventBus if asked, search the content view depth-first for a TitleBar, then call initView and
 * initData. The TitleBar it finds gets this activity as its listener, so a left click closes the
 * page and setTitle also updates the bar. onDestroy unregisters from EventBus whenever it is
 * registered.
 */
package com.syletro.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.TitleBar;
import com.syletro.mylibrary.action.TitleBarAction;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Activity 基类：加载布局、绑定 ButterKnife、按需注册 EventBus，再依次 initView / initData；
 * 自己做内容里第一个 TitleBar 的监听，左键关闭页面
 */
public abstract class BaseActivity extends AppCompatActivity implements TitleBarAction {
    private TitleBar mTitleBar;

    /** 布局 id，0 表示不设置布局 */
    protected int getLayoutId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /** 返回 true 时注册 EventBus（子类需有 @Subscribe 方法） */
    protected boolean enableEventBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after setContentView because ButterKnife looks up views in the
        // inflated layout; with id 0 nothing is inflated or bound.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The search runs after the layout is set, so a subclass without a layout gets a null
        // TitleBar and getTitleBar returns null.
        mTitleBar = findTitleBar(findViewById(android.R.id.content));
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }
        // initView runs before initData, and both run after binding, so bound fields are ready in
        // either.
        initView();
        initData();
    }

    /**
     * Searches depth-first, children in index order, and returns the first TitleBar it meets or
     * null; a bar nested two groups deep is still found.
     */
    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    public void toast(CharSequence text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int id) {
        toast(getString(id));
    }

    /**
     * The object goes through String.valueOf, so a null object shows as the text null.
     */
    public void toast(Object object) {
        toast(String.valueOf(object));
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token; a null view does nothing.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 不在这里解绑 ButterKnife：子类在 super.onDestroy() 之后仍会用到绑定的控件 */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
