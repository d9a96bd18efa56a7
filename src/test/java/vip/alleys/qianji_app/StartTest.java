/*
 * Drives the app's first run through Robolectric as a user would. The welcome screen finishes on a
 * delay and starts the splash. The splash shows a first-run agreement, then takes a downward drag
 * on its picture as the end of the first run and starts the main screen. Each bottom tab is then
 * tapped and checked against the page the pager shows.
 */
package vip.alleys.qianji_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syletro.mylibrary.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vip.alleys.qianji_app.ui.home.HomeFragment;
import vip.alleys.qianji_app.ui.message.MessageFragment;
import vip.alleys.qianji_app.ui.my.MyFragment;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodNewFragment;
import vip.alleys.qianji_app.ui.splash.SplashActivity;
import vip.alleys.qianji_app.ui.splash.WelcomeActivity;

/** The start chain as a user takes it, from the launcher to the five tabs. */
public class StartTest extends JobTest {

    @Test
    public void welcomeSplashAgreementDragThenFiveTabs() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // Moves the looper clock 1500 ms so the welcome screen's delayed work runs; without it the
        // screen is not yet finishing and follow finds no started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(welcome.isFinishing());
        SplashActivity splash = follow(SplashActivity.class);

        // Read straight after the splash opens, so the latest dialog is the one the splash showed.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("the first-run agreement shows", agreement != null && agreement.isShowing());
        agreement.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agreement.isShowing());

        View image = splash.findViewById(R.id.iv_splash);
        long t = SystemClock.uptimeMillis();
        // A down, move and up from y=100 to y=300 within 100 ms is a 200 px drag down the picture.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        // The default of true makes a missing key fail too, so this passes only if the drag stored
        // false.
        assertEquals(false, SpUtils.get("first_enter", true));
        MainActivity main = follow(MainActivity.class);

        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        ViewPager pager = main.findViewById(R.id.vp_home_paper);
        assertEquals(5, tabs.getAdapter().getItemCount());
        // Indexed by tab position; slot 2 is null because the middle tab opens a dialog and no
        // page, so it stays out of the loop.
        Class<?>[] pages = {HomeFragment.class, MessageFragment.class, null, NeighborhoodNewFragment.class, MyFragment.class};
        // Ending on tab 0 lets the last check prove that tapping tab 2 leaves the pager where it
        // was.
        for (int i : new int[]{1, 3, 4, 0}) {
            tabs.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // A fragment must both match the page's class and be resumed, so a page that is only
            // created does not pass.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> pages[pager.getCurrentItem()].isInstance(f) && f.isResumed()).findFirst().orElse(null);
            assertTrue("tab " + i + " shows its page", shown != null && shown.getView() != null);
        }
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the shop tab shows its picture", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, pager.getCurrentItem());
    }
}
