/*
 * Walks the pay-after-leaving flow from the home grid against the test server's store. The first
 * test opens the service through its agreement dialog, binds the user's only car, then sees that
 * car's unpaid exit order. It taps pay and checks the flag saved for the payment hand-off, and
 * finally checks that a car with an unpaid order can't be deleted. The second test seeds two bound
 * cars where only the first has a debt, and checks that loading the second car doesn't hide the
 * first car's order.
 */
package vip.alleys.qianji_app.ui.home.ui.paylast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.dialog;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.tapText;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syletro.mylibrary.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.myparking.ParkingJobsTest;

/** Pay after leaving: open the service, add my car, see its unpaid exit order, pay it in WeChat. */
public class PayLastJobsTest extends JobTest {

    @Test
    public void openTheServiceAddMyCarAndSeeItsDebt() {
        JsonObject me = signIn("13700000901");
        // The debt row below refers to this car only by plate, and the bind screen later lists
        // this same car.
        ParkingJobsTest.car(me, "浙A90101");
        JsonObject debt = new JsonObject();
        debt.addProperty("carNum", "浙A90101");
        debt.addProperty("parkingName", "阳光花园");
        debt.addProperty("startTime", "2024-05-01 08:00:00");
        debt.addProperty("endTime", "2024-05-01 10:00:00");
        debt.addProperty("orderLength", "2小时");
        debt.addProperty("costNum", "6.00");
        debt.addProperty("paid", 0);
        SERVER.store.insert("parkDebts", debt);

        MainActivity main = open(MainActivity.class);
        // The pay-after-leaving entry is the home grid tile at adapter position 4.
        click(((RecyclerView) main.findViewById(R.id.rv_home_gv)).findViewHolderForAdapterPosition(4).itemView);
        PayLastActivity pay = follow(PayLastActivity.class);
        View open = pay.findViewById(R.id.ll_open_pay_last);
        // The opening panel shows only while the user hasn't opened the service, and the row
        // appears only after the user is loaded.
        waitUntil("the offer to open", () -> open.getVisibility() == View.VISIBLE);
        click(pay.findViewById(R.id.btn_open_pay_last));
        assertEquals("《先离场后付费协议》", ((TextView) dialog().findViewById(R.id.tv_web)).getText().toString());
        click(dialog().findViewById(R.id.btn_go));
        // Go is refused with a toast until the agreement checkbox is ticked, and the dialog stays
        // open for the next two clicks.
        assertEquals("请先阅读同意《开通先离场后付费协议》", ShadowToast.getTextOfLatestToast());
        click(dialog().findViewById(R.id.ck));
        click(dialog().findViewById(R.id.btn_go));
        waitUntil("the service opens", () -> open.getVisibility() == View.GONE);
        assertEquals("离场支付开通成功", ShadowToast.getTextOfLatestToast());
        // Opening the service sets isPayAfterLeave to 1 on the stored user row.
        assertEquals(1, SERVER.store.byId("users", me.get("id").getAsString()).get("isPayAfterLeave").getAsInt());
        // With the service open but no bound cars, the add-car panel replaces the opening panel.
        waitUntil("no cars yet", () -> pay.findViewById(R.id.ll_add_car).getVisibility() == View.VISIBLE);
        assertFalse("the open button goes with its panel", pay.findViewById(R.id.btn_open_pay_last).isShown());

        click(pay.findViewById(R.id.btn_add_car_first));
        AddPayLastCarActivity add = follow(AddPayLastCarActivity.class);
        // The user has one car, so the bind list must hold exactly that one row before it is
        // ticked.
        waitUntil("my cars", () -> add.recyclerView.getAdapter().getItemCount() == 1);
        click(add.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ck_bind_car));
        click(add.btnBindCar);
        tapText(dialog(), "确定添加");
        waitUntil("the car is added", add::isFinishing);
        // The binding is a payCars row that ties the plate to the user's id.
        assertEquals(me.get("id").getAsString(), SERVER.store.first("payCars",
                r -> r.get("carNum").getAsString().equals("浙A90101")).get("userId").getAsString());

        ParkingJobsTest.back(pay);
        RecyclerView debts = pay.findViewById(R.id.recyclerView_pay_last_order);
        // The debt list appears once the bound car's unpaid order is loaded, with its cost shown
        // as 6.00.
        waitUntil("its unpaid exit order", () -> debts.getVisibility() == View.VISIBLE && screenText(pay).contains("欠费金额：6.00元"));
        assertFalse("the first add-car button goes with its panel", pay.findViewById(R.id.btn_add_car_first).isShown());
        click(debts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_pay));
        // Tapping pay saves "1" under flag_go_to_wx, and the debt's paid field stays 0.
        assertEquals("1", SpUtils.get("flag_go_to_wx", ""));
        assertEquals(0, debt.get("paid").getAsInt());

        RecyclerView cars = pay.findViewById(R.id.recyclerView);
        click(cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete));
        tapText(dialog(), "确定");
        // Deleting a bound car that still has an unpaid exit order is refused by the server with
        // this toast.
        waitUntil("the refusal", () -> "该车辆有待支付的离场订单，请先支付".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves the payCars row in place.
        assertTrue(SERVER.store.first("payCars", r -> r.get("carNum").getAsString().equals("浙A90101")) != null);
    }

    @Test
    public void anUnpaidOrderStaysListedWhenALaterCarHasNone() {
        JsonObject me = signIn("13700000902");
        me.addProperty("isPayAfterLeave", 1);
        // Both plates are registered cars and bound pay cars, but the debt inserted next is for
        // the first plate only.
        for (String plate : new String[]{"浙A90201", "浙A90202"}) {
            ParkingJobsTest.car(me, plate);
            JsonObject payCar = new JsonObject();
            payCar.addProperty("userId", me.get("id").getAsString());
            payCar.addProperty("carNum", plate);
            SERVER.store.insert("payCars", payCar);
        }
        SERVER.store.insert("parkDebts", com.google.gson.JsonParser.parseString("{\"carNum\":\"浙A90201\",\"parkingName\":\"阳光花园\","
                + "\"startTime\":\"2024-05-01 08:00:00\",\"endTime\":\"2024-05-01 10:00:00\",\"orderLength\":\"2小时\",\"costNum\":\"6.00\",\"paid\":0}").getAsJsonObject());
        MainActivity main = open(MainActivity.class);
        click(((RecyclerView) main.findViewById(R.id.rv_home_gv)).findViewHolderForAdapterPosition(4).itemView);
        PayLastActivity pay = follow(PayLastActivity.class);
        RecyclerView cars = pay.findViewById(R.id.recyclerView);
        // Waiting for the second plate's text as well as the count makes sure both cars' loads
        // have finished before the debt list is checked.
        waitUntil("both cars", () -> cars.getAdapter().getItemCount() == 2 && screenText(pay).contains("浙A90202"));
        RecyclerView debts = pay.findViewById(R.id.recyclerView_pay_last_order);
        assertEquals(View.VISIBLE, debts.getVisibility());
        assertTrue(screenText(pay).contains("欠费金额：6.00元"));
    }
}
