/*
 * Combines the library BaseActivity with BannerAdapter's default methods and adds nothing else.
 */
package vip.alleys.qianji_app.base;

import com.syletro.mylibrary.base.BaseActivity;

import vip.alleys.qianji_app.adapter.BannerAdapter;

public class BaseBannerActivity extends BaseActivity implements BannerAdapter {
}
