/*
 * Tests the neighbourhood skill services against the in-process server. The tests browse
 * categories and a service's detail, order a service, cover the refusals for a poor reputation and
 * too few points, and work through the buyer's orders. neighbourhood opens the tab and returns its
 * fragment once both of its lists are filled. skillOrder stores an order copied from a stored
 * service so the order screens have data. ordersOf reads back a user's orders. Points are set on
 * the user record, and the tests assert what ordering and cancelling do to them.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.count;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.dialogText;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.row;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.toast;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerJobsTest.txt;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syletro.mylibrary.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;

/** Browsing skill services, ordering one, and the buyer's skill orders. */
public class NeighbourhoodJobsTest extends JobTest {

    /** The app on its neighbourhood tab. */
    public static NeighborhoodNewFragment neighbourhood(MainActivity main) {
        // Navigation position 3 is the neighbourhood tab.
        click(row(main.findViewById(R.id.rv_home_navigation), 3));
        // The fragment is looked up by type among the attached fragments, and get() throws if it
        // is missing.
        NeighborhoodNewFragment f = (NeighborhoodNewFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof NeighborhoodNewFragment).findFirst().get();
        waitUntil("skill services", () -> count(f.recyclerView) > 0 && count(f.recyclerViewClassify) > 0);
        return f;
    }

    /** An order of this service as createorder stores it, at this status. */
    public static JsonObject skillOrder(JsonObject buyer, String goodsId, int status) {
        // An unknown goodsId makes byId return null, and the first g.get then throws a
        // NullPointerException.
        JsonObject g = SERVER.store.byId("skillGoods", goodsId), info = new JsonObject(), vo = new JsonObject(), o = new JsonObject();
        info.add("picUrl", g.get("picUrl"));
        info.add("retailPrice", g.get("retailPrice"));
        info.add("skillName", g.get("skillName"));
        vo.add("goodsName", g.get("name"));
        vo.add("goodsInfoVO", info);
        // goodsVoList holds one entry, which nests the service's picture, price and skill name
        // under goodsInfoVO.
        o.add("goodsVoList", new com.google.gson.JsonArray());
        o.getAsJsonArray("goodsVoList").add(vo);
        o.addProperty("appUserId", buyer.get("id").getAsString());
        o.addProperty("goodsId", goodsId);
        o.add("goodsName", g.get("name"));
        o.add("goodsType", g.get("type"));
        o.add("skillId", g.get("skillId"));
        // The retail price text loses its ".00", so for example "20.00" is stored as "20".
        o.addProperty("actualPrice", g.get("retailPrice").getAsString().replace(".00", ""));
        o.addProperty("orderStatus", status);
        o.addProperty("consignee", "买家");
        o.addProperty("mobile", buyer.get("mobile").getAsString());
        o.addProperty("address", "阳光花园");
        o.addProperty("shipTime", "2030-01-01 09:00-10:00");
        o.addProperty("createDate", "2024-01-01 08:00:00");
        SERVER.store.insert("skillOrders", o);
        // The order number is built from the id, so it can only be set after insert has assigned
        // one.
        o.addProperty("orderSn", "JN" + o.get("id").getAsString());
        return o;
    }

    static java.util.List<JsonObject> ordersOf(JsonObject u) {
        // Matches on appUserId, so the list includes every status, cancelled orders too.
        return SERVER.store.find("skillOrders", o -> o.get("appUserId").getAsString().equals(u.get("id").getAsString()));
    }

    @Test
    public void h1_browseCategoriesACategorysListAndAServicesDetail() {
        signIn("13900002001");
        NeighborhoodNewFragment f = neighbourhood(open(MainActivity.class));
        assertEquals("家政维修", texts(row(f.recyclerViewClassify, 0)).get(0));
        // Three services are seeded on the neighbourhood tab, and the first category holds two of
        // them.
        assertEquals(3, count(f.recyclerView));
        click(row(f.recyclerViewClassify, 0));
        NeighborhoodClassifyActivity cat = follow(NeighborhoodClassifyActivity.class);
        waitUntil("the category's services", () -> count(cat.recyclerView) == 2);
        assertTrue(texts(row(cat.recyclerView, 0)).contains("水管疏通"));
        assertTrue(texts(row(cat.recyclerView, 1)).contains("空调清洗"));
        click(row(cat.recyclerView, 0));
        NeighborhoodDetailActivity d = follow(NeighborhoodDetailActivity.class);
        waitUntil("detail", () -> d.tvDetailTitle.getText().length() > 0);
        assertEquals("水管疏通", d.tvDetailTitle.getText().toString());
        assertEquals("厨房、卫生间下水管道疏通", d.tvDetailDescribe.getText().toString());
        assertEquals("水电维修", d.tvDetailClass.getText().toString());
        assertTrue(d.tvDetailPrice.getText().toString().startsWith("20"));
    }

