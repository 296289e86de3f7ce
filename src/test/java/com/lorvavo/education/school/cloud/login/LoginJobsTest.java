/*
 * Robolectric tests for the login part: splash routing, the guide, the role picker, SMS and
 * password login, password reset and change, phone binding, offline retry and role filtering in
 * settings. Each test builds its first screen with Robolectric, types into text views and clicks.
 * It then polls with await, which idles the main looper, until a started intent or a toast shows
 * up, because requests answer on other threads. A SchoolServer is started on a free port before
 * every test and published as school.server. Tests read SMS codes and user records from it and
 * mint tokens through it. State stored with SharedPreferenceUtils sets each test's starting point,
 * and collect walks the view tree to find role cards.
 */
package com.lorvavo.education.school.cloud.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.ui.activity.BindPhoneNumActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.GuideActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.LoginActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.LoginUpdatePwdWayActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.PhoneLoginActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login part's jobs, each from its first screen against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * These screens are compared only by class name, since the assertions read the started
     * intent's component class name.
     */
    private static final String MAIN = "com.lorvavo.education.school.ys.ui.activity.MainActivity";
    private static final String PATRIARCH = "com.lorvavo.education.school.cloud.apicloudmodule.PatriarchH5Activity";
    private static final String HOUSE_MANAGER = "com.lorvavo.education.school.cloud.apicloudmodule.HomeManagerH5Activity";
    /**
     * This is the phone the server's zhanglaoshi record holds, as the password-login test asserts;
     * OTHER_PHONE is the one lilaoshi holds.
     */
    private static final String TEACHER_PHONE = "13800000001";
    private static final String OTHER_PHONE = "13800000002";

    private SchoolServer server;
    private Application app;
    /**
     * The first active network is captured once, so that setOnline(true) can put it back after it
     * has been replaced with null.
     */
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        server = SchoolServer.start(0);
        // The property is set before any screen is built and cleared in tearDown, so each test
        // talks only to its own server.
        System.setProperty("school.server", server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("school.server");
    }

    @Test
    public void splashRoutesByStoredState() {
        // The order of these steps matters. The first run goes to the guide and sets the is-first
        // flag, so the second run goes to the role picker. Once a token and a role are stored, the
        // stored role picks the target. The offline case comes last and is routed to
        // NotNetAndReloadActivity even though a parent session is stored.
        assertEquals(GuideActivity.class.getName(), splashGoesTo());
        assertTrue(SharedPreferenceUtils.getIsFirst());
        assertEquals(RoleSwitchActivity.class.getName(), splashGoesTo());

        SharedPreferenceUtils.saveToken("t");
        SharedPreferenceUtils.saveSwitchRole("我是老师");
        assertEquals(MAIN, splashGoesTo());

        SharedPreferenceUtils.saveSwitchRole("我是家委管理");
        assertEquals(HOUSE_MANAGER, splashGoesTo());
        SharedPreferenceUtils.saveSwitchRole("我是家长");
        assertEquals(PATRIARCH, splashGoesTo());
        setOnline(false);
        assertEquals(NotNetAndReloadActivity.class.getName(), splashGoesTo());
    }

    @Test
    public void guideShowsThreePagesThenTheRoles() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The guide button is pressed on the last page, index 2 of the 3 pages.
        pager.setCurrentItem(2);
        idle();
        guide.findViewById(R.id.btn_guide).performClick();
        assertEquals(RoleSwitchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pickingARoleOpensItsScreen() {
        Activity roles = Robolectric.buildActivity(RoleSwitchActivity.class).setup().get();
        assertEquals(Arrays.asList("我是老师", "我是家长", "我是家委管理"), roleTitles(roles));
        click(roles, "我是老师");
        // nextStarted is read straight away, with no await, so these role clicks start their
        // screens synchronously.
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(roles, "我是家长");
        assertEquals(PATRIARCH, nextStarted().getComponent().getClassName());
        click(roles, "我是家委管理");
        assertEquals(HOUSE_MANAGER, nextStarted().getComponent().getClassName());
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        Activity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(login, R.id.et_login, TEACHER_PHONE);
        login.findViewById(R.id.bt_gain_verification_code).performClick();
        assertEquals("获取验证码", awaitToast());
        String code = server.smsCode(TEACHER_PHONE);

        // The code typed is made sure to differ from the real one. If the server's code is "0000",
        // "1111" is typed; otherwise "0000" is typed.
        type(login, R.id.et_verification_code, "0000".equals(code) ? "1111" : "0000");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("手机号或验证码不匹配", awaitToast());
        // A rejected login leaves no token stored.
        assertEquals("", SharedPreferenceUtils.getToken());

        type(login, R.id.et_verification_code, code);
        // The login button must be enabled once a phone number and the matching code are filled
        // in.
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        login.findViewById(R.id.tv_login).performClick();
        Intent main = awaitStarted();
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", 0));
        assertNotEquals("aaaaaaa", SharedPreferenceUtils.getToken());
        assertEquals("zhanglaoshi", SharedPreferenceUtils.getAccount());
        assertEquals("我是老师", SharedPreferenceUtils.getSwitchRole());
    }

    @Test
    public void accountAndPasswordLogInAndRememberThePassword() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login, "zhanglaoshi");
        type(login, R.id.et_password, "wrong1");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("账号或密码错误", awaitToast());

        type(login, R.id.et_password, "123456");
        // Remember-password is ticked before the successful login, and a new LoginActivity is then
        // expected to come up already filled in.
        login.findViewById(R.id.save_password).performClick();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MAIN, awaitStarted().getComponent().getClassName());
        assertEquals(TEACHER_PHONE, SharedPreferenceUtils.getPhone());
        assertEquals("123456", SharedPreferenceUtils.getPassWord1());

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("123456", text(again, R.id.et_password));
    }

    @Test
    public void forgottenPasswordIsResetBySmsThenLogsIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity byPhone = open(nextStarted());
        type(byPhone, R.id.et_input_phone, OTHER_PHONE);
        byPhone.findViewById(R.id.tv_get_code).performClick();
        assertEquals("验证码已发送,注意查收", awaitToast());
        type(byPhone, R.id.et_code, server.smsCode(OTHER_PHONE));
        byPhone.findViewById(R.id.tv_next1).performClick();

        Activity newPassword = open(awaitStarted());
        // On the new-password screen, the password field reuses the et_input_phone id.
        type(newPassword, R.id.et_input_phone, "newpass1");
        newPassword.findViewById(R.id.tv_next).performClick();
        assertEquals("修改成功", awaitToast());

        // After a successful reset, the login screen is started and used to log in with the new
        // password.
        Activity relogin = open(awaitStarted());
        type(relogin, R.id.et_login, "lilaoshi");
        type(relogin, R.id.et_password, "newpass1");
        relogin.findViewById(R.id.tv_login).performClick();
        assertEquals(MAIN, awaitStarted().getComponent().getClassName());
    }

    @Test
    public void passwordIsChangedByOldPasswordOrByPhone() {
        logInAs("zhanglaoshi");
        // A remembered password is stored first, so that its removal after the change can be
        // checked.
        SharedPreferenceUtils.savePassWord1("123456");
        Activity way = Robolectric.buildActivity(LoginUpdatePwdWayActivity.class).setup().get();
        way.findViewById(R.id.rl_by_phone).performClick();
        // The by-phone path passes the stored phone to the next screen as its phone extra.
        assertEquals(TEACHER_PHONE, awaitStarted().getStringExtra("phone"));

        way.findViewById(R.id.rl_by_old_pwd).performClick();
        Activity byOld = open(nextStarted());
        type(byOld, R.id.et_old_pwd, "123456");
        type(byOld, R.id.et_new_pwd, "654321");
        byOld.findViewById(R.id.tv_sure).performClick();
        assertEquals("修改成功", awaitToast());
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // The change is checked on the server record itself, and the local token and remembered
        // password are expected to be emptied.
        assertEquals("654321", server.find("users", "userAccount", "zhanglaoshi").get("passWord").getAsString());
        assertEquals("", SharedPreferenceUtils.getToken());
        // The remembered old password is no longer offered.
        assertEquals("", SharedPreferenceUtils.getPassWord1());
    }

    @Test
    public void phoneIsBoundUnlessAnotherAccountHasIt() {
        logInAs("zhanglaoshi");
        Activity bind = Robolectric.buildActivity(BindPhoneNumActivity.class).setup().get();
        // The bound phone fills in only after a request, so the field is polled until it is not
        // empty.
        assertEquals(TEACHER_PHONE, await(() -> text(bind, R.id.tv_input_phone).isEmpty() ? null : text(bind, R.id.tv_input_phone)));
        bind.findViewById(R.id.tv_change).performClick();

        bindNumber(bind, OTHER_PHONE);
        assertEquals("该手机号已经被绑定到其他账号", awaitToast());
        // Simulated main-looper time is moved on by 61 seconds before a second code is asked for
        // on the same screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        bindNumber(bind, "13900000009");
        assertEquals("绑定成功", awaitToast());
        assertEquals("13900000009", SharedPreferenceUtils.getPhone());
        assertEquals("13900000009", server.find("users", "userAccount", "zhanglaoshi").get("phone").getAsString());
        // The refused bind leaves the other account's phone as it was.
        assertEquals(OTHER_PHONE, server.find("users", "userAccount", "lilaoshi").get("phone").getAsString());
    }

    @Test
    public void offlineScreenRetriesWhenTheNetworkIsBack() {
        SharedPreferenceUtils.saveSwitchRole("我是家长");
        SharedPreferenceUtils.savePhone(TEACHER_PHONE);
        Activity offline = Robolectric.buildActivity(NotNetAndReloadActivity.class).setup().get();
        // The network is turned off after setup, so only the retry click sees the offline state.
        setOnline(false);
        offline.findViewById(R.id.bt_net_error_reload).performClick();
        assertEquals(app.getString(R.string.no_network2), ShadowToast.getTextOfLatestToast());
        // While offline, the retry shows the no-network toast and starts nothing.
        assertNull(nextStarted());

        setOnline(true);
        offline.findViewById(R.id.bt_net_error_reload).performClick();
        Intent portal = nextStarted();
        assertEquals(PATRIARCH, portal.getComponent().getClassName());
        // The parent portal's startUrl carries the phone stored earlier, and the offline screen
        // finishes itself.
        assertTrue(portal.getStringExtra("startUrl").contains(TEACHER_PHONE));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void settingsShowOnlyTheRolesThisPhoneHolds() {
        logInAs("zhanglaoshi");
        SharedPreferenceUtils.saveSwitchRole("我是家长");
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ROLE_WHERE_FROM", "PERSONAL_SETTING");
        final Activity roles = Robolectric.buildActivity(RoleSwitchActivity.class,
                new Intent(app, RoleSwitchActivity.class).putExtra("EXTRA_BUNDLE", bundle)).setup().get();
        // The role list is filled after a request, so this waits until exactly two titles exist.
        await(() -> roleTitles(roles).size() == 2 ? true : null);
        assertEquals(Arrays.asList("我是老师", "我是家长"), roleTitles(roles));
    }

    // A password is remembered only once it has logged in.
    @Test
    public void aPasswordThatFailsIsNotRemembered() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login, "zhanglaoshi");
        type(login, R.id.et_password, "wrong1");
        login.findViewById(R.id.save_password).performClick();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("账号或密码错误", awaitToast());
        assertEquals("", SharedPreferenceUtils.getPassWord1());
    }

    /** A teacher's stored session, as a login leaves it. */
    private void logInAs(String account) {
        // The token comes from the server for that account's record, and the other values are
        // copied from the same record. This matches what a login would leave stored.
        SharedPreferenceUtils.saveToken(server.newToken(server.find("users", "userAccount", account)));
        SharedPreferenceUtils.saveAccount(account);
        SharedPreferenceUtils.saveUserCode(server.find("users", "userAccount", account).get("userFkCode").getAsString());
        SharedPreferenceUtils.savePhone(server.find("users", "userAccount", account).get("phone").getAsString());
        SharedPreferenceUtils.savePassWord2(server.find("users", "userAccount", account).get("passWord").getAsString());
        SharedPreferenceUtils.saveSwitchRole("我是老师");
    }

    private void bindNumber(Activity bind, String phone) {
        type(bind, R.id.et_input_phone, phone);
        bind.findViewById(R.id.tv_get_code).performClick();
        assertEquals("验证码已发送,注意查收", awaitToast());
        type(bind, R.id.et_code, server.smsCode(phone));
        bind.findViewById(R.id.tv_sure).performClick();
    }

    private String splashGoesTo() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Half a second of simulated time lets the splash screen's delayed routing run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return nextStarted().getComponent().getClassName();
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the first call captures the network. Later calls reuse it, so going offline and
        // then online restores the original NetworkInfo.
        if (network == null) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    private Activity open(Intent intent) {
        try {
            // The activity class is resolved from the intent's component name, and the intent is
            // passed to the build so its extras reach the screen.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call yields the next unread start, or
        // null when there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent awaitStarted() {
        return await(this::nextStarted);
    }

    private String awaitToast() {
        // The reset runs after the click that causes the toast. The toast must therefore be raised
        // later, through the looper, or the wait times out.
        ShadowToast.reset();
        return await(ShadowToast::getTextOfLatestToast);
    }

    /** Runs the main looper until the value is there (requests answer on other threads). */
    private static <T> T await(Callable<T> value) {
        try {
            // 500 tries with a 20 ms sleep between them come to roughly ten seconds before "timed
            // out" is thrown.
            for (int i = 0; i < 500; i++) {
                idle();
                T v = value.call();
                if (v != null) {
                    return v;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> roleTitles(Activity roles) {
        List<String> titles = new ArrayList<>();
        collect(roles.findViewById(R.id.rgv_role_group), R.id.tv_role_title, titles, null);
        return titles;
    }

    /** Clicks the role card with this title. */
    private static void click(Activity roles, String title) {
        List<View> cards = new ArrayList<>();
        collect(roles.findViewById(R.id.rgv_role_group), R.id.root_layout, null, cards);
        for (View card : cards) {
            if (title.equals(((TextView) card.findViewById(R.id.tv_role_title)).getText().toString())) {
                card.performClick();
                return;
            }
        }
        throw new AssertionError("no role " + title);
    }

    /**
     * The tree is walked depth-first, so titles come out in layout order, which the role-list
     * comparisons rely on. When texts is null, matching views go into views, so one of the two
     * lists must be non-null.
     */
    private static void collect(View view, int id, List<String> texts, List<View> views) {
        if (view.getId() == id) {
            if (texts != null) {
                texts.add(((TextView) view).getText().toString());
            } else {
                views.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts, views);
            }
        }
    }
}
