/*
 * Drives the "my shares" screens under Robolectric against an in-process server whose store the
 * test seeds directly. The test stores a parking spot, a share running from today to tomorrow, a
 * share over a past range, and a clearing tied to today's share. It then walks the list, the
 * detail and the earnings screen, and returns to the list for the ended share's share-again
 * button. share builds and stores a share record, and row scans the list for the first row showing
 * a status text. The closing steps expect a share on today's date to be refused while the spot is
 * already shared today.
 */
package vip.alleys.qianji_app.ui.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.dialog;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest;
import vip.alleys.qianji_app.ui.home.ui.myparking.ParkingJobsTest;
import vip.alleys.qianji_app.ui.home.ui.myparking.ShareParkingActivity;

/** My shares: the list, a share's detail and earnings, and sharing an ended one again. */
public class ShareJobsTest extends JobTest {

    @Test
    public void mySharesDetailEarningsAndShareAgain() {
        JsonObject me = signIn("13700000801");
        // The spot's id, parkCode, tenantId and parkingName are copied into each share built
        // below.
        JsonObject park = ParkingJobsTest.park(me, 1, "T-801", 0);
        LocalDate today = LocalDate.now();
        // This share covers today, so it is listed as 共享中 and clashes with the share-again attempt
        // at the end.
        JsonObject active = share(me, park, today.toString(), today.plusDays(1).toString());
        // A fixed past range, so this share is listed as 已结束 and offers the share-again icon.
        share(me, park, "2024-05-01", "2024-05-02");
        // The clearing points at the active share through releaseOrderId; its amount of 12 is what
        // the earnings screen must show as 12分.
        JsonObject clearing = new JsonObject();
        clearing.addProperty("releaseOrderId", active.get("id").getAsString());
        clearing.addProperty("amount", "12");
        clearing.addProperty("orderActLength", "3小时");
        clearing.addProperty("createDate", today + " 12:00:00");
        SERVER.store.insert("clearings", clearing);

        MainActivity main = open(MainActivity.class);
        // Navigation position 4 and then the first tile of the my grid; follow fails unless
        // MyshareActivity was started.
        click(((RecyclerView) main.findViewById(R.id.rv_home_navigation)).findViewHolderForAdapterPosition(4).itemView);
        click(((RecyclerView) main.findViewById(R.id.rv_my_gv)).findViewHolderForAdapterPosition(0).itemView);
        MyshareActivity list = follow(MyshareActivity.class);
        // Waits for at least two rows, then asserts exactly two, so a list loaded twice would show
        // up as four.
        waitUntil("my shares", () -> list.recycler.getAdapter().getItemCount() >= 2);
        assertEquals("each share is listed once", 2, list.recycler.getAdapter().getItemCount());
        // The code asserted here is "GX" plus the store id, as share() sets it.
        assertTrue(texts(row(list, "共享中")).contains("订单编号：" + active.get("code").getAsString()));

        click(row(list, "共享中"));
        ShareOrderDeailActivity detail = follow(ShareOrderDeailActivity.class);
        waitUntil("the detail", () -> "共享中".equals(detail.tvshartitle1.getText().toString()));
        assertEquals("T-801", detail.carnamber.getText().toString());
        // The text 8-20 comes from releaseStartTime 8 and releaseEndTime 20 in share().
        assertEquals("8-20", detail.timename.getText().toString());
        assertEquals("阳光花园", detail.tvPainknameTitle.getText().toString());
        click(detail.rlEarnings);
        ShareEarningsActivity earnings = follow(ShareEarningsActivity.class);
        waitUntil("its earnings", () -> screenText(earnings).contains("12分"));

        // The list activity is reused, and row scrolls it back to the ended share before its
        // share-again icon is clicked.
        click(row(list, "已结束").findViewById(R.id.iv__order_again));
        // Runs work the click posted with a delay of up to a second, so the next started activity
        // exists before follow reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShareParkingActivity again = follow(ShareParkingActivity.class);
        assertEquals("阳光花园", ((TextView) again.findViewById(R.id.tv_visit_home)).getText().toString());
        assertEquals("T-801", ((TextView) again.findViewById(R.id.tv_share_home)).getText().toString());
        // The date picker is set to today, which the still-running share already covers.
        click(again.findViewById(R.id.tv_share_number));
        ParkingJobsTest.pickToday();
        click(dialog().findViewById(R.id.btn_ok));
        click(again.findViewById(R.id.ck_xy));
        click(again.findViewById(R.id.btn_share_submit));
        click(dialog().findViewById(R.id.tv_confirm));
        // The refusal names the spot and today's date.
        String refusal = "车位T-801在" + today + "已发布共享";
        waitUntil("the refusal", () -> dialog() != null && CarJobsTest.texts(dialog()).contains(refusal));
        // Still two shares for this owner, so the refused publish stored nothing.
        assertEquals(2, SERVER.store.find("shares", r -> r.get("parkOwner").getAsString().equals(me.get("id").getAsString())).size());
    }

    /** A share as the app's publishing stores it. */
    private static JsonObject share(JsonObject owner, JsonObject park, String from, String to) {
        JsonObject r = new JsonObject();
        String me = owner.get("id").getAsString();
        r.addProperty("parkOwner", me);
        r.addProperty("creator", me);
        r.addProperty("parkId", park.get("id").getAsString());
        r.addProperty("parkCode", park.get("parkCode").getAsString());
        r.addProperty("parkingId", park.get("tenantId").getAsString());
        r.addProperty("parkingName", park.get("parkingName").getAsString());
        r.addProperty("releaseStartTime", 8);
        r.addProperty("releaseEndTime", 20);
        // selectedDate joins both ends with a comma, for example "2024-05-01,2024-05-02", while
        // the two period fields hold them separately.
        r.addProperty("selectedDate", from + "," + to);
        r.addProperty("releaseStartPeriod", from);
        r.addProperty("releaseEndPeriod", to);
        r.addProperty("status", 1);
        r.addProperty("createDate", from + " 09:00:00");
        SERVER.store.insert("shares", r);
        // The code is built from the id, so it can only be set after insert has given the record
        // one.
        r.addProperty("code", "GX" + r.get("id").getAsString());
        return r;
    }

    /** The first row showing this status, scrolled into view. */
    private static View row(MyshareActivity list, String status) {
        for (int i = 0; i < list.recycler.getAdapter().getItemCount(); i++) {
            // Scrolling and idling the main looper lays out position i, because
            // findViewHolderForAdapterPosition returns null for positions that are not laid out.
            list.recycler.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.recycler.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(status)) return row;
        }
        // No row shows the status, so the test fails here and does not return null.
        throw new AssertionError("no row " + status);
    }
}
