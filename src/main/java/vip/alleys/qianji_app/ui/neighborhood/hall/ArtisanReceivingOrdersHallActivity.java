/*
 * Hosts the artisan work area as three pages (order hall, received orders, personal) in a pager,
 * with a navigation list below it that selects the page. initView builds the navigation items.
 * initData builds the pager and then sends the launch intent through onNewIntent, so the
 * "position" extra picks the first page. Later intents and EventTab events posted to the main
 * thread both go through switchFragment, which moves the pager and the navigation highlight
 * together. Taps on the navigation list only move the pager.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseFragment;
import com.syletro.mylibrary.base.FragmentPagerAdapter;
import com.syletro.mylibrary.widget.NoScrollViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.action.BundleAction;
import vip.alleys.qianji_app.action.HandlerAction;
import vip.alleys.qianji_app.ui.home.HomeFragment;
import vip.alleys.qianji_app.ui.home.adapter.NavigationAdapter2;
import vip.alleys.qianji_app.ui.neighborhood.bean.EventTab;
import vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanPersonalFragment;
import vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanReceivedOrdersFragment;
import vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanReceivingOrdersHallFragment;

/**
 * Description： 接单大厅VP
 */
public class ArtisanReceivingOrdersHallActivity extends BaseActivity
        implements NavigationAdapter2.OnNavigationListener, HandlerAction, BundleAction {

    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex2";
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass2";

    /**
     * Both views are filled in by the matching binding class from the layout ids. They are cleared
     * again when it unbinds.
     */
    @BindView(R.id.vp_home_paper)
    NoScrollViewPager vpHomePaper;
    @BindView(R.id.rv_home_navigation)
    RecyclerView rvHomeNavigation;

    /**
     * Created in initView; switchFragment dereferences it, so initView must already have run when
     * initData calls onNewIntent.
     */
    private NavigationAdapter2 mNavigationAdapter;
    /**
     * Holds the three page fragments in navigation order, so item index N of mNavigationAdapter
     * maps to pager page N.
     */
    private FragmentPagerAdapter<BaseFragment> mPagerAdapter;

    private int index = 0;

    /**
     * 跳转判断
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goTabByPosition(EventTab tab) {
        // A null event is ignored; a tab value of -1 is also ignored, inside switchFragment.
        if (tab != null) {
            switchFragment(tab.getTab());
        }
    }

    /**
     * 跳转方法
     **/
    public static void start(Context context) {
        start(context, HomeFragment.class);
    }

    public static void start(Context context, Class<? extends BaseFragment> fragmentClass) {
        // Both start overloads launch this activity and pass the fragment class as a Serializable
        // extra.
        Intent intent = new Intent(context, ArtisanReceivingOrdersHallActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        if (!(context instanceof Activity)) {
            // 如果当前上下文不是Activity，请注意加上FLAG_ACTIVITY_NEW_TASK标记
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean enableEventBus() {
        // Opts this activity into the base class's EventBus handling, which the @Subscribe method
        // goTabByPosition depends on.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artisan_receiving_orders_hall;
    }

    @Override
    protected void initView() {
        super.initView();
        mNavigationAdapter = new NavigationAdapter2(this);
        // The three items are added in the same order as the pages in initData; reordering one
        // list without the other would highlight the wrong tab.
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem(getString(R.string.str_artisan_hall), ContextCompat.getDrawable(this, R.drawable.nei_hall_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem(getString(R.string.str_artisan_received_orders), ContextCompat.getDrawable(this, R.drawable.nei_reveived_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter2.MenuItem(getString(R.string.str_artisan_personal), ContextCompat.getDrawable(this, R.drawable.nei_personal_selector)));
        mNavigationAdapter.setOnNavigationListener(this);
        rvHomeNavigation.setAdapter(mNavigationAdapter);
        mNavigationAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(ArtisanReceivingOrdersHallFragment.newInstance());
        mPagerAdapter.addFragment(ArtisanReceivedOrdersFragment.newInstance());
        mPagerAdapter.addFragment(ArtisanPersonalFragment.newInstance());

        mPagerAdapter.setLazyMode(true);
        vpHomePaper.setAdapter(mPagerAdapter);
        // Reuses the new-intent path for the launch intent; since neither start overload sets
        // "position", this lands on page 0, the order hall.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "position" extra defaults to 0, so an intent without it returns the user to
        // the first page.
        switchFragment(intent.getIntExtra("position", 0));
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(int position) {
        // -1 acts as a "do nothing" value; for example, EventTab with tab -1 leaves both the pager
        // and the navigation untouched.
        if (position == -1) {
            return;
        }
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                vpHomePaper.setCurrentItem(position);
                // Also updates the navigation's selected item, since this change comes from an
                // intent or event rather than from a tap on the navigation list.
                mNavigationAdapter.setSelectedPosition(position);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Only the pager is moved here; the method returns true for the positions it
                // handled and false for any other.
                vpHomePaper.setCurrentItem(position);
                return true;
            default:
                return false;
        }
    }

    @Override
    public Bundle getBundle() {
        // getIntent() keeps returning the launch intent, because onNewIntent never calls
        // setIntent, so extras from later intents are not seen here.
        return getIntent().getExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching both adapters and the listener drops the references between the views, the
        // adapters and this activity once it is destroyed.
        vpHomePaper.setAdapter(null);
        rvHomeNavigation.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);
    }
}
