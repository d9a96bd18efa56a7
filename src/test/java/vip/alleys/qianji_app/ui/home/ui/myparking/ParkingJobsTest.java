/*
 * Robolectric tests of the parking-space screens: registering a space, its detail with car binding
 * and locking, gate records, renewal, property payment, sharing and stale logins. Each test signs
 * in and seeds spaces, cars and bindings into SERVER.store with park, car and bound. It then
 * reaches a screen through myTab or the home tiles and follows each started activity. Screens
 * underneath are brought back with back(), which calls onResume, so their reload can be checked.
 * Waits cover each asynchronous load, and the checks read both the views and the stored records.
 * The dialog and text helpers come from CarJobsTest.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.dialog;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.tapText;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.ui.login.LoginActivity;

/** My parking spaces, registering one, its detail, records, renewal, property payment and sharing. */
public class ParkingJobsTest extends JobTest {

    @Test
    public void registerASpaceWithProofPhotoThenItIsListed() throws IOException {
        JsonObject me = signIn("13700000601");
        // myTab opens the My tab and taps visit_text, which leads to the parking list.
        MyParkingActivity list = myTab(MyParkingActivity.class, R.id.visit_text);
        click(list.btnAddParking);
        AddParkActivity add = follow(AddParkActivity.class);

        // Submitting before any choice shows a missing-field toast; the checks go community first,
        // then space.
        click(add.btnAddCarSubmit);
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
        click(add.tvAddParkName);
        SelectParkingActivity lots = follow(SelectParkingActivity.class);
        waitUntil("the communities", () -> screenText(lots).contains("阳光花园"));
        // The community is searched under rv_parking only, so texts elsewhere on the screen are
        // not matched.
        tapText(lots.findViewById(R.id.rv_parking), "阳光花园");
        assertEquals("阳光花园", add.tvAddParkName.getText().toString());
        click(add.btnAddCarSubmit);
        assertEquals("请选择车位", ShadowToast.getTextOfLatestToast());

        click(add.tvAddCarNumber);
        ParkCodeActivity codes = follow(ParkCodeActivity.class);
        waitUntil("the space codes", () -> screenText(codes).contains("A-001"));
        // Typing into the search box filters the codes: "B-1" drops A-001 and keeps B-101, and the
        // wait needs both.
        codes.edtParkingSearch.setText("B-1");
        waitUntil("the search", () -> !screenText(codes).contains("A-001") && screenText(codes).contains("B-101"));
        // Choosing a code closes the code screen and fills the space field; for B-101 the
        // underground option is enabled, while submit stays disabled because no photo is uploaded
        // yet.
        tapText(codes.rvPark, "B-101");
        assertTrue(codes.isFinishing());
        assertEquals("B-101", add.tvAddCarNumber.getText().toString());
        assertTrue("an underground space", add.btnAddParkDown.isEnabled());
        assertFalse(add.btnAddCarSubmit.isEnabled());

        pickPhoto(add, add.ivAddCar);
        // Submit becomes enabled once the picked photo has been uploaded, which is why the photo
        // step sits between choosing the space and submitting.
        waitUntil("the upload", () -> add.btnAddCarSubmit.isEnabled());
        click(add.btnAddCarSubmit);
        waitUntil("the registration", () -> dialog() != null && CarJobsTest.texts(dialog()).contains("车位申请已提交，请等待审核"));
        JsonObject park = SERVER.store.first("parks", p -> p.get("userId").getAsString().equals(me.get("id").getAsString()));
        assertEquals("B-101", park.get("parkCode").getAsString());
        // tenantId 1 is the lot that park() names 阳光花园, so the stored space points at the chosen
        // community.
        assertEquals("1", park.get("tenantId").getAsString());
        // parkContract holds the uploaded photo's address, so it must start with the storage
        // bucket's prefix.
        assertTrue(park.get("parkContract").getAsString().startsWith("https://image-bucket.example/"));
        tapText(dialog(), "确定");
        assertTrue(add.isFinishing());
        // The list was under the registration screens; resuming it makes it reload and show the
        // new space as 自有.
        back(list);
        waitUntil("the list shows it", () -> screenText(list).contains("B-101"));
        assertTrue(screenText(list).contains("自有"));
    }

