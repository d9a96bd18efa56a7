/*
 * Exercises the volunteer home, the application and info forms, the certified-community screens
 * and community activities under Robolectric against the in-process SERVER store. Static helpers
 * tap views by id, read and type text, find dialog views by their exact text, lay out lists and
 * count adapter data. approvedVolunteer, register and volunteerHome seed rows or open the home
 * screen. Each test signs a user in, seeds state, walks the screens, and checks toasts, dialog
 * texts and stored rows. Tests often edit a stored row in place between two openings of a screen
 * to change what the server reports.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.AllParkingBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.CommunityActivitiesDetailActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.CommunityActivitiesListActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.JoinVolunteerActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.VolunteerHasParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.VolunteerInfoActivity;
import vip.alleys.qianji_app.ui.neighborhood.HopeAddCommunityActivity;

/** The volunteer home, applying, editing the volunteer's info and the certified communities. */
public class VolunteerJobsTest extends JobTest {

    public static void tap(Activity a, int id) {
        // Clicks the view with this id through the shared click helper.
        click(a.findViewById(id));
    }

    public static int count(RecyclerView rv) {
        // Counts the adapter's data list rather than its item count. The cast assumes a
        // BaseQuickAdapter and throws for any other adapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String txt(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static View row(RecyclerView rv, int i) {
        // Runs pending main-looper work first, so a fresh adapter update has been bound before the
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        if (rv.findViewHolderForAdapterPosition(i) == null) {
            // a list the screen has not laid out yet (below others in its window): lay it out as a full screen would
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        // If the holder is still missing, as for a position past what fits in 1920 px, this
        // throws.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the view of the latest dialog that shows this text. */
    public static void dialogTap(String text) {
        // Fails the test when no dialog is showing or none of its views carries exactly this text.
        // The failure message lists the dialog's texts.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", d != null && d.isShowing());
        View v = find(d.getWindow().getDecorView(), text);
        assertTrue("dialog has " + text + ": " + texts(d.getWindow().getDecorView()), v != null);
        click(v);
    }

    public static String dialogText() {
        // Empty when no dialog is showing, so contains() checks just keep waiting.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.join(" | ", texts(d.getWindow().getDecorView())) : "";
    }

    private static View find(View v, String text) {
        // Depth-first search in child order, returning the first TextView whose whole text equals
        // text, or null when none matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static String toast() {
        // String.valueOf turns a missing toast into "null", so equals and contains never meet
        // null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** A volunteer whose application the back office approved, certified for these communities. */
    static JsonObject approvedVolunteer(JsonObject u, String... parkings) {
        // Each community takes its name from the stored parkings row with that id, and status 1
        // marks it certified.
        JsonArray cs = new JsonArray();
        for (String p : parkings) {
            JsonObject c = new JsonObject();
            c.addProperty("parkingId", p);
            c.addProperty("parkingName", SERVER.store.byId("parkings", p).get("parkingName").getAsString());
            c.addProperty("status", 1);
            cs.add(c);
        }
        JsonObject v = new JsonObject();
        v.addProperty("userId", u.get("id").getAsString());
        v.addProperty("name", "志愿者" + u.get("id").getAsString());
        v.addProperty("mobile", u.get("mobile").getAsString());
        v.addProperty("gender", 1);
        v.addProperty("status", 1);
        v.add("communities", cs);
        // The store assigns the id on insert, so volunteerNo, "ZY" plus that id, can only be added
        // afterwards.
        SERVER.store.insert("volunteers", v);
        v.addProperty("volunteerNo", "ZY" + v.get("id").getAsString());
        return v;
    }

    static JsonObject volunteerOf(JsonObject u) {
        // Tests compare the result with null to tell that no application was stored.
        return SERVER.store.first("volunteers", v -> v.get("userId").getAsString().equals(u.get("id").getAsString()));
    }

    static VolunteerIndexNewActivity volunteerHome() {
        // The home is reached as a user reaches it, from the main screen's iv_order. Each call
        // gives a fresh screen that loads the record again.
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.iv_order);
        VolunteerIndexNewActivity index = follow(VolunteerIndexNewActivity.class);
        return index;
    }

    /** Picks a community on the picker by its name and submits. */
    static void pickCommunity(SelectParkingRadioActivity pick, String name) {
        RecyclerView groups = pick.findViewById(R.id.rv_parking);
        // Waits for more than one group, so the list has loaded past its first entry.
        waitUntil("communities", () -> groups.getAdapter().getItemCount() > 1);
        @SuppressWarnings("unchecked")
        java.util.List<AllParkingBean> data = ((com.chad.library.adapter.base.BaseQuickAdapter<AllParkingBean, ?>) groups.getAdapter()).getData();
        for (int g = 0; g < data.size(); g++) {
            for (int i = 0; i < data.get(g).getBeans().size(); i++) {
                if (data.get(g).getBeans().get(i).getParkingName().equals(name)) {
                    // Groups nest their own list: outer row g holds the inner list, and row i of
                    // it is the match. Every match is clicked, not just the first.
                    click(row(row(groups, g).findViewById(R.id.rv_parking), i));
                }
            }
        }
        tap(pick, R.id.btn_submit);
    }

    @Test
    public void g1g2_applyFromHomeThenApprovedHomeShowsTheCard() {
        JsonObject u = signIn("13900001001");
        VolunteerIndexNewActivity index = volunteerHome();
        waitUntil("join image", () -> index.ivJoinVolunteer.getVisibility() == View.VISIBLE && index.rlInfo.getVisibility() == View.GONE);

        click(index.ivJoinVolunteer);
        JoinVolunteerActivity join = follow(JoinVolunteerActivity.class);
        type(join, R.id.edt_artisan_name, "王小明");
        type(join, R.id.tv_artisan_mobile, "13900001001");
        tap(join, R.id.tv_artisan_sex);
        // Keeping the sex dialog's preselected value gives 女, which is stored as gender 0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("女", txt(join, R.id.tv_artisan_sex));
        tap(join, R.id.ll_artisan_skill);
        SelectParkingRadioActivity pick = follow(SelectParkingRadioActivity.class);
        pickCommunity(pick, "阳光花园");
        assertTrue(pick.isFinishing());
        assertEquals("阳光花园", txt(join, R.id.tv_artisan_skill));
        tap(join, R.id.btn_submit);
        // Both the stored row and the confirmation dialog come only after the server answers.
        waitUntil("application stored", () -> volunteerOf(u) != null && dialogText().contains("申请已提交"));
        JsonObject v = volunteerOf(u);
        assertEquals("王小明", v.get("name").getAsString());
        // A new application is stored with status 0, and the home then shows the pending card.
        assertEquals(0, v.get("status").getAsInt());
        assertEquals(0, v.get("gender").getAsInt());
        assertEquals("1", v.getAsJsonArray("communities").get(0).getAsJsonObject().get("parkingId").getAsString());
        dialogTap("确定");
        assertTrue(join.isFinishing());

        // pending: only "认证中"; the communities wait for the first approval
        VolunteerIndexNewActivity pending = volunteerHome();
        waitUntil("pending card", () -> pending.rlInfo.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pending.btnGoing.getVisibility());
        // While pending, the card shows btnGoing but no edit button, and the more-communities
        // entry answers with a toast.
        assertEquals(View.GONE, pending.btnEditInfo.getVisibility());
        click(pending.rlMoreCommunity);
        assertEquals("请等待首次认证通过", toast());

        // the back office approves
        v.addProperty("status", 1);
        v.getAsJsonArray("communities").get(0).getAsJsonObject().addProperty("status", 1);
        // Status 1 on both the record and its community gives the approved card: name,
        // volunteerNo, community and the 修改信息 button.
        VolunteerIndexNewActivity ok = volunteerHome();
        waitUntil("approved card", () -> ok.btnEditInfo.getVisibility() == View.VISIBLE);
        assertEquals("王小明", ok.tvVolunteerName.getText());
        assertEquals(v.get("volunteerNo").getAsString(), ok.tvVolunteerNo.getText());
        assertEquals("阳光花园", ok.tvVolunteerCommunity.getText());
        assertEquals("修改信息", ok.btnEditInfo.getText());
        assertEquals(View.GONE, ok.btnGoing.getVisibility());
    }

    @Test
    public void g2_theFormChecksBeforeSendingAndTheServerRefusesASecondApplication() {
        JsonObject u = signIn("13900001002");
        VolunteerIndexNewActivity index = volunteerHome();
        waitUntil("join image", () -> index.ivJoinVolunteer.getVisibility() == View.VISIBLE);
        click(index.ivJoinVolunteer);
        JoinVolunteerActivity join = follow(JoinVolunteerActivity.class);
        // The form checks name, then mobile, then sex, stopping at the first failure with a toast.
        tap(join, R.id.btn_submit);
        assertEquals("请输入姓名", toast());
        type(join, R.id.edt_artisan_name, "李四");
        type(join, R.id.tv_artisan_mobile, "1390000");
        tap(join, R.id.btn_submit);
        assertEquals("请输入正确的手机号", toast());
        type(join, R.id.tv_artisan_mobile, "13900001002");
        tap(join, R.id.btn_submit);
        assertEquals("请选择性别", toast());
        tap(join, R.id.ll_artisan_skill);
        SelectParkingRadioActivity pick = follow(SelectParkingRadioActivity.class);
        waitUntil("communities", () -> pick.rvParking.getAdapter().getItemCount() > 0);
        // Submitting the picker with nothing chosen is refused, and no application has been
        // stored.
        click(pick.btnSubmit);
        assertEquals("请您选择社区后点击提交按钮", toast());
        assertTrue(volunteerOf(u) == null);

        // a refused applicant re-applies from "重新认证"; while pending a second one is refused
        JsonObject v = approvedVolunteer(u, "1");
        // Status 2 gives the refused card, with btnRefuse shown and the edit button reading 重新认证.
        v.addProperty("status", 2);
        VolunteerIndexNewActivity refused = volunteerHome();
        waitUntil("refused card", () -> "重新认证".contentEquals(refused.btnEditInfo.getText()));
        assertEquals(View.VISIBLE, refused.btnRefuse.getVisibility());
        click(refused.btnEditInfo);
        JoinVolunteerActivity again = follow(JoinVolunteerActivity.class);
        type(again, R.id.edt_artisan_name, "李四");
        type(again, R.id.tv_artisan_mobile, "13900001002");
        tap(again, R.id.tv_artisan_sex);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        tap(again, R.id.btn_submit);
        // Re-applying sets the same row back to status 0. The next submit from the still-open form
        // meets the pending refusal.
        waitUntil("re-applied", () -> v.get("status").getAsInt() == 0 && dialogText().contains("申请已提交"));
        dialogTap("确定");
        tap(again, R.id.btn_submit);
        waitUntil("refusal shown", () -> dialogText().contains("您的申请正在审核中"));
    }

    @Test
    public void g3_editInfoSavesNameMobileAndGender() {
        JsonObject u = signIn("13900001003");
        JsonObject v = approvedVolunteer(u, "1");
        VolunteerIndexNewActivity index = volunteerHome();
        waitUntil("approved card", () -> index.btnEditInfo.getVisibility() == View.VISIBLE);
        click(index.btnEditInfo);
        VolunteerInfoActivity info = follow(VolunteerInfoActivity.class);
        waitUntil("detail", () -> txt(info, R.id.edt_artisan_name).length() > 0);
        assertEquals(v.get("name").getAsString(), txt(info, R.id.edt_artisan_name));
        // Gender 1 from approvedVolunteer shows as 男.
        assertEquals("男", txt(info, R.id.tv_artisan_sex));
        // A three-digit mobile fails before anything is sent.
        type(info, R.id.tv_artisan_mobile, "139");
        tap(info, R.id.btn_submit);
        assertEquals("请输入正确的手机号", toast());
        type(info, R.id.edt_artisan_name, "赵六");
        type(info, R.id.tv_artisan_mobile, "13700001003");
        tap(info, R.id.btn_submit);
        waitUntil("saved", () -> info.isFinishing());
        assertEquals("保存成功", toast());
        assertEquals("赵六", v.get("name").getAsString());
        assertEquals("13700001003", v.get("mobile").getAsString());
        // Saving writes the name and mobile, and gender stays 1 because it was not changed.
        assertEquals(1, v.get("gender").getAsInt());
    }

    @Test
    public void g4_certifyAnotherCommunityThenCancelOne() {
        JsonObject u = signIn("13900001004");
        JsonObject v = approvedVolunteer(u, "1");
        VolunteerIndexNewActivity index = volunteerHome();
        waitUntil("approved card", () -> index.btnEditInfo.getVisibility() == View.VISIBLE);
        click(index.rlMoreCommunity);
        VolunteerHasParkingActivity has = follow(VolunteerHasParkingActivity.class);
        RecyclerView list = has.findViewById(R.id.recyclerView);
        // The list starts with the one community approvedVolunteer gave.
        waitUntil("communities", () -> count(list) == 1);
        assertTrue(screenText(has).contains("阳光花园"));

        tap(has, R.id.btn_submit);
        SelectParkingRadioActivity pick = follow(SelectParkingRadioActivity.class);
        pickCommunity(pick, "阳光花园");
        // A community already certified is refused by toast, and the picker stays open, so the
        // same picker is used again below.
        waitUntil("refusal", () -> toast().contains("已认证"));
        // a community not on the list: suggest it from the title bar
        click(pick.getTitleBar().getRightView());
        HopeAddCommunityActivity hope = follow(HopeAddCommunityActivity.class);
        type(hope, R.id.tv_address_name, "星河湾");
        type(hope, R.id.tv_address_remark, "新小区，邻居多");
        tap(hope, R.id.btn_submit);
        waitUntil("suggested", () -> hope.isFinishing());
        assertEquals("提交成功", toast());
        assertTrue(SERVER.store.first("shopAdvice", a -> a.get("parkingName").getAsString().equals("星河湾")
                && a.get("mobile").getAsString().equals("13900001004")) != null);
        // The new community is added second in the list with status 0.
        pickCommunity(pick, "翠苑小区");
        waitUntil("added", () -> pick.isFinishing());
        assertEquals("提交成功", toast());
        assertEquals(2, v.getAsJsonArray("communities").size());
        assertEquals(0, v.getAsJsonArray("communities").get(1).getAsJsonObject().get("status").getAsInt());

        VolunteerHasParkingActivity again = open(VolunteerHasParkingActivity.class);
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        waitUntil("two communities", () -> count(rows) == 2);
        // Deleting the first row, parking "1", after the confirm dialog leaves only parking "2".
        click(row(rows, 0).findViewById(R.id.iv_delete));
        dialogTap("确定");
        waitUntil("cancelled", () -> "删除成功".equals(toast()) && count(rows) == 1);
        assertEquals(1, v.getAsJsonArray("communities").size());
        assertEquals("2", v.getAsJsonArray("communities").get(0).getAsJsonObject().get("parkingId").getAsString());
    }

    /**
     * Seeds an activity registration for userId with a fixed registerTime. Tests keep the returned
     * row to check it for cancelTime later.
     */
    static JsonObject register(String userId, String activity, String job) {
        JsonObject r = new JsonObject();
        r.addProperty("activityId", activity);
        r.addProperty("activitySkillId", job);
        r.addProperty("volunteerId", userId);
        r.addProperty("registerTime", "2024-01-01 08:00:00");
        return SERVER.store.insert("activityOrders", r);
    }

    static CommunityActivitiesDetailActivity activity(String id) {
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommunityActivitiesDetailActivity.class);
        // Opens the detail directly with the id and code 2 extras, then waits until the title has
        // loaded.
        CommunityActivitiesDetailActivity d = open(CommunityActivitiesDetailActivity.class, i.putExtra("id", id).putExtra("code", 2));
        waitUntil("activity detail", () -> txt(d, R.id.tv_title).length() > 0);
        return d;
    }

    /** 报名 with the job at this row of the dialog. */
    static void signUp(Activity d, int job) {
        // The first btn_go is the detail's sign-up button. It opens a job dialog whose own btn_go
        // submits the chosen row.
        tap(d, R.id.btn_go);
        Dialog dlg = ShadowDialog.getLatestDialog();
        click(row(dlg.findViewById(R.id.recyclerView), job));
        click(dlg.findViewById(R.id.btn_go));
    }

    static java.util.List<JsonObject> regs(JsonObject u) {
        // All of this user's registrations, cancelled ones included.
        return SERVER.store.find("activityOrders", r -> r.get("volunteerId").getAsString().equals(u.get("id").getAsString()));
    }

    @Test
    public void g5_signUpForAnActivityFromTheList() {
        JsonObject u = signIn("13900001005");
        approvedVolunteer(u, "1");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rl_volunteer_more);
        CommunityActivitiesListActivity list = follow(CommunityActivitiesListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Three activities are listed. Signing up from row 1 stores job 21, after which activity
        // 2's detail reads 已报名 and activity 1's reads 已结束.
        waitUntil("activities", () -> count(rv) == 3);
        assertTrue(texts(row(rv, 1)).contains("社区环境清洁日"));
        click(row(rv, 1));
        CommunityActivitiesDetailActivity d = follow(CommunityActivitiesDetailActivity.class);
        waitUntil("detail", () -> "报名".equals(txt(d, R.id.btn_go)));
        assertEquals("社区环境清洁日", txt(d, R.id.tv_title));
        assertEquals("阳光花园", txt(d, R.id.tv_activities_community));
        signUp(d, 0);
        waitUntil("signed up", () -> d.isFinishing());
        assertEquals("报名成功", toast());
        assertEquals(1, regs(u).size());
        assertEquals("21", regs(u).get(0).get("activitySkillId").getAsString());
        assertEquals("已报名", txt(activity("2"), R.id.btn_go));
        assertEquals("已结束", txt(activity("1"), R.id.btn_go));
    }

    @Test
    public void g5_refusalsShowTheServersMessageAndLeadToTheirScreens() {
        JsonObject u = signIn("13900001006");
        CommunityActivitiesDetailActivity d = activity("2");
        // Without a volunteers row the server refuses, and the dialog's 前往认证 opens the application
        // form.
        signUp(d, 0);
        waitUntil("not a volunteer", () -> dialogText().contains("您还不是认证志愿者"));
        dialogTap("前往认证");
        assertEquals(JoinVolunteerActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        approvedVolunteer(u, "1");
        // Job row 1 needs a certified skill, and its dialog opens the orders hall with position 2.
        signUp(d, 1);
        waitUntil("1001", () -> dialogText().contains("该岗位需要认证技能"));
        dialogTap("前往认证");
        android.content.Intent hall = shadowOf(d).getNextStartedActivity();
        assertTrue(hall.getComponent().getClassName().endsWith("ArtisanReceivingOrdersHallActivity"));
        assertEquals(2, hall.getIntExtra("position", 0));

        CommunityActivitiesDetailActivity other = activity("3");
        // Activity 3 asks for 翠苑小区, which this volunteer lacks, and its dialog leads to the
        // certified-communities screen.
        signUp(other, 0);
        waitUntil("1002", () -> dialogText().contains("您还未认证服务社区“翠苑小区”"));
        dialogTap("前往认证");
        assertEquals(VolunteerHasParkingActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());

        JsonObject c2 = new JsonObject();
        c2.addProperty("parkingId", "2");
        c2.addProperty("status", 1);
        // Adding parking "2" as certified means the next refusal comes from the job's limit.
        volunteerOf(u).getAsJsonArray("communities").add(c2);
        // Counts live registrations for job 31 and tops them up to 2 under other user ids. With
        // none taken, users "90" and "91" are added.
        long taken = SERVER.store.find("activityOrders", r -> r.get("activitySkillId").getAsString().equals("31") && !r.has("cancelTime")).size();
        for (long i = taken; i < 2; i++) register("9" + i, "3", "31");
        signUp(other, 0);
        waitUntil("1003", () -> dialogText().contains("该岗位报名人数已满"));
        dialogTap("确定");
        // A full job stores nothing for this user and keeps the detail open.
        assertTrue(regs(u).isEmpty());
        assertTrue(!other.isFinishing());

        // A stored registration for activity 2 makes the server refuse a second one, and that
        // refusal starts no screen.
        register(u.get("id").getAsString(), "2", "21");
        signUp(d, 0);
        waitUntil("already signed up", () -> dialogText().contains("您已报名该活动"));
        dialogTap("确定");
        assertEquals("a refusal of this kind leads to no certification screen", null, shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void g6_myActivitiesByStatusAndCancelOneNotStarted() {
        JsonObject u = signIn("13900001007");
        // One registration each in activities 1, 2 and 3; they fall into the done, running and
        // not-started tabs, one per tab.
        approvedVolunteer(u, "1", "2");
        register(u.get("id").getAsString(), "1", "11");
        register(u.get("id").getAsString(), "2", "21");
        JsonObject future = register(u.get("id").getAsString(), "3", "31");
        VolunteerIndexNewActivity index = volunteerHome();
        waitUntil("approved card", () -> index.btnEditInfo.getVisibility() == View.VISIBLE);
        click(index.rlMoreAc);
        Activity mine = follow(vip.alleys.qianji_app.ui.home.ui.volunteer.activity.VolunteerParticipatedActivitiesActivity.class);
        RecyclerView rv = mine.findViewById(R.id.recyclerView);
        waitUntil("all three", () -> count(rv) == 3);
        tap(mine, R.id.tv_over);
        // Each tab replaces the list's data, so its single row is polled for.
        waitUntil("done tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("已完成"));
        assertTrue(texts(row(rv, 0)).contains("旧衣回收分拣"));
        tap(mine, R.id.tv_going);
        waitUntil("running tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("社区环境清洁日"));
        tap(mine, R.id.tv_loading);
        waitUntil("not started tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("敬老院探访"));
        click(row(rv, 0));
        VoAskDetailActivity detail = follow(VoAskDetailActivity.class);
        assertEquals("未开始", txt(detail, R.id.tv_ask_stadus_data));
        assertEquals("翠苑小区", txt(detail, R.id.tv_ask_community_data));
        // Cancelling the not-started one sets its cancelTime, moves it to the cancelled tab and
        // leaves the not-started tab empty.
        tap(detail, R.id.btn_end_cancel);
        waitUntil("cancelled", () -> detail.isFinishing());
        assertEquals("取消成功", toast());
        assertTrue(future.has("cancelTime"));
        tap(mine, R.id.tv_cancel);
        waitUntil("cancelled tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("敬老院探访") && texts(row(rv, 0)).contains("已取消"));
        tap(mine, R.id.tv_loading);
        waitUntil("none left to start", () -> count(rv) == 0);
    }
}