    @Test
    public void h2_orderAServiceWithAddressAndTimeThenTheResult() {
        JsonObject u = signIn("13900002002");
        u.addProperty("score", 50);
        NeighborhoodNewFragment f = neighbourhood(open(MainActivity.class));
        click(row(f.recyclerView, 0));
        NeighborhoodDetailActivity d = follow(NeighborhoodDetailActivity.class);
        waitUntil("detail", () -> "水管疏通".contentEquals(d.tvDetailTitle.getText()));
        click(d.btnGo);
        // The order button first checks reputation and only then starts the order screen, so the
        // wait is on a started activity.
        waitUntil("reputation checked", () -> org.robolectric.Shadows.shadowOf(d).peekNextStartedActivity() != null);
        NeighborhoodOrderActivity order = follow(NeighborhoodOrderActivity.class);
        assertEquals("水管疏通", order.tvMallOrderName.getText().toString());
        order.edtOrderName.setText("王五");
        order.edtOrderPhone.setText("13900002002");
        order.edtOrderRemark.setText("厨房下水慢");
        click(order.btnGo);
        // The address is required first, then the time.
        assertEquals("请选择服务地址", toast());
        click(order.edtOrderAddress);
        SelectParkingActivity pick = follow(SelectParkingActivity.class);
        RecyclerView groups = pick.findViewById(R.id.rv_parking);
        waitUntil("communities", () -> count(groups) > 0);
        // The picker groups communities; the test takes the first community in the first group's
        // inner list.
        click(row(row(groups, 0).findViewById(R.id.rv_parking), 0));
        assertTrue(pick.isFinishing());
        String community = order.edtOrderAddress.getText().toString().trim();
        assertTrue(community, community.length() > 0);
        click(order.btnGo);
        assertEquals("请选择期望时间", toast());
        click(order.edtOrderTime);
        // The time dialog's OK accepts whatever slot it shows by default.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        String time = order.edtOrderTime.getText().toString().trim();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}-\\d{2}:\\d{2}"));
        click(order.btnGo);
        waitUntil("order stored", () -> order.isFinishing());
        JsonObject o = ordersOf(u).get(0);
        // 101 is the status of a new order, the same one the orders screen lists as 待接单.
        assertEquals(101, o.get("orderStatus").getAsInt());
        assertEquals(community, o.get("address").getAsString());
        assertEquals(time, o.get("shipTime").getAsString());
        assertEquals("厨房下水慢", o.get("message").getAsString());
        // Ordering takes 20 points, so a score of 50 drops to 30.
        assertEquals(30, u.get("score").getAsInt());
        NeighborhoodSuccessActivity done = follow(NeighborhoodSuccessActivity.class);
        assertTrue(screenText(done).contains("订单号：" + o.get("orderSn").getAsString()));
    }

    @Test
    public void h2_refusedForLowReputationOrTooFewPoints() {
        JsonObject u = signIn("13900002003");
        // A credited scorebill row of this type for the user makes the reputation check fail,
        // which shows as the 前往恢复 dialog.
        JsonObject debt = new JsonObject();
        debt.addProperty("type", 9);
        debt.addProperty("io", 0);
        debt.addProperty("payElementvalue", u.get("id").getAsString());
        debt.addProperty("credited", "1");
        debt.addProperty("creditAmount", 10);
        SERVER.store.insert("scorebill", debt);
        NeighborhoodDetailActivity d = open(NeighborhoodDetailActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NeighborhoodDetailActivity.class).putExtra("id", "1"));
        waitUntil("detail", () -> d.tvDetailTitle.getText().length() > 0);
        click(d.btnGo);
        waitUntil("reputation dialog", () -> dialogText().contains("前往恢复"));
        // With the refusal, no order screen is started.
        assertTrue(org.robolectric.Shadows.shadowOf(d).peekNextStartedActivity() == null);

