package vip.alleys.qianji_app.ui.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.mall.ui.MallJobsTest.click;
import static vip.alleys.qianji_app.ui.mall.ui.MallJobsTest.rows;
import static vip.alleys.qianji_app.ui.mall.ui.MallJobsTest.tapItem;
import static vip.alleys.qianji_app.ui.mall.ui.MallJobsTest.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;

/** J1–J6: points, sign-in, reading tasks, collecting, records, reputation and unpaid bills. */
public class PointsJobsTest extends JobTest {

    @Test
    public void signInOnceADayShowsInBalanceAndCalendar() {
        JsonObject me = signIn("13800001611");
        GetCalculusActivity points = myGrid(3, GetCalculusActivity.class);
        waitUntil("the balance", () -> "0".equals(points.tvNumber.getText().toString()));
        click(points.findViewById(R.id.ll_sign));
        waitUntil("the sign-in", () -> "今日签到成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the new balance", () -> "5".equals(points.tvNumber.getText().toString()));
        assertEquals(5, me.get("score").getAsInt());
        click(points.findViewById(R.id.ll_sign));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());

        click(points.findViewById(R.id.tv_all));
        SignActivity sign = follow(SignActivity.class);
        waitUntil("the calendar", () -> rows(sign.recyclerViewSign).contains("第7天"));
        assertTrue(row(sign.recyclerViewSign, 0).findViewById(R.id.rl_yes).getVisibility() == View.VISIBLE);
        assertTrue(row(sign.recyclerViewSign, 1).findViewById(R.id.rl_yes).getVisibility() != View.VISIBLE);
        assertEquals("signing again the same day adds nothing", 5, me.get("score").getAsInt());
        assertEquals(1, SERVER.store.find("signins", x -> mine(x, "userId", me)).size());
    }

    @Test
    public void signingInTheDayAfterContinuesTheLadder() {
        JsonObject me = signIn("13800001612");
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("userId", me.get("id").getAsString());
        String day = java.time.LocalDate.now().minusDays(1) + " 08:00:00";
        yesterday.addProperty("lastSignIn", day);
        yesterday.addProperty("createDate", day);
        yesterday.addProperty("lastScore", "5");
        yesterday.addProperty("lastNum", 2);
        SERVER.store.insert("signins", yesterday);
        SignActivity sign = open(SignActivity.class);
        waitUntil("the sign-in", () -> "今日签到成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the calendar", () -> rows(sign.recyclerViewSign).contains("第7天"));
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
        waitUntil("the day's sign-in", () -> me.get("score").getAsInt() == 5);
        click(row(sign.recyclerViewTask, 0).findViewById(R.id.btn_go));
        SignTaskWebActivity web = follow(SignTaskWebActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("still counting down", web.tvCount.getText().toString().startsWith("浏览\n"));
        assertEquals(5, me.get("score").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil("the credit", () -> "+5\n已完成".equals(web.tvCount.getText().toString()));
        assertEquals(10, me.get("score").getAsInt());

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
        i.putExtra("id", "2").putExtra("score", "10").putExtra("readSeconds", 15).putExtra("readable", "0")
                .putExtra("web_url", SERVER.baseUrl() + "advert/client/richtext/h5/2?rid=");
        ActivityController<SignTaskWebActivity> web = Robolectric.buildActivity(SignTaskWebActivity.class, i).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        web.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, me.get("score").getAsInt());
        assertEquals(0, SERVER.store.find("taskreads", x -> mine(x, "userId", me)).size());
    }

    /** Opens the app, the My tab, and the cell of its grid at this position. */
    private static <T extends Activity> T myGrid(int position, Class<T> screen) {
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        click(tabs.findViewHolderForAdapterPosition(4).itemView);
        tapItem(main.findViewById(R.id.rv_my_gv), position);
        return follow(screen);
    }

    private static View row(RecyclerView list, int position) {
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean mine(JsonObject record, String key, JsonObject user) {
        return record.get(key).getAsString().equals(user.get("id").getAsString());
    }
}
