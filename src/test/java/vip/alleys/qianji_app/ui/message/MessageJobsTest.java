/*
 * Robolectric tests for the message tab, the official-notice list and the approvals inbox. Helpers
 * seed the server's store directly: booking() inserts a pending visit made by a freshly signed-in
 * neighbour, message() inserts an unread message of primaryType 1 that points at a bill through
 * tempCode and billId, and mine() reads a user's messages back by appCode. Because booking()
 * leaves the session on the visitor, tests that use it sign the owner in again before opening any
 * screen. Each test then opens MainActivity through tab(), acts on the UI and checks both the
 * screen and the records the app changed in the store.
 */
package vip.alleys.qianji_app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.HomeJobsTest.count;
import static vip.alleys.qianji_app.ui.home.HomeJobsTest.row;
import static vip.alleys.qianji_app.ui.home.HomeJobsTest.tap;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.message.ui.ApprovalActivity;
import vip.alleys.qianji_app.ui.my.ui.OrderDetailsActivity;
import vip.alleys.qianji_app.ui.message.ui.NotificationActivity;
import vip.alleys.qianji_app.ui.message.ui.VisitmsgActivity;

/** The message centre, official notices, the approvals inbox. */
public class MessageJobsTest extends JobTest {

    /**
     * Opens MainActivity and taps the bottom navigation item at adapter position i; the tests use
     * 1 for the message tab and 4 for the screen holding the approval entries.
     * findViewHolderForAdapterPosition returns null for an item that is not laid out, so i must be
     * on screen.
     */
    private static MainActivity tab(int i) {
        MainActivity main = open(MainActivity.class);
        tap(((RecyclerView) main.findViewById(R.id.rv_home_navigation)).findViewHolderForAdapterPosition(i).itemView);
        return main;
    }

    /** A pending booking a neighbour made with the host (inviteVisit 1 a visit, 2 a department visit). */
    private static JsonObject booking(JsonObject host, String visitorMobile, int inviteVisit) {
        // Signing in as the visitor supplies their id and nickname, but leaves the session on the
        // visitor, so callers sign the host in again afterwards.
        JsonObject v = signIn(visitorMobile);
        // The booking spans the whole of the following day, 00:00:00 to 23:59:59, so it is always
        // still ahead of the current time whenever the test runs.
        String day = LocalDate.now().plusDays(1).toString();
        JsonObject r = new JsonObject();
        r.addProperty("visitor", v.get("id").getAsString());
        r.addProperty("visitorName", v.get("nickname").getAsString());
        r.addProperty("visitorMobile", visitorMobile);
        r.addProperty("hostId", host.get("id").getAsString());
        r.addProperty("inviteVisit", inviteVisit);
        r.addProperty("parkingId", "1");
        r.addProperty("parkingName", "阳光花园");
        r.addProperty("orderStartTime", day + " 00:00:00");
        r.addProperty("orderEndTime", day + " 23:59:59");
        r.addProperty("carNum", "浙A12345");
        r.addProperty("actualScore", "0");
        // status, isAgreed and manageAgree all start at 0, the pending state; after a refusal the
        // inbox test expects isAgreed to read 2.
        r.addProperty("status", 0);
        r.addProperty("isAgreed", 0);
        r.addProperty("manageAgree", 0);
        r.addProperty("createDate", day + " 08:00:00");
        return SERVER.store.insert("visits", r);
    }