    @Test
    public void bindTwoCarsToMySpaceThenUnbindOne() {
        JsonObject me = signIn("13700000602");
        // Type 0 in park() is the kind the detail screen shows as 自有.
        JsonObject park = park(me, 1, "T-602", 0);
        JsonObject a = car(me, "浙A60201"), b = car(me, "浙A60202");
        MyParingDetailActivity detail = detail();
        assertEquals("T-602", detail.tvPkDetailCode.getText().toString());
        assertEquals("自有", detail.tvPkDetailState.getText().toString());
        assertEquals("no lock without a car in the space", android.view.View.GONE, detail.ckLock.getVisibility());
        click(detail.tvBindCar);
        AddBindCarActivity bind = follow(AddBindCarActivity.class);
        // The bind screen lists both of this user's cars; the count is waited for because it loads
        // from the server.
        waitUntil("my cars", () -> bind.recyclerView.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Each row's own check box is ticked, found by ck_bind_car inside the row.
            click(bind.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ck_bind_car));
        }
        assertTrue(bind.btnBindCar.isEnabled());
        click(bind.btnBindCar);
        // Binding needs the 确定授权 confirmation, and the bind screen closes when the server answers.
        tapText(dialog(), "确定授权");
        waitUntil("the binding", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Two parkCars rows for this space show that both cars were stored as bound.
        assertEquals(2, SERVER.store.find("parkCars", r -> r.get("parkId").getAsString().equals(id(park))).size());

        back(detail);
        waitUntil("the bound cars", () -> screenText(detail).contains("浙A60201") && screenText(detail).contains("浙A60202"));
        // Row order is not fixed, so the row holding 浙A60201 is found first: position 0 when it
        // holds that plate, otherwise 1.
        int row = texts(detail.recyclerViewMyParking.findViewHolderForAdapterPosition(0).itemView).contains("浙A60201") ? 0 : 1;
        click(detail.recyclerViewMyParking.findViewHolderForAdapterPosition(row).itemView);
        tapText(dialog(), "解除授权");
        // The wait needs both the toast and the plate gone from the detail, since the list reloads
        // after the unbind.
        waitUntil("the unbinding", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && !screenText(detail).contains("浙A60201"));
        assertTrue(screenText(detail).contains("浙A60202"));
        // Only b's binding remains for the space, so the first matching row must name b.
        assertEquals(id(b), SERVER.store.first("parkCars", r -> r.get("parkId").getAsString().equals(id(park))).get("carId").getAsString());
        assertTrue(a != null);
    }

    @Test
    public void lockAndUnlockTheCarInMySpace() {
        JsonObject me = signIn("13700000603");
        JsonObject park = park(me, 1, "T-603", 0);
        // With a car bound to the space, the lock control is shown, unlike the car-less detail in
        // the binding test.
        bound(park, car(me, "浙A60301"));
        MyParingDetailActivity detail = detail();
        waitUntil("the car in the space", () -> "浙A60301".equals(detail.tvPkDetailCarBind.getText().toString()));
        assertEquals(android.view.View.VISIBLE, detail.ckLock.getVisibility());
        click(detail.ckLock);
        waitUntil("the lock question", () -> dialog() != null && CarJobsTest.texts(dialog()).contains("确定锁定车辆？"));
        tapText(dialog(), "确定");
        // The lock state is read from the resource id the drawable was created from, as recorded
        // by its shadow.
        waitUntil("the locked icon", () -> shadowOf(detail.ckLock.getDrawable()).getCreatedFromResId() == R.drawable.icon_kszkcw);
        // After locking, the space's lockCarId names the locked car's id.
        assertEquals(id(SERVER.store.first("cars", c -> c.get("carNum").getAsString().equals("浙A60301"))),
                SERVER.store.byId("parks", id(park)).get("lockCarId").getAsString());
        click(detail.ckLock);
        waitUntil("the unlock question", () -> dialog() != null && CarJobsTest.texts(dialog()).contains("确定解锁车辆？"));
        tapText(dialog(), "确定");
        waitUntil("the unlocked icon", () -> shadowOf(detail.ckLock.getDrawable()).getCreatedFromResId() == R.drawable.icon_jszkcw);
        // Unlocking clears lockCarId back to the empty string that park() seeds.
        assertTrue(SERVER.store.byId("parks", id(park)).get("lockCarId").getAsString().isEmpty());
    }

