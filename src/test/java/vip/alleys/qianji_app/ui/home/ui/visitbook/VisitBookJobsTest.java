/*
 * Runs the visit booking screen from the home tiles against the test server's store: friend
 * visits, space and department bookings, events with listed cars, the visitor health form and the
 * server's refusals. Each test seeds users, cars and links through add(), picks a community
 * through SelectParkingActivity and a date and car through wheel dialogs, then submits. It then
 * checks the dialog or toast shown and the visits row stored for the signed-in visitor, or that no
 * row was stored.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.VisitJobs;

/** Booking a visit or a parking space, the visitor health form, the host picked from friends. */
public class VisitBookJobsTest extends VisitJobs {

    /** Home tile n opens the booking screen, once the user's cars have arrived. */
    private static VisitBookActivity book(int tile) {
        // Tile 0 opens the friend-visit form and tile 1 the space-booking form, as the tests use
        // them.
        MainActivity main = open(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.rv_home_gv);
        click(tiles.findViewHolderForAdapterPosition(tile).itemView);
        VisitBookActivity book = follow(VisitBookActivity.class);
        // Reads the screen's myCarList field and waits for it to fill, since picking a car before
        // the list arrives would find nothing.
        await("my cars", () -> !((List<?>) field(book, "myCarList")).isEmpty());
        return book;
    }

    /** Picks a community on SelectParkingActivity as the booking screen opens it. */
    private static void community(VisitBookActivity book, String name) {
        click(book.tvVisitHome);
        SelectParkingActivity select = follow(SelectParkingActivity.class);
        await("communities", () -> screenText(select).contains(name));
        // Taps the community by its shown name inside the picker's nested list, and tap must
        // report that it found the name.
        assertTrue(tap(select.findViewById(R.id.rv_parking), name));
        await("the community's checks", () -> name.equals(book.tvVisitHome.getText().toString()));
        // Picking closes the picker and returns to the booking screen that opened it.
        assertTrue(select.isFinishing());
    }

    private static void dateAndCar(VisitBookActivity book) {
        dateAndCar(book, 0);
    }

    /** The visit day (today + day) and the first car. */
    private static void dateAndCar(VisitBookActivity book, int day) {
        click(book.tvVisitTime);
        // The date dialog's index is days after today, so pick(2) books the day after tomorrow, as
        // the friend-visit test checks.
        pick(day);
        click(book.tvVisitCar);
        pick(0);
    }