        // Clearing credited lifts the refusal, so the next press opens the order screen.
        debt.addProperty("credited", "0");
        // what the last order left: the order screen prefills from it
        SpUtils.put("nei_name", "王五");
        SpUtils.put("nei_phone", "13900002003");
        SpUtils.put("nei_parking", "阳光花园");
        SpUtils.put("nei_parking_id", "1");
        click(d.btnGo);
        waitUntil("order screen", () -> org.robolectric.Shadows.shadowOf(d).peekNextStartedActivity() != null);
        NeighborhoodOrderActivity order = follow(NeighborhoodOrderActivity.class);
        assertEquals("阳光花园", order.edtOrderAddress.getText().toString());
        // The time is typed directly; the address comes from the stored prefill.
        order.edtOrderTime.setText("2030-01-01 09:00-10:00");
        click(order.btnGo);
        // The user's score was never set, so the order is refused for points and nothing is
        // stored.
        waitUntil("refusal", () -> "积分不足".equals(toast()));
        assertTrue(ordersOf(u).isEmpty());
    }

    @Test
    public void h3_myOrdersCancelFinishAndAppraise() {
        JsonObject u = signIn("13900002004");
        // The score starts at 0, so the 20 after cancelling can only come from the cancel.
        u.addProperty("score", 0);
        // 101 means awaiting acceptance and 205 means in service; the second order gets a server
        // below so its detail shows the server's name.
        JsonObject waiting = skillOrder(u, "1", 101), serving = skillOrder(u, "4", 205);
        serving.addProperty("serverId", "77");
        serving.addProperty("serverName", "张师傅");
        NeighborhoodNewFragment f = neighbourhood(open(MainActivity.class));
        click(f.getView().findViewById(R.id.iv_order));
        MyNeighborhoodOrderActivity mine = follow(MyNeighborhoodOrderActivity.class);
        RecyclerView rv = mine.recycler;
        // The first tab lists both orders.
        waitUntil("my orders", () -> count(rv) == 2);
        // tv_loading is the awaiting tab, which filters the list down to the 101 order.
        click(mine.findViewById(R.id.tv_loading));
        waitUntil("waiting tab", () -> count(rv) == 1 && texts(row(rv, 0)).contains("待接单"));
        click(row(rv, 0).findViewById(R.id.btn_cancel_order));
        waitUntil("reasons", () -> dialogText().contains("选择取消原因"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The second reason, 时间安排有变, is stored as refundReason.
        click(row(reasons.findViewById(R.id.recyclerView), 1));
        click(reasons.findViewById(R.id.btn_ok));
        waitUntil("cancelled", () -> "取消订单成功".equals(toast()) && count(rv) == 0);
        assertEquals(102, waiting.get("orderStatus").getAsInt());
        assertEquals("时间安排有变", waiting.get("refundReason").getAsString());
        // Cancelling sets status 102 and returns the 20 points.
        assertEquals(20, u.get("score").getAsInt());

        click(mine.findViewById(R.id.tv_going));
        waitUntil("serving tab", () -> count(rv) == 1);
        click(row(rv, 0));
        SkillDetailActivity detail = follow(SkillDetailActivity.class);
        waitUntil("detail", () -> "进行中".equals(txt(detail, R.id.tv_vo_status)));
        assertEquals("张师傅", txt(detail, R.id.tv_artisan_name));
        // Finishing sets status 206 and closes the detail screen.
        click(detail.findViewById(R.id.btn_finish_order));
        waitUntil("finished", () -> detail.isFinishing());
        assertEquals("订单已完成", toast());
        assertEquals(206, serving.get("orderStatus").getAsInt());

        // Opening the detail again shows 206 as 待评价, and it now offers appraisal.
        SkillDetailActivity toRate = open(SkillDetailActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", serving.get("id").getAsString()));
        waitUntil("to evaluate", () -> "待评价".equals(txt(toRate, R.id.tv_vo_status)));
        click(toRate.findViewById(R.id.btn_to_evaluate));
        ServeAppraiseActivity rate = follow(ServeAppraiseActivity.class);
        RecyclerView items = rate.recycler;
        waitUntil("appraisal items", () -> count(items) == 3);
        click(row(items, 0).findViewById(R.id.rbt_no));
        // A no followed by a yes on the same item keeps the yes score, which is asserted as 5.
        click(row(items, 0).findViewById(R.id.rbt_yes));
        click(rate.findViewById(R.id.btn_qd_appraise));
        waitUntil("appraised", () -> rate.isFinishing());
        follow(AppraiseSuccessActivity.class);
        // Appraising stores three scored items and sets status 401, which the detail shows as 已完成.
        assertEquals(401, serving.get("orderStatus").getAsInt());
        assertEquals(3, serving.getAsJsonArray("appraise").size());
        assertEquals("服务态度", serving.getAsJsonArray("appraise").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("no then yes keeps the yes score", "5", serving.getAsJsonArray("appraise").get(0).getAsJsonObject().get("score").getAsString());

        SkillDetailActivity rated = open(SkillDetailActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", serving.get("id").getAsString()));
        waitUntil("done", () -> "已完成".equals(txt(rated, R.id.tv_vo_status)));
        click(rated.findViewById(R.id.btn_read_evaluate));
        ServeAppraiseActivity read = follow(ServeAppraiseActivity.class);
        waitUntil("the appraisal", () -> count(read.recycler) == 3);
        assertTrue(texts(row(read.recycler, 1)).contains("2 .准时到达"));
        // Read mode lists the saved appraisal and hides the submit button.
        assertEquals(View.GONE, read.btnQdAppraise.getVisibility());
    }

    @Test
    public void h3_anOrderThatDoesNotExistNeitherOpensItsAppraisalNorCancels() {
        signIn("13900002005");
        // Id 999 is not in the store, so loading the detail ends with the 订单不存在 toast.
        SkillDetailActivity d = open(SkillDetailActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SkillDetailActivity.class).putExtra("id", "999"));
        waitUntil("refusal", () -> "订单不存在".equals(toast()));
        click(d.findViewById(R.id.btn_read_evaluate));
        // With no order loaded, reading the appraisal starts nothing.
        assertTrue(org.robolectric.Shadows.shadowOf(d).peekNextStartedActivity() == null);
        click(d.findViewById(R.id.btn_cancel_order));
        waitUntil("reasons", () -> dialogText().contains("选择取消原因"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        click(row(reasons.findViewById(R.id.recyclerView), 0));
        click(reasons.findViewById(R.id.btn_ok));
        // The reasons dialog still appears, but confirming does not close the screen.
        assertTrue(!d.isFinishing());
    }
}
