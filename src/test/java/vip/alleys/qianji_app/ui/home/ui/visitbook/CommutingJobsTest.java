/*
 * Covers staff commuting bookings and the older health form against the test server's store. A
 * booking picks a community through SelectParkingActivity, two dates on a wheel picker driven by
 * synthetic touch events, a car from a server-loaded list and a reason. The tests then check the
 * stored commutes row, the health-form requirement some communities add, and the refusal for a car
 * not registered with the community. The last test fills the old health form, checks its stored
 * answers and opens them again on the detail screen.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.MutualHelpJobsTest.row;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.message.ui.EpidemicDetailActivity;

/** Staff commuting booking and the old health form with its detail. */
public class CommutingJobsTest extends JobTest {

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns "" when there is no dialog or it is closed, so waitUntil polls on it keep failing
     * until the wanted dialog shows.
     */
    private static String dialogText() {
        Dialog d = dialog();
        return d != null && d.isShowing() ? String.join(" | ", texts(d.getWindow().getDecorView())) : "";
    }

    /**
     * Depth-first, children in index order, so the wheels' positions in the list follow the
     * layout's order; pickDays relies on indexes 1 and 3.
     */
    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** Drags a wheel by dy pixels as a finger would. */
    private static void drag(WheelView w, float dy) {
        // Down, move and up share one downTime and are 10 ms apart at x 10, starting at y 100. A
        // dy of 0 makes a tap that selects the row under the finger.
        long t = SystemClock.uptimeMillis();
        w.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        w.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        w.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    /** Picks the 1st to the 2nd of this month in the two-date picker. */
    private static void pickDays() {
        List<WheelView> w = new ArrayList<>();
        wheels(dialog().getWindow().getDecorView(), w);
        // One wheel row is taken as 40 dp in pixels: at density 2 that is 80, so the 100-row drags
        // below move 8000 pixels.
        float item = 40 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        drag(w.get(1), 100 * item);
        drag(w.get(3), 100 * item);
        // Dragging wheel 3 one row the other way leaves the end date a day after the start. The
        // booking test checks this as dates ending in -01 and -02.
        drag(w.get(3), -item);
        dialog().findViewById(R.id.tv_confirm).performClick();
    }

    private static void pickCommunity(CommutingActivity form, String name, boolean healthForm) {
        click(form.tvVisitHome);
        SelectParkingActivity picker = follow(SelectParkingActivity.class);
        ((android.widget.EditText) picker.findViewById(R.id.edt_parking_search)).setText(name);
        RecyclerView groups = picker.findViewById(R.id.rv_parking);
        waitUntil("the community", () -> groups.getAdapter().getItemCount() == 1 && texts(row(groups, 0)).contains(name));
        RecyclerView group = row(groups, 0).findViewById(R.id.rv_parking);
        // The community is the first row of the nested rv_parking inside the only group. Tapping
        // it closes the picker and fills the form.
        row(group, 0).performClick();
        // Done only when the form shows the name and the health-form icon's visibility matches
        // healthForm, so later clicks don't race the community's settings load.
        waitUntil("the community's switches", () -> name.equals(form.tvVisitHome.getText().toString())
                && form.ivFy.getVisibility() == (healthForm ? View.VISIBLE : View.GONE));
    }

    private static void pickFirst(View field) {
        click(field);
        // Accepts the dialog's default first option without touching the wheel.
        dialog().findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void staffBooksCommutingFromTheSecretaryScreen() {
        JsonObject u = signIn("13700000005");
        JsonObject own = new JsonObject();
        own.addProperty("userId", u.get("id").getAsString());
        own.addProperty("carNum", "浙A5P005");
        // An own car is registered, but the plate picked later differs from it, so the booking
        // list isn't built from this car.
        SERVER.store.insert("cars", own);
        SecretaryNewActivity home = open(SecretaryNewActivity.class);
        // Taking the first option on the secretary screen opens the commuting form.
        pickFirst(home.llTq);
        CommutingActivity form = follow(CommutingActivity.class);
        pickCommunity(form, "翠苑小区", false);
        click(form.tvVisitTime);
        pickDays();
        // The car list loads from the server after the community is set, so the field is clicked
        // again on each poll until the choice dialog appears.
        waitUntil("the car list", () -> {
            click(form.tvVisitCar);
            return dialogText().contains("选择预约车辆");
        });
        dialog().findViewById(R.id.btn_ok).performClick();
        pickFirst(form.tvVisitReason);
        assertEquals("浙A7Q005|工作通勤", form.tvVisitCar.getText() + "|" + form.tvVisitReason.getText());
        assertTrue(form.btnVisitSubmit.isEnabled());
        click(form.btnVisitSubmit);
        waitUntil("the booking", () -> dialogText().contains("预约已提交,请等待审核"));
        JsonObject r = SERVER.store.first("commutes", c -> c.get("appUserId").getAsString().equals(u.get("id").getAsString()));
        // The stored booking carries the community's name and parkId 2, the picked car, the reason
        // as remark and status 0.
        assertEquals("翠苑小区|2|浙A7Q005|王师傅|工作通勤|0", r.get("parkingName").getAsString() + "|" + r.get("parkId").getAsString() + "|"
                + r.get("carNum").getAsString() + "|" + r.get("employeeName").getAsString() + "|" + r.get("remark").getAsString() + "|" + r.get("status").getAsString());
        assertTrue(r.get("startDate").getAsString().endsWith("-01 00:00:00") && r.get("endDate").getAsString().endsWith("-02 00:00:00"));
    }

    @Test
    public void bookingNeedsTheHealthFormWhereAskedAndARegisteredStaffCar() {
        JsonObject u = signIn("13700000006");
        JsonObject car = new JsonObject();
        car.addProperty("userId", u.get("id").getAsString());
        car.addProperty("carNum", "浙A6M006");
        car.addProperty("isCloudBlack", 0);
        SERVER.store.insert("cars", car);
        CommutingActivity form = open(CommutingActivity.class);
        // This community asks for the health form, so the form's ivFy icon must be visible after
        // picking it.
        pickCommunity(form, "阳光花园", true);
        click(form.tvVisitTime);
        pickDays();
        waitUntil("the car list", () -> {
            click(form.tvVisitCar);
            return dialogText().contains("选择预约车辆");
        });
        List<WheelView> wheel = new ArrayList<>();
        wheels(dialog().getWindow().getDecorView(), wheel);
        drag(wheel.get(0), 0);
        dialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("a single car is taken by tapping it", "浙A6M006", form.tvVisitCar.getText().toString());
        pickFirst(form.tvVisitReason);
        click(form.btnVisitSubmit);
        // Submitting without the health form shows a prompt dialog instead of sending the booking.
        assertTrue(dialogText(), dialogText().startsWith("提示"));
        dialog().dismiss();

        // Switching to a community that asks no health form gets past that check, so the server's
        // staff-car check is what refuses the booking.
        pickCommunity(form, "翠苑小区", false);
        click(form.btnVisitSubmit);
        waitUntil("the refusal", () -> "您不是该社区登记的员工车辆".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit leaves no commutes row for the user.
        assertTrue(SERVER.store.find("commutes", c -> c.get("appUserId").getAsString().equals(u.get("id").getAsString())).isEmpty());
    }

    @Test
    public void bookingAgainWithTheCommunityGivenLoadsItsCars() {
        signIn("13700000005");
        // Passing the community in the extras lets the car field load its list without the
        // community picker.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommutingActivity.class)
                .putExtra("visit_code", 1).putExtra("visit_name", "翠苑小区").putExtra("visit_id", "2");
        CommutingActivity form = open(CommutingActivity.class, i);
        click(form.tvVisitCar);
        // If the dialog is missing, the latest toast is the assertion's message, which shows why
        // the list didn't open.
        assertTrue(ShadowToast.getTextOfLatestToast(), dialogText().contains("选择预约车辆"));
        List<WheelView> wheel = new ArrayList<>();
        wheels(dialog().getWindow().getDecorView(), wheel);
        drag(wheel.get(0), 0);
        dialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("浙A7Q005", form.tvVisitCar.getText().toString());
    }

    @Test
    public void oldHealthFormSavesAndItsDetailShowsIt() {
        JsonObject u = signIn("13700000007");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AntiepidemicActivity.class).putExtra("parkingId", "1");
        AntiepidemicActivity form = open(AntiepidemicActivity.class, i);
        click(form.btnAnGo);
        // The checks run in order: the phone is checked first, the declaration checkbox next.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        form.edtAnPhone.setText("13700000007");
        form.edtAnId.setText("330100199001011234");
        // rbAnNo is stored as infectedAreaStatus 0 and rbAnTwoYes as patientTouchStatus 1, as the
        // assertion below reads them.
        form.rbAnNo.setChecked(true);
        form.rbAnTwoYes.setChecked(true);
        form.edtAnWd.setText("36.5");
        click(form.btnAnGo);
        assertEquals("请点击确定“上述信息是我本人填写”按钮", ShadowToast.getTextOfLatestToast());
        form.ckAnTrue.setChecked(true);
        click(form.btnAnGo);
        waitUntil("the saved form", () -> dialogText().contains("提交成功"));
        // Confirming the success dialog closes the form.
        dialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(form.isFinishing());
        JsonObject f = SERVER.store.first("epidemics", e -> e.get("userId").getAsString().equals(u.get("id").getAsString()));
        assertEquals("330100199001011234|0|1|36.5", f.get("userIdno").getAsString() + "|" + f.get("infectedAreaStatus").getAsString()
                + "|" + f.get("patientTouchStatus").getAsString() + "|" + f.get("bodyHeat").getAsString());

        Intent d = new Intent(RuntimeEnvironment.getApplication(), EpidemicDetailActivity.class).putExtra("id", f.get("id").getAsString());
        EpidemicDetailActivity detail = open(EpidemicDetailActivity.class, d);
        waitUntil("the form's detail", () -> screenText(detail).contains("330100199001011234"));
        // The detail screen must show the id number and both answers' labels, "无" and "是".
        assertTrue(screenText(detail), screenText(detail).contains("无") && screenText(detail).contains("是"));
    }
}
