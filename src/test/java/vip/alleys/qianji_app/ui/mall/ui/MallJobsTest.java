/*
 * Exercises the points mall under Robolectric against the test server: browsing and sorting goods,
 * the goods detail, ordering and paying with points, the reputation gate before ordering, the list
 * of one's own orders by status, cancelling, deleting and the unpaid-order timeout. Tests set up
 * state by editing the JsonObjects held in SERVER.store (score, retailPrice, createDate,
 * orderStatus), and the screens then show those values, then open screens directly or tap through
 * from MainActivity. The order helper creates orders through MallPayActivity itself. rows, tapItem
 * and viewWithText read and tap views by their text after forcing a large layout so that rows
 * further down the list are bound too.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.mall.order.MyMallOrderActivity;
import vip.alleys.qianji_app.ui.mall.order.OrderPayOverActivity;
import vip.alleys.qianji_app.ui.my.ui.PointsJobsTest;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;

/** The points mall, from the home tab to goods, orders and pickup codes. */
public class MallJobsTest extends JobTest {

    @Test
    public void browseCategoriesSortAndListByCategory() {
        signIn("13800001601");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.tv_home_mall_all));
        MallIndexActivity mall = follow(MallIndexActivity.class);
        // The store is seeded with three goods.
        waitUntil("the goods", () -> mall.recyclerView.getAdapter().getItemCount() == 3);
        // rows gives every text of the list in order, so names and prices interleave; screenText
        // is the failure message.
        assertTrue(screenText(mall), rows(mall.recyclerView).containsAll(java.util.Arrays.asList("环保购物袋", "50", "坚果礼盒", "120")));
        click(mall.tvSort);
        // After sorting, 精致洗车一次, the highest-priced of the three, must be the first text in the
        // list.
        waitUntil("goods by price, highest first", () -> rows(mall.recyclerView).indexOf("精致洗车一次") == 0);

        // The category banner's inner RecyclerView appears only after loading, so it is
        // null-checked before its rows are read in order.
        waitUntil("the categories", () -> mall.bannerClassify.findViewById(R.id.recyclerView) != null
                && rows(mall.bannerClassify.findViewById(R.id.recyclerView)).equals(java.util.Arrays.asList("生活用品", "休闲食品", "汽车服务")));
        // Position 1 is the second category, whose only item is 坚果礼盒.
        tapItem(mall.bannerClassify.findViewById(R.id.recyclerView), 1);
        MallClassifyActivity classify = follow(MallClassifyActivity.class);
        waitUntil("the category's goods", () -> rows(classify.recyclerView).contains("坚果礼盒"));
        assertEquals(java.util.Arrays.asList("坚果礼盒", "120"), rows(classify.recyclerView));
        assertTrue(screenText(classify).contains("休闲食品"));
    }

    @Test
    public void aWholeNumberPriceIsListedAsItIs() {
        signIn("13800001606");
        // The stored price becomes the whole-number string 50, and the home strip, the mall list
        // and the detail must each show exactly 50.
        SERVER.store.byId("goods", "1").addProperty("retailPrice", "50");
        MainActivity main = open(MainActivity.class);
        RecyclerView strip = main.findViewById(R.id.recyclerView_mall);
        waitUntil("the home tab's goods", () -> rows(strip).containsAll(java.util.Arrays.asList("环保购物袋", "50")));
        click(main.findViewById(R.id.tv_home_mall_all));
        MallIndexActivity mall = follow(MallIndexActivity.class);
        waitUntil("the goods", () -> mall.recyclerView.getAdapter().getItemCount() == 3);
        assertTrue(screenText(mall), rows(mall.recyclerView).containsAll(java.util.Arrays.asList("环保购物袋", "50", "坚果礼盒", "120")));
        // Each row gives two texts, name then price, so halving the name's text index gives its
        // adapter position: a name at text index 2 is in row 1.
        tapItem(mall.recyclerView, rows(mall.recyclerView).indexOf("环保购物袋") / 2);
        MallDetailActivity detail = follow(MallDetailActivity.class);
        waitUntil("the goods' detail", () -> "50".equals(detail.tvMallDetailPrice.getText().toString()));
    }

    @Test
    public void buyAnItemWithPointsThenSeeItsPickupCode() {
        JsonObject me = signIn("13800001602");
        // The balance is set on the server's own user object, which the pay screen later shows.
        me.addProperty("score", 200);
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.tv_home_mall_all));
        MallIndexActivity mall = follow(MallIndexActivity.class);
        waitUntil("the goods", () -> rows(mall.recyclerView).contains("环保购物袋"));
        tapItem(mall.recyclerView, rows(mall.recyclerView).indexOf("环保购物袋") / 2);
        MallDetailActivity detail = follow(MallDetailActivity.class);
        waitUntil("the goods' detail", () -> detail.tvMallDetailPrice.getText().length() > 0);
        assertEquals("50", detail.tvMallDetailPrice.getText().toString());
        assertEquals("千迹便利店", detail.tvMallDetailShopName.getText().toString());

        click(detail.btnGo);
        // btnGo first checks the user's reputation with the server; the confirm screen starts only
        // when that passes.
        waitUntil("the reputation check", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MallOrderActivity confirm = follow(MallOrderActivity.class);
        assertEquals("环保购物袋", confirm.tvMallOrderName.getText().toString());
        assertEquals("50", confirm.tvMallOrderTotal.getText().toString());
        click(confirm.btnGo);
        MallPayActivity pay = follow(MallPayActivity.class);
        // Opening the pay screen creates the order, so the server already has it with status 101
        // before paying.
        waitUntil("the new order", () -> pay.tvMallPayCode.getText().length() > 0 && pay.tvMallPayBalance.getText().length() > 0);
        JsonObject order = SERVER.store.first("shoporders", o -> o.get("userId").getAsString().equals(me.get("id").getAsString()));
        assertEquals(101, order.get("orderStatus").getAsInt());
        assertEquals("订单号：" + order.get("orderSn").getAsString(), pay.tvMallPayCode.getText().toString());
        assertEquals("千迹积分支付（余额200)", pay.tvMallPayBalance.getText().toString());

        click(pay.btnGo);
        waitUntil("the payment", () -> pay.isFinishing());
        // Paying moves the order to 201 and takes the 50-point price from the balance: 200 - 50 =
        // 150.
        assertEquals(201, order.get("orderStatus").getAsInt());
        assertEquals(150, me.get("score").getAsInt());
        MallPaySuccessActivity success = follow(MallPaySuccessActivity.class);
        click(success.btnGoDetail);
        OrderPayOverActivity over = follow(OrderPayOverActivity.class);
        waitUntil("the order's detail", () -> text(over, R.id.tv_verification_data).length() > 0);
        assertEquals("待取货", text(over, R.id.tv_mall_status));
        assertEquals(order.get("orderQrCode").getAsString(), text(over, R.id.tv_verification_data));
        assertEquals("50 积分", text(over, R.id.commodity_data));
    }

    @Test
    public void tooFewPointsCannotPayAndLowReputationCannotOrder() {
        JsonObject me = signIn("13800001604");
        // 10 points is below the 50-point price, so payment must be refused.
        me.addProperty("score", 10);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MallPayActivity.class);
        i.putExtra("id", "1").putExtra("price", "50.00").putExtra("name", "环保购物袋").putExtra("goodsSn", "G0001");
        MallPayActivity pay = open(MallPayActivity.class, i);
        waitUntil("the new order", () -> pay.tvMallPayCode.getText().length() > 0);
        click(pay.btnGo);
        waitUntil("the refusal", () -> "千迹积分不足，请先获取积分".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The refusal leaves the order unpaid at 101 and the score untouched.
        assertEquals(101, SERVER.store.first("shoporders", o -> mine(o, me)).get("orderStatus").getAsInt());
        assertEquals(10, me.get("score").getAsInt());

        // After PointsJobsTest.debt, tapping order on the detail screen shows the reputation
        // dialog instead of starting any activity.
        PointsJobsTest.debt(me, 30);
        MallDetailActivity detail = open(MallDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class).putExtra("id", "1"));
        waitUntil("the goods' detail", () -> detail.tvMallDetailPrice.getText().length() > 0);
        click(detail.btnGo);
        waitUntil("the reputation notice", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(detail.getString(R.string.str_reputation_title)));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(viewWithText(dialog, "前往恢复"));
        follow(ReputationActivity.class);
    }

    @Test
    public void myOrdersByStatusCancelAnUnpaidOneAndShowThePickupCode() {
        JsonObject me = signIn("13800001603");
        me.addProperty("score", 100);
        // One unpaid order for 坚果礼盒 and one paid for 环保购物袋; 100 points covers the 50-point
        // payment.
        order("2", "120.00", "坚果礼盒", "G0002", false);
        order("1", "50.00", "环保购物袋", "G0001", true);
        JsonObject unpaid = SERVER.store.first("shoporders", o -> mine(o, me) && o.get("orderStatus").getAsInt() == 101);
        JsonObject paid = SERVER.store.first("shoporders", o -> mine(o, me) && o.get("orderStatus").getAsInt() == 201);

        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        click(tabs.findViewHolderForAdapterPosition(4).itemView);
        click(main.findViewById(R.id.rl_order_mall));
        MyMallOrderActivity orders = follow(MyMallOrderActivity.class);
        // Tab 0 lists all orders, tab 1 unpaid ones and tab 2 ones waiting for pickup, matching
        // each fragment's status argument.
        RecyclerView all = orderList(orders, 0);
        waitUntil("all my orders", () -> rows(all).contains("坚果礼盒") && rows(all).contains("环保购物袋"));
        assertTrue(rows(all).containsAll(java.util.Arrays.asList("待付款", "待取货", "订单号：" + paid.get("orderSn").getAsString())));

        click(tabText(orders, "待付款"));
        RecyclerView toPay = orderList(orders, 1);
        waitUntil("the unpaid order", () -> rows(toPay).contains("坚果礼盒"));
        assertFalse(rows(toPay).contains("环保购物袋"));
        // The only row in the unpaid list is 坚果礼盒, whose action button reads cancel.
        android.widget.TextView cancel = toPay.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_order_item_over);
        assertEquals("取消订单", cancel.getText().toString());
        click(cancel);
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitUntil("the cancel", () -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // A confirmed cancel moves the order to 102 on the server, and the unpaid list then drops
        // it.
        assertEquals(102, unpaid.get("orderStatus").getAsInt());
        waitUntil("the emptied list", () -> !rows(toPay).contains("坚果礼盒"));

        click(tabText(orders, "待取货"));
        RecyclerView toPick = orderList(orders, 2);
        waitUntil("the paid order", () -> rows(toPick).contains("环保购物袋"));
        tapItem(toPick, 0);
        OrderPayOverActivity over = follow(OrderPayOverActivity.class);
        waitUntil("the order's detail", () -> text(over, R.id.tv_verification_data).length() > 0);
        assertEquals("待取货", text(over, R.id.tv_mall_status));
        assertEquals(paid.get("orderQrCode").getAsString(), text(over, R.id.tv_verification_data));
        // The detail shows orderSn without the prefix that the list rows use.
        assertEquals(paid.get("orderSn").getAsString(), text(over, R.id.tv_mall_code));
    }

    @Test
    public void anUnpaidOrderCountsDownAndClosesWhenItsPaymentWindowPasses() {
        JsonObject me = signIn("13800001605");
        // Left unpaid, this order stays at 101 until its payment window passes.
        order("3", "300.00", "精致洗车一次", "G0003", false);
        JsonObject unpaid = SERVER.store.first("shoporders", o -> mine(o, me));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderPayOverActivity.class).putExtra("orderId", unpaid.get("id").getAsString());
        OrderPayOverActivity open = open(OrderPayOverActivity.class, detail);
        waitUntil("the countdown", () -> text(open, R.id.tv_count_down).startsWith("支付剩余时间:"));
        assertEquals("待付款", text(open, R.id.tv_mall_status));

        // Moving createDate 31 minutes into the past in yyyy-MM-dd HH:mm:ss puts the order past
        // its payment window; a new detail screen opened with the same intent then shows it as
        // closed, hides the pay button and sets it to 103 on the server.
        String past = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 31 * 60000));
        unpaid.addProperty("createDate", past);
        OrderPayOverActivity closed = open(OrderPayOverActivity.class, detail);
        waitUntil("the closed order", () -> "已关闭".equals(text(closed, R.id.tv_mall_status)));
        assertEquals("用户取消支付/支付超时/平台关闭订单", text(closed, R.id.tv_count_down));
        assertEquals(View.GONE, closed.findViewById(R.id.btn_pay).getVisibility());
        assertEquals(103, unpaid.get("orderStatus").getAsInt());
    }

    @Test
    public void anOrderWithoutItsDetailAsksToReloadOnCancelAndStillDeletes() {
        JsonObject me = signIn("13800001607");
        // No order has id 999999, so the detail never loads and cancelling answers with the reload
        // toast.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), OrderPayOverActivity.class).putExtra("orderId", "999999");
        OrderPayOverActivity unknown = open(OrderPayOverActivity.class, missing);
        click(unknown.findViewById(R.id.btn_mall_cancel));
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("订单状态刷新，请刷新页面", ShadowToast.getTextOfLatestToast());

        order("1", "50.00", "环保购物袋", "G0001", false);
        JsonObject cancelled = SERVER.store.first("shoporders", o -> mine(o, me));
        // A cancelled order with an empty lines array can still be deleted, and the server then
        // drops it from the store.
        cancelled.addProperty("orderStatus", 102);
        cancelled.add("lines", new com.google.gson.JsonArray());
        OrderPayOverActivity empty = open(OrderPayOverActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderPayOverActivity.class)
                .putExtra("orderId", cancelled.get("id").getAsString()));
        click(empty.findViewById(R.id.btn_mall_delete));
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SERVER.store.byId("shoporders", cancelled.get("id").getAsString()));
    }

    @Test
    public void theArrowShowsAllOfTheGoodsInfoThenFoldsItAgain() {
        signIn("13800001608");
        MallDetailActivity detail = open(MallDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class).putExtra("id", "1"));
        RecyclerView info = detail.findViewById(R.id.recyclerView);
        // Folded, the info list has three rows; the arrow unfolds it to four and a second tap
        // folds it back to three.
        waitUntil("the goods' detail", () -> info.getAdapter() != null && info.getAdapter().getItemCount() == 3);
        click(detail.findViewById(R.id.iv_all));
        assertEquals(4, info.getAdapter().getItemCount());
        click(detail.findViewById(R.id.iv_all));
        assertEquals(3, info.getAdapter().getItemCount());
    }

    /** An order made on the app's own pay screen, paid or left unpaid. */
    private static void order(String goodsId, String price, String name, String goodsSn, boolean pay) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MallPayActivity.class);
        // These four extras describe the goods to the pay screen, which creates the order from
        // them as it opens.
        i.putExtra("id", goodsId).putExtra("price", price).putExtra("name", name).putExtra("goodsSn", goodsSn);
        MallPayActivity screen = open(MallPayActivity.class, i);
        // The order number showing means the server has created the order.
        waitUntil("the new order", () -> screen.tvMallPayCode.getText().length() > 0);
        if (pay) {
            click(screen.btnGo);
            waitUntil("the payment", screen::isFinishing);
        }
        // Forgets the activities this helper started, such as the pay-success screen, so a test's
        // later follow sees only its own screens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static boolean mine(JsonObject order, JsonObject user) {
        // Ids are compared as strings.
        return order.get("userId").getAsString().equals(user.get("id").getAsString());
    }

    private static RecyclerView orderList(MyMallOrderActivity screen, int tab) {
        // Finds the order fragment whose status argument equals the tab index; get() throws if no
        // fragment has it.
        Fragment f = screen.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getArguments().getInt("status") == tab).findFirst().get();
        return f.getView().findViewById(R.id.recyclerView_order);
    }

    private static View tabText(MyMallOrderActivity screen, String title) {
        return viewWithText(screen.findViewById(R.id.tabLayout), title);
    }

    public static View viewWithText(View root, String text) {
        // Unlike LoginJobsTest.find, this compares the text's string form with equals, so only an
        // exact match is found.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The texts of a list's rows, given room to lay them all out as a user scrolls through them. */
    public static java.util.List<String> rows(RecyclerView list) {
        // A 720 by 4000 exact measure and layout gives the list room to bind and lay out enough
        // rows that texts can read rows beyond the first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return texts(list);
    }

    public static String text(android.app.Activity a, int id) {
        // The view must be a TextView, or the cast throws.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    public static void tapItem(RecyclerView list, int position) {
        // Laying the list out first makes sure the view holder at that position exists before it
        // is tapped.
        rows(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

}
