/*
 * Drives the artisan screens end to end under Robolectric against the in-memory SERVER store:
 * applying to become an artisan, taking orders in the order hall, working through received orders
 * and editing the artisan profile. Static helpers seed store records (approvedArtisan, artisanOf)
 * and walk the UI (hall, page, skills, photo). They reuse the tap, row and dialog helpers imported
 * from the volunteer and neighbourhood tests. Each test signs in one or more fresh phone numbers
 * and seeds orders with skillOrder. It then drives the views and checks toasts, dialog text and
 * the store's records, which show what the server did.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.dialogTap;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.dialogText;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.row;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.tap;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.toast;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.txt;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.type;
import static vip.alleys.qianji_app.ui.neighborhood.NeighbourhoodJobsTest.neighbourhood;
import static vip.alleys.qianji_app.ui.neighborhood.NeighbourhoodJobsTest.skillOrder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.SkillListActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodNewFragment;
import vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanReceivedOrderDetailActivity;

/** Becoming an artisan, the order hall, the artisan's received orders and the artisan profile. */
public class ArtisanJobsTest extends JobTest {

    /** An artisan the back office approved, with these skills certified. */
    static JsonObject approvedArtisan(JsonObject u, String... skills) {
        // Each requested skill id becomes a certified entry with status 1. Its name is copied from
        // that skill's record in the store, so the names shown in the UI match the skill list.
        JsonObject a = new JsonObject();
        JsonArray ks = new JsonArray();
        for (String id : skills) {
            JsonObject k = new JsonObject();
            k.addProperty("skillId", id);
            k.add("skillName", SERVER.store.byId("skills", id).get("name"));
            k.addProperty("status", 1);
            ks.add(k);
        }
        // The record points to the user by id as a string and reuses the user's mobile. The
        // artisan itself gets status 1 and an empty image list; the refusal test later sets status
        // to 0 to make it look unapproved.
        a.addProperty("userId", u.get("id").getAsString());
        a.addProperty("name", "孙师傅");
        a.add("mobile", u.get("mobile"));
        a.addProperty("gender", 1);
        a.addProperty("status", 1);
        a.add("img", new JsonArray());
        a.add("skills", ks);
        // Returns what the store's insert returns. Tests change fields such as status on this
        // object to move the artisan between states.
        return SERVER.store.insert("artisans", a);
    }

    static JsonObject artisanOf(JsonObject u) {
        // Finds the artisan by comparing user ids as strings. h4 waits for this to become non-null
        // to know the application reached the store.
        return SERVER.store.first("artisans", a -> a.get("userId").getAsString().equals(u.get("id").getAsString()));
    }

    static View tab3(NeighborhoodNewFragment f, int id) {
        // Looks up a view inside the neighbourhood fragment's layout, so the fragment's view must
        // already exist.
        return f.getView().findViewById(id);
    }

    /** The order hall as the neighbourhood tab opens it, on this bottom tab. */
    static ArtisanReceivingOrdersHallActivity hall(int tab) {
        NeighborhoodNewFragment f = neighbourhood(open(MainActivity.class));
        // The entry into the hall is hidden for a user with no artisan record, as h4 checks.
        // Waiting for it to show ensures the artisan state has loaded before the click.
        waitUntil("artisan state", () -> tab3(f, R.id.ll_join_neighbor_over).getVisibility() == View.VISIBLE);
        click(tab3(f, R.id.ll_join_neighbor_over));
        ArtisanReceivingOrdersHallActivity hall = follow(ArtisanReceivingOrdersHallActivity.class);
        // Selects a bottom tab. The tests use 0 for the open order list, 1 for received orders and
        // 2 for the artisan profile.
        click(row(hall.findViewById(R.id.rv_home_navigation), tab));
        return hall;
    }

