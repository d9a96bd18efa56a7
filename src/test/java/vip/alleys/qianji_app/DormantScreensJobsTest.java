/*
 * Builds each screen directly from an intent or an activity controller and checks what it visibly
 * does: dialogs, toasts, started activities, whether it finishes, and rows in the test server's
 * store. tap and intent are local helpers for clicking by text and for building explicit intents.
 */
package vip.alleys.qianji_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.syletro.mylibrary.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.ui.home.ui.myparking.PayResultActivity;
import vip.alleys.qianji_app.ui.my.ui.CalculusIndexActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodFragment;
import vip.alleys.qianji_app.ui.my.ui.FriendDatailtwoActivity;
import vip.alleys.qianji_app.ui.my.ui.GetCalculusActivity;
import vip.alleys.qianji_app.ui.splash.WelcomeVideoActivity;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity2;
import vip.alleys.qianji_app.wxapi.WXEntryActivity;
import vip.alleys.qianji_app.wxapi.WXPayEntryActivity;

/** The points index and the screens no job reaches: the video welcome, the friend detail, the web page, the pay result. */
public class DormantScreensJobsTest extends JobTest {

    /**
     * Searches depth-first in child order; a hidden match, or one whose performClick returns
     * false, does not end the search, and false means no shown view with that text took a click.
     */
    private static boolean tap(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void videoWelcomeAsksForTheAgreementOnceThenOpensTheTabs() {
        // With first_enter true, the end of the video shows the agreement; confirming it stores
        // false, so the second run below must skip the dialog and start MainActivity at once.
        SpUtils.put("first_enter", true);
        WelcomeVideoActivity welcome = open(WelcomeVideoActivity.class);
        VideoView video = welcome.findViewById(R.id.mVideo);
        // Calls the completion listener that the shadow captured instead of waiting for playback.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement != null && agreement.isShowing());
        agreement.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, SpUtils.get("first_enter", true));
        follow(MainActivity.class);

        // Built with buildActivity rather than open so its lifecycle can be driven by hand with
        // pause and stop.
        org.robolectric.android.controller.ActivityController<WelcomeVideoActivity> again =
                org.robolectric.Robolectric.buildActivity(WelcomeVideoActivity.class).setup();
        shadowOf((VideoView) again.get().findViewById(R.id.mVideo)).getOnCompletionListener().onCompletion(null);
        assertTrue(again.get().isFinishing());
        again.pause().stop();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Only one MainActivity start may be queued: the first read takes it and the second must
        // be null.
        assertEquals("the main screen opens once", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pointsIndexShowsTheBalanceAndOpensRecharge() {
        JsonObject u = signIn("13700000095");
        // The score is set on the user record before the screen opens, so the loaded balance must
        // read "30".
        u.addProperty("score", 30);
        CalculusIndexActivity index = open(CalculusIndexActivity.class);
        TextView balance = index.findViewById(R.id.tv_number);
        waitUntil("the balance", () -> balance.getText().toString().equals("30"));
        click(index.findViewById(R.id.tv_go_pay));
        follow(GetCalculusActivity.class);
    }

    @Test
    public void friendDetailDeletesTheFriendshipOnce() {
        JsonObject friend = signIn("13700000097");
        JsonObject me = signIn("13700000096");
        JsonObject link = null;
        // Inserts the friendship both ways, me to friend and friend to me, and keeps the first
        // row, whose id the detail screen deletes.
        for (String[] p : new String[][]{{me.get("id").getAsString(), friend.get("id").getAsString()},
                {friend.get("id").getAsString(), me.get("id").getAsString()}}) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", p[0]);
            f.addProperty("friendId", p[1]);
            f = SERVER.store.insert("friends", f);
            if (link == null) link = f;
        }
        Intent i = intent(FriendDatailtwoActivity.class).putExtra("id", link.get("id").getAsString())
                .putExtra("avater", "").putExtra("name", "邻居0097").putExtra("number", friend.get("qjAccount").getAsString());
        // Repeats the same delete with the same intent: first 删除成功 closes the screen, then 好友不存在
        // keeps it open.
        for (String answer : new String[]{"删除成功", "好友不存在"}) {
            FriendDatailtwoActivity detail = open(FriendDatailtwoActivity.class, i);
            assertTrue(screenText(detail).contains("邻居0097"));
            click(detail.findViewById(R.id.tv_friend_delete));
            assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
            waitUntil(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(answer.equals("删除成功"), detail.isFinishing());
        }
        // Both directions must be gone, so the single delete by one id has to remove the paired
        // row as well.
        assertTrue(SERVER.store.find("friends", f -> f.get("userId").getAsString().equals(me.get("id").getAsString())).isEmpty());
        assertTrue(SERVER.store.find("friends", f -> f.get("friendId").getAsString().equals(me.get("id").getAsString())).isEmpty());
    }

    @Test
    public void webPageShowsItsTitle() {
        MyWebCommonActivity2 web = open(MyWebCommonActivity2.class, intent(MyWebCommonActivity2.class)
                .putExtra("web_title", "用户协议").putExtra("web_url", SERVER.baseUrl() + "advert/client/richtext/h5/1"));
        // The screen text doubles as the failure message, showing what the page displayed.
        assertTrue(screenText(web), screenText(web).contains("用户协议"));
    }

    @Test
    public void unusedNeighbourhoodWebTabLoadsItsPage() {
        androidx.fragment.app.FragmentActivity host = open(androidx.fragment.app.FragmentActivity.class);
        NeighborhoodFragment tab = NeighborhoodFragment.newInstance();
        // commitNow attaches the fragment at once to a bare FragmentActivity, so its view exists
        // for the check below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(shadowOf((android.webkit.WebView) tab.getView().findViewById(R.id.web_view)).getLastLoadedUrl().contains("h5_bycode"));
    }

    @Test
    public void weChatEntriesWithoutWeChatStartNothingAndPayResultGoesBackByItself() {
        open(vip.alleys.qianji_app.wxapi.WXEntryActivity.class);
        WXPayEntryActivity entry = open(WXPayEntryActivity.class);
        // Opening both entries must leave RESP at 100, start no screen and keep the pay entry
        // open.
        assertEquals(100, WXPayEntryActivity.RESP);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(entry.isFinishing());

        // code 1 must show the success text and an image, and code 2 the failure text.
        PayResultActivity paid = open(PayResultActivity.class, intent(PayResultActivity.class).putExtra("code", 1));
        assertTrue(screenText(paid), screenText(paid).contains("订单支付成功"));
        assertTrue(((android.widget.ImageView) paid.findViewById(R.id.iv_result)).getDrawable() != null);
        PayResultActivity result = open(PayResultActivity.class, intent(PayResultActivity.class).putExtra("code", 2));
        assertTrue(screenText(result), screenText(result).contains("订单支付失败"));
        // Six seconds of looper time must be enough for the failure screen to close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(result.isFinishing());
    }

    @Test
    public void weChatAnswersThatAreNeitherALoginNorAPaymentCloseTheirScreen() {
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // TYPE is static and shared, so it is set to 100 only around onResp and reset to -1 in
        // finally, even if the call throws.
        WXEntryActivity.TYPE = 100;
        try {
            entry.onResp(shared);
        } finally {
            WXEntryActivity.TYPE = -1;
        }
        assertTrue(entry.isFinishing());

        WXPayEntryActivity pay = open(WXPayEntryActivity.class);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled payment must close the pay entry without starting another screen.
        pay.onResp(cancelled);
        assertTrue(pay.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
