/*
 * Tests of the home tab against the server's seeded data. home() opens the main screen and waits
 * until both the banner and the neighbour list have rows. The tests then check the panels and
 * pull-to-refresh, the unpaid-parking panel, how a banner tap is counted and what it opens for a
 * signed-in user and for a guest, and the route from the help icon to the secretary hub and its
 * reader. The looper helpers move the clock so that layout and delayed tasks run.
 */
package vip.alleys.qianji_app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SecretaryActivity;
import vip.alleys.qianji_app.ui.mall.ui.MallIndexActivity;
import vip.alleys.qianji_app.ui.media.ui.QianJiReadActivity;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity3;

/** Browsing the home tab, tapping an ad banner, the secretary hub. */
public class HomeJobsTest extends JobTest {

    /** A tap, then 100 ms of the looper's clock (the banner and delayed starts move on). */
    public static void tap(View v) {
        click(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static View row(RecyclerView rv, int i) {
        // Scrolls first because findViewHolderForAdapterPosition gives null for a position that
        // has no bound row.
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    public static int count(RecyclerView rv) {
        // Gives 0 before any adapter is set, so it can be polled in waitUntil from the start.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The banner's page i, as the pager shows it. */
    public static View page(XBanner banner, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The banner's first child is used as its ViewPager.
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Pager children are not in adapter order, so the shown page is the child whose left edge
        // equals the pager's scroll offset; e.g. with 1080 px pages, the page laid out at 1080
        // shows at scrollX 1080.
        for (int k = 0; k < pager.getChildCount(); k++) {
            View p = pager.getChildAt(k);
            if (p.getLeft() == pager.getScrollX()) return p;
        }
        throw new AssertionError("no banner page " + i);
    }

    public static int bannerSize(XBanner banner) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) banner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private static int clicks(String sourceId) {
        // Reads the clickNum of the banner row with this sourceId; with no such row, first gives
        // nothing to read and the call throws.
        return SERVER.store.first("banners", b -> b.get("sourceId").getAsString().equals(sourceId)).get("clickNum").getAsInt();
    }

    public static MainActivity home() {
        MainActivity main = open(MainActivity.class);
        XBanner banner = main.findViewById(R.id.banner_home);
        RecyclerView nei = main.findViewById(R.id.recyclerView_nei);
        waitUntil("the home panels", () -> bannerSize(banner) > 0 && count(nei) > 0);
        return main;
    }

    @Test
    public void homeTabShowsItsPanelsAndPullToRefreshReloadsThem() {
        // A fixed mobile signs in, and signIn creates the user when the store has none.
        signIn("13800001001");
        MainActivity main = home();
        RecyclerView mall = main.findViewById(R.id.recyclerView_mall);
        RecyclerView skills = main.findViewById(R.id.recyclerView_ad);
        RecyclerView nei = main.findViewById(R.id.recyclerView_nei);
        // the debt panel shows until the server says there is no unpaid order
        waitUntil("the points shop, skills and no debt", () -> count(mall) > 0 && count(skills) > 0
                && main.findViewById(R.id.ll_pay_last).getVisibility() == View.GONE);
        // These counts are those of the seeded tables, which startClean restores before each test.
        assertEquals(3, bannerSize(main.findViewById(R.id.banner_home)));
        assertEquals(3, count(mall));
        assertEquals(2, count(skills));
        assertTrue(count(nei) >= 3);
        String text = screenText(main);
        assertTrue(text, text.contains("环保购物袋") && text.contains("水管疏通"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_pay_last).getVisibility());

        JsonObject g = new JsonObject();
        g.addProperty("categoryId", "1");
        g.addProperty("name", "窗帘清洗");
        g.addProperty("type", 1);
        g.addProperty("retailPrice", "15.00");
        g.addProperty("picUrl", "skill/goods/curtain.jpg");
        // insert gives the row its id; it is then moved to the head of the table's list.
        SERVER.store.insert("skillGoods", g);
        SERVER.store.table("skillGoods").remove(g);
        SERVER.store.table("skillGoods").add(0, g);
        try {
            SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
            // Starts the pull-to-refresh as if the user had pulled.
            refresh.autoRefresh();
            // Both halves are needed: the refresh can end before the new list arrives.
            waitUntil("the refresh", () -> !refresh.isRefreshing() && ((vip.alleys.qianji_app.ui.neighborhood.adapter.NeighborListAdapter)
                    nei.getAdapter()).getData().stream().anyMatch(x -> "窗帘清洗".equals(x.getName())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(screenText(main), screenText(main).contains("窗帘清洗"));
        } finally {
            // Removes the row even when the wait fails.
            SERVER.store.delete("skillGoods", g.get("id").getAsString());
        }
    }

    @Test
    public void homeShowsTheDebtOfAnUnpaidParkingOrderAndLeavesItUnpaidWithoutWeChat() {
        JsonObject me = signIn("13800001004");
        // The debt is tied to the user only through the plate, which the payCars row also holds.
        JsonObject debt = new JsonObject();
        debt.addProperty("carNum", "浙H10041");
        debt.addProperty("parkingName", "阳光花园");
        debt.addProperty("costNum", "25.00");
        debt.addProperty("paid", 0);
        SERVER.store.insert("parkDebts", debt);
        JsonObject car = new JsonObject();
        car.addProperty("userId", me.get("id").getAsString());
        car.addProperty("carNum", "浙H10041");
        SERVER.store.insert("payCars", car);
        MainActivity main = home();
        waitUntil("the debt panel", () -> main.findViewById(R.id.ll_pay_last).getVisibility() == View.VISIBLE);
        assertEquals("欠费金额：25.00元", ((android.widget.TextView) main.findViewById(R.id.tv_pay_last_need_pay_number)).getText().toString());
        // Dismissed before the panel is tapped, so the tap reaches the screen.
        assertTrue("the unpaid-order dialog shows", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(main.findViewById(R.id.ll_pay_last));
        // The tap stores "1" under this key (its default here is "0"), and the debt's paid field
        // stays 0.
        assertEquals("1", com.syletro.mylibrary.utils.SpUtils.get("flag_go_to_wx", "0"));
        assertEquals(0, debt.get("paid").getAsInt());
    }

    @Test
    public void adBannerCountsTheClickThenOpensWhatItsEventNames() {
        signIn("13800001002");
        MainActivity main = home();
        XBanner banner = main.findViewById(R.id.banner_home);
        int before = clicks("1");
        // Page 0 is the banner whose sourceId is "1"; its tap both counts and starts the mall
        // screen.
        tap(page(banner, 0));
        waitUntil("the click count", () -> clicks("1") == before + 1);
        follow(MallIndexActivity.class);

        int advert = clicks("2");
        tap(page(banner, 1));
        waitUntil("the click count", () -> clicks("2") == advert + 1);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyWebCommonActivity3.class.getName(), web.getComponent().getClassName());
        // The web address has to start with the server's base URL, the rich-text path and a rid
        // query.
        assertTrue(web.getStringExtra("web_url"), web.getStringExtra("web_url").startsWith(SERVER.baseUrl() + "advert/client/richtext/h5/1?rid="));
    }

    @Test
    public void adBannerAsksAGuestToLogInAndCountsNothing() {
        // With no signIn the user is a guest: a login dialog shows, the count stays and no screen
        // starts.
        MainActivity main = home();
        int before = clicks("1");
        tap(page(main.findViewById(R.id.banner_home), 0));
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue("the login dialog shows", login != null && login.isShowing());
        assertEquals(before, clicks("1"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void secretaryHubListsColumnsAndOpensTheReader() {
        signIn("13800001003");
        MainActivity main = home();
        tap(main.findViewById(R.id.iv_help));
        SecretaryActivity hub = follow(SecretaryActivity.class);
        RecyclerView news = hub.findViewById(R.id.rv_home_bottom_ad);
        RecyclerView bottom = hub.findViewById(R.id.banner_radio_bottom);
        // Waits for 3 columns, 1 bottom row and 2 banner pages, as the seeded data gives.
        waitUntil("the recommended columns", () -> count(news) == 3 && count(bottom) == 1
                && bannerSize(hub.findViewById(R.id.banner_home)) == 2);
        String text = screenText(hub);
        assertTrue(text, text.contains("城市漫读") && text.contains("Linda心理课") && text.contains("晚安电台"));

        tap(row(news, 1));
        QianJiReadActivity reader = follow(QianJiReadActivity.class);
        // The row at position 1 passes "03" as its code.
        assertEquals("03", reader.getIntent().getStringExtra("code"));
        waitUntil("the column", () -> screenText(reader).contains("每周一堂情绪小课"));
        assertTrue(screenText(reader), screenText(reader).contains("Linda心理"));
    }
}
