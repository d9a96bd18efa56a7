/*
 * Exercises points, the daily sign-in ladder, timed reading tasks, award collection, points
 * records, reputation and unpaid bills against the test server, mostly reaching screens from the
 * My tab's grid through myGrid. State is seeded in three ways: records inserted into SERVER.store,
 * API calls sent through post as another screen of the app would send them, and debt bills created
 * by debt, which reaches the server's own debt method by reflection. The user JSON that signIn
 * returns is read again after UI actions, and its score changes as points are credited or spent.
 * Store queries filtered by mine then confirm each flow in stored data. Reading-task timing is
 * driven by idling the main looper for set durations.
 */
package vip.alleys.qianji_app.ui.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.MutualHelpJobsTest.row;
import static vip.alleys.qianji_app.ui.mall.ui.MallJobsTest.rows;
import static vip.alleys.qianji_app.ui.mall.ui.MallJobsTest.tapItem;
import static vip.alleys.qianji_app.ui.mall.ui.MallJobsTest.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syletro.mylibrary.utils.SpUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.Store;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.visitbook.NoPayActivity;
import vip.alleys.qianji_app.ui.mall.ui.MallJobsTest;

/** Points, sign-in, reading tasks, collecting, records, reputation and unpaid bills. */
public class PointsJobsTest extends JobTest {

    @Test
    public void signInOnceADayShowsInBalanceAndCalendar() {
        JsonObject me = signIn("13800001611");
        GetCalculusActivity points = myGrid(3, GetCalculusActivity.class);
        // A new user starts with a balance of 0.
        waitUntil("the balance", () -> "0".equals(points.tvNumber.getText().toString()));
        // The first sign-in of the day credits 5 points, and the balance label and the user record
        // must both show it.
        click(points.findViewById(R.id.ll_sign));
        waitUntil("the sign-in", () -> "今日签到成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the new balance", () -> "5".equals(points.tvNumber.getText().toString()));
        assertEquals(5, me.get("score").getAsInt());
        // A second tap on the same day only shows the already-signed toast.
        click(points.findViewById(R.id.ll_sign));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());

