/*
 * Each test opens MainActivity against the JobTest server and waits for one effect of its start: a
 * started activity or service, a dialog, a stored preference, or a change in the server's store.
 * Tests that sign in use separate numbers, and the update tests add an apppackage row that the
 * server then offers as the newest release.
 */
package vip.alleys.qianji_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.login.LoginJobsTest.dialogWith;
import static vip.alleys.qianji_app.ui.login.LoginJobsTest.find;
import static vip.alleys.qianji_app.ui.login.LoginJobsTest.first;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.syletro.mylibrary.utils.SpUtils;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vip.alleys.qianji_app.service.DownloadService;
import vip.alleys.qianji_app.ui.login.LoginActivity;
import vip.alleys.qianji_app.ui.login.bean.EventRegisterSuccessBean;
import vip.alleys.qianji_app.widgt.ShowImgDialog;

/** What the app does by itself on the main screen: token check, update check, bonus popup, push id, ping. */
public class AppJobsTest extends JobTest {

    @Test
    public void expiredTokenIsClearedAndLoginOpens() {
        signIn("13833330001");
        SpUtils.put("token", "no-longer-known");
        SpUtils.put("check_token_s", "1");
        open(MainActivity.class);
        // Waits for any started activity, which follow must find to be LoginActivity; the cleared
        // token, the expiry dialog and the login screen staying open are checked only after that.
        waitUntil("the token check", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("", SpUtils.get("token", ""));
        dialogWith("登陆状态已失效，请重新登录");
        assertFalse(login.isFinishing());
    }

    @Test
    public void noUpdateDialogWhenTheAppIsCurrent() {
        signIn("13833330002");
        open(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Runs the looper for a second, then treats a stored app_download_url as the sign that the
        // version check finished, so the dialog's absence is judged only after that.
        waitUntil("the version check", () -> SpUtils.get("app_download_url", null) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // Passes if there is no dialog, if it is hidden, or if its joined texts lack the update
        // title.
        assertFalse(d != null && d.isShowing() && String.join("|", texts(d.getWindow().getDecorView())).contains("发现新版本"));
    }

    /** A package the server offers, as the newest one. */
    private static JsonObject release(String version) {
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("name", version);
        v.addProperty("url", SERVER.baseUrl() + "apk/qianji-" + version + ".apk");
        v.addProperty("compel", 0);
        // Returns the stored row, whose id the caller needs in order to delete it again.
        return SERVER.store.insert("apppackage", v);
    }

    @Test
    public void updateDialogWhenTheServerKnowsANewerVersion() {
        JsonObject v = release("3.4.0");
        // The finally removes the row even when an assertion fails, so later tests are not offered
        // this version.
        try {
            open(MainActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog d = dialogWith("发现新版本 3.4.0");
            assertEquals(SERVER.baseUrl() + "apk/qianji-3.4.0.apk", SpUtils.get("app_download_url", ""));
            // Tapping the confirm text must start DownloadService with the same URL that the
            // version check stored.
            click(find(d.getWindow().getDecorView(), "立即更新"));
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            assertEquals(SERVER.baseUrl() + "apk/qianji-3.4.0.apk", download.getStringExtra(DownloadService.KEY_DOWN_URL));
        } finally {
            SERVER.store.delete("apppackage", v.get("id").getAsString());
        }
    }

    @Test
    public void versionPartsAreComparedAsNumbers() {
        // Compared as text, "3.3.10" sorts before "3.3.9"; expecting the dialog here requires each
        // part to be compared as a number, where 10 is above 9.
        release("3.3.10");
        open(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialogWith("发现新版本 3.3.10");
    }

    @Test
    public void registerBonusPopup() {
        JsonObject u = signIn("13833330003");
        open(MainActivity.class);
        // Only the event is posted; the test then waits until the latest dialog is showing and
        // contains a ShowImgDialog.
        EventBus.getDefault().post(new EventRegisterSuccessBean());
        waitUntil("the bonus popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ShowImgDialog.class) != null);
        assertTrue(u.get("payOpened").getAsBoolean());
        assertEquals(100, u.get("score").getAsInt());
    }

    @Test
    public void pushIdIsBoundToTheUser() {
        JsonObject u = signIn("13833330004");
        open(MainActivity.class);
        // The push id must already be in preferences once the screen opens; the test then polls
        // until the user record has the same registrationId.
        String rid = (String) SpUtils.get("rid", "");
        assertFalse("JPush gave an id", rid.isEmpty());
        waitUntil("the binding", () -> u.has("registrationId") && rid.equals(u.get("registrationId").getAsString()));
    }

    @Test
    public void usagePingOnASignedInStart() {
        signIn("13833330005");
        // ANDROID_ID is set before opening so the ping's imeid can be matched, and the new ping is
        // found at the index counted before opening.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a6f00d");
        int before = SERVER.store.table("pings").size();
        open(MainActivity.class);
        waitUntil("the ping", () -> SERVER.store.table("pings").size() > before);
        JsonObject ping = SERVER.store.table("pings").get(before);
        assertEquals("a6f00d", ping.get("imeid").getAsString());
        assertEquals("index", ping.get("appCode").getAsString());
        assertEquals(0, ping.get("os").getAsInt());
    }
}
