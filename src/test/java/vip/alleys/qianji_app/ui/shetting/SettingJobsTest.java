/*
 * Exercises the account and settings screens end to end under Robolectric, with the app talking to
 * the in-memory SERVER store. Private helpers go from MainActivity's fifth bottom tab into
 * settings, the personal page or accounts. enterCode completes the code step of a phone change,
 * and the dialog and view lookups come from the login tests. Each test signs in its own phone
 * number, drives the views and then checks toasts, the store's records and values cached through
 * SpUtils. This way each change is confirmed both on the server side and locally.
 */
package vip.alleys.qianji_app.ui.shetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.login.LoginJobsTest.confirm;
import static vip.alleys.qianji_app.ui.login.LoginJobsTest.dialogWith;
import static vip.alleys.qianji_app.ui.login.LoginJobsTest.find;
import static vip.alleys.qianji_app.ui.login.LoginJobsTest.first;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syletro.mylibrary.utils.SpUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.mycar.MyCarActivity;
import vip.alleys.qianji_app.ui.my.ui.NoticeSettingActivity;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

/** Log out, profile, phone change, account deletion, agreements, help, feedback and settings. */
public class SettingJobsTest extends JobTest {

    @Test
    public void logOutFromSettings() {
        signIn("13822220001");
        SettingActivity settings = settings();
        click(settings.tvOver);
        confirm(dialogWith("请确定是否退出登录"), null);
        // Confirming the logout dialog empties the stored token and user id, and the app returns
        // to MainActivity.
        assertEquals("", SpUtils.get("token", ""));
        assertEquals("", SpUtils.get("userId", ""));
        follow(MainActivity.class);
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() {
        JsonObject u = signIn("13822220012");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Registering external storage and granting the manage-storage permission lets the album
        // choice go straight to the picker.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PersonalActivity personal = personal();
        click(personal.rlAccounts);
        click(find(dialogWith("从相册中选择").getWindow().getDecorView(), "从相册中选择"));
        Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked image is a content Uri whose stream the shadow resolver serves as 1234 zero
        // bytes. The stored file's size must match that count.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(personal.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[1234]));
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil("the new avatar", () -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject file = SERVER.store.first("files", f -> f.get("userId").getAsString().equals(u.get("id").getAsString()));
        assertEquals(1234, file.get("size").getAsInt());
        // The saved avatar is the bucket prefix joined to the stored file's url, and the same
        // value is cached locally.
        assertEquals("https://image-bucket.example/" + file.get("url").getAsString(), u.get("avatar").getAsString());
        assertEquals(u.get("avatar").getAsString(), SpUtils.get("avatar", ""));
    }

    @Test
    public void nicknameTakesChineseOnly() {
        JsonObject u = signIn("13822220002");
        PersonalActivity personal = personal();
        click(personal.rlQjiNackname);
        NickNameActivity nick = follow(NickNameActivity.class);
        // A Latin nickname is refused with a toast when the title bar's right button is tapped.
        nick.edtNackName.setText("Tom");
        click(nick.tbTitle.getRightView());
        assertEquals("用户名只能输入汉字", ShadowToast.getTextOfLatestToast());
        nick.edtNackName.setText("小明");
        click(nick.tbTitle.getRightView());
        // A Chinese nickname is saved and closes the screen.
        waitUntil("the new name", nick::isFinishing);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", u.get("nickname").getAsString());
        // The nickname is cached under the key nikename, which is the key the app reads.
        assertEquals("小明", SpUtils.get("nikename", ""));
    }

    @Test
    public void genderFromTheSexList() {
        JsonObject u = signIn("13822220003");
        PersonalActivity personal = personal();
        click(personal.rlQjiSex);
        // Picking the second option stores gender code 2 on the server and in prefs, and updates
        // the label.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女"));
        waitUntil("the new gender", () -> "性别修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", u.get("gender").getAsString());
        assertEquals("2", SpUtils.get("sex", ""));
        assertEquals("女", personal.tvQjiSex.getText().toString());
    }

    @Test
    public void changePhoneThroughAccounts() {
        JsonObject u = signIn("13822220004");
        // Signing in 13822220005 makes that number exist as another user. Signing back in as
        // 13822220004 makes it the current user again.
        signIn("13822220005");
        signIn("13822220004");
        AccountsActivity accounts = accounts();
        // The mask keeps the first three and last four digits, so 13822220004 is shown as
        // 138****0004.
        assertEquals("138****0004", accounts.tvPhoneNumber.getText().toString());
        click(accounts.rlPhoneNumber);
        NewPhoneActivity newPhone = follow(NewPhoneActivity.class);
        newPhone.edtNewphonePhone.setText("13822220005");
        click(newPhone.btnNewphoneGo);
        CheckNewPhoneActivity check = follow(CheckNewPhoneActivity.class);
        enterCode(check, "13822220005");
        waitUntil("the refusal", () -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the stored mobile as it was.
        assertEquals("13822220004", u.get("mobile").getAsString());

        // Closing the check screen goes back to accounts, so the second attempt starts again from
        // the phone row.
        check.finish();
        click(accounts.rlPhoneNumber);
        newPhone = follow(NewPhoneActivity.class);
        newPhone.edtNewphonePhone.setText("13822220006");
        click(newPhone.btnNewphoneGo);
        check = follow(CheckNewPhoneActivity.class);
        enterCode(check, "13822220006");
        waitUntil("the new phone", () -> "更换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13822220006", u.get("mobile").getAsString());
        // The new number is also cached locally under my_phone.
        assertEquals("13822220006", SpUtils.get("my_phone", ""));
    }

    @Test
    public void deleteAccountThroughAccounts() {
        JsonObject u = signIn("13822220007");
        click(accounts().rlAccountCancellation);
        CancelAccountsActivity cancel = follow(CancelAccountsActivity.class);
        click(cancel.tvCancelButton);
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.tv_cancel));
        // Tapping confirm before the rules are scrolled to the end starts no screen.
        assertNull("the rules must be read to the end first", shadowOf(cancel).getNextStartedActivity());
        ((NestedScrollView) dialog.findViewById(R.id.sl_cancel)).scrollTo(0, 2000);
        click(dialog.findViewById(R.id.tv_cancel));
        // The rules dialog closes once the scrolled confirm has gone through.
        waitUntil("the check", () -> !ShadowDialog.getLatestDialog().isShowing());
        CancellVerifyActivity verify = follow(CancellVerifyActivity.class);
        waitUntil("the code", () -> SERVER.store.captcha("13822220007") != null);
        EditText code = first(verify.verifyCodeView, EditText.class);
        // Types a code that must differ from the one sent: if the server sent 000000 it types
        // 111111, otherwise 000000.
        code.setText("000000".equals(SERVER.store.captcha("13822220007")) ? "111111" : "000000");
        click(verify.tvCancelButton);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the user record in the store.
        assertTrue(SERVER.store.byId("users", u.get("id").getAsString()) != null);
        code.setText(SERVER.store.captcha("13822220007"));
        click(verify.tvCancelButton);
        waitUntil("the deletion", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // The user record is deleted and the token cleared as soon as the code is accepted.
        assertNull(SERVER.store.byId("users", u.get("id").getAsString()));
        assertEquals("", SpUtils.get("token", ""));
        click(follow(CancelSucceedActivity.class).tvCancelSuccesButton);
        // The user id is cleared only after the success screen's button, as these two checks show.
        assertEquals("", SpUtils.get("userId", ""));
        follow(MainActivity.class);
    }

    @Test
    public void agreementsOpenTheWebScreenOnTheirUrl() {
        signIn("13822220008");
        click(settings().rlRule);
        RegulationActivity rules = follow(RegulationActivity.class);
        click(rules.rlPrivacyPolicy);
        MyWebCommonActivity web = follow(MyWebCommonActivity.class);
        // The web screen loads the privacy page's url in its WebView and shows the policy title on
        // screen.
        assertEquals("https://www.app-site.example/secret/privacy.html", shadowOf(first(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertTrue(screenText(web).contains("隐私政策"));
    }

    @Test
    public void helpCentreListsExpandsAndSearches() {
        signIn("13822220009");
        click(settings().rlHelpCenter);
        HelpCenterActivity help = follow(HelpCenterActivity.class);
        // Waits for at least three questions. Each answer stays hidden until its question row is
        // tapped.
        waitUntil("the questions", () -> help.recyclerView.getAdapter().getItemCount() >= 3);
        assertTrue(screenText(help).contains("如何添加车辆"));
        assertFalse(screenText(help).contains("输入车牌号"));
        // Tapping row 1 expands that question and brings its answer text on screen.
        click(help.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertTrue("a tapped question shows its answer", screenText(help).contains("输入车牌号"));

        click(help.edtSearch);
        HelpSearchActivity search = follow(HelpSearchActivity.class);
        search.edtHelpSearch.setText("积分");
        click(search.tvSearch);
        // llHelp is the hot-words panel. A search with results hides it, and a search with none
        // shows it again along with a toast.
        waitUntil("the answers", () -> search.llHelp.getVisibility() == View.GONE);
        // This keyword matches exactly one question.
        assertEquals(1, search.recyclerView.getAdapter().getItemCount());
        assertTrue(screenText(search).contains("积分怎么获得"));
        search.edtHelpSearch.setText("没有这个问题");
        click(search.tvSearch);
        waitUntil("no answers", () -> "暂无信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, search.llHelp.getVisibility());
        // Each hot word is tapped in turn and its results must contain the word. A search with no
        // match then brings the panel back for the next word.
        for (TextView hot : new TextView[] {search.tvHotOne, search.tvHotTwo, search.tvHotThree}) {
            String word = hot.getText().toString();
            click(hot);
            waitUntil("the answer to " + word, () -> search.llHelp.getVisibility() == View.GONE);
            assertTrue(word, screenText(search).contains(word));
            search.edtHelpSearch.setText("没有这个问题");
            click(search.tvSearch);
            waitUntil("the hot words again", () -> search.llHelp.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void feedbackFromMyCars() {
        JsonObject u = signIn("13822220010");
        MainActivity main = myTab();
        click(main.findViewById(R.id.share_text));
        MyCarActivity cars = follow(MyCarActivity.class);
        click(cars.findViewById(R.id.ll_help));
        AdviceActivity advice = follow(AdviceActivity.class);
        // The send action is the right view of the screen's title bar.
        TextView send = first(advice.getWindow().getDecorView(), com.hjq.bar.TitleBar.class).getRightView();
        advice.edtAdvice.setText("a");
        click(send);
        // A one-character entry is refused.
        assertEquals("请填写您的反馈与建议", ShadowToast.getTextOfLatestToast());
        // The toast record is reset so that the next check reads a new toast rather than this one.
        ShadowToast.reset();
        advice.edtAdvice.setText(" a ");
        click(send);
        // One character padded with spaces is refused as well.
        assertEquals("请填写您的反馈与建议", ShadowToast.getTextOfLatestToast());
        advice.edtAdvice.setText("停车场入口太窄");
        // The counter shows the entry's length over a limit of 200, so seven characters give
        // 7/200.
        assertEquals("7/200", advice.tvAdviceLength.getText().toString());
        click(send);
        waitUntil("the feedback", advice::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = SERVER.store.first("advice", a -> a.get("userId").getAsString().equals(u.get("id").getAsString()));
        // The accepted text is stored under the user's id in the advice records.
        assertEquals("停车场入口太窄", stored.get("advice").getAsString());
    }

    @Test
    public void clearCacheNoticeSwitchAndAbout() throws IOException {
        signIn("13822220011");
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // A 2 MiB file in the cache dir makes the cache size label non-zero before clearing.
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingActivity settings = settings();
        assertFalse(settings.tvClearCache.getText().toString().startsWith("0"));
        click(settings.rlClearCache);
        confirm(dialogWith("是否清除缓存"), "确定");
        // Idles the main looper for two seconds so that delayed work after the confirm runs before
        // the toast and label are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", settings.tvClearCache.getText().toString());
        // Clearing empties the label to 0M and deletes the file written above.
        assertFalse(junk.exists());

        click(settings.rlNotificationSettings);
        NoticeSettingActivity notice = follow(NoticeSettingActivity.class);
        android.widget.Switch sw = notice.findViewById(R.id.sw_notice_setting);
        boolean was = sw.isChecked();
        sw.performClick();
        // The switch is toggled by a click and compared with its own starting state, so the check
        // holds whichever way it began.
        assertEquals(!was, sw.isChecked());

        click(settings.rlAboutUs);
        // The about screen shows the version text.
        assertTrue(screenText(follow(AboveUsActivity.class)).contains("版本号 V3.3.9"));
    }

    private static MainActivity myTab() {
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        // Position 4 of the bottom navigation is the tab with the settings icon, the title and the
        // cars entry.
        click(tabs.findViewHolderForAdapterPosition(4).itemView);
        return main;
    }

    private static SettingActivity settings() {
        click(myTab().findViewById(R.id.img_my_shezhi));
        return follow(SettingActivity.class);
    }

    private static PersonalActivity personal() {
        click(myTab().findViewById(R.id.tv_my_title));
        return follow(PersonalActivity.class);
    }

    private static AccountsActivity accounts() {
        click(settings().rlAccounts);
        return follow(AccountsActivity.class);
    }

    /** Asks for the code on the new phone, types what the server sent and confirms. */
    private static void enterCode(CheckNewPhoneActivity check, String phone) {
        // Asks for a code and waits until the store holds one for the new phone, then types it in.
        // The go button must be enabled once a code is entered.
        click(check.btnNewPhoneCode);
        waitUntil("the code", () -> SERVER.store.captcha(phone) != null);
        check.edtNewphonePhone.setText(SERVER.store.captcha(phone));
        assertTrue(check.btnNewphoneGo.isEnabled());
        click(check.btnNewphoneGo);
    }
}
