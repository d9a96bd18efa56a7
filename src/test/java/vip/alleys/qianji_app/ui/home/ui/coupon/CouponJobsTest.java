/*
 * Tests of the coupon screen, reached from the home tab's tiles, in three tabs. A user's cars are
 * put in the store before the screen opens, and each test waits until the screen has loaded both
 * its coupons and its private list of car names. Binding is checked in the store afterwards: one
 * car binds after the dialog is confirmed, no car gives a toast and binds nothing, and with a
 * blacklisted first car the car that binds is the second.
 */
package vip.alleys.qianji_app.ui.home.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.myparking.ParkingJobsTest;

/** My coupons in three tabs, and binding an unused one to my car. */
public class CouponJobsTest extends JobTest {

    @Test
    public void threeTabsAndBindACouponToMyCar() {
        JsonObject me = signIn("13700000401");
        JsonObject car = new JsonObject();
        car.addProperty("userId", me.get("id").getAsString());
        car.addProperty("carNum", "浙A40101");
        car.addProperty("isCloudBlack", 0);
        // isCloudBlack 0 marks the car as not blacklisted.
        SERVER.store.insert("cars", car);
        CouponActivity coupons = coupons();
        // Tapping bind before the car list has loaded would end in the no-car toast, so both loads
        // are waited for.
        waitUntil("the unused coupons and my car", () -> screenText(coupons).contains("5元停车代金券")
                && !((java.util.List<?>) ParkingJobsTest.field(coupons, "myCarNameList")).isEmpty());
        assertTrue(screenText(coupons).contains("2小时停车券"));
        // The unused tab must not show the coupon that belongs to the used tab.
        assertFalse(screenText(coupons).contains("当次停车全免券"));

        RecyclerView rows = coupons.recyclerView;
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // Bind is on the first row, the 5 coupon, and the confirm button is on the dialog it
        // opens.
        click(row.findViewById(R.id.btn_bind_Car));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitUntil("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The coupon is found by user and an amount of "5"; its carNum shows what the screen sent.
        JsonObject bound = SERVER.store.first("coupons", k -> k.get("userId").getAsString().equals(me.get("id").getAsString())
                && k.get("amount").getAsString().equals("5"));
        assertEquals("浙A40101", bound.get("carNum").getAsString());
        waitUntil("the coupon shows my car", () -> screenText(coupons).contains("绑定车辆：浙A40101"));

        click(coupons.findViewById(R.id.ll_used));
        waitUntil("the used tab", () -> screenText(coupons).contains("当次停车全免券"));
        assertFalse(screenText(coupons).contains("5元停车代金券"));
        click(coupons.findViewById(R.id.ll_expire));
        waitUntil("the expired tab", () -> screenText(coupons).contains("10元停车代金券"));
        assertFalse(screenText(coupons).contains("当次停车全免券"));
        // On the expired tab the first row has no bind button.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_bind_Car).getVisibility());
    }

    @Test
    public void bindingNeedsARegisteredCar() {
        signIn("13700000402");
        CouponActivity coupons = coupons();
        waitUntil("the unused coupons", () -> screenText(coupons).contains("5元停车代金券"));
        // With no cars the tap toasts and opens nothing.
        click(coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_bind_Car));
        assertEquals("请先注册车辆", ShadowToast.getTextOfLatestToast());
        // No coupon of this user may have a non-empty carNum.
        assertTrue(SERVER.store.find("coupons", k -> !k.get("carNum").getAsString().isEmpty()
                && k.get("userId").getAsString().equals(SERVER.store.userByMobile("13700000402").get("id").getAsString())).isEmpty());
    }

    @Test
    public void bindingSkipsABlacklistedFirstCar() {
        JsonObject me = signIn("13700000403");
        // The first car is blacklisted (1) and the second is not (0).
        for (String[] c : new String[][]{{"浙A40301", "1"}, {"浙A40302", "0"}}) {
            JsonObject car = new JsonObject();
            car.addProperty("userId", me.get("id").getAsString());
            car.addProperty("carNum", c[0]);
            car.addProperty("isCloudBlack", Integer.parseInt(c[1]));
            SERVER.store.insert("cars", car);
        }
        CouponActivity coupons = coupons();
        waitUntil("the unused coupons and my cars", () -> screenText(coupons).contains("5元停车代金券")
                && ((java.util.List<?>) ParkingJobsTest.field(coupons, "myCarNameList")).size() == 2);
        click(coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_bind_Car));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue("the car picker opens", picker != null && picker.isShowing());
        // Confirming without turning the wheel binds the second car, not the first.
        click(picker.findViewById(R.id.btn_ok));
        waitUntil("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject bound = SERVER.store.first("coupons", k -> k.get("userId").getAsString().equals(me.get("id").getAsString())
                && k.get("amount").getAsString().equals("5"));
        assertEquals("浙A40302", bound.get("carNum").getAsString());
    }

    /** Home tab → the 优惠券 tile. */
    private static CouponActivity coupons() {
        MainActivity main = open(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.rv_home_gv);
        // The tile at position 3 is the one that starts the coupon screen.
        click(tiles.findViewHolderForAdapterPosition(3).itemView);
        return follow(CouponActivity.class);
    }
}
