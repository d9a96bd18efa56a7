/*
 * Robolectric tests for deciding on a visitor booking or a freight schedule, each reached by
 * tapping a seeded message in the message tab. They build on VisitJobs helpers: visitFor() creates
 * an order as the visitor, hands it to the host and adds the unread message whose tempCode and
 * billId lead to ApprovalActivity, and openMessage() finds a message by its title and taps it.
 * Each decision is checked through its toast or dialog and the fields it changed on the stored
 * record, and for visits also through the message stored for the visitor.
 */
package vip.alleys.qianji_app.ui.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.VisitJobs;

/** Approving or refusing a visitor, confirming a freight schedule: both opened from a message. */
public class VisitApprovalJobsTest extends VisitJobs {

    /** The message tab, tapping the message with this title. */
    private static void openMessage(String title) {
        MainActivity main = tab(1);
        // The tap helper takes a root view and a text and returns whether it tapped something, so
        // the assert fails when the title is absent.
        await("my messages", () -> texts(main.getWindow().getDecorView()).contains(title));
        assertTrue(tap(main.getWindow().getDecorView(), title));
    }

    private static JsonObject visitFor(JsonObject host, String visitorMobile, int kind) {
        // The order is created as the visitor, for tenant "2" and the community the host's spaces
        // belong to, then handed to the host through hostId.
        JsonObject v = order(signIn(visitorMobile), kind, "2", "翠苑小区", 0);
        v.addProperty("hostId", id(host));
        // tempCode 02005 is used for kind 1 and 02906 for any other kind; in these tests both open
        // ApprovalActivity, with billId carrying the order id.
        add("messages", "userId", id(host), "appCode", "other", "title", "访客预约审批", "content", "请及时审核",
                "createDate", "2099-01-01 00:00:00", "isRead", 0, "primaryType", 1, "tempCode", kind == 1 ? "02005" : "02906", "billId", id(v));
        return v;
    }

    @Test
    public void approveAFriendsVisitOnOneOfMySpaces() {
        JsonObject host = signIn("13800130801");
        // Two spaces in the same community give the approval a choice; pick(1) below takes the
        // second, C-802, which the order must then record.
        add("parks", "userId", id(host), "tenantId", "2", "parkingName", "翠苑小区", "parkCode", "C-801");
        add("parks", "userId", id(host), "tenantId", "2", "parkingName", "翠苑小区", "parkCode", "C-802");
        JsonObject v = visitFor(host, "13800130811", 1);
        signIn("13800130801");
        openMessage("访客预约审批");
        ApprovalActivity approval = follow(ApprovalActivity.class);
        await("the visit", () -> field(approval, "data") != null && screenText(approval).contains("走亲访友审批"));
        assertTrue(screenText(approval).contains("13800130811"));
        // Submit is pressed only after myParkingList, read by reflection through field(), has been
        // filled, since the space to pick comes from that list.
        await("my spaces", () -> !((java.util.List<?>) field(approval, "myParkingList")).isEmpty());
        click(approval.btnVisitSubmit);
        pick(1);
        await("the approval", () -> "已同意".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(approval.isFinishing());
        // isAgreed 1 marks the approval, and the visitor must receive a message with tempCode
        // 02011.
        assertEquals("1", str(v, "isAgreed"));
        assertEquals("C-802", str(v, "parkCode"));
        assertTrue("the visitor is told", SERVER.store.first("messages",
                m -> str(v, "visitor").equals(str(m, "userId")) && "02011".equals(str(m, "tempCode"))) != null);
    }

    @Test
    public void refuseAVisitorAndAnOrderDecidedElsewhere() {
        JsonObject host = signIn("13800130802");
        // Both kind-3 bookings add a message with the same title, so openMessage may open either;
        // the refused one is then worked out from approval.id.
        JsonObject v = visitFor(host, "13800130812", 3);
        JsonObject w = visitFor(host, "13800130813", 3);
        signIn("13800130802");
        openMessage("访客预约审批");
        ApprovalActivity approval = follow(ApprovalActivity.class);
        await("the booking", () -> field(approval, "data") != null && approval.rlButton.getVisibility() == android.view.View.VISIBLE);
        click(approval.btnVisitRefused);
        await("the refusal", () -> "已拒绝".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject refused = approval.id.equals(id(v)) ? v : w, other = refused == v ? w : v;
        // A refusal sets both isAgreed and manageAgree to 2 and tells the visitor with tempCode
        // 02027.
        assertEquals("2", str(refused, "isAgreed"));
        assertEquals("2", str(refused, "manageAgree"));
        assertTrue("the visitor is told", SERVER.store.first("messages",
                m -> str(refused, "visitor").equals(str(m, "userId")) && "02027".equals(str(m, "tempCode"))) != null);

        // The other booking is opened directly by id, and marked refused in the store before
        // submit is pressed, as if decided elsewhere; the server answers with a dialog and
        // manageAgree stays at 0.
        android.content.Intent intent = new android.content.Intent(approval, ApprovalActivity.class).putExtra("id", id(other));
        ApprovalActivity second = open(ApprovalActivity.class, intent);
        await("the booking", () -> field(second, "data") != null && second.rlButton.getVisibility() == android.view.View.VISIBLE);
        other.addProperty("isAgreed", 2);
        click(second.btnVisitSubmit);
        await("the server's answer", () -> dialogText().contains("该预约已处理"));
        assertEquals("0", str(other, "manageAgree"));
    }

    @Test
    public void visitorInfoOfARequestThatDidNotLoadIsNotFilledIn() {
        signIn("13800130803");
        // No booking has id 999999, so nothing loads: both decision buttons stay hidden and
        // rl_fyfk only shows a toast.
        ApprovalActivity approval = open(ApprovalActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ApprovalActivity.class).putExtra("id", "999999"));
        assertTrue("no decision without the request", !approval.btnVisitRefused.isShown() && !approval.btnVisitSubmit.isShown());
        click(approval.findViewById(R.id.rl_fyfk));
        assertEquals("访客信息未填写", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmAFreightSchedule() {
        JsonObject me = signIn("13800130901");
        // A copy of stored freight 1, without its id and with status 0, gives this user a pending
        // schedule; id(mine) then reads the id the store gave it on insert.
        JsonObject mine = SERVER.store.byId("freights", "1").deepCopy();
        mine.remove("id");
        mine.addProperty("status", 0);
        SERVER.store.insert("freights", mine);
        add("messages", "userId", id(me), "appCode", "other", "title", "货运预约确认", "content", "请确认货运时间",
                "createDate", "2099-01-01 00:00:00", "isRead", 0, "primaryType", 1, "tempCode", "08001", "billId", id(mine));
        openMessage("货运预约确认");
        // FreightActivity is not started at once on the tap, so the test waits for a queued start
        // before following it.
        await("the freight check", () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        FreightActivity freight = follow(FreightActivity.class);
        await("the schedule", () -> "浙A5T321".equals(freight.tvSubData8.getText().toString()));
        assertTrue(screenText(freight).contains("东门货运通道"));
        // Confirming sets status to 1; the refusal that follows must be turned down by the server
        // with a toast, leaving status at 1.
        click(freight.btnFreightSubmit);
        await("the confirmation", () -> "已同意".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", str(mine, "status"));
        click(freight.btnFreightRefused);
        await("the server's answer", () -> "该货运通知已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", str(mine, "status"));
    }
}
