/*
 * Drives the mutual-help and volunteer-order screens under Robolectric against the in-process
 * SERVER store. Each test signs a user in and seeds rows through the mutual and volunteer helpers
 * or straight into the store. It then opens a screen, taps through it, and checks toasts, dialog
 * texts and stored rows. Assertions read the JsonObject a seeding call returned and expect later
 * server writes to show up in it. The two row helpers force RecyclerView layout, because a row has
 * no view holder until layout has run: one waits for a window pass, the other measures a popup's
 * list by hand.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SecretaryNewActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.ui.neighborhood.DemDdetailActivity;

/** Publishing a mutual-help request, taking one as a volunteer, serving it, and the old order tabs. */
public class MutualHelpJobsTest extends JobTest {

    /** A list's row once a window layout pass has shown it. */
    public static View row(RecyclerView list, int position) {
        // Polls until the holder exists. Each round requests layout and advances the main looper
        // 17 ms, about one frame, so a layout pass can run. The return below relies on this wait
        // having succeeded.
        waitUntil("row " + position, () -> {
            list.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Joins every text in the latest dialog's view tree with " | ". It gives an empty string when
     * no dialog is showing, so contains() checks never meet null.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.join(" | ", texts(d.getWindow().getDecorView())) : "";
    }

    /** Lays out a popup's list as the window would, then taps its row at position. */
    private static void row(Dialog d, int listId, int position) {
        RecyclerView list = d.findViewById(listId);
        // A popup's list gets no window layout here, so it is measured at exactly 480 px wide and
        // at most 1600 px high, then laid out at that size. A row below that height would still
        // have no holder, and the click would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the tap posted, so the screen it opens or the state it changes is ready
        // for the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds a mutual-help order by creator in community "1", priced 8, with one goods entry.
     * status goes straight into orderStatus, and volunteerId is set only when not null. Returns
     * the stored row so tests can read later server changes from it.
     */
    private static JsonObject mutual(JsonObject creator, int status, String volunteerId) {
        JsonObject m = new JsonObject();
        m.addProperty("goodsName", "帮忙取快递");
        m.addProperty("creator", creator.get("id").getAsString());
        m.addProperty("parkingId", "1");
        m.addProperty("address", "阳光花园");
        m.addProperty("shipTime", "2035-01-01 09:00-10:00");
        m.addProperty("consignee", "张三");
        m.addProperty("mobile", creator.get("mobile").getAsString());
        m.addProperty("actualPrice", 8);
        m.addProperty("orderStatus", status);
        m.addProperty("createDate", "2035-01-01 08:00:00");
        m.add("picUrl", new JsonArray());
        JsonObject g = new JsonObject();
        g.addProperty("goodsName", "帮忙取快递");
        JsonArray goods = new JsonArray();
        goods.add(g);
        m.add("goodsVoList", goods);
        if (volunteerId != null) m.addProperty("volunteerId", volunteerId);
        return SERVER.store.insert("mutualOrders", m);
    }

    /**
     * Seeds a volunteers row for u with status 1 and one community, parking "1" with status 1.
     * That is the community every order from mutual belongs to.
     */
    private static void volunteer(JsonObject u) {
        JsonObject v = new JsonObject();
        v.addProperty("userId", u.get("id").getAsString());
        v.addProperty("name", "志愿者");
        v.addProperty("mobile", u.get("mobile").getAsString());
        v.addProperty("status", 1);
        v.addProperty("volunteerNo", "ZY" + u.get("id").getAsString());
        JsonObject p = new JsonObject();
        p.addProperty("parkingId", "1");
        p.addProperty("parkingName", "阳光花园");
        p.addProperty("status", 1);
        JsonArray ps = new JsonArray();
        ps.add(p);
        v.add("communities", ps);
        SERVER.store.insert("volunteers", v);
    }

    @Test
    public void publishRequestFromTheSecretaryScreen() {
        // A score of 50 is the starting balance; publishing a request priced 10 should leave 40.
        JsonObject u = signIn("13700000081");
        u.addProperty("score", 50);
        SecretaryNewActivity home = open(SecretaryNewActivity.class);
        click(home.findViewById(R.id.btn_submit));
        IssueMutualActivity form = follow(IssueMutualActivity.class);
        form.edtIssueTitle.setText("帮忙搬家具");
        form.edtIssueName.setText("李四");
        form.edtIssuePhone.setText("13700000081");
        form.edtIssuePrice.setText("10");
        click(form.edtIssueAddress);
        SelectParkingActivity picker = follow(SelectParkingActivity.class);
        RecyclerView groups = picker.findViewById(R.id.rv_parking);
        waitUntil("the communities", () -> groups.getAdapter().getItemCount() > 0);
        // Communities come grouped: the first group's row holds its own nested list, and the first
        // entry of that list is picked.
        RecyclerView group = row(groups, 0).findViewById(R.id.rv_parking);
        row(group, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String community = form.edtIssueAddress.getText().toString().trim();
        // Picking fills the form's address and closes the picker.
        assertTrue(community, !community.isEmpty() && picker.isFinishing());
        click(form.edtOrderTime);
        // Accepts the time dialog's preselected value.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        click(form.btnGo);
        // The server answers publishing later, so the form's finishing is polled.
        waitUntil("the published request", form::isFinishing);
        IssMuSuccessActivity done = follow(IssMuSuccessActivity.class);
        JsonObject m = SERVER.store.first("mutualOrders", r -> r.get("creator").getAsString().equals(u.get("id").getAsString()));
        assertEquals("订单号：" + m.get("orderSn").getAsString(), done.tvNum.getText().toString());
        // Checks the stored title, the picked community, status 201 and the deducted points in one
        // string: 50 − 10 = 40.
        assertEquals("帮忙搬家具|" + community + "|201|40", m.get("goodsName").getAsString() + "|" + m.get("address").getAsString()
                + "|" + m.get("orderStatus").getAsString() + "|" + u.get("score").getAsString());
        click(done.btnGo);
        DemDdetailActivity detail = follow(DemDdetailActivity.class);
        waitUntil("the request's detail", () -> screenText(detail).contains("帮忙搬家具"));
    }

    @Test
    public void publishChecksTheFormAndThePoints() {
        JsonObject u = signIn("13700000082");
        IssueMutualActivity form = open(IssueMutualActivity.class);
        // Each submit stops at the first failing check, in the order title, mobile, community. The
        // title is checked before the name or phone are filled in.
        click(form.btnGo);
        assertEquals("请输入需求标题", ShadowToast.getTextOfLatestToast());
        form.edtIssueTitle.setText("修水管");
        form.edtIssueName.setText("王五");
        // A seven-digit number fails the mobile check.
        form.edtIssuePhone.setText("1370000");
        click(form.btnGo);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        form.edtIssuePhone.setText("13700000082");
        click(form.btnGo);
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
        // Sets the community through the default EventBus, which the form reads, so the community
        // check passes without opening the picker.
        EventBus.getDefault().post(new EventPostBean(1, "阳光花园", "1"));
        click(form.edtOrderTime);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        form.edtIssuePrice.setText("30");
        click(form.btnGo);
        // A price of 30 passes the form, but the server refuses it for too few points, and no
        // order for this user may be stored.
        waitUntil("the refusal", () -> "支付失败，积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SERVER.store.find("mutualOrders", r -> r.get("creator").getAsString().equals(u.get("id").getAsString())).isEmpty());
    }

    @Test
    public void volunteerTakesARequestOnTheSquare() {
        JsonObject asker = signIn("13700000083");
        // The asker's open request, status 201, is the row the square lists for parking "1".
        JsonObject m = mutual(asker, 201, null);
        JsonObject me = signIn("13700000084");
        volunteer(me);
        SecretaryNewActivity home = open(SecretaryNewActivity.class);
        click(home.findViewById(R.id.tv_home_ad_all));
        MutualSquareActivity square = follow(MutualSquareActivity.class);
        RecyclerView list = square.findViewById(R.id.rl_vo_list);
        waitUntil("the open requests", () -> list.getAdapter().getItemCount() > 0);
        // The screen learns that the user is a volunteer from its own request; a tap before that answer is refused.
        waitUntil("the taken request", () -> {
            if ("接单成功".equals(ShadowToast.getTextOfLatestToast())) return true;
            // A tap refused before the volunteer check answers may leave a dialog up, so it is
            // dismissed before tapping again.
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            click(row(list, 0).findViewById(R.id.iv__order_repeal));
            return false;
        });
        // Taking sets status 205 and records the taker as the volunteer.
        assertEquals("205|" + me.get("id").getAsString(), m.get("orderStatus").getAsString() + "|" + m.get("volunteerId").getAsString());
    }

    @Test
    public void takingNeedsAnApprovedVolunteerAndAnOpenRequest() {
        JsonObject asker = signIn("13700000085");
        mutual(asker, 201, null);
        // This user has no volunteers row, so the first tap must show the not-certified dialog.
        signIn("13700000086");
        MutualSquareActivity square = open(MutualSquareActivity.class);
        RecyclerView list = square.findViewById(R.id.rl_vo_list);
        waitUntil("the open requests", () -> list.getAdapter().getItemCount() > 0);
        click(row(list, 0).findViewById(R.id.iv__order_repeal));
        assertTrue(dialogText(), dialogText().contains("您还未通过千迹志愿者认证"));
        ShadowDialog.getLatestDialog().dismiss();

        JsonObject other = signIn("13700000094");
        volunteer(other);
        JsonObject v = SERVER.store.first("volunteers", r -> r.get("userId").getAsString().equals(other.get("id").getAsString()));
        // Moves the new volunteer's only community to parking "2", so they are approved but not
        // for the request's community. The edit is made on the stored row itself.
        v.getAsJsonArray("communities").get(0).getAsJsonObject().addProperty("parkingId", "2");
        MutualSquareActivity again = open(MutualSquareActivity.class);
        RecyclerView rows = again.findViewById(R.id.rl_vo_list);
        waitUntil("the community check", () -> {
            if (dialogText().contains("您还未通过该社区的志愿者认证")) return true;
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            click(row(rows, 0).findViewById(R.id.iv__order_repeal));
            return false;
        });
        // The dialog's confirm leads to the certification screen, whose button opens the profile
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        VolunteerEssentialActivity certify = follow(VolunteerEssentialActivity.class);
        click(certify.findViewById(R.id.tv_go_essential));
        follow(EssentialActivity.class);

        // A third, approved volunteer meets a request already at 205 with volunteer "1". The
        // server refuses, and volunteerId stays "1".
        volunteer(signIn("13700000087"));
        JsonObject taken = mutual(asker, 205, "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MutualDetailActivity.class).putExtra("id", taken.get("id").getAsString());
        MutualDetailActivity detail = open(MutualDetailActivity.class, i);
        waitUntil("the detail", () -> screenText(detail).contains("帮忙取快递"));
        click(detail.findViewById(R.id.btn_go));
        waitUntil("the refusal", () -> "该互助已被接取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", taken.get("volunteerId").getAsString());
    }

    @Test
    public void volunteerStartsThenEndsTheService() {
        JsonObject asker = signIn("13700000088");
        JsonObject me = signIn("13700000089");
        JsonObject m = mutual(asker, 205, me.get("id").getAsString());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VoDetailsAActivity.class).putExtra("id", m.get("id").getAsString());
        VoDetailsAActivity order = open(VoDetailsAActivity.class, i);
        // A 205 order reads 待服务; the start button is used only once the detail has loaded.
        waitUntil("the order", () -> order.tvVoStatus.getText().toString().equals("待服务"));
        click(order.findViewById(R.id.btn_begin_serve));
        waitUntil("the start", order::isFinishing);
        // Starting moves the order to 301 and closes the screen; reopening must then show 服务中.
        assertEquals("服务已开始|301", ShadowToast.getTextOfLatestToast() + "|" + m.get("orderStatus").getAsString());
        VoDetailsAActivity again = open(VoDetailsAActivity.class, i);
        waitUntil("the order", () -> again.tvVoStatus.getText().toString().equals("服务中"));
        click(again.findViewById(R.id.btn_end_serve));
        waitUntil("the end", again::isFinishing);
        // Ending moves the order to 401, and the volunteer's score reads 8, the order's
        // actualPrice.
        assertEquals("服务已结束|401|8", ShadowToast.getTextOfLatestToast() + "|" + m.get("orderStatus").getAsString() + "|" + me.get("score").getAsString());
    }

    @Test
    public void activityOrderOpensFromTheOrderTabsAndCancels() {
        JsonObject me = signIn("13700000090");
        JsonObject r = new JsonObject();
        r.addProperty("activityId", "3");
        r.addProperty("activitySkillId", "31");
        r.addProperty("jobName", "陪伴老人");
        r.addProperty("volunteerId", me.get("id").getAsString());
        r.addProperty("registerTime", "2035-01-01 08:00:00");
        SERVER.store.insert("activityOrders", r);
        VolunteerOrderActivity orders = open(VolunteerOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp_tolun_paper);
        // The second page holds TabAFragment; idling lets the pager create it before it is looked
        // up.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TabAFragment tab = (TabAFragment) orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabAFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.rv_order);
        waitUntil("the activity orders", () -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        VoAskDetailActivity detail = follow(VoAskDetailActivity.class);
        click(detail.btnEndCancel);
        waitUntil("the cancel", detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Cancelling marks the stored registration with cancelTime rather than removing it.
        assertTrue(r.has("cancelTime"));
    }

    @Test
    public void askerCancelsAnOpenRequestFromMyRequestsAndGetsThePointsBack() {
        JsonObject me = signIn("13700000098");
        JsonObject m = mutual(me, 201, null);
        MutualSquareActivity square = open(MutualSquareActivity.class);
        // The title bar's right view opens a popup whose first row leads to the user's own
        // requests.
        click(square.calculusTitlebar.getRightView());
        row(ShadowDialog.getLatestDialog(), R.id.rv_list, 0);
        vip.alleys.qianji_app.ui.neighborhood.MyDemandActivity mine = follow(vip.alleys.qianji_app.ui.neighborhood.MyDemandActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_order);
                click(row(list, 0).findViewById(R.id.iv__order_cancel));
        waitUntil("the reasons", () -> dialogText().contains("选择取消原因"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Confirming before any reason is picked only shows a toast and leaves the dialog open.
        reasons.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        row(reasons, R.id.recyclerView, 0);
        reasons.findViewById(R.id.btn_ok).performClick();
        // The server answers later, so the cancel is polled on the stored status, 102.
        waitUntil("the cancel", () -> m.get("orderStatus").getAsInt() == 102);
        // The first reason is stored as refundContent, and the price of 8 comes back to the
        // asker's score.
        assertEquals("问题已解决|8", m.get("refundContent").getAsString() + "|" + me.get("score").getAsString());
    }

    @Test
    public void oldVolunteerProfileShowsTheRecordThenCancelsIt() {
        JsonObject me = signIn("13700000099");
        volunteer(me);
        // Three skill orders served by this user, where a score of 0 adds no appraise. The rating
        // averages (4 + 5) / 2 = 4.5, while the service count is all 3.
        for (int score : new int[] {4, 5, 0}) {
            JsonObject o = new JsonObject();
            o.addProperty("serverId", me.get("id").getAsString());
            if (score > 0) o.add("appraise", com.google.gson.JsonParser.parseString("[{\"score\": " + score + "}]"));
            SERVER.store.insert("skillOrders", o);
        }
        EssentialActivity profile = open(EssentialActivity.class);
        waitUntil("the profile", () -> screenText(profile).contains("ZY" + me.get("id").getAsString()));
        assertTrue(screenText(profile), screenText(profile).contains("阳光花园"));
        assertEquals("4.5|3", profile.tvServiceScore.getText() + "|" + profile.tvServiceNumber.getText());
        click(profile.findViewById(R.id.rl_volunter_cancellation));
        CancelVolunteerActivity cancel = follow(CancelVolunteerActivity.class);
        click(cancel.tvCancelButton);
        waitUntil("the cancellation", cancel::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Cancelling deletes the volunteers row, so a second cancel is refused as not certified.
        assertTrue(SERVER.store.find("volunteers", v -> v.get("userId").getAsString().equals(me.get("id").getAsString())).isEmpty());
        CancelVolunteerActivity again = open(CancelVolunteerActivity.class);
        click(again.tvCancelButton);
        waitUntil("the refusal", () -> "您还不是认证志愿者，请先认证".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileWithoutARecordIgnoresEditAndCancel() {
        signIn("13700000101");
        EssentialActivity profile = open(EssentialActivity.class);
        // With no volunteers row, neither the edit button nor the cancellation entry may close the
        // profile or start another screen.
        click(profile.findViewById(R.id.bt_revamp));
        click(profile.findViewById(R.id.rl_volunter_cancellation));
        assertTrue(!profile.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void oldVolunteerRegistrationPicksCommunityAndSkillThenAsksForTheCertificate() {
        JsonObject me = signIn("13700000100");
        AddVolunteerActivity form = open(AddVolunteerActivity.class);
        assertEquals("13700000100", form.tvVolunPhone.getText().toString());
        form.tvVisitHome.setText("赵六");
        form.tvVolunterID.setText("110105199003071239");
        click(form.findViewById(R.id.ll_volunteer_sex));
        // Gender and political status keep their dialogs' preselected values.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        click(form.findViewById(R.id.ll_politics_status));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        click(form.findViewById(R.id.ll_volunteer_community));
        SelectParkingCheckBoxActivity communities = follow(SelectParkingCheckBoxActivity.class);
        ((android.widget.EditText) communities.findViewById(R.id.edt_parking_search)).setText("阳光花园");
        RecyclerView groups = communities.findViewById(R.id.rv_parking);
        waitUntil("the community", () -> groups.getAdapter().getItemCount() == 1 && texts(row(groups, 0)).contains("阳光花园"));
        RecyclerView group = row(groups, 0).findViewById(R.id.rv_parking);
        // This picker selects through each row's checkbox, not a row tap. The form then shows the
        // name followed by ";".
        row(group, 0).findViewById(R.id.ck).performClick();
        click(communities.findViewById(R.id.btn_submit));
        assertEquals("阳光花园;", form.tvCheckCommunity.getText().toString());

        click(form.findViewById(R.id.ll_volunteer_skill));
        SkillListActivity skills = follow(SkillListActivity.class);
        RecyclerView skillRows = skills.findViewById(R.id.rv_skill);
        row(skillRows, 0).performClick();
        click(skills.findViewById(R.id.btn_submit));
        assertTrue(form.tvCheckSkill.getText().length() > 0);

        // Every field but the certificate is filled, so the submit stops on the certificate and
        // stores nothing.
        form.ckRead.setChecked(true);
        click(form.btnVisitSubmit);
        assertEquals("请上传从业资格证书或证明", ShadowToast.getTextOfLatestToast());
        assertTrue(SERVER.store.find("volunteers", r -> r.get("userId").getAsString().equals(me.get("id").getAsString())).isEmpty());
    }
}