    @Test
    public void theLockNamesTheCarTheServerReportsInTheSpace() {
        JsonObject me = signIn("13700000619");
        JsonObject park = park(me, 1, "T-619", 0), car = car(me, "浙A61901");
        bound(park, car);
        tapMyFirstSpace();
        // The detail screen's start intent is taken before it opens and its currentCarId extra is
        // removed. The car the lock names can then only come from what the server reports as in
        // the space.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        opened.removeExtra("currentCarId");
        MyParingDetailActivity detail = open(MyParingDetailActivity.class, opened);
        waitUntil("the car in the space", () -> "浙A61901".equals(detail.tvPkDetailCarBind.getText().toString()));
        click(detail.ckLock);
        waitUntil("the lock question", () -> dialog() != null && CarJobsTest.texts(dialog()).contains("确定锁定车辆？"));
        tapText(dialog(), "确定");
        // Waits until lockCarId equals this car's id, not just any value.
        waitUntil("the lock names my car", () -> id(car).equals(SERVER.store.byId("parks", id(park)).get("lockCarId").getAsString()));
    }

    @Test
    public void communityForbidsBindingChangesAndLockingWithExitChecks() {
        JsonObject me = signIn("13700000604");
        // The space sits in lot 2, 翠苑小区 in park(), with type 2; the test expects binding changes
        // to be forbidden there.
        bound(park(me, 2, "T-604", 2), car(me, "浙A60401"));
        MyParingDetailActivity detail = detail();
        // A grey bind label marks binding as locked; the wait also needs the bound plate, so the
        // colour is read after the detail has loaded.
        waitUntil("binding shown as locked", () -> detail.tvBindCar.getCurrentTextColor() == android.graphics.Color.parseColor("#B4B4B4")
                && screenText(detail).contains("浙A60401"));
        click(detail.tvBindCar);
        assertTrue(CarJobsTest.texts(dialog()).contains("该社区禁止修改车位与车辆绑定关系,如需修改请联系对应社区管理人员"));
        tapText(dialog(), "确定");
        // Tapping the bound car's row shows the same refusal instead of the unbind question.
        click(detail.recyclerViewMyParking.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(CarJobsTest.texts(dialog()).contains("该社区禁止修改车位与车辆绑定关系,如需修改请联系对应社区管理人员"));
        tapText(dialog(), "确定");
        // Neither tap started a screen, and the binding stays in the store.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, SERVER.store.find("parkCars", r -> r.get("carCode").getAsString().equals("浙A60401")).size());

        click(detail.ckLock);
        // The texts are joined before searching so the phrase also matches inside a longer text;
        // contains on the list would need a whole element to equal it.
        waitUntil("the exit-check notice", () -> dialog() != null
                && String.join("", CarJobsTest.texts(dialog())).contains("该社区已开通出场停车检查功能"));
    }

    @Test
    public void accessRecordsOfMySpacePageByTwenty() {
        JsonObject me = signIn("13700000605");
        park(me, 1, "T-605", 0);
        // 25 records, five more than one page of 20, so the second load brings 5.
        for (int i = 0; i < 25; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("parkingId", 1);
            r.addProperty("parkCode", "T-605");
            r.addProperty("carNo", "浙A60501");
            // io alternates 0 and 1, so both directions appear among the records.
            r.addProperty("io", i % 2);
            // The day of month is i + 1, zero-padded, so the last record inserted has the latest
            // time, and newest-first order puts it on the first page.
            r.addProperty("sysTime", String.format("2024-06-%02d 08:00:00", i + 1));
            r.addProperty("ipcNo", "东门" + i);
            SERVER.store.insert("gateRecords", r);
        }
        MyParingDetailActivity detail = detail();
        click(detail.btnEsc);
        AccessRecordsActivity records = follow(AccessRecordsActivity.class);
        // The first page stops at 20 rows though 25 exist.
        waitUntil("the first page", () -> records.recyclerView.getAdapter().getItemCount() == 20);
        assertTrue("newest first", screenText(records).contains("2024-06-25 08:00:00"));
        assertTrue(screenText(records).contains("出场"));
        // autoLoadMore asks the refresh layout for the next page, and the count then grows to all
        // 25.
        records.refresh.autoLoadMore();
        waitUntil("the second page", () -> records.recyclerView.getAdapter().getItemCount() == 25);
    }

    @Test
    public void renewMySpaceEndsAtTheWeChatLaunchUnpaid() {
        JsonObject me = signIn("13700000606");
        JsonObject park = park(me, 1, "T-606", 0);
        MyParingDetailActivity detail = detail();
        click(detail.btnPay);
        // The plans are checked before the renewal screen starts, so the wait is for a started
        // activity, only peeked so that follow can still take it.
        waitUntil("the plans check", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ParkingRenewActivity renew = follow(ParkingRenewActivity.class);
        waitUntil("the plans", () -> screenText(renew).contains("季卡"));
        assertEquals("T-606", renew.tvParkingNumber.getText().toString());
        tapText(renew.recyclerView, "月卡");
        // Choosing 月卡 sets the total to its price, formatted with two decimals.
        assertEquals("150.00", renew.tvMallOrderTotal.getText().toString());
        click(renew.btnGo);
        // btnGo closes the renewal screen, but nothing was paid, so the stored end time keeps the
        // value park() seeded.
        assertTrue(renew.isFinishing());
        assertEquals("2099-12-31 23:59:59", SERVER.store.byId("parks", id(park)).get("endTime").getAsString());
    }

    @Test
    public void renewalRefusedWhereTheCommunityHasNoPlans() {
        JsonObject me = signIn("13700000607");
        JsonObject p = park(me, 1, "T-607", 0);
        p.addProperty("tenantId", 3);
        MyParingDetailActivity detail = detail();
        click(detail.btnPay);
        waitUntil("the refusal", () -> dialog() != null && CarJobsTest.texts(dialog()).contains("该社区暂未开通线上续费，请联系物业"));
        // The refusal comes as a dialog, and no renewal screen is started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void propertyPaymentListsMySpacesByCommunityAndMyPayments() {
        JsonObject me = signIn("13700000608");
        // Two spaces in different lots give two rows on the property payment list, one per
        // community.
        park(me, 1, "A-001", 0);
        park(me, 2, "T-608", 2);
        PropertyPaymentActivity pay = propertyPayment();
        waitUntil("my spaces in two communities", () -> pay.recyclerView.getAdapter().getItemCount() == 2);
        assertTrue(screenText(pay).contains("阳光花园") && screenText(pay).contains("A-001"));
        // Tapping a space on the payment list goes through the same plans check and into renewal.
        tapText(pay.recyclerView, "A-001");
        waitUntil("the plans check", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ParkingRenewActivity renew = follow(ParkingRenewActivity.class);
        waitUntil("the plans", () -> screenText(renew).contains("月卡"));

        click(pay.btnPaymentRecord);
        PaymentRecordsActivity records = follow(PaymentRecordsActivity.class);
        // The payment records show this user's payment for A-001 with price and days, and no B-101
        // entry.
        waitUntil("my payments", () -> screenText(records).contains("车位编号：A-001"));
        assertTrue(screenText(records).contains("150.0元/30天"));
        assertFalse(screenText(records).contains("B-101"));
    }

    @Test
    public void shareMySpaceTodayForFourHours() {
        JsonObject me = signIn("13700000701");
        JsonObject park = park(me, 1, "T-701", 0);
        ShareParkingActivity share = shareMySpace();
        // shareMySpace has already picked the space, whose code now shows in the space field.
        assertEquals("T-701", share.tvShareHome.getText().toString());

        click(share.tvShareTime);
        // Confirming the time picker unchanged gives its starting range, hours 0 to 4.
        click(dialog().findViewById(R.id.btn_ok));
        assertEquals("0:00 - 4:00", share.tvShareTime.getText().toString());
        click(share.tvShareNumber);
        // pickToday taps today's cell on the calendar inside the date dialog; after OK the field
        // reads 已选择.
        pickToday();
        click(dialog().findViewById(R.id.btn_ok));
        assertEquals("已选择", share.tvShareNumber.getText().toString());
        assertTrue(share.btnShareSubmit.isEnabled());

        click(share.btnShareSubmit);
        // Submitting needs the agreement ticked first; after ticking, a confirm dialog follows.
        assertEquals("请阅读相关协议并同意", ShadowToast.getTextOfLatestToast());
        click(share.ckXy);
        click(share.btnShareSubmit);
        click(dialog().findViewById(R.id.tv_confirm));
        waitUntil("the share", share::isFinishing);
        assertEquals("车位共享已发布", ShadowToast.getTextOfLatestToast());
        // The stored share ties together the owner, the space and today's date, with the hours
        // stored as plain integers for the chosen range.
        JsonObject stored = SERVER.store.first("shares", r -> r.get("parkOwner").getAsString().equals(id(me)));
        assertEquals(id(park), stored.get("parkId").getAsString());
        assertEquals(new org.joda.time.LocalDate().toString(), stored.get("selectedDate").getAsString());
        assertEquals(0, stored.get("releaseStartTime").getAsInt());
        assertEquals(4, stored.get("releaseEndTime").getAsInt());
    }

    @Test
    public void aShareDayPastTheSpacesEndIsRefusedWhenPickedBeforeItsLastDay() {
        JsonObject me = signIn("13700000703");
        JsonObject park = park(me, 1, "T-703", 0);
        // The space's last day and the day after, both in one month.
        org.joda.time.LocalDate today = new org.joda.time.LocalDate();
        // For example, on the 30th of a 31-day month, last is today and the day after is the 31st.
        // On a month's last day, last is tomorrow, the 1st, and the day after is the 2nd.
        org.joda.time.LocalDate last = today.plusDays(1).getDayOfMonth() == 1 ? today.plusDays(1) : today;
        park.addProperty("endTime", last + " 23:59:59");
        ShareParkingActivity share = shareMySpace();

        click(share.tvShareNumber);
        // The first tap is placed against today's month, shown when the calendar opens; the second
        // uses the month of the day after last, which holds both days.
        pickDay(last.plusDays(1), today);
        pickDay(last, last.plusDays(1));
        click(dialog().findViewById(R.id.btn_ok));
        // With a day past the space's end among those picked, OK is refused with a toast and the
        // field stays empty.
        assertEquals("请选择车位有效期内的日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", share.tvShareNumber.getText().toString());
    }

    @Test
    public void sharingNeedsACommunityThatAllowsIt() {
        JsonObject me = signIn("13700000702");
        park(me, 2, "T-702", 2);
        ShareParkingActivity share = shareScreen();
        // The space field refuses taps until a community is chosen.
        click(share.tvShareHome);
        assertEquals("请先选择社区", ShadowToast.getTextOfLatestToast());
        click(share.tvVisitHome);
        SelectParkingActivity lots = follow(SelectParkingActivity.class);
        waitUntil("the communities", () -> screenText(lots).contains("翠苑小区"));
        tapText(lots.findViewById(R.id.rv_parking), "翠苑小区");
        waitUntil("the refusal", () -> dialog() != null
                && CarJobsTest.texts(dialog()).contains("您所在的社区禁止发布车位共享，疑问咨询，物业公司。"));
        // 返回页面 closes the community list and leaves the community field empty, so the refused
        // community is not kept.
        tapText(dialog(), "返回页面");
        assertTrue(lots.isFinishing());
        assertEquals("", share.tvVisitHome.getText().toString());
    }

    @Test
    public void aTokenGoneStaleOnMySpacesOpensLogin() {
        JsonObject me = signIn("13700000609");
        park(me, 1, "T-609", 0);
        MyParkingActivity list = myTab(MyParkingActivity.class, R.id.visit_text);
        waitUntil("my spaces", () -> list.recyclerView.getAdapter().getItemCount() == 1);
        click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        MyParingDetailActivity detail = follow(MyParingDetailActivity.class);
        // logoutAll makes every token of this user stale on the server while both screens stay
        // open.
        SERVER.store.logoutAll(me.get("id").getAsLong());
        // Each screen, detail first and then list, reloads on resume, meets the stale token and
        // starts login with code 1; getNextStartedActivity consumes that intent, so the next round
        // sees a new start.
        for (Activity screen : new Activity[]{detail, list}) {
            back(screen);
            waitUntil("login", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(1, login.getIntExtra("code", 0));
        }
    }

    @Test
    public void aRentedOutSpaceShowsItsRentalPeriodInstead() {
        // Type 1 is a rented-out space; the period in the expected message is the date part of
        // park()'s start and end times.
        park(signIn("13700000610"), 1, "A-002", 1);
        MyParkingActivity list = myTab(MyParkingActivity.class, R.id.visit_text);
        waitUntil("my spaces", () -> list.recyclerView.getAdapter().getItemCount() == 1);
        click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        waitUntil("the rental period", () -> dialog() != null && CarJobsTest.texts(dialog())
                .contains("车位编号“A-002”已进行车位出租 出租周期“2024-01-01至2099-12-31”出租结束后可进行管理"));
        // The dialog is shown instead of opening the detail, so no activity is started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Home tab → the 共享车位 tile. */
    static ShareParkingActivity shareScreen() {
        MainActivity main = open(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.rv_home_gv);
        // Position 2 of the home grid is the 共享车位 tile; it must be laid out for
        // findViewHolderForAdapterPosition to return it.
        click(tiles.findViewHolderForAdapterPosition(2).itemView);
        return follow(ShareParkingActivity.class);
    }

    /** The share screen in 阳光花园 with my space there chosen. */
    private static ShareParkingActivity shareMySpace() {
        ShareParkingActivity share = shareScreen();
        community(share, "阳光花园");
        // The space list is not on screen, so readiness is read from the private myParkList field
        // by reflection; tapping the space field before it fills could find no spaces.
        waitUntil("my spaces there", () -> !((java.util.List<?>) field(share, "myParkList")).isEmpty());
        click(share.tvShareHome);
        SelectShareParkingActivity pick = follow(SelectShareParkingActivity.class);
        // Ticks the first space's check box and confirms, returning to the share screen.
        click(pick.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ck_share));
        click(pick.btnOk);
        return share;
    }

    private static void community(ShareParkingActivity share, String name) {
        click(share.tvVisitHome);
        SelectParkingActivity lots = follow(SelectParkingActivity.class);
        waitUntil("the communities", () -> screenText(lots).contains(name));
        tapText(lots.findViewById(R.id.rv_parking), name);
        // The community field is filled only after the community check passes, so waiting on it
        // covers that call.
        waitUntil("the community check", () -> name.equals(share.tvVisitHome.getText().toString()));
    }

    /** Taps today on the month calendar of the date popup. */
    public static void pickToday() {
        org.joda.time.LocalDate today = new org.joda.time.LocalDate();
        pickDay(today, today);
    }

    /** Taps day on the month calendar of the date popup while it shows the month of page. */
    private static void pickDay(org.joda.time.LocalDate day, org.joda.time.LocalDate page) {
        com.necer.calendar.Miui10Calendar month = CarJobsTest.find(dialog().getWindow().getDecorView(), com.necer.calendar.Miui10Calendar.class);
        org.joda.time.LocalDate first = page.withDayOfMonth(1);
        // Joda numbers Monday 1 to Sunday 7, so % 7 puts Sunday in column 0 of a grid starting on
        // Sunday. For example, if the 1st is a Wednesday (3) and day is the 10th, cell = 3 + 9 =
        // 12: column 5, row 1.
        int cell = first.getDayOfWeek() % 7 + org.joda.time.Days.daysBetween(first, day).getDays();
        // Assumes six rows of seven equal cells filling the calendar view and taps each cell's
        // centre; for cell 12 that is 5.5 of seven widths across and 1.5 of six heights down.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long t = android.os.SystemClock.uptimeMillis();
        // A down then an up at the same point, 50 ms apart, make a tap for the calendar's own
        // touch handling.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    public static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses; a
            // missing field or refused access fails the test with AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static PropertyPaymentActivity propertyPayment() {
        vip.alleys.qianji_app.ui.my.ui.PropertyPaymentIndexActivity index =
                myTab(vip.alleys.qianji_app.ui.my.ui.PropertyPaymentIndexActivity.class, R.id.friend_text);
        // ll_one on the property payment index opens the property payment list.
        click(index.findViewById(R.id.ll_one));
        return follow(PropertyPaymentActivity.class);
    }

    /** My spaces, then the first one. */
    private static MyParingDetailActivity detail() {
        tapMyFirstSpace();
        return follow(MyParingDetailActivity.class);
    }

    /** My spaces, then a tap on the first one; its detail screen is started, not yet opened. */
    private static void tapMyFirstSpace() {
        MyParkingActivity list = myTab(MyParkingActivity.class, R.id.visit_text);
        // Waits for at least one row, then taps the first; the started intent stays pending for
        // the caller to follow or edit.
        waitUntil("my spaces", () -> list.recyclerView.getAdapter().getItemCount() > 0);
        click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView);
    }

    private static String id(JsonObject o) {
        return o.get("id").getAsString();
    }

    /**
     * Like CarJobsTest's car, but with the brand fixed and obuCode left unset.
     */
    public static JsonObject car(JsonObject owner, String plate) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", id(owner));
        c.addProperty("carNum", plate);
        c.addProperty("carBrand", "奥迪");
        c.addProperty("isCloudBlack", 0);
        return SERVER.store.insert("cars", c);
    }

    /**
     * Links car to park in parkCars, copying the car's plate and owner, so the record can be found
     * by parkId or by carCode.
     */
    public static void bound(JsonObject park, JsonObject car) {
        JsonObject b = new JsonObject();
        b.addProperty("parkId", id(park));
        b.addProperty("carId", id(car));
        b.addProperty("carCode", car.get("carNum").getAsString());
        b.addProperty("userId", car.get("userId").getAsString());
        SERVER.store.insert("parkCars", b);
    }

    /** The screen comes to the front again (the one above it has closed). */
    public static void back(Activity screen) {
        // Only onResume is called, which is enough for screens that reload when they resume.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /** A space as its registration stores it. */
    public static JsonObject park(JsonObject owner, int lot, String code, int type) {
        // lot sets both tenantId and the community name: 1 gives 阳光花园, any other value 翠苑小区. type
        // goes into parkType; tests pass 0 for a space shown as 自有, 1 for a rented-out one, and 2
        // together with lot 2. The validity period runs from a fixed start to a far-off end.
        JsonObject p = new JsonObject();
        String me = owner.get("id").getAsString();
        p.addProperty("userId", me);
        p.addProperty("appUserId", me);
        p.addProperty("tenantId", lot);
        p.addProperty("parkingName", lot == 1 ? "阳光花园" : "翠苑小区");
        p.addProperty("parkCode", code);
        p.addProperty("parkAddress", 0);
        p.addProperty("parkType", type);
        p.addProperty("startTime", "2024-01-01 00:00:00");
        p.addProperty("endTime", "2099-12-31 23:59:59");
        p.addProperty("isSteward", 0);
        p.add("passwayList", new JsonArray());
        p.addProperty("lockCarId", "");
        return SERVER.store.insert("parks", p);
    }

    /** The My tab, then one of its buttons. */
    public static <T extends Activity> T myTab(Class<T> screen, int button) {
        // Same path as CarJobsTest.myCars: position 4 of the bottom navigation, then the given
        // button.
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        click(tabs.findViewHolderForAdapterPosition(4).itemView);
        click(main.findViewById(button));
        return follow(screen);
    }

    /** Picks a photo from the album: all-files access granted, the platform picker answered with a file. */
    static void pickPhoto(Activity screen, android.view.View photo) throws IOException {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // With storage and permissions in place, tapping the photo view and choosing 从相册中选择 must
        // start a GET_CONTENT request for a result, which is checked and then answered.
        click(photo);
        tapText(dialog(), "从相册中选择");
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // Writes a small file to the screen's cache dir; its file URI is returned as the picker's
        // result.
        File file = new File(screen.getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling the main looper runs the result handling queued by receiveResult before the
        // caller waits for the upload.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
