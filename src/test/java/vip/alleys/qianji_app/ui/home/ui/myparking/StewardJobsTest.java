/*
 * Runs the parking steward screens end to end against the test server's store. A space row is
 * inserted for the signed-in owner, and the grant screen gets a friend either from the contacts
 * list or from an event posted on the default EventBus. Each grant is then checked in the stewards
 * table, and the cancel screen, opened with the same extras, must remove that row. A subscriber
 * registered for one test collects the beans the two parking pickers post, in arrival order.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.MutualHelpJobsTest.row;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.visitbook.ContactActivity;

/** Granting a parking space to a friend as its steward, and cancelling the grant; the two parking pickers. */
public class StewardJobsTest extends JobTest {

    /**
     * Inserts a parks row for the owner in tenant 1 and returns the stored row, whose id and
     * parkCode feed the intent built by grant().
     */
    private static JsonObject space(JsonObject owner, String code) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", owner.get("id").getAsString());
        p.addProperty("tenantId", 1);
        p.addProperty("parkingName", "阳光花园");
        p.addProperty("parkCode", code);
        return SERVER.store.insert("parks", p);
    }

    /**
     * Both the grant screen and the cancel screen take the same extras, so one builder serves
     * both. The screen class only sets the intent's target.
     */
    private static Intent grant(Class<?> screen, JsonObject p) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", p.get("id").getAsString())
                .putExtra("tenantId", "1").putExtra("number", p.get("parkCode").getAsString()).putExtra("address", 1)
                .putExtra("type", 1).putExtra("name", "阳光花园");
    }

    /**
     * Returns "" when no dialog has been shown or the latest one is closed, so a waitUntil poll on
     * it just keeps failing until the result dialog appears.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.join(" | ", texts(d.getWindow().getDecorView())) : "";
    }

    @Test
    public void grantToFriendThenCancel() {
        // The friend needs an account so the grant can resolve the phone. The owner signs in last
        // and is the one the screens act for.
        JsonObject friend = signIn("13700000072");
        JsonObject me = signIn("13700000071");
        JsonObject link = new JsonObject();
        link.addProperty("userId", me.get("id").getAsString());
        link.addProperty("friendId", friend.get("id").getAsString());
        // Without this friends link the contacts screen would have no row for the friend to tap.
        SERVER.store.insert("friends", link);
        JsonObject p = space(me, "A-071");

        EmpowerActivity grant = open(EmpowerActivity.class, grant(EmpowerActivity.class, p));
        // The intent passes address 1, and the grant screen shows that as "地下".
        assertEquals("地下", grant.tvPowerAddress.getText().toString());
        click(grant.tvPowerFriend);
        ContactActivity contacts = follow(ContactActivity.class);
        RecyclerView groups = contacts.findViewById(R.id.rv_contact);
        // The contacts list is nested: each row of rv_contact holds its own rv_parking list, so
        // the friend is the first row inside the first group.
        waitUntil("the friends list", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        RecyclerView group = row(groups, 0).findViewById(R.id.rv_parking);
        row(group, 0).performClick();
        // Tapping a contact closes the contacts screen, and its phone then lands in the grant
        // screen's phone field.
        waitUntil("the picked friend", () -> contacts.isFinishing());
        assertEquals("13700000072", grant.tvPowerPhone.getText().toString());
        click(grant.tvPowerTime);
        // Confirming the time dialog is what enables the ok button checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(grant.btnPowerOk.isEnabled());
        click(grant.btnPowerOk);
        waitUntil("the grant", () -> dialogText().contains("提交成功"));
        // The grant is keyed by parkId, and its userId must be the friend's, not the owner's.
        JsonObject steward = SERVER.store.first("stewards", r -> r.get("parkId").getAsString().equals(p.get("id").getAsString()));
        assertEquals(friend.get("id").getAsString(), steward.get("userId").getAsString());

        EscEmpowerActivity cancel = open(EscEmpowerActivity.class, grant(EscEmpowerActivity.class, p));
        // The cancel screen loads the current steward asynchronously, so its phone field is
        // awaited before the state and button texts are read.
        waitUntil("the steward shown", () -> cancel.tvPowerPhone.getText().toString().equals("13700000072"));
        assertEquals("已授权", cancel.tvPowerState.getText().toString());
        assertEquals("取消授权", cancel.btnPowerOk.getText().toString());
        click(cancel.btnPowerOk);
        waitUntil("the cancel", cancel::isFinishing);
        assertEquals("取消授权成功", ShadowToast.getTextOfLatestToast());
        // After the cancel no stewards row for this park remains, not just a row with a changed
        // state.
        assertTrue(SERVER.store.find("stewards", r -> r.get("parkId").getAsString().equals(p.get("id").getAsString())).isEmpty());
    }

    @Test
    public void grantRefusedForUnknownPhoneAndForSpaceAlreadyGranted() {
        JsonObject friend = signIn("13700000074");
        JsonObject me = signIn("13700000073");
        JsonObject p = space(me, "A-073");
        EmpowerActivity grant = open(EmpowerActivity.class, grant(EmpowerActivity.class, p));
        // Each pair is a phone to try and the text its result dialog must show: an unregistered
        // number is refused, the first grant to the friend succeeds, and a second grant of the
        // same space is refused.
        String[][] tries = {{"13799999999", "该手机号未注册千迹账号"}, {"13700000074", "提交成功"}, {"13700000074", "该车位已授权，请先取消授权"}};
        for (String[] t : tries) {
            // Posting the pick on the default bus fills the phone without going through the
            // contacts screen. The friend needs no friends link here.
            org.greenrobot.eventbus.EventBus.getDefault().post(new vip.alleys.qianji_app.ui.home.bean.EventPostBean(2, t[0], "邻居"));
            click(grant.tvPowerTime);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            click(grant.btnPowerOk);
            waitUntil(t[1], () -> dialogText().contains(t[1]));
            // Closes the result dialog so the next try starts from the bare form.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Only the middle try may create a row, so the friend ends up with exactly one steward
        // grant.
        assertEquals(1, SERVER.store.find("stewards", r -> r.get("userId").getAsString().equals(friend.get("id").getAsString())).size());
    }

    /** Receives what a picker posts, as the screen that opened it would. */
    public static class Picked {
        /**
         * Events are kept in arrival order: the test reads index 0 as the space picker's bean and
         * index 1 as the community picker's.
         */
        final java.util.List<Object> events = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void space(vip.alleys.qianji_app.ui.home.bean.MyParkingBean b) {
            events.add(b);
        }

        @org.greenrobot.eventbus.Subscribe
        public void community(vip.alleys.qianji_app.ui.home.bean.EventAccessParkingBean b) {
            events.add(b);
        }
    }

    @Test
    public void pickersHandBackTheCheckedSpaceAndCommunity() {
        JsonObject me = signIn("13700000075");
        space(me, "A-075");
        Picked picked = new Picked();
        // Registered before any picker opens so no post is missed. The finally block unregisters
        // it so the default bus doesn't keep it for later tests.
        org.greenrobot.eventbus.EventBus.getDefault().register(picked);
        try {
            SelectShareParkingNewActivity spaces = open(SelectShareParkingNewActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SelectShareParkingNewActivity.class).putExtra("parkingId", "1"));
            RecyclerView rows = spaces.findViewById(R.id.recyclerView);
            // The picker lists the space inserted above for this user.
            assertTrue(texts(row(rows, 0)).toString().contains("A-075"));
            row(rows, 0).findViewById(R.id.ck_share).performClick();
            click(spaces.findViewById(R.id.btn_ok));
            vip.alleys.qianji_app.ui.home.bean.MyParkingBean b = (vip.alleys.qianji_app.ui.home.bean.MyParkingBean) picked.events.get(0);
            // The handed-back bean must carry the row as checked, and the picker must close after
            // posting it.
            assertTrue(b.getData().get(0).isChecked() && spaces.isFinishing());

            AccessParkingActivity communities = open(AccessParkingActivity.class);
            click(communities.findViewById(R.id.btn_go));
            // Pressing go with nothing chosen only shows a toast and posts nothing, so the next
            // event is the community's.
            assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
            RecyclerView list = communities.findViewById(R.id.recyclerView);
            row(list, 0).performClick();
            click(communities.findViewById(R.id.btn_go));
            assertTrue(picked.events.get(1) instanceof vip.alleys.qianji_app.ui.home.bean.EventAccessParkingBean && communities.isFinishing());
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(picked);
        }
    }
}
