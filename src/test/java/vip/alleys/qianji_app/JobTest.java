package vip.alleys.qianji_app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syletro.mylibrary.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import standin.server.StandInServer;

/**
 * Base of the job tests: one stand-in server on a free loopback port for the whole run, with the app's
 * base URL pointed at it before the app starts; helpers to wait for its answers and to follow screens.
 */
@RunWith(JobTest.Runner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class JobTest {
    protected static final StandInServer SERVER;

    static {
        try {
            SERVER = StandInServer.start(Integer.getInteger("standin.port"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Picks the server's free port and points the app's base URL at it before any app class loads. */
    public static class Runner extends RobolectricTestRunner {
        static {
            try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                System.setProperty("standin.port", String.valueOf(s.getLocalPort()));
                System.setProperty("qianji.baseUrl", "http://127.0.0.1:" + s.getLocalPort() + "/");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }
    }

    /**
     * Each test starts from its own data and state: the server back to its seed; a new EventBus, so that the
     * screens of earlier tests hear nothing; ButterKnife's static click guard armed (a test that ended before
     * its re-arming task ran would leave every @OnClick dead). Requests are sent as they are made, on the
     * thread that makes them, and answered through the main looper as always: so each answer is in before
     * the looper next idles, however slow the machine.
     */
    @org.junit.Before
    public void startClean() {
        SERVER.store.reset();
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    /**
     * Runs the main looper, moving its clock a frame at a time so that layouts and short delays run too,
     * until the condition holds; 60 s at most.
     */
    protected static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (done.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A tap as a user makes it: past the app's 500 ms double-tap guards (ClickUtils and ButterKnife's), on a view
     * that handles it or a check box that toggles itself; the looper runs before and after.
     */
    protected static void click(View v) {
        org.robolectric.util.ReflectionHelpers.setStaticField(vip.alleys.qianji_app.utils.ClickUtils.class, "lastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the view handles the tap", v.performClick() || v instanceof android.widget.Checkable);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A registered user, signed in as the app's login stores it. */
    protected static JsonObject signIn(String mobile) {
        JsonObject u = SERVER.store.userByMobile(mobile);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("mobile", mobile);
            u.addProperty("password", "abc123");
            u.addProperty("nickname", "邻居" + mobile.substring(7));
            u.addProperty("avatar", "");
            u.addProperty("gender", "1");
            u.addProperty("isPayAfterLeave", 0);
            u.addProperty("upgradeTime", "");
            u.addProperty("score", 0);
            SERVER.store.insert("users", u);
            u.addProperty("qjAccount", "QJ" + u.get("id").getAsString());
        }
        SpUtils.put("token", SERVER.store.login(u));
        SpUtils.put("userId", u.get("id").getAsString());
        SpUtils.put("my_phone", mobile);
        SpUtils.put("nikename", u.get("nickname").getAsString());
        SpUtils.put("Account", u.get("qjAccount").getAsString());
        return u;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The screen that the app started last, opened as Android would open it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        return open(expected, next);
    }

    /** Every text that the view tree shows. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static String screenText(Activity a) {
        return String.join(" | ", texts(a.getWindow().getDecorView()));
    }
}
