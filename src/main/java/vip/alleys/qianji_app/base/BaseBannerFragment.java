/*
 * Combines the library BaseFragment with BannerAdapter's default methods and adds nothing else.
 */
package vip.alleys.qianji_app.base;

import com.syletro.mylibrary.base.BaseFragment;

import vip.alleys.qianji_app.adapter.BannerAdapter;

public class BaseBannerFragment extends BaseFragment implements BannerAdapter {
}