    private static JsonObject message(JsonObject user, String title, String tempCode, String billId) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", user.get("id").getAsString());
        m.addProperty("appCode", "other");
        m.addProperty("title", title);
        m.addProperty("content", title);
        m.addProperty("createDate", "2099-01-01 08:00:00");
        m.addProperty("isRead", 0);
        // With primaryType 1, a tap opens whatever tempCode and billId name, while the account's
        // own message of primaryType 0 opens nothing, as the first test checks.
        m.addProperty("primaryType", 1);
        m.addProperty("tempCode", tempCode);
        m.addProperty("billId", billId);
        return SERVER.store.insert("messages", m);
    }

    private static List<JsonObject> mine(JsonObject u, String appCode) {
        // m.has("userId") skips messages with no owner before the ids are compared as strings;
        // appCode separates ordinary messages ("other") from official notices
        // ("official_information").
        return SERVER.store.find("messages", m -> m.has("userId") && m.get("userId").getAsString().equals(u.get("id").getAsString())
                && m.get("appCode").getAsString().equals(appCode));
    }

    @Test
    public void messageCentreListsMarksReadAndOpensWhatTheCodeNames() {
        JsonObject host = signIn("13800003001");
        JsonObject visit = booking(host, "13800003101", 1);
        JsonObject m = message(host, "访客预约审批", "02005", visit.get("id").getAsString());
        // Sign the host in again, because booking() left the session on the visitor.
        signIn("13800003001");
        MainActivity main = tab(1);
        RecyclerView list = main.findViewById(R.id.recycler);
        // Two rows: the seeded approval message plus the one the account already has, both unread,
        // which is where the badge count of 2 comes from.
        waitUntil("the messages", () -> count(list) == 2);
        assertTrue(screenText(main), screenText(main).contains("访客预约审批"));
        assertTrue("the tab shows 2 unread", screenText(main).contains("消息 | 2"));

        tap(row(list, 0));
        // The tap must mark the message read in the store and start ApprovalActivity with the
        // booking id taken from billId, because tempCode 02005 names a visit approval.
        waitUntil("the read mark", () -> m.get("isRead").getAsInt() == 1);
        ApprovalActivity approval = follow(ApprovalActivity.class);
        assertEquals(visit.get("id").getAsString(), approval.getIntent().getStringExtra("id"));

        tap(row(list, 1));
        waitUntil("the read mark", () -> mine(host, "other").stream().allMatch(x -> x.get("isRead").getAsInt() == 1));
        assertEquals("a message of primaryType 0 opens nothing", null,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void messageOpensTheOrderItNamesOrShowsTheServersRefusal() {
        JsonObject u = signIn("13800003005");
        JsonObject visit = booking(u, "13800003106", 1);
        message(u, "预约已通过", "02011", visit.get("id").getAsString());
        // billId 999999 has no order behind it, so opening this message gets a refusal from the
        // server that is shown only as a toast.
        message(u, "预约未通过", "02027", "999999");
        signIn("13800003005");
        MainActivity main = tab(1);
        RecyclerView list = main.findViewById(R.id.recycler);
        waitUntil("the messages", () -> count(list) == 3);
        // Row 0 is the message with the missing bill: no activity may be started, only the
        // server's toast shown.
        tap(row(list, 0));
        waitUntil("the server's answer", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(row(list, 1));
        // The order screen is started only after the server answers, so the test waits for a
        // queued start before following it.
        waitUntil("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderDetailsActivity order = follow(OrderDetailsActivity.class);
        assertEquals(visit.get("id").getAsString(), order.getIntent().getStringExtra("id"));
    }

    @Test
    public void editModeDeletesOnlyTheSelectedMessages() {
        JsonObject u = signIn("13800003002");
        message(u, "积分到账", "60001", "");
        MainActivity main = tab(1);
        RecyclerView list = main.findViewById(R.id.recycler);
        waitUntil("the messages", () -> count(list) == 2);
        // The first tap, outside edit mode, may start an activity; clearing the queued starts
        // makes the later assert see only what edit mode does.
        tap(row(list, 0));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // tw_all enters edit mode and shows the delete bar, in which a row tap selects the row
        // instead of opening it.
        tap(main.findViewById(R.id.tw_all));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_all_delete).getVisibility());
        assertEquals("全选", ((android.widget.TextView) main.findViewById(R.id.addrll_message)).getText().toString());
        tap(row(list, 1));
        assertEquals("a tap in edit mode opens nothing", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Only row 1 was selected, so one of the two messages is deleted and the account's
        // original message remains; the delete bar hides once the list has reloaded.
        tap(main.findViewById(R.id.delete_message));
        waitUntil("the list reloads", () -> count(list) == 1 && mine(u, "other").size() == 1);
        assertEquals("欢迎使用千迹", mine(u, "other").get(0).get("title").getAsString());
        assertEquals(View.GONE, main.findViewById(R.id.rl_all_delete).getVisibility());
    }

    @Test
    public void aFailedFurtherPageKeepsTheMessagesShownAndIsAskedAgain() {
        JsonObject u = signIn("13800003007");
        // Eleven seeded messages plus the account's own make twelve, so the first page shows 10
        // rows and a second page brings the total to 12.
        for (int i = 1; i <= 11; i++) {
            message(u, "通知" + i, "60001", "");
        }
        MainActivity main = tab(1);
        RecyclerView list = main.findViewById(R.id.recycler);
        waitUntil("the first page", () -> count(list) == 10);
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = main.findViewById(R.id.srl_msg);
        // Port 1 on localhost makes the load-more request fail to connect; the finally block puts
        // ServiceConfig.baseUrl back even when the wait throws, so later requests still reach the
        // test server.
        rxhttp.wrapper.param.RxHttp.setBaseUrl("http://127.0.0.1:1/");
        try {
            more.autoLoadMore();
            waitUntil("the failed page", () -> !more.isLoading());
        } finally {
            rxhttp.wrapper.param.RxHttp.setBaseUrl(com.syletro.mylibrary.common.ServiceConfig.baseUrl);
        }
        // The failed page must leave the ten rows in place and still allow loading more, so the
        // next autoLoadMore fetches the remaining two.
        assertEquals(10, count(list));
        more.autoLoadMore();
        waitUntil("the second page", () -> count(list) == 12);
    }

    @Test
    public void officialNoticesShowTheirUnreadCountAndMarkRead() {
        JsonObject u = signIn("13800003003");
        MainActivity main = tab(1);
        // The account starts with two unread official notices, and item_tips1 shows their count.
        waitUntil("the notice badge", () -> main.findViewById(R.id.item_tips1).getVisibility() == View.VISIBLE);
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.item_tips1)).getText().toString());
        tap(main.findViewById(R.id.rl_qjtz));
        NotificationActivity notices = follow(NotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.recycler);
        waitUntil("the notices", () -> count(list) == 2);
        assertTrue(screenText(notices), screenText(notices).contains("停车场维护通知") && screenText(notices).contains("千迹积分规则更新"));
        tap(row(list, 0));
        // Only the tapped notice may be marked read: exactly one stored notice has isRead 1 and
        // its row hides the unread mark, while row 1 keeps it.
        waitUntil("the read mark", () -> mine(u, "official_information").stream().filter(x -> x.get("isRead").getAsInt() == 1).count() == 1
                && row(list, 0).findViewById(R.id.item_tips).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_tips).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.item_tips).getVisibility());
    }

    @Test
    public void approvalsInboxListsTheBookingsOfItsKindAndRefreshesAfterADecision() {
        JsonObject host = signIn("13800003004");
        // One booking of each kind: inviteVisit 2 is listed behind rl_examine_parking and
        // inviteVisit 1 behind rl_examine_visit, one row in each.
        JsonObject visit = booking(host, "13800003104", 1);
        booking(host, "13800003105", 2);
        signIn("13800003004");
        MainActivity main = tab(4);
        tap(main.findViewById(R.id.rl_examine_parking));
        VisitmsgActivity parking = follow(VisitmsgActivity.class);
        waitUntil("the parking approvals", () -> count(parking.findViewById(R.id.recycler)) == 1);
        assertTrue(screenText(parking), screenText(parking).contains("邻居3105"));

        tap(main.findViewById(R.id.rl_examine_visit));
        VisitmsgActivity inbox = follow(VisitmsgActivity.class);
        RecyclerView list = inbox.findViewById(R.id.recycler);
        waitUntil("the visit approvals", () -> count(list) == 1);
        assertTrue(screenText(inbox), screenText(inbox).contains("来自 “邻居3104”的走亲访友") && screenText(inbox).contains("访问社区：阳光花园"));
        // iv_help stays hidden while the booking is undecided and shows a status icon once it has
        // been decided.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_help).getVisibility());

        tap(row(list, 0));
        ApprovalActivity approval = follow(ApprovalActivity.class);
        waitUntil("the booking", () -> screenText(approval).contains("阳光花园"));
        // Refusing closes the approval screen and sets isAgreed to 2; the inbox then reloads and
        // shows icon_yjj on that row.
        tap(approval.findViewById(R.id.btn_visit_refused));
        waitUntil("the refusal", () -> approval.isFinishing());
        assertEquals(2, visit.get("isAgreed").getAsInt());
        waitUntil("the inbox refreshes", () -> row(list, 0).findViewById(R.id.iv_help).getVisibility() == View.VISIBLE);
        assertEquals(R.mipmap.icon_yjj, shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_help)).getDrawable()).getCreatedFromResId());
    }
}