    @Test
    public void d1d4VisitAFriendPickedFromMyFriends() {
        JsonObject host = signIn("13800130102");
        JsonObject me = signIn("13800130101");
        // The host owns a space in the community, so the friend visit passes the host-has-space
        // check.
        add("parks", "userId", id(host), "tenantId", "2", "parkingName", "翠苑小区", "parkCode", "C-101");
        add("friends", "userId", id(me), "friendId", id(host));
        add("cars", "userId", id(me), "carNum", "浙A13101", "obuCode", "", "isCloudBlack", 0);

        VisitBookActivity book = book(0);
        community(book, "翠苑小区");
        dateAndCar(book, 2);
        click(book.tvVisitPeople);
        ContactActivity contact = follow(ContactActivity.class);
        // The contact list labels the host 邻居0102; the refusal test shows the same pattern, 邻居0503
        // for mobile 13800130503.
        await("my friends", () -> screenText(contact).contains("邻居0102"));
        assertTrue(tap(contact.findViewById(R.id.rv_contact), "邻居0102"));
        assertTrue(contact.isFinishing());
        // Tapping the contact fills the host's mobile and closes the contacts screen, which
        // enables submit once the other fields are set.
        assertEquals("13800130102", book.tvVisitPeople.getText().toString());
        assertTrue(book.btnVisitSubmit.isEnabled());

        click(book.btnVisitSubmit);
        await("the booking", () -> dialogText().contains("走亲访友提交成功"));
        // The visit row is found by the visitor's id; inviteVisit 1 marks a friend visit.
        JsonObject v = SERVER.store.first("visits", r -> id(me).equals(str(r, "visitor")));
        assertEquals("1", str(v, "inviteVisit"));
        assertEquals(id(host), str(v, "hostId"));
        assertEquals("浙A13101", str(v, "carNum"));
        // The start time is the picked day at midnight, and the screen shows the same day in its
        // own date format.
        assertEquals(java.time.LocalDate.now().plusDays(2) + " 00:00:00", str(v, "orderStartTime"));
        assertTrue(book.tvVisitTime.getText().toString().startsWith(
                java.time.LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("yyyy年 MM月dd日"))));
        // Submitting also stores a message for the host with template code 02005.
        assertTrue("the host is asked", SERVER.store.first("messages",
                m -> id(host).equals(str(m, "userId")) && "02005".equals(str(m, "tempCode"))) != null);
        // Confirming the success dialog closes the booking screen.
        press(dialog().getWindow().getDecorView(), "确定");
        assertTrue(book.isFinishing());
    }

    /** A user with a car (and points), signed in. */
    private static JsonObject driver(String mobile, String plate, int score) {
        JsonObject me = signIn(mobile);
        // The score set here is the balance the booking fee is checked against and taken from.
        me.addProperty("score", score);
        add("cars", "userId", id(me), "carNum", plate, "obuCode", "", "isCloudBlack", 0);
        return me;
    }

    private static JsonObject visitOf(JsonObject me) {
        return SERVER.store.first("visits", r -> id(me).equals(str(r, "visitor")));
    }

    @Test
    public void bookASpaceToParkPaysTheCommunityFee() {
        // The space booking takes a 20-point fee: the score of 50 becomes 30, and the visit is
        // stored with inviteVisit 3.
        JsonObject me = driver("13800130201", "浙A13201", 50);
        VisitBookActivity book = book(1);
        community(book, "翠苑小区");
        click(book.tvVisit);
        pick(0);
        assertEquals("小区来访", book.tvVisit.getText().toString());
        dateAndCar(book);
        click(book.btnVisitSubmit);
        await("the booking", () -> dialogText().contains("收取20分千迹积分手续费"));
        assertEquals("3", str(visitOf(me), "inviteVisit"));
        assertEquals(30, me.get("score").getAsInt());
    }

    @Test
    public void visitADepartmentOfTheCommunity() {
        JsonObject me = driver("13800130202", "浙A13202", 50);
        VisitBookActivity book = book(1);
        community(book, "翠苑小区");
        click(book.tvVisit);
        // Option 1 is the department visit, which shows the department row only after the
        // community's departments load.
        pick(1);
        await("the departments", () -> book.llVisitDepartment.getVisibility() == android.view.View.VISIBLE);
        click(book.tvVisitDepartment);
        pick(0);
        assertEquals("物业服务中心", book.tvVisitDepartment.getText().toString());
        dateAndCar(book);
        click(book.btnVisitSubmit);
        await("the booking", () -> dialogText().contains("提交成功"));
        JsonObject v = visitOf(me);
        // A department visit stores inviteVisit 2, the department's mobile and name, and the
        // department-visit reason.
        assertEquals("2", str(v, "inviteVisit"));
        assertEquals("13900000003", str(v, "mobile"));
        assertEquals("物业服务中心", str(v, "inviteUserName"));
        assertEquals("部门拜访", str(v, "visiteReason"));
    }

    @Test
    public void meetingOrWeddingOnlyForListedCars() {
        JsonObject me = driver("13800130203", "浙A13203", 0);
        add("cars", "userId", id(me), "carNum", "浙A13204", "obuCode", "", "isCloudBlack", 0);
        // The event lists only the first plate, so the second car added above must be refused.
        JsonObject w = add("weddings", "parkingId", 2, "name", "李家婚宴", "startTime", "2099-07-01 00:00:00",
                "endTime", "2099-07-01 23:59:59", "plates", new String[]{"浙A13203"});
        VisitBookActivity book = book(1);
        community(book, "翠苑小区");
        click(book.tvVisit);
        pick(2);
        click(book.tvVisitCar);
        // pick(1) takes the second car, the one the event doesn't list.
        pick(1);
        click(book.findViewById(R.id.tv_visit_marry));
        pick(0);
        await("the car check", () -> "该车辆未被该会议婚宴团建录入，请向举办方核实信息".equals(ShadowToast.getTextOfLatestToast()));
        // The refused car leaves the visit time empty, so the booking can't go on with it.
        assertEquals("", book.tvVisitTime.getText().toString());

        click(book.tvVisitCar);
        pick(0);
        click(book.findViewById(R.id.tv_visit_marry));
        pick(0);
        // With a listed car, picking the event fills the visit time with the event's start and end
        // days.
        await("the car check", () -> "2099-07-01-2099-07-01".equals(book.tvVisitTime.getText().toString()));
        click(book.btnVisitSubmit);
        // An event booking ends with a toast instead of a dialog, and is stored with inviteVisit
        // 4, the event's id and isAgreed 1.
        await("the booking", () -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject v = visitOf(me);
        assertEquals("4", str(v, "inviteVisit"));
        assertEquals(id(w), str(v, "weddingId"));
        assertEquals("1", str(v, "isAgreed"));
        assertTrue(book.isFinishing());
    }

    @Test
    public void changingTheCommunityDropsTheCheckedEvent() {
        JsonObject me = driver("13800130205", "浙A13205", 0);
        VisitBookActivity book = book(1);
        community(book, "阳光花园");
        click(book.tvVisit);
        pick(2);
        click(book.tvVisitCar);
        pick(0);
        click(book.findViewById(R.id.tv_visit_marry));
        pick(0);
        // An event in the first community is picked and fills the visit time.
        await("the car check", () -> "2099-06-01-2099-06-01".equals(book.tvVisitTime.getText().toString()));
        community(book, "翠苑小区");
        click(book.btnVisitSubmit);
        // Changing the community clears the picked event, so submit is refused before anything is
        // sent.
        assertEquals("请先选择会议婚宴团建", ShadowToast.getTextOfLatestToast());
        assertEquals(null, visitOf(me));
    }

    @Test
    public void healthFormIsBuiltSavedAndShownAgain() {
        JsonObject me = driver("13800130301", "浙A13301", 10);
        VisitBookActivity book = book(1);
        community(book, "阳光花园");
        click(book.tvVisitProtect);
        AntiepidemicNewActivity form = follow(AntiepidemicNewActivity.class);
        // The form is built from the community's questions, so its text is awaited. No
        // phone-format warning shows, since the phone comes from the signed-in user.
        await("the community's form", () -> screenText(form).contains("当前体温是否正常"));
        assertFalse(screenText(form).contains("手机号格式错误"));
        // Child 1 of llBox is the visitor-name input of the built form.
        android.widget.EditText name = (android.widget.EditText) form.llBox.getChildAt(1);
        click(form.btnAnGo);
        assertEquals("请点击确定“上述信息是我本人填写”按钮", ShadowToast.getTextOfLatestToast());
        form.ckAnTrue.setChecked(true);
        click(form.btnAnGo);
        // The declaration checkbox is checked before the name, so the name error shows only after
        // the box is ticked.
        assertEquals("请输入或选择访客姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        press(form.llBox, "正常");
        click(form.btnAnGo);
        await("the saved form", () -> dialogText().contains("提交成功"));
        press(dialog().getWindow().getDecorView(), "确定");
        assertTrue(form.isFinishing());
        JsonObject saved = SERVER.store.first("epidemics", r -> id(me).equals(str(r, "userId")));
        assertEquals("张三", str(saved, "userName"));
        // The "正常" answer is stored as bodyHeat 0, and the user's mobile is filled in without
        // being typed.
        assertEquals("0", str(saved, "bodyHeat"));
        assertEquals("13800130301", str(saved, "userMobile"));
        assertEquals("已填写", book.tvVisitProtect.getText().toString().trim());

        click(book.tvVisitProtect);
        AntiepidemicNewActivity again = follow(AntiepidemicNewActivity.class);
        // Reopening a saved form shows it read-only: the button reads "返回", the saved answers are
        // ticked and the name input is disabled.
        await("the saved answers", () -> "返回".equals(again.btnAnGo.getText().toString()));
        assertTrue(screenText(again).contains("张三"));
        assertTrue(((android.widget.RadioButton) find(again.llBox, "正常")).isChecked());
        assertTrue(!again.llBox.getChildAt(1).isEnabled());

        click(book.tvVisit);
        pick(0);
        dateAndCar(book);
        click(book.btnVisitSubmit);
        await("the booking", () -> dialogText().contains("提交成功"));
        // The booking then carries the saved form's id as its epidemicId.
        assertEquals(id(saved), str(visitOf(me), "epidemicId"));
    }

    @Test
    public void blacklistedUserIsToldAndBooksNothing() {
        JsonObject me = driver("13800130401", "浙A13401", 50);
        me.addProperty("black", true);
        MainActivity main = open(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.rv_home_gv);
        click(tiles.findViewHolderForAdapterPosition(1).itemView);
        VisitBookActivity book = follow(VisitBookActivity.class);
        // The black flag is checked when the screen opens, before any field is touched.
        await("the blacklist check", () -> dialogText().contains("千迹黑名单会员禁止使用访客预约功能"));
        press(dialog().getWindow().getDecorView(), "确定");
        // Confirming the notice closes the booking screen, and no visit is stored.
        assertTrue(book.isFinishing());
        assertEquals(null, visitOf(me));
    }

    @Test
    public void refusalsShowTheServersAnswer() {
        JsonObject poor = driver("13800130501", "浙A13501", 5);
        VisitBookActivity book = book(1);
        community(book, "翠苑小区");
        click(book.tvVisit);
        pick(0);
        dateAndCar(book);
        click(book.btnVisitSubmit);
        // A score of 5 is below the booking fee, so the server refuses and no visit is stored.
        await("the refusal", () -> dialogText().contains("您的千迹积分余额不足"));
        assertEquals(null, visitOf(poor));

        JsonObject host = signIn("13800130503");
        JsonObject me = driver("13800130502", "浙A13502", 0);
        add("friends", "userId", id(me), "friendId", id(host));
        VisitBookActivity visit = book(0);
        community(visit, "翠苑小区");
        dateAndCar(visit);
        click(visit.tvVisitPeople);
        ContactActivity contact = follow(ContactActivity.class);
        await("my friends", () -> screenText(contact).contains("邻居0503"));
        tap(contact.findViewById(R.id.rv_contact), "邻居0503");
        click(visit.btnVisitSubmit);
        // The host has no space in this community, so the friend visit is refused with an offer to
        // book a space instead.
        await("the refusal", () -> dialogText().contains("被访人在该社区暂无车位，您可以使用车位预约"));
        // The dialog's button opens a new booking screen showing the space-booking title, and
        // still no visit is stored.
        press(dialog().getWindow().getDecorView(), "去访客预约");
        VisitBookActivity order = follow(VisitBookActivity.class);
        assertEquals("访客预约", order.tvVisitName.getText().toString());
        assertEquals(null, visitOf(me));

        JsonObject owing = driver("13800130504", "浙A13504", 50);
        // This scorebill row puts the user into the reputation refusal even with 50 points.
        add("scorebill", "type", 9, "io", 0, "payElementvalue", id(owing), "credited", "1", "creditAmount", 10);
        VisitBookActivity low = book(1);
        community(low, "翠苑小区");
        click(low.tvVisit);
        pick(0);
        dateAndCar(low);
        click(low.btnVisitSubmit);
        await("the refusal", () -> dialogText().contains("您的信誉分不足"));
        // The refusal's button opens ReputationActivity.
        press(dialog().getWindow().getDecorView(), "前往恢复");
        follow(vip.alleys.qianji_app.ui.my.ui.ReputationActivity.class);
        assertEquals(null, visitOf(owing));
    }

    @Test
    public void communityPickerFiltersByCityAndNameAndRefusesAFullOne() {
        driver("13800130601", "浙A13601", 0);
        VisitBookActivity book = book(0);
        click(book.tvVisitHome);
        SelectParkingActivity select = follow(SelectParkingActivity.class);
        await("communities", () -> screenText(select).contains("阳光花园"));
        // The city picker replaces the community list with the chosen city's communities.
        click(select.findViewById(R.id.tv_parking_city));
        SelectCityActivity city = follow(SelectCityActivity.class);
        await("cities", () -> screenText(city).contains("宁波市"));
        assertTrue(tap(city.findViewById(R.id.rv_city), "宁波市"));
        assertTrue(city.isFinishing());
        await("Ningbo's communities", () -> !screenText(select).contains("阳光花园") && screenText(select).contains("滨江公寓"));
        assertEquals("宁波市", ((android.widget.TextView) select.findViewById(R.id.tv_parking_city)).getText().toString());
        // Tapping a full community shows a dialog and neither closes the picker nor fills the
        // booking screen.
        tap(select.findViewById(R.id.rv_parking), "滨江公寓");
        assertTrue(dialogText().contains("该社区车位已满"));
        assertTrue(!select.isFinishing());
        assertEquals("", book.tvVisitHome.getText().toString());

        ((android.widget.EditText) select.findViewById(R.id.edt_parking_search)).setText("翠");
        // The name search applies within the chosen city, so "翠" leaves no community from this
        // city listed.
        await("no match in Ningbo", () -> !screenText(select).contains("滨江公寓"));
    }
}