    static <T extends Fragment> T page(Activity a, Class<T> type) {
        // Returns the first attached fragment of the given type. Optional.get throws if none is
        // attached, so call this only after the tab is showing.
        return type.cast(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** Picks skills on the skill list by row and submits. */
    static void skills(int... rows) {
        SkillListActivity list = follow(SkillListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_skill);
        // Rows appear only after the list screen has opened, so clicking before this wait could
        // miss them.
        waitUntil("skills", () -> count(rv) > 0);
        // Rows are tapped in the given order. In h4, rows 0 and 2 return to the form as two names
        // joined by a comma.
        for (int r : rows) click(row(rv, r));
        tap(list, R.id.btn_submit);
    }

    /** Adds a photo through the album: the platform picker answers with a file made in the cache dir. */
    static void photo(Activity a, RecyclerView grid) throws Exception {
        // MANAGE_EXTERNAL_STORAGE granted, as Environment.isExternalStorageManager() reads it
        android.app.Application app = a.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // Registers an external storage directory so that code checking external storage finds
        // one.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Cell count before the upload; the final wait compares against it.
        int before = count(grid);
        // Tapping the image of the grid's last cell opens the dialog for choosing a picture
        // source.
        click(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.iv_img));
        dialogTap("从相册中选择");
        // The picked file is a few bytes written to the cache dir. Only its Uri goes back to the
        // activity.
        File f = new File(a.getCacheDir(), "cert.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The album choice must have started a GET_CONTENT request for a result. That request is
        // answered with RESULT_OK and the file Uri as data.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The grid gains a cell once the upload is done, so the count must rise above the value
        // taken before the tap.
        waitUntil("photo uploaded", () -> count(grid) > before);
    }

    static int count(RecyclerView rv) {
        // Quick adapters are counted by the volunteer test's helper, and any other adapter by its
        // plain item count.
        return rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.count(rv) : rv.getAdapter().getItemCount();
    }

    @Test
    public void h4_applyWithSkillsAndPhotosThenReapplyAfterRefusal() throws Exception {
        JsonObject u = signIn("13900003001");
        NeighborhoodNewFragment f = neighbourhood(open(MainActivity.class));
        // A user with no artisan record sees the join image but not the hall entry.
        waitUntil("join image", () -> tab3(f, R.id.iv_join_neighbor).getVisibility() == View.VISIBLE && tab3(f, R.id.ll_join_neighbor_over).getVisibility() == View.GONE);
        click(tab3(f, R.id.iv_join_neighbor));
        JoinArtisanActivity join = follow(JoinArtisanActivity.class);
        join.edtArtisanName.setText("钱师傅");
        join.tvArtisanMobile.setText("13900003001");
        click(join.tvArtisanSex);
        // Confirms the sex picker dialog with whatever choice it preselects.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The form checks skills before certificates. Submitting with no skill gives the skill
        // toast, and with skills but no photo gives the certificate toast.
        tap(join, R.id.btn_submit);
        assertEquals("请选择您的技能", toast());
        tap(join, R.id.ll_artisan_skill);
        skills(0, 2);
        // Picked skill names are shown joined by a comma, with no trailing separator.
        assertEquals("水电维修,家教辅导", join.tvArtisanSkill.getText().toString());
        tap(join, R.id.btn_submit);
        assertEquals("请上传技能证书或证明", toast());
        photo(join, join.recyclerView);
        tap(join, R.id.btn_submit);
        // Both the stored record and the confirmation dialog are waited on together, because
        // either may appear first.
        waitUntil("application stored", () -> artisanOf(u) != null && dialogText().contains("申请已提交"));
        JsonObject a = artisanOf(u);
        assertEquals("钱师傅", a.get("name").getAsString());
        // A new application is stored with status 0 and the single uploaded image. Skill entries
        // keep their picking order, so index 1 is the second pick.
        assertEquals(0, a.get("status").getAsInt());
        assertEquals(1, a.getAsJsonArray("img").size());
        assertEquals("家教辅导", a.getAsJsonArray("skills").get(1).getAsJsonObject().get("skillName").getAsString());
        dialogTap("确定");
        // Confirming the submitted dialog closes the form.
        assertTrue(join.isFinishing());

        // pending, then refused: the profile's info row re-applies with the last application filled in
        ArtisanReceivingOrdersHallActivity hall = hall(2);
        waitUntil("pending", () -> "认证中".equals(txt(hall, R.id.tv_info_type)));
        tap(hall, R.id.rl_info);
        assertEquals("认证中, 请耐心等待审核", toast());
        // Setting status 2 on the stored record produces the refused label. A fresh hall is opened
        // because the first one has already shown the pending state.
        a.addProperty("status", 2);
        ArtisanReceivingOrdersHallActivity again = hall(2);
        waitUntil("refused", () -> "已拒绝".equals(txt(again, R.id.tv_info_type)));
        tap(again, R.id.rl_info);
        JoinArtisanActivity re = follow(JoinArtisanActivity.class);
        waitUntil("last application", () -> re.edtArtisanName.getText().length() > 0);
        assertEquals("钱师傅", re.edtArtisanName.getText().toString());
        // Refilled from the last application, the skills come back joined by semicolons with a
        // trailing one, unlike the comma form shown after picking.
        assertEquals("水电维修;家教辅导;", re.tvArtisanSkill.getText().toString());
        tap(re, R.id.btn_submit);
        // Resubmitting unchanged puts status back to 0 and keeps both skill entries.
        waitUntil("re-applied", () -> a.get("status").getAsInt() == 0 && dialogText().contains("申请已提交"));
        assertEquals(2, a.getAsJsonArray("skills").size());
    }

    @Test
    public void h5_acceptAPointsOrderAndANegotiableOneInTheHall() {
        JsonObject buyer = signIn("13900003002");
        // Two open orders at status 101 from the same buyer. pay is accepted directly, while talk
        // asks for a points fee before it is taken.
        JsonObject talk = skillOrder(buyer, "2", 101), pay = skillOrder(buyer, "1", 101);
        JsonObject u = signIn("13900003003");
        // The artisan starts with 10 points. Taking the negotiable order costs 5, so 10 - 5 leaves
        // the 5 asserted at the end.
        u.addProperty("score", 10);
        // Certified in both skills, so the hall offers both orders.
        approvedArtisan(u, "1", "2");
        ArtisanReceivingOrdersHallActivity hall = hall(0);
        RecyclerView rv = page(hall, vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanReceivingOrdersHallFragment.class)
                .getView().findViewById(R.id.recyclerView);
        waitUntil("open orders", () -> count(rv) >= 2);
        assertTrue(texts(row(rv, 0)).contains("水管疏通"));
        // The first row is the points order. Accepting it sets status 205 and records this user as
        // serverId.
        click(row(rv, 0).findViewById(R.id.btn_submit));
        waitUntil("accepted", () -> "接单成功".equals(toast()));
        assertEquals(205, pay.get("orderStatus").getAsInt());
        assertEquals(u.get("id").getAsString(), pay.get("serverId").getAsString());
        // After an accept the list reloads, and the taken order leaves the top row to the
        // remaining one.
        waitUntil("list reloaded", () -> texts(row(rv, 0)).contains("空调清洗"));
        click(row(rv, 0).findViewById(R.id.btn_submit));
        waitUntil("fee asked", () -> dialogText().contains("接取面议订单，需支付5积分"));
        dialogTap("支付并接单");
        // Paying the fee in the dialog moves the negotiable order to 205 as well.
        waitUntil("accepted", () -> talk.get("orderStatus").getAsInt() == 205);
        assertEquals(5, u.get("score").getAsInt());
    }

    @Test
    public void h5_refusedWhenNotYetApprovedOrWithLowReputation() {
        JsonObject buyer = signIn("13900003004");
        JsonObject order = skillOrder(buyer, "1", 101);
        JsonObject u = signIn("13900003005");
        // Status 0 on the artisan record means not yet approved, so taking an order brings up the
        // certify dialog instead.
        approvedArtisan(u, "1").addProperty("status", 0);
        ArtisanReceivingOrdersHallActivity hall = hall(0);
        RecyclerView rv = page(hall, vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanReceivingOrdersHallFragment.class)
                .getView().findViewById(R.id.recyclerView);
        waitUntil("open orders", () -> count(rv) >= 1);
        click(row(rv, 0).findViewById(R.id.btn_submit));
        waitUntil("refusal", () -> dialogText().contains("您还未认证工匠，请先完成认证"));
        dialogTap("前往认证");
        // The dialog's certify button switches the hall's pager to page 2, the profile.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) hall.findViewById(R.id.vp_home_paper)).getCurrentItem());

        // approved, but with an unpaid debt the reputation is below 101
        artisanOf(u).addProperty("status", 1);
        // A score bill tied to the user through payElementvalue. Inserting it is what turns the
        // next accept into a refusal about reputation.
        JsonObject debt = new JsonObject();
        debt.addProperty("type", 9);
        debt.addProperty("io", 0);
        debt.addProperty("payElementvalue", u.get("id").getAsString());
        debt.addProperty("credited", "1");
        debt.addProperty("creditAmount", 10);
        SERVER.store.insert("scorebill", debt);
        // Reselects the order tab before the second attempt, now with the artisan approved.
        click(row(hall.findViewById(R.id.rv_home_navigation), 0));
        click(row(rv, 0).findViewById(R.id.btn_submit));
        waitUntil("reputation refusal", () -> dialogText().contains("前往恢复"));
        // Neither refusal takes the order, so it stays at 101.
        assertEquals(101, order.get("orderStatus").getAsInt());
    }

    @Test
    public void h6_receivedOrdersByStatusDetailAndCancel() {
        JsonObject buyer = signIn("13900003006");
        // The buyer starts at zero points, so the balance after cancelling equals exactly what the
        // cancel credits.
        buyer.addProperty("score", 0);
        // done is a finished order at 401 and going is one in service at 205. The loop below
        // assigns both to this artisan through serverId.
        JsonObject done = skillOrder(buyer, "4", 401), going = skillOrder(buyer, "1", 205);
        JsonObject u = signIn("13900003007");
        approvedArtisan(u, "1");
        for (JsonObject o : new JsonObject[]{done, going}) o.addProperty("serverId", u.get("id").getAsString());
        ArtisanReceivingOrdersHallActivity hall = hall(1);
        Fragment received = page(hall, vip.alleys.qianji_app.ui.neighborhood.hall.fragment.ArtisanReceivedOrdersFragment.class);
        RecyclerView rv = received.getView().findViewById(R.id.recyclerView);
        // The first view lists both orders. tv_over, tv_going and tv_cancel each filter the list
        // to one status.
        waitUntil("received orders", () -> count(rv) == 2);
        click(received.getView().findViewById(R.id.tv_over));
        waitUntil("done tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("灯具安装"));
        click(row(rv, 0));
        ArtisanReceivedOrderDetailActivity detail = follow(ArtisanReceivedOrderDetailActivity.class);
        waitUntil("detail", () -> "灯具安装".equals(txt(detail, R.id.tv_mall_order_name)));
        // The detail screen for a finished order labels its time row as completion time.
        assertEquals("完成时间", txt(detail, R.id.tv_cancel_time_hint));
        click(received.getView().findViewById(R.id.tv_going));
        waitUntil("serving tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("水管疏通"));
        click(row(rv, 0).findViewById(R.id.btn_cancel_order));
        waitUntil("reasons", () -> dialogText().contains("选择取消原因"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Takes the first reason in the dialog's list. Its text becomes the order's refundReason.
        click(row(reasons.findViewById(R.id.recyclerView), 0));
        click(reasons.findViewById(R.id.btn_ok));
        waitUntil("cancelled", () -> "取消订单成功".equals(toast()));
        // An artisan's cancel moves the order to 102 and credits the buyer 20 points, from 0 to
        // 20.
        assertEquals(102, going.get("orderStatus").getAsInt());
        assertEquals("时间冲突，无法上门", going.get("refundReason").getAsString());
        assertEquals(20, buyer.get("score").getAsInt());
        click(received.getView().findViewById(R.id.tv_cancel));
        // The cancelled order then shows under the cancelled filter.
        waitUntil("cancelled tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("水管疏通"));
    }

    @Test
    public void h7_profileEditInfoAppendAndDeleteSkills() throws Exception {
        JsonObject u = signIn("13900003008");
        JsonObject a = approvedArtisan(u, "1");
        ArtisanReceivingOrdersHallActivity hall = hall(2);
        // tv_info_type2 holds the approved label, while the pending and refused labels in h4 are
        // read from tv_info_type.
        waitUntil("approved", () -> "已认证".equals(txt(hall, R.id.tv_info_type2)));
        tap(hall, R.id.rl_info);
        ArtisanInfoActivity info = follow(ArtisanInfoActivity.class);
        waitUntil("info", () -> "孙师傅".equals(txt(info, R.id.edt_artisan_name)));
        type(info, R.id.edt_artisan_name, "孙大师");
        tap(info, R.id.btn_submit);
        waitUntil("saved", () -> "保存成功".equals(toast()));
        // Saving writes the edited name straight into the store's artisan record.
        assertEquals("孙大师", a.get("name").getAsString());

        tap(hall, R.id.rl_skill);
        ArtisanSkillInfoActivity mine = follow(ArtisanSkillInfoActivity.class);
        RecyclerView rv = mine.findViewById(R.id.recyclerView);
        waitUntil("my skills", () -> count(rv) == 1);
        // On the my skills screen, the submit button opens the form for adding a skill.
        tap(mine, R.id.btn_submit);
        ArtisanAppendSkillActivity add = follow(ArtisanAppendSkillActivity.class);
        tap(add, R.id.ll_artisan_skill);
        // Row 0 here gives the skill with id 2 that is asserted below, not the held skill 1.
        skills(0);
        assertEquals("家电清洗", txt(add, R.id.tv_artisan_skill));
        photo(add, add.findViewById(R.id.recyclerView));
        tap(add, R.id.btn_submit);
        // An added skill is appended after the existing one with status 0, pending like a new
        // application.
        waitUntil("skill added", () -> a.getAsJsonArray("skills").size() == 2 && dialogText().contains("申请已提交"));
        JsonObject k = a.getAsJsonArray("skills").get(1).getAsJsonObject();
        assertEquals("2", k.get("skillId").getAsString());
        assertEquals(0, k.get("status").getAsInt());

        // A fresh skill screen is opened so that the list loads again with both entries.
        ArtisanSkillInfoActivity again = open(ArtisanSkillInfoActivity.class);
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        waitUntil("two skills", () -> count(rows) == 2);
        // Deleting row 0 removes the original skill 1, which leaves skill 2 first in the store.
        click(row(rows, 0).findViewById(R.id.iv_delete));
        dialogTap("确定");
        waitUntil("deleted", () -> "删除成功".equals(toast()) && count(rows) == 1);
        assertEquals("2", a.getAsJsonArray("skills").get(0).getAsJsonObject().get("skillId").getAsString());
    }
}
