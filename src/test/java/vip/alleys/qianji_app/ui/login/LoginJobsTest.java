/*
 * Drives the login, registration, password-reset and phone-first sign-up screens under Robolectric
 * against the test server in SERVER.store, checking what each screen shows and what ends up in
 * SpUtils and the server's records. Each test gets its account from registered, which signs in and
 * then blanks the stored session keys, so the test starts signed out but with an account whose
 * password is abc123. Screens are reached by tapping through from MainActivity with loginFromMyTab
 * or by opening them directly, and each hop is checked by following the next started activity. The
 * confirm, dialogWith, find and first helpers locate dialogs, buttons and views by their visible
 * text or by type.
 */
package vip.alleys.qianji_app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syletro.mylibrary.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;

/** Log in by password and by SMS code, register, forgot password, phone-first login; their rules. */
public class LoginJobsTest extends JobTest {

    @Test
    public void passwordLoginFromMyTabStoresTheSession() {
        // The account exists on the server but no session is stored, so the token, userId and
        // my_phone assertions below can pass only if this login writes them.
        JsonObject u = registered("13811110001");
        LoginActivity login = loginFromMyTab();
        login.edtLoginPhoneShow.setText("13811110001");
        login.edtLoginPw.setText("abc123");
        login.ckRead.setChecked(true);
        assertTrue(login.btnLoginGo.isEnabled());
        click(login.btnLoginGo);
        // The request is answered asynchronously, so SpUtils is read only after the success toast
        // appears.
        waitUntil("the login", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(u.get("id").getAsString(), SpUtils.get("userId", ""));
        assertEquals("13811110001", SpUtils.get("my_phone", ""));
        // Looking the token up on the server and getting u back proves it is a token issued for
        // this account, not just a non-empty string.
        assertEquals(u, SERVER.store.userByToken((String) SpUtils.get("token", "")));
        assertTrue(login.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndSavesNothing() {
        registered("13811110002");
        LoginActivity login = open(LoginActivity.class);
        login.edtLoginPhoneShow.setText("13811110002");
        login.edtLoginPw.setText("wrong99");
        login.ckRead.setChecked(true);
        click(login.btnLoginGo);
        // The wait is for any toast, so the exact server message can be asserted on the next line.
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.get("token", ""));
        assertEquals("", SpUtils.get("userId", ""));
        assertFalse(login.isFinishing());

        // An eleven-digit number starting with 1 that has no account; instead of a toast the
        // screen shows a dialog whose button leads to the registration screen.
        login.edtLoginPhoneShow.setText("13811119999");
        click(login.btnLoginGo);
        confirm(dialogWith("前往注册页"), "前往注册页");
        follow(LogonActivity.class);
    }

    @Test
    public void loginRulesCheckTheFormBeforeSending() {
        LoginActivity login = open(LoginActivity.class);
        login.edtLoginPhoneShow.setText("13811110003");
        // With the next line this pins the minimum length at six: abc12 (5 characters) keeps the
        // button off, abc123 (6) turns it on.
        login.edtLoginPw.setText("abc12");
        assertFalse("a 5-character password keeps login off", login.btnLoginGo.isEnabled());
        login.edtLoginPw.setText("abc123");
        assertTrue(login.btnLoginGo.isEnabled());
        // An enabled button still does not send the form while the agreement box is unticked; the
        // click only shows a toast.
        click(login.btnLoginGo);
        assertEquals("请先同意服务与隐私协议", ShadowToast.getTextOfLatestToast());
        click(login.tvLoginProtoc);
        assertTrue("tapping the agreement text ticks the box", login.ckRead.isChecked());
        // A second tap unticks the box, so the text toggles the box rather than only setting it.
        click(login.tvLoginProtoc);
        assertFalse(login.ckRead.isChecked());

        // rlYzm switches to the code tab, where the password no longer satisfies the form and a
        // code is required.
        click(login.rlYzm);
        assertFalse("the code tab needs a code", login.btnLoginGo.isEnabled());
        login.edtLoginPhoneShow.setText("");
        click(login.tvLoginGetCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // This number has eleven digits but starts with 2, so it fails the format check rather
        // than the empty check.
        login.edtLoginPhoneShow.setText("23811110003");
        click(login.tvLoginGetCode);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Idling 500 ms of main-looper time gives any request a chance to reach the server before
        // checking that no code was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull("no code was sent", SERVER.store.captcha("23811110003"));
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        JsonObject u = registered("13811110004");
        LoginActivity login = loginFromMyTab();
        click(login.rlYzm);
        login.edtLoginPhoneShow.setText("13811110004");
        click(login.tvLoginGetCode);
        waitUntil("the code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that must differ from the stored one: 111111 if the server holds 000000,
        // otherwise 000000.
        login.edtLoginPhoneCode.setText("000000".equals(SERVER.store.captcha("13811110004")) ? "111111" : "000000");
        login.ckRead.setChecked(true);
        click(login.btnLoginGo);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SpUtils.get("token", ""));

        // Reads the code the server actually stored for this phone.
        login.edtLoginPhoneCode.setText(SERVER.store.captcha("13811110004"));
        assertTrue(login.btnLoginGo.isEnabled());
        click(login.btnLoginGo);
        waitUntil("the login", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(u, SERVER.store.userByToken((String) SpUtils.get("token", "")));
        assertNull("the code is spent", SERVER.store.captcha("13811110004"));
        follow(MainActivity.class);
    }

    @Test
    public void codeTimerLocksTheButtonForSixtySeconds() {
        registered("13811110005");
        LoginActivity login = open(LoginActivity.class);
        click(login.rlYzm);
        login.edtLoginPhoneShow.setText("13811110005");
        click(login.tvLoginGetCode);
        // The button turns disabled once the code request succeeds and the countdown starts.
        waitUntil("the code", () -> !login.tvLoginGetCode.isEnabled());
        // The label reads 60s or 59s depending on whether the first tick has run by the time the
        // wait ends; after 30 more seconds it reads 30s or 29s.
        assertTrue(login.tvLoginGetCode.getText().toString().matches("(59|60)s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(login.tvLoginGetCode.isEnabled());
        assertTrue(login.tvLoginGetCode.getText().toString().matches("(29|30)s"));
        // A total of 61 idle seconds passes the 60-second lock, so the button is enabled again and
        // its label is restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(login.tvLoginGetCode.isEnabled());
        assertEquals(login.getString(R.string.str_get_msg_code), login.tvLoginGetCode.getText().toString());
    }

    @Test
    public void registerWithCodeThenLoginScreenHoldsThePhone() {
        LoginActivity login = loginFromMyTab();
        click(login.tvLoginSign);
        LogonActivity logon = follow(LogonActivity.class);
        logon.edtLoginPhoneShow.setText("13811110006");
        click(logon.tvLoginGetCode);
        waitUntil("the code", () -> SERVER.store.captcha("13811110006") != null);
        logon.edtLoginPhoneCode.setText(SERVER.store.captcha("13811110006"));
        // Pass1234 has digits, upper- and lower-case letters and eight characters, meeting the
        // rule whose message appears in the next test.
        logon.edtLoginPw.setText("Pass1234");
        logon.edtLoginPwConfirm.setText("Pass1234");
        logon.ckRead.setChecked(true);
        click(logon.btnLoginGo);
        waitUntil("the new account", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject u = SERVER.store.userByMobile("13811110006");
        assertEquals("Pass1234", u.get("password").getAsString());
        // Registration writes the new user's id to SpUtils but, as the next assert shows, no
        // token, so the user is not logged in.
        assertEquals(u.get("id").getAsString(), SpUtils.get("userId", ""));
        assertEquals("registering stores no token", "", SpUtils.get("token", ""));
        // After registering, the app moves on to LoginActivity with the new phone already filled
        // in.
        LoginActivity again = follow(LoginActivity.class);
        assertEquals("13811110006", again.edtLoginPhoneShow.getText().toString());
    }

    @Test
    public void registerRefusesARegisteredPhoneAndABadForm() {
        registered("13811110007");
        LogonActivity logon = open(LogonActivity.class);
        logon.edtLoginPhoneShow.setText("13811110007");
        click(logon.tvLoginGetCode);
        // For a phone that already has an account, asking for a code shows a dialog instead of
        // sending one.
        dialogWith("当前手机号已在平台进行注册").dismiss();
        assertNull("no code was sent", SERVER.store.captcha("13811110007"));

        logon.edtLoginPhoneShow.setText("13811110008");
        logon.edtLoginPhoneCode.setText("123456");
        logon.edtLoginPw.setText("abc");
        // Each click fixes one fault and meets the next check, which shows their order: password
        // rule (abc is too short), then matching confirmation, then the agreement box; none of
        // them reaches the server, as the final lookup confirms.
        click(logon.btnLoginGo);
        assertEquals("密码不符合长度6-20位，数字、大写、小写英文", ShadowToast.getTextOfLatestToast());
        logon.edtLoginPw.setText("abc123");
        logon.edtLoginPwConfirm.setText("abc124");
        click(logon.btnLoginGo);
        assertEquals("两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        logon.edtLoginPwConfirm.setText("abc123");
        click(logon.btnLoginGo);
        assertEquals("请阅读并同意服务协议和隐私协议", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(SERVER.store.userByMobile("13811110008"));
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        JsonObject u = registered("13811110009");
        LoginActivity login = loginFromMyTab();
        click(login.tvLoginForgetPw);
        ForgetPwFirstActivity first = follow(ForgetPwFirstActivity.class);
        // On this screen edtRegisterPw takes the phone number and edtRegisterPwAgain the SMS code.
        first.edtRegisterPw.setText("13811110009");
        click(first.tvLoginGetCode);
        waitUntil("the code", () -> SERVER.store.captcha("13811110009") != null);
        first.edtRegisterPwAgain.setText(SERVER.store.captcha("13811110009"));
        click(first.btnRegisterGo);
        // The screen finishes once the server accepts the code, then starts the reset screen.
        waitUntil("the check", first::isFinishing);
        ForgetPwActivity reset = follow(ForgetPwActivity.class);
        // the screen looks the account up by mobile as it opens and sends the new password for that id
        waitUntil("the account", () -> org.robolectric.util.ReflectionHelpers.getField(reset, "userId") != null);
        reset.edtRegisterPw.setText("newpw88");
        // The mismatch is refused with a toast right after the click, before any request.
        reset.edtRegisterPwAgain.setText("newpw89");
        click(reset.btnRegisterGo);
        assertEquals("您两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        reset.edtRegisterPwAgain.setText("newpw88");
        click(reset.btnRegisterGo);
        waitUntil("the new password", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // u is the object the server store holds, so the server's update shows on it directly.
        assertEquals("newpw88", u.get("password").getAsString());
    }

    @Test
    public void aShortNewPasswordIsRefused() {
        JsonObject u = registered("13811110012");
        // The mobile extra is what the reset screen uses to look the account up.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ForgetPwActivity.class).putExtra("mobile", "13811110012");
        ForgetPwActivity reset = open(ForgetPwActivity.class, i);
        waitUntil("the account", () -> org.robolectric.util.ReflectionHelpers.getField(reset, "userId") != null);
        reset.edtRegisterPw.setText("abc");
        reset.edtRegisterPwAgain.setText("abc");
        // Clearing toasts first makes sure the toast read afterwards comes from this click.
        ShadowToast.reset();
        click(reset.btnRegisterGo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The password is still the abc123 set by registered, so the three-character password
        // never reached the server.
        assertEquals("abc123", u.get("password").getAsString());
        assertEquals("您上一步输入的密码不符合规则", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneFirstLoginActivatesAMember() {
        JsonObject member = registered("13811110010");
        // The account is left without a password; this flow then activates it, and the phone check
        // stores vipCode 2, unlike the registered phone in the next test, which is sent back to
        // login.
        member.addProperty("password", "");
        LoginActivity login = loginFromMyTab();
        click(login.tvLoginByOther);
        FirstLoginActivity first = follow(FirstLoginActivity.class);
        first.edtLoginPhone.setText("13811110010");
        assertTrue(first.btnLoginGo.isEnabled());
        click(first.btnLoginGo);
        waitUntil("the phone's state", first::isFinishing);
        assertEquals(2, SpUtils.get("vipCode", 0));
        PrivacyActivity privacy = follow(PrivacyActivity.class);
        click(privacy.tvPrivacyOk);
        RegisterByPhoneCodeActivity code = follow(RegisterByPhoneCodeActivity.class);
        // The phone is not typed here; the code is requested for the number entered on
        // FirstLoginActivity.
        click(code.btnLoginPhoneCode);
        waitUntil("the code", () -> SERVER.store.captcha("13811110010") != null);
        // On this screen edtLoginPhone takes the SMS code.
        code.edtLoginPhone.setText(SERVER.store.captcha("13811110010"));
        click(code.btnLoginGo);
        // With null text, confirm taps the dialog's R.id.tv_confirm button.
        confirm(dialogWith("示例会员激活成功，请设置密码"), null);
        RegisterPasswordActivity pw = follow(RegisterPasswordActivity.class);
        pw.edtRegisterPw.setText("Abc12345");
        pw.edtRegisterPwAgain.setText("Abc12345");
        click(pw.btnRegisterGo);
        waitUntil("the session", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Abc12345", member.get("password").getAsString());
        assertEquals(member, SERVER.store.userByToken((String) SpUtils.get("token", "")));
        assertEquals(member.get("id").getAsString(), SpUtils.get("userId", ""));
        follow(MainActivity.class);
    }

    @Test
    public void aRegisteredPhoneGoesBackToLoginWithIt() {
        registered("13811110011");
        FirstLoginActivity first = open(FirstLoginActivity.class);
        // Ten digits keep the button off; the eleven-digit 23811110011 enables it but is refused
        // for not starting with 1.
        first.edtLoginPhone.setText("1381111001");
        assertFalse(first.btnLoginGo.isEnabled());
        first.edtLoginPhone.setText("23811110011");
        click(first.btnLoginGo);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        first.edtLoginPhone.setText("13811110011");
        click(first.btnLoginGo);
        // A phone that already has a password makes the screen finish and open LoginActivity with
        // the number filled in.
        waitUntil("the phone's state", first::isFinishing);
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("13811110011", login.edtLoginPhoneShow.getText().toString());
    }

    /** A registered user (password abc123), signed out. */
    private static JsonObject registered(String mobile) {
        // Writing empty strings makes each SpUtils.get with an empty default read as signed out.
        JsonObject u = signIn(mobile);
        SpUtils.put("token", "");
        SpUtils.put("userId", "");
        SpUtils.put("my_phone", "");
        return u;
    }

    private static LoginActivity loginFromMyTab() {
        // Position 4 of the bottom navigation is the tab holding tv_my_title; tapping the title
        // while signed out shows a dialog whose login/register button opens LoginActivity.
        MainActivity main = open(MainActivity.class);
        androidx.recyclerview.widget.RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        click(tabs.findViewHolderForAdapterPosition(4).itemView);
        click(main.findViewById(R.id.tv_my_title));
        confirm(ShadowDialog.getLatestDialog(), "登录/注册");
        return follow(LoginActivity.class);
    }

    /** Taps a dialog's confirm button (R.id.tv_confirm, or the one showing that text). */
    public static void confirm(Dialog d, String text) {
        assertTrue("a dialog shows", d != null && d.isShowing());
        // With text, the search covers the whole dialog window and returns the first TextView
        // whose text equals it.
        View v = text == null ? d.findViewById(R.id.tv_confirm) : find(d.getWindow().getDecorView(), text);
        assertTrue("no button " + text, v != null);
        click(v);
    }

    /** Waits for the dialog that shows this text. */
    public static Dialog dialogWith(String text) {
        // Texts are joined with | and matched as a substring, so the text may be part of a longer
        // line; only the latest dialog is checked.
        waitUntil("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && String.join("|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    public static View find(View v, String text) {
        // contentEquals compares any CharSequence, so styled text matches as long as its
        // characters are equal; the tree is searched depth-first and the first match wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first view of that type in the tree. */
    public static <T> T first(View v, Class<T> type) {
        // The root counts too, and children are searched depth-first in order, so an outer match
        // wins over nested ones.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T e = first(((android.view.ViewGroup) v).getChildAt(i), type);
            if (e != null) return e;
        }
        return null;
    }
}