        click(points.findViewById(R.id.tv_all));
        SignActivity sign = follow(SignActivity.class);
        waitUntil("the calendar", () -> rows(sign.recyclerViewSign).contains("第7天"));
        // This is day one of the ladder, so calendar row 0 is marked as signed and row 1 is not.
        assertTrue(row(sign.recyclerViewSign, 0).findViewById(R.id.rl_yes).getVisibility() == View.VISIBLE);
        assertTrue(row(sign.recyclerViewSign, 1).findViewById(R.id.rl_yes).getVisibility() != View.VISIBLE);
        assertEquals("signing again the same day adds nothing", 5, me.get("score").getAsInt());
        // Two taps still leave exactly one stored sign-in record.
        assertEquals(1, SERVER.store.find("signins", x -> mine(x, "userId", me)).size());
    }

    @Test
    public void signingInTheDayAfterContinuesTheLadder() {
        JsonObject me = signIn("13800001612");
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("userId", me.get("id").getAsString());
        // Seeds yesterday's sign-in at 08:00 with the streak at lastNum 2 and lastScore 5, so
        // today's sign-in continues the ladder instead of restarting it.
        String day = java.time.LocalDate.now().minusDays(1) + " 08:00:00";
        yesterday.addProperty("lastSignIn", day);
        yesterday.addProperty("createDate", day);
        yesterday.addProperty("lastScore", "5");
        yesterday.addProperty("lastNum", 2);
        SERVER.store.insert("signins", yesterday);
        // Opening SignActivity on its own signs the user in. No tap is made before the toast is
        // awaited.
        SignActivity sign = open(SignActivity.class);
        waitUntil("the sign-in", () -> "今日签到成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the calendar", () -> rows(sign.recyclerViewSign).contains("第7天"));
        // Continuing from lastNum 2 makes today day 3, which pays 10 on a balance of 0. Rows 0 to
        // 2 are marked and row 3 is not.
        assertEquals("day 3 of the ladder gives 10", 10, me.get("score").getAsInt());
        assertTrue(row(sign.recyclerViewSign, 2).findViewById(R.id.rl_yes).getVisibility() == View.VISIBLE);
        assertTrue(row(sign.recyclerViewSign, 3).findViewById(R.id.rl_yes).getVisibility() != View.VISIBLE);
    }

    @Test
    public void readingATaskForItsSecondsCreditsItOnce() {
        JsonObject me = signIn("13800001613");
        GetCalculusActivity points = myGrid(3, GetCalculusActivity.class);
        click(points.findViewById(R.id.tv_all));
        SignActivity sign = follow(SignActivity.class);
        waitUntil("the tasks", () -> rows(sign.recyclerViewTask).contains("阅读：社区安全出行倡议"));
        // Reaching the sign page also signs in, so the balance is 5 before the task starts.
        waitUntil("the day's sign-in", () -> me.get("score").getAsInt() == 5);
        click(row(sign.recyclerViewTask, 0).findViewById(R.id.btn_go));
        SignTaskWebActivity web = follow(SignTaskWebActivity.class);
        // After 5 seconds the counter still shows its countdown text and nothing has been credited
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("still counting down", web.tvCount.getText().toString().startsWith("浏览\n"));
        assertEquals(5, me.get("score").getAsInt());
        // Another 5 seconds finishes the read: the counter shows +5 and done, and the balance goes
        // from 5 to 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil("the credit", () -> "+5\n已完成".equals(web.tvCount.getText().toString()));
        assertEquals(10, me.get("score").getAsInt());

        // On a fresh sign page the finished task shows its alternate button. Reading it again for
        // 15 seconds only shows done, leaves the score at 10 and keeps a single taskreads record.
        SignActivity again = open(SignActivity.class);
        waitUntil("the task done", () -> rows(again.recyclerViewTask).contains("阅读：社区安全出行倡议")
                && row(again.recyclerViewTask, 0).findViewById(R.id.btn_not_go).getVisibility() == View.VISIBLE);
        click(row(again.recyclerViewTask, 0).findViewById(R.id.btn_not_go));
        SignTaskWebActivity reread = follow(SignTaskWebActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("已完成", reread.tvCount.getText().toString());
        assertEquals(10, me.get("score").getAsInt());
        assertEquals(1, SERVER.store.find("taskreads", x -> mine(x, "userId", me)).size());
    }

    @Test
    public void leavingATaskBeforeItsSecondsCreditsNothing() {
        JsonObject me = signIn("13800001614");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignTaskWebActivity.class);
        // Starts the task screen directly with a 15-second read and readable set to 0.
        i.putExtra("id", "2").putExtra("score", "10").putExtra("readSeconds", 15).putExtra("readable", "0")
                .putExtra("web_url", SERVER.baseUrl() + "advert/client/richtext/h5/2?rid=");
        ActivityController<SignTaskWebActivity> web = Robolectric.buildActivity(SignTaskWebActivity.class, i).setup();
        // Idles 14 seconds, one short of the read time, then tears the screen down as a user
        // leaving would. Five more idle seconds must still credit nothing and store no taskreads
        // record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        web.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, me.get("score").getAsInt());
        assertEquals(0, SERVER.store.find("taskreads", x -> mine(x, "userId", me)).size());
    }

    @Test
    public void aFinishedTaskOffersToRestoreALowReputation() {
        // With a 30-point debt in place, readable 1 makes the screen show done at once. A dialog
        // titled with the reputation string must then appear.
        debt(signIn("13800001626"), 30);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignTaskWebActivity.class);
        i.putExtra("id", "2").putExtra("score", "10").putExtra("readable", "1")
                .putExtra("web_url", SERVER.baseUrl() + "advert/client/richtext/h5/2?rid=");
        SignTaskWebActivity web = open(SignTaskWebActivity.class, i);
        assertEquals("已完成", web.tvCount.getText().toString());
        waitUntil("the reputation notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(web.getString(R.string.str_reputation_title)));
    }

    @Test
    public void collectPointsAwardedForANewCarParkingSpaceAndFriend() {
        // The friend is signed in first, so an account with that mobile exists when addFriend is
        // called with it.
        JsonObject friend = signIn("13800001625");
        JsonObject me = signIn("13800001615");
        post(me, "api/client/carapply/addcarapply", "{\"carNum\":\"浙A1J301\"}");
        post(me, "api/client/parkapply/addparkapply", "{\"parkingId\":\"2\",\"parkCode\":\"C-201\",\"parkContract\":\"park/1.jpg\"}");
        post(me, "api/client/user/addFriend", "{\"mobile\":\"13800001625\"}");
        // The friend accepts the request stored for this user by replying with its id and type 1.
        JsonObject ask = SERVER.store.first("friendRequests", x -> mine(x, "fromId", me));
        post(friend, "api/client/user/reply", "{\"id\":" + ask.get("id") + ",\"type\":1}");

        GetCalculusActivity points = myGrid(3, GetCalculusActivity.class);
        RecyclerView awards = points.findViewById(R.id.recyclerView);
        // Each registration leaves its own award to collect: 20 for the car, 50 for the parking
        // space and 100 for the friend.
        waitUntil("the points to collect", () -> rows(awards).containsAll(List.of("车辆注册", "+20", "车位注册", "+50", "好友添加", "+100")));
        // Collecting one row credits only that row's 20 points and removes the row from the list.
        click(row(awards, position(awards, "车辆注册")));
        waitUntil("the car's points", () -> "20".equals(points.tvNumber.getText().toString()) && !rows(awards).contains("车辆注册"));
        // btnSignIn collects the rest, so 20 + 50 + 100 = 170, and the award list is then hidden.
        click(points.btnSignIn);
        waitUntil("all points collected", () -> "170".equals(points.tvNumber.getText().toString()) && awards.getVisibility() == View.GONE);
        assertEquals(170, me.get("score").getAsInt());
        // No uncollected (status 0) bill is left for this user. The friend's award for the same
        // friendship stays uncollected until the friend collects it.
        assertEquals(0, SERVER.store.find("scorebill", x -> mine(x, "payeeElementvalue", me) && x.get("status").getAsInt() == 0).size());
        assertEquals("the friend has the same award to collect", 0, friend.get("score").getAsInt());
        assertEquals(1, SERVER.store.find("scorebill", x -> mine(x, "payeeElementvalue", friend) && x.get("status").getAsInt() == 0).size());
    }

    @Test
    public void lowReputationKeepsAwardedPointsUncollected() {
        JsonObject me = signIn("13800001616");
        // A 30-point debt blocks collecting. Collect-all opens the reputation dialog, a single row
        // is refused with a toast, the score stays 0 and the row stays listed.
        debt(me, 30);
        post(me, "api/client/carapply/addcarapply", "{\"carNum\":\"浙A1J302\"}");
        GetCalculusActivity points = open(GetCalculusActivity.class);
        RecyclerView awards = points.findViewById(R.id.recyclerView);
        waitUntil("the points to collect", () -> rows(awards).contains("车辆注册") && points.tvNumber.getText().length() > 0);
        click(points.btnSignIn);
        assertTrue(dialogText().contains(points.getString(R.string.str_reputation_title)));
        click(row(awards, 0));
        waitUntil("the refusal", () -> "千迹信誉待恢复，暂不能领取积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, me.get("score").getAsInt());
        assertTrue(rows(awards).contains("车辆注册"));
    }

    @Test
    public void pointsRulesAndIncomeAndExpenseRecords() {
        JsonObject me = signIn("13800001617");
        // Gives the user 100 points so the shop order below can be paid.
        me.addProperty("score", 100);
        post(me, "api/client/signin_activity/0", "{}");
        // Creates an order for one of goods 1 and passes the returned data straight to pay. The
        // payment shows as a -50 expense.
        post(me, "shop/order/pay", post(me, "shop/order/createorder", "[{\"goodsId\":\"1\",\"number\":1}]").toString());
        GetCalculusActivity points = myGrid(3, GetCalculusActivity.class);
        // Menu position 0 opens the rules dialog and position 1 opens the records screen.
        click(points.calculusTitlebar.getRightView());
        tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 0);
        waitUntil("the rules", () -> dialogText().contains("注册车位成功奖励千迹积分50分"));
        assertTrue(dialogText().contains("注册千迹会员成功，奖励千迹积分100分"));

        click(points.calculusTitlebar.getRightView());
        tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 1);
        CalculusRecordActivity records = follow(CalculusRecordActivity.class);
        waitUntil("the income", () -> rows(records.recyclerView).containsAll(List.of("签到", "+5")));
        // The income and expense tabs do not mix: the expense is absent from income, and the
        // sign-in is absent from expenses.
        assertFalse(rows(records.recyclerView).contains("-50"));
        click(records.tvPayOut);
        waitUntil("the expenses", () -> rows(records.recyclerView).containsAll(List.of("技能商品兑换", "-50")));
        assertFalse(rows(records.recyclerView).contains("签到"));
    }

    @Test
    public void reputationShowsArrearsAndTheDebtWhichPaidFromTheRecordsRecoversIt() {
        JsonObject me = signIn("13800001618");
        me.addProperty("score", 100);
        // Starts with 100 points and a 30-point debt bill for a visit.
        JsonObject debt = debt(me, 30);
        // A separate unpaid parking fee, linked to this user only through a payCars record with
        // the same plate.
        JsonObject gate = JsonParser.parseString("{\"carNum\":\"浙A1J518\",\"parkingName\":\"翠苑小区\",\"startTime\":\"2024-05-02 08:00:00\","
                + "\"endTime\":\"2024-05-02 10:00:00\",\"orderLength\":\"2小时\",\"costNum\":\"8.00\",\"paid\":0}").getAsJsonObject();
        SERVER.store.insert("parkDebts", gate);
        JsonObject car = new JsonObject();
        car.add("userId", me.get("id"));
        car.addProperty("carNum", "浙A1J518");
        SERVER.store.insert("payCars", car);
        ReputationActivity reputation = myGrid(2, ReputationActivity.class);
        // Reputation reads 100 while the debt is open, and the subtitle says it awaits recovery.
        waitUntil("the reputation", () -> "100".equals(reputation.tvReputationNumber.getText().toString()));
        assertEquals("千迹信誉待恢复", reputation.tvReputationSubtitle.getText().toString());
        waitUntil("the unpaid booking", () -> "欠缴积分：30".equals(text(reputation, R.id.tv_arrears_number2)));
        assertEquals("阳光花园", text(reputation, R.id.tv_parking_name2));
        RecyclerView arrears = reputation.findViewById(R.id.recyclerView_pay_last_order);
        waitUntil("the arrears", () -> rows(arrears).containsAll(List.of("翠苑小区", "欠费金额：8.00元")));
        // Paying parking arrears only sets the flag_go_to_wx preference to 1. The stored fee is
        // still unpaid.
        click(row(arrears, 0).findViewById(R.id.btn_pay));
        assertEquals("arrears are paid in the WeChat mini-program", "1", SpUtils.get("flag_go_to_wx", ""));
        assertEquals(0, gate.get("paid").getAsInt());

        click(reputation.llToJilu);
        ReputationRecordActivity records = follow(ReputationRecordActivity.class);
        waitUntil("the records", () -> rows(records.recyclerView).contains("-10"));
        // Opening the -10 record leads to the payment screen for that debt bill.
        tapItem(records.recyclerView, 0);
        PaymentRecordsActivity record = follow(PaymentRecordsActivity.class);
        waitUntil("the record", () -> "待补缴".equals(record.tvPaymentState.getText().toString())
                && "阳光花园".equals(record.tvCommunityName.getText().toString()));
        // Repaying spends the 30 points, so 100 − 30 = 70. The bill's credited value becomes 0,
        // the screen finishes, and the records then gain a +10 row.
        click(record.btBujiao);
        waitUntil("the payment", () -> "补缴成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(record.isFinishing());
        assertEquals("0", debt.get("credited").getAsString());
        assertEquals(70, me.get("score").getAsInt());
        waitUntil("the repayment in the records", () -> rows(records.recyclerView).contains("+10"));

        // A fresh reputation screen reads 110, hides the unpaid-booking tip and shows the
        // good-standing subtitle.
        ReputationActivity after = open(ReputationActivity.class);
        waitUntil("the reputation and no unpaid booking", () -> "110".equals(after.tvReputationNumber.getText().toString())
                && after.findViewById(R.id.tv_order_tip2).getVisibility() == View.GONE);
        assertEquals("千迹信誉良好", after.tvReputationSubtitle.getText().toString());
    }

    @Test
    public void arrearsStayListedWhenALaterCarOwesNothing() {
        JsonObject me = signIn("13800001621");
        // One unpaid fee, for the first of the two cars added below.
        SERVER.store.insert("parkDebts", JsonParser.parseString("{\"carNum\":\"浙A1J521\",\"parkingName\":\"翠苑小区\",\"startTime\":\"2024-05-02 08:00:00\","
                + "\"endTime\":\"2024-05-02 10:00:00\",\"orderLength\":\"2小时\",\"costNum\":\"8.00\",\"paid\":0}").getAsJsonObject());
        for (String plate : new String[]{"浙A1J521", "浙A1J522"}) { // the second car owes nothing
            JsonObject car = new JsonObject();
            car.add("userId", me.get("id"));
            car.addProperty("carNum", plate);
            SERVER.store.insert("payCars", car);
        }
        ReputationActivity reputation = myGrid(2, ReputationActivity.class);
        RecyclerView arrears = reputation.findViewById(R.id.recyclerView_pay_last_order);
        // The arrears list must hold exactly the one owed fee and stay visible.
        waitUntil("the arrears", () -> arrears.getAdapter().getItemCount() == 1);
        assertEquals("the arrears list is shown (VISIBLE=0, GONE=8)", View.VISIBLE, arrears.getVisibility());
        assertTrue(rows(arrears).containsAll(List.of("翠苑小区", "欠费金额：8.00元")));
    }

    @Test
    public void anIncomeRecordOfAnUnlistedKindDoesNotRepeatTheRowAbove() {
        JsonObject me = signIn("13800001622");
        JsonObject other = new JsonObject();
        // An income record whose appcode the records screen has no title for: 7 points, status 1,
        // older than today's sign-in.
        other.addProperty("appcode", "unlisted_reward");
        other.addProperty("amount", 7);
        other.addProperty("payElementvalue", "");
        other.add("payeeElementvalue", me.get("id"));
        other.addProperty("createDate", "2024-05-01 08:00:00"); // older, so listed below the sign-in
        other.addProperty("type", 0);
        other.addProperty("status", 1);
        SERVER.store.insert("scorebill", other);
        post(me, "api/client/signin_activity/0", "{}");
        CalculusRecordActivity records = open(CalculusRecordActivity.class);
        waitUntil("the income", () -> rows(records.recyclerView).containsAll(List.of("签到", "+5", "+7")));
        // That row must not reuse the title of the row above it, so the sign-in title appears
        // exactly once.
        assertEquals("only the sign-in row is titled 签到", 1, java.util.Collections.frequency(rows(records.recyclerView), "签到"));
    }

    @Test
    public void anUnpaidBillFoundAtStartIsSettledWithPoints() {
        JsonObject me = signIn("13800001619");
        me.addProperty("score", 100);
        JsonObject debt = debt(me, 30);
        open(MainActivity.class);
        // Gives startup one second of looper time before waiting for the unpaid-bill notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the unpaid-bill notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_go) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go));
        NoPayActivity bill = follow(NoPayActivity.class);
        waitUntil("the bill", () -> text(bill, R.id.tv_pay_total).length() > 0);
        // The bill shows the visit code built by debt (YY plus the user id) and a total of 30. The
        // pay row is visible because 100 points cover it.
        assertEquals("YY" + me.get("id").getAsString(), text(bill, R.id.tv_code));
        assertEquals("30", text(bill, R.id.tv_pay_total));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.rl_pay).getVisibility());
        click(bill.findViewById(R.id.btn_go));
        waitUntil("the payment", () -> "补缴成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bill.isFinishing());
        assertEquals("0", debt.get("credited").getAsString());
        assertEquals(70, me.get("score").getAsInt());
        // Exactly one pay_diet scorebill record is paid from this user's account.
        assertTrue(SERVER.store.find("scorebill", x -> "pay_diet".equals(x.has("appcode") ? x.get("appcode").getAsString() : "")
                && mine(x, "payElementvalue", me)).size() == 1);
    }

    @Test
    public void tooFewPointsCannotSettleADebt() {
        JsonObject me = signIn("13800001620");
        me.addProperty("score", 10);
        JsonObject debt = debt(me, 30);
        // Opens the bill screen directly with the billid that debt returned.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NoPayActivity.class).putExtra("id", debt.get("billid").getAsString());
        NoPayActivity bill = open(NoPayActivity.class, i);
        waitUntil("the bill", () -> text(bill, R.id.tv_pay_total).length() > 0);
        // With 10 points against a 30-point debt the pay row is hidden, and the pay button's
        // dialog reports too few points and offers a way to earn more.
        assertEquals(View.GONE, bill.findViewById(R.id.rl_pay).getVisibility());
        click(bill.findViewById(R.id.iv_pay_go));
        assertTrue(dialogText().contains("积分不足"));
        click(MallJobsTest.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "获取更多"));
        follow(GetCalculusActivity.class);

        ReputationActivity reputation = open(ReputationActivity.class);
        waitUntil("the unpaid booking", () -> "欠缴积分：30".equals(text(reputation, R.id.tv_arrears_number2)));
        // Paying from the reputation screen is refused too, so credited stays 1 and the score
        // stays 10.
        click(reputation.findViewById(R.id.btn_pay2));
        waitUntil("the refusal", () -> dialogText().contains("千迹积分不足，请先获取积分"));
        assertEquals("1", debt.get("credited").getAsString());
        assertEquals(10, me.get("score").getAsInt());
    }

    /** Opens the app, the My tab, and the cell of its grid at this position. */
    private static <T extends Activity> T myGrid(int position, Class<T> screen) {
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        // Navigation position 4 is used as the My tab. In this class, grid position 2 leads to
        // ReputationActivity and position 3 leads to GetCalculusActivity.
        click(tabs.findViewHolderForAdapterPosition(4).itemView);
        tapItem(main.findViewById(R.id.rv_my_gv), position);
        return follow(screen);
    }

    private static int position(RecyclerView list, String text) {
        // The result of rows(list) is discarded, so it runs only for its effect on the list before
        // view holders are looked up. The first adapter position whose texts contain the text is
        // returned, and the test fails if none does.
        rows(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(list.findViewHolderForAdapterPosition(i).itemView).contains(text)) return i;
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String dialogText() {
        // Joins every text in the latest dialog's window with " | ", so callers can check labels
        // with a single contains.
        return String.join(" | ", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** A request as another screen of the app sends it, for what these jobs start from. */
    private static JsonElement post(JsonObject user, String path, String json) {
        // The user's login token goes in the token header. Any envelope code other than 0 fails
        // the test with the envelope as the message. The data element is returned so calls can be
        // chained, as with creating an order and then paying it.
        Request r = new Request.Builder().url(SERVER.baseUrl() + path).header("token", SERVER.store.login(user))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            JsonObject env = JsonParser.parseString(res.body().string()).getAsJsonObject();
            assertEquals(env.toString(), 0, env.get("code").getAsInt());
            return env.get("data");
        } catch (IOException e) {
            // An I/O failure becomes an assertion failure, so tests need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** A booking left unpaid: the server's debt bill (PointsApi.debt) for a stored visit order. */
    public static JsonObject debt(JsonObject user, int points) {
        // Builds a visit order with status 1 whose code is YY plus the user id, which is the code
        // the bill screen is checked against. The plate ends with the user id minus its first two
        // characters.
        JsonObject order = new JsonObject();
        order.addProperty("code", "YY" + user.get("id").getAsString());
        order.addProperty("parkingName", "阳光花园");
        order.addProperty("orderStartTime", "2024-05-01 08:00:00");
        order.addProperty("orderEndTime", "2024-05-01 20:00:00");
        order.addProperty("createDate", "2024-04-30 18:00:00");
        order.addProperty("carNum", "浙A1J6" + user.get("id").getAsString().substring(2));
        order.addProperty("visitor", user.get("id").getAsString());
        order.addProperty("visiteReason", "走亲访友");
        order.addProperty("actualScore", points);
        order.addProperty("status", 1);
        SERVER.store.insert("visits", order);
        try {
            // The server's debt method is found by its exact parameter types, made accessible and
            // invoked with a null receiver as a static method. The returned bill is where tests
            // read credited and billid.
            Method m = Class.forName("standin.server.PointsApi").getDeclaredMethod("debt", Store.class, JsonObject.class, JsonObject.class, int.class);
            m.setAccessible(true);
            return (JsonObject) m.invoke(null, SERVER.store, user, order, points);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private static boolean mine(JsonObject record, String key, JsonObject user) {
        // A record without the key counts as not belonging to the user instead of throwing.
        // Otherwise the key's string value must equal the user's id.
        return record.has(key) && record.get(key).getAsString().equals(user.get("id").getAsString());
    }
}
