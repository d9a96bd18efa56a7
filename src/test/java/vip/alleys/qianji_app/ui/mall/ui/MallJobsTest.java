package vip.alleys.qianji_app.ui.mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.mall.order.OrderPayOverActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

/** I1–I3: the points mall, from the home tab to goods, orders and pickup codes. */
public class MallJobsTest extends JobTest {

    @Test
    public void browseCategoriesSortAndListByCategory() {
        signIn("13800001601");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.tv_home_mall_all));
        MallIndexActivity mall = follow(MallIndexActivity.class);
        waitUntil("the goods", () -> mall.recyclerView.getAdapter().getItemCount() == 3);
        assertTrue(screenText(mall), rows(mall.recyclerView).containsAll(java.util.Arrays.asList("环保购物袋", "50", "坚果礼盒", "120")));
        click(mall.tvSort);
        waitUntil("goods by price, highest first", () -> rows(mall.recyclerView).indexOf("精致洗车一次") == 0);

        RecyclerView cates = mall.bannerClassify.findViewById(R.id.recyclerView);
        assertEquals(3, cates.getAdapter().getItemCount());
        tapItem(cates, 1);
        MallClassifyActivity classify = follow(MallClassifyActivity.class);
        waitUntil("the category's goods", () -> rows(classify.recyclerView).contains("坚果礼盒"));
        assertEquals(java.util.Arrays.asList("坚果礼盒", "120"), rows(classify.recyclerView));
        assertTrue(screenText(classify).contains("休闲食品"));
    }

    @Test
    public void buyAnItemWithPointsThenSeeItsPickupCode() {
        JsonObject me = signIn("13800001602");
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
        waitUntil("the reputation check", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MallOrderActivity confirm = follow(MallOrderActivity.class);
        assertEquals("环保购物袋", confirm.tvMallOrderName.getText().toString());
        assertEquals("50", confirm.tvMallOrderTotal.getText().toString());
        click(confirm.btnGo);
        MallPayActivity pay = follow(MallPayActivity.class);
        waitUntil("the new order", () -> pay.tvMallPayCode.getText().length() > 0 && pay.tvMallPayBalance.getText().length() > 0);
        JsonObject order = SERVER.store.first("shoporders", o -> o.get("userId").getAsString().equals(me.get("id").getAsString()));
        assertEquals(101, order.get("orderStatus").getAsInt());
        assertEquals("订单号：" + order.get("orderSn").getAsString(), pay.tvMallPayCode.getText().toString());
        assertEquals("千迹积分支付（余额200)", pay.tvMallPayBalance.getText().toString());

        click(pay.btnGo);
        waitUntil("the payment", () -> pay.isFinishing());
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

    /** The texts of a list's rows, given room to lay them all out as a user scrolls through them. */
    static java.util.List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return texts(list);
    }

    static String text(android.app.Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    static void tapItem(RecyclerView list, int position) {
        rows(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static void click(View v) {
        try {
            java.lang.reflect.Field f = ClickUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
