/*
 * Tests the booking-order screens: the visits tab and the bookings tab, an order's detail,
 * revoking, rebooking, deleting, paging, and which actions a row offers. Orders are seeded with
 * the order helper. Visits and bookings both live in the store's "visits" collection, as the
 * deletion checks show. row picks a list item, or one of its child views by id, so tests can click
 * a row or its icons. The paging test hosts the tab fragment alone in a bare activity, outside the
 * main screen.
 */
package vip.alleys.qianji_app.ui.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.VisitJobs;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;

/** My bookings: both tabs, detail, revoke, rebook. */
public class VisitOrderJobsTest extends VisitJobs {

    private static View row(MyOrderActivity list, int i, int child) {
        View item = list.recycler.findViewHolderForAdapterPosition(i).itemView;
        // 0 can mark the whole item because Android resource ids are never 0.
        return child == 0 ? item : item.findViewById(child);
    }

    @Test
    public void myBookingsDetailRevokeAndRebook() {
        JsonObject me = signIn("13800130701");
        // The visit appears on the first tab as 待审核, and the booking appears only once the second
        // tab is selected.
        JsonObject visit = order(me, 1, "2", "翠苑小区", 0);
        JsonObject booking = order(me, 3, "1", "阳光花园", 2);
        MainActivity main = tab(4);
        click(main.findViewById(R.id.rl_book_visit));
        MyOrderActivity list = follow(MyOrderActivity.class);
        await("my visits", () -> screenText(list).contains("翠苑小区"));
        assertTrue(screenText(list).contains("待审核"));
        assertTrue(!screenText(list).contains("阳光花园"));

        click(row(list, 0, 0));
        OrderDetailsActivity detail = follow(OrderDetailsActivity.class);
        await("the order", () -> screenText(detail).contains("浙A00000"));
        assertTrue(screenText(detail).contains("翠苑小区"));

        click(row(list, 0, R.id.iv__order_repeal));
        RepealOrderActivity repeal = follow(RepealOrderActivity.class);
        // Submitting without a chosen cause changes nothing, as the unchanged status "0" shows.
        click(repeal.btnRepealSubmit);
        assertEquals("0", str(visit, "status"));
        // The first cause is stored as the revokeRemark text 信息填写错误, and the status becomes 2.
        click(repeal.rlRepealCause1);
        click(repeal.btnRepealSubmit);
        await("the revoke", () -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(repeal.isFinishing());
        assertEquals("2", str(visit, "status"));
        assertEquals("信息填写错误", str(visit, "revokeRemark"));

        // Selecting the second tab reloads the same list with bookings, here the refused one shown
        // as 已拒绝.
        list.tabLayout.getTabAt(1).select();
        await("my bookings", () -> screenText(list).contains("阳光花园"));
        assertTrue(screenText(list).contains("已拒绝"));
        click(row(list, 0, R.id.iv__order_again));
        VisitBookActivity again = follow(VisitBookActivity.class);
        android.widget.TextView home = again.findViewById(R.id.tv_visit_home);
        // The rebook screen is prefilled from the refused booking's community.
        await("the community", () -> "阳光花园".equals(home.getText().toString()));
        assertEquals("访客预约", ((android.widget.TextView) again.findViewById(R.id.tv_visit_name)).getText().toString());
        // Rebooking starts a new booking screen and leaves the refused booking's manageAgree at 2.
        assertEquals("2", str(booking, "manageAgree"));
    }

    @Test
    public void deleteAnOrderFromMyVisitsAndFromMyBookings() {
        JsonObject me = signIn("13800130703");
        JsonObject visit = order(me, 1, "2", "翠苑小区", 0);
        JsonObject booking = order(me, 3, "1", "阳光花园", 0);
        MainActivity main = tab(4);
        click(main.findViewById(R.id.rl_book_visit));
        MyOrderActivity visits = follow(MyOrderActivity.class);
        await("my visits", () -> screenText(visits).contains("翠苑小区"));
        click(row(visits, 0, R.id.iv_delete_order));
        await("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !screenText(visits).contains("翠苑小区"));
        // A visit is deleted from the store, not just from the list.
        assertEquals(null, SERVER.store.byId("visits", id(visit)));

        // The bookings entry opens a separate activity, MyOrder2Activity, whose rows are deleted
        // in the same way.
        click(main.findViewById(R.id.rl_book_parking));
        MyOrder2Activity bookings = follow(MyOrder2Activity.class);
        await("my bookings", () -> screenText(bookings).contains("阳光花园"));
        click(bookings.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_order));
        await("the delete", () -> SERVER.store.byId("visits", id(booking)) == null);
    }

    @Test
    public void theOrderTabListsItsFirstPageOnceInOrder() {
        JsonObject me = signIn("13800130704");
        // Eleven visits, so a first page of ten leaves one out.
        for (int i = 1; i <= 11; i++) {
            order(me, 1, "2", "小区" + i, 0);
        }
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        TabFragment page = TabFragment.newInstance();
        // commitNow attaches the fragment right away, so its view and list exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        androidx.recyclerview.widget.RecyclerView list = page.getView().findViewById(R.id.rv_order);
        // Waits for at least ten rows, then asserts exactly ten, so a page loaded twice or a load
        // without paging would show more.
        await("the first page", () -> list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());
        // The last visit created, 小区11, is expected at the top.
        assertEquals("小区11", ((vip.alleys.qianji_app.ui.my.adapter.OrderAdAdapter) list.getAdapter()).getItem(0).getParkingName());
    }

    @Test
    public void bookingsScreenOpensOnItsTabAndOffersNoRevokeOnceAgreed() {
        JsonObject me = signIn("13800130702");
        JsonObject agreed = order(me, 3, "2", "翠苑小区", 1);
        JsonObject ended = order(me, 1, "1", "阳光花园", 0);
        // Status 11 is what the visits tab shows as 已结束.
        ended.addProperty("status", 11);
        MainActivity main = tab(4);
        click(main.findViewById(R.id.rl_book_parking));
        MyOrder2Activity list = follow(MyOrder2Activity.class);
        await("my bookings", () -> screenText(list).contains("翠苑小区"));
        // This screen opens on its bookings tab (index 1), not the first tab.
        assertEquals(1, list.tabLayout.getSelectedTabPosition());
        assertTrue(screenText(list).contains("已同意"));
        View row = list.recycler.findViewHolderForAdapterPosition(0).itemView;
        // An agreed booking offers rebooking but not revoking.
        assertTrue(row.findViewById(R.id.iv__order_repeal).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv__order_again).getVisibility());

        list.tabLayout.getTabAt(0).select();
        await("my visits", () -> screenText(list).contains("阳光花园"));
        assertTrue(screenText(list).contains("已结束"));
        // Viewing the screens leaves the agreed booking's status at "0".
        assertEquals("0", str(agreed, "status"));
    }
}
