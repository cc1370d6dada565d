/*
 * Walks the login flows the way a user would, each test starting from the start screen or from one
 * screen built directly with its intent extras. It covers password login and its field checks, the
 * coach's identity choice, registration through code and password, the code screen's countdown,
 * and one-key login with a number taken from a system property. It also covers WeChat login
 * replayed through the SDK channel into WXEntryActivity, the SMS-code web page through its
 * JavaScript bridge, the agreement links and the new-password rules. The helper next builds and
 * sets up the oldest activity the previous screen started, so the chained helpers rely on each
 * screen starting the intended one first. Flows that reach the server call TestSupport.startServer
 * before anything else.
 */
package com.obvelix.exercise.login;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.utils.WebJsBridge;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.WebViewFragment;
import com.obvelix.exercise.module.home.NewHomeFragment;
import com.obvelix.exercise.module.login.AuthCodeActivity;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.module.login.GuideActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.login.OneKeyLoginActivity;
import com.obvelix.exercise.module.login.RegisterActivity;
import com.obvelix.exercise.module.login.SetPswActivity;
import com.obvelix.exercise.module.home.UrlActivity;
import com.obvelix.exercise.module.person.PersonDataActivity;
import com.obvelix.exercise.module.start.StartActivity;
import com.obvelix.exercise.wxapi.WXEntryActivity;
import com.obvelix.server.GymServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Clicks and runs the main looper, which also lets the next debounced click through. */
    static void click(Activity activity, int id) {
        TestSupport.click(activity.findViewById(id));
    }

    static Activity next(Activity from) throws Exception {
        // Takes the oldest queued started intent and sets up the activity it names with that same
        // intent, so extras reach the new screen as they would in the app.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(TestSupport.activityClass(intent), intent).setup().get();
    }

    /** The program's own way to the login screen: start, guide, "login". */
    static LoginActivity openLogin() throws Exception {
        // With no stored user, the start screen opens the guide, and the guide's login button
        // opens LoginActivity.
        Activity guide = next(TestSupport.start(null));
        click(guide, R.id.tv_login);
        return (LoginActivity) next(guide);
    }

    static Activity login(String phone, String password) throws Exception {
        // The server must be running before the login request is sent.
        TestSupport.startServer();
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_psw)).setText(password);
        // The agreement box must be ticked, or the login is refused with a toast, as the
        // empty-field test shows.
        click(login, R.id.ck_islogin);
        click(login, R.id.tv_login);
        // The login screen finishes only after the server's reply, and the screen it starts then
        // depends on the account: MainActivity for the member, ChoiceTypeActivity for the coach.
        assertTrue(TestSupport.idleUntil(() -> login.isFinishing()));
        return next(login);
    }

    @Test
    public void startWithoutUserOpensGuide() throws Exception {
        StartActivity start = TestSupport.start(null);
        assertEquals(GuideActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberLoginOpensHomeTab() throws Exception {
        MainActivity main = (MainActivity) login("13800000001", "123456");
        // After a member's login, the home tab is selected and the content container holds
        // NewHomeFragment.
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NewHomeFragment);
    }

    @Test
    public void coachChoosesCoachScreen() throws Exception {
        ChoiceTypeActivity choice = (ChoiceTypeActivity) login("13800000002", "123456");
        RecyclerView rv = choice.findViewById(R.id.rv);
        // Lays out the identity list so that the holder at position 0 exists to be clicked; that
        // first entry leads to CoachMainActivity.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(choice, R.id.tv_choicetype_next);
        Activity coach = next(choice);
        assertTrue(coach instanceof CoachMainActivity);
        assertTrue(coach.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        TestSupport.startServer();
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_psw)).setText("654321");
        click(login, R.id.ck_islogin);
        click(login, R.id.tv_login);
        // The refusal text comes from the server's reply, so the test waits for it instead of
        // reading it at once.
        assertTrue(TestSupport.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void emptyPhoneAndUncheckedAgreementAreRefused() throws Exception {
        LoginActivity login = openLogin();
        // The checks run in order: an empty phone is refused first, and once both fields are
        // filled, the unticked agreement is refused next; both toasts are shown before the click
        // returns.
        click(login, R.id.tv_login);
        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_psw)).setText("123456");
        click(login, R.id.tv_login);
        assertEquals("请先阅读下方协议，并勾选同意", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatLoginNeedsTheWeChatApp() throws Exception {
        LoginActivity login = openLogin();
        // Without the WeChat app installed, the tap only shows a toast; the WeChat login test
        // installs the app first.
        click(login, R.id.iv_wx);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showPasswordShowsTheText() throws Exception {
        LoginActivity login = openLogin();
        EditText psw = login.findViewById(R.id.et_login_psw);
        click(login, R.id.iv_setpaw);
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so each click toggles
        // between the visible and hidden password variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, psw.getInputType() & InputType.TYPE_MASK_VARIATION);
        click(login, R.id.iv_setpaw);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, psw.getInputType() & InputType.TYPE_MASK_VARIATION);
    }

    @Test
    public void registrationVerifiesCodeSetsPasswordAndLogsIn() throws Exception {
        TestSupport.startServer();
        LoginActivity login = openLogin();
        // Registration chains four screens: the register screen, then AuthCodeActivity,
        // SetPswActivity and MainActivity, each started as the previous one finishes.
        click(login, R.id.tv_register);
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        ((EditText) register.findViewById(R.id.et_register_phone)).setText("13900000077");
        click(register, R.id.next_button);
        assertTrue(TestSupport.idleUntil(register::isFinishing));
        Activity code = next(register);
        assertTrue(code instanceof AuthCodeActivity);
        ((EditText) code.findViewById(R.id.et_auth_phone)).setText(GymServer.smsCode("13900000077"));
        click(code, R.id.tv_submit);
        assertTrue(TestSupport.idleUntil(code::isFinishing));
        Activity psw = next(code);
        ((EditText) psw.findViewById(R.id.et_setpsw)).setText("abc123");
        ((EditText) psw.findViewById(R.id.et_resetpsw)).setText("abc123");
        click(psw, R.id.next_button);
        assertTrue(TestSupport.idleUntil(psw::isFinishing));
        assertTrue(next(psw) instanceof MainActivity);
    }

    @Test
    public void authCodeCountsDownAndRefusesAWrongCode() throws Exception {
        TestSupport.startServer();
        // Type 0, sid "none" and the phone as extras build the code screen directly, without going
        // through registration.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AuthCodeActivity.class)
                .putExtra("type", 0).putExtra("sid", "none").putExtra("phone", "13900000099");
        AuthCodeActivity code = Robolectric.buildActivity(AuthCodeActivity.class, intent).setup().get();
        android.widget.TextView resend = code.findViewById(R.id.tv_resend);
        // The resend label starts at 60, and advancing the main looper's clock by one second
        // lowers it to 59.
        assertEquals("60秒后重发", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("59秒后重发", resend.getText().toString());
        ((EditText) code.findViewById(R.id.et_auth_phone)).setText("000000");
        click(code, R.id.tv_submit);
        assertTrue(TestSupport.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!code.isFinishing());
    }

    /** Guide, one-key login with the device's number (the host's part: the SIM's number). */
    static Activity oneKeyLogin(String devicePhone) throws Exception {
        TestSupport.startServer();
        Activity guide = next(TestSupport.start(null));
        // Sets numberauth.phone, which the one-key login reads as the device's number; with null
        // it stays unset.
        if (devicePhone != null) {
            System.setProperty("numberauth.phone", devicePhone);
        }
        try {
            click(guide, R.id.tv_oneKeyLogin);
            return next(guide);
        } finally {
            System.clearProperty("numberauth.phone");
        }
    }

    @Test
    public void oneKeyLoginSignsTheDevicesNumberIn() throws Exception {
        Activity oneKey = oneKeyLogin("13800000001");
        // The one-key screen finishes once the server signs the number in, and the cached user
        // then carries that phone.
        assertTrue(TestSupport.idleUntil(oneKey::isFinishing));
        MainActivity main = (MainActivity) next(oneKey);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertEquals("13800000001", com.obvelix.exercise.utils.ModelCacheUtils.loadUser().getPhone());
    }

    @Test
    public void oneKeyLoginOfACoachShowsBothIdentities() throws Exception {
        Activity oneKey = oneKeyLogin("13800000002");
        assertTrue(TestSupport.idleUntil(oneKey::isFinishing));
        ChoiceTypeActivity choice = (ChoiceTypeActivity) next(oneKey);
        RecyclerView rv = TestSupport.layout(choice.findViewById(R.id.rv));
        // A coach's identity list lays out two entries, one per identity.
        assertEquals(2, rv.getChildCount());
    }

    @Test
    public void oneKeyLoginRefusalsOfferPasswordLogin() throws Exception {
        // With no number set, the one-key screen shows its failure toast at once and stays open,
        // and its other-login link leads to LoginActivity.
        Activity oneKey = oneKeyLogin(null);
        assertTrue(oneKey instanceof OneKeyLoginActivity);
        assertEquals("一键登录失败，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
        click(oneKey, R.id.tv_other_login);
        assertTrue(next(oneKey) instanceof LoginActivity);
        // A number the server does not know is refused with a different toast after the request,
        // and the screen stays open.
        Activity unknown = oneKeyLogin("12345");
        assertTrue(TestSupport.idleUntil(() -> "号码认证失败，请使用其他方式登录".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!unknown.isFinishing());
    }

    /** WeChat's answer to the app's entry screen, sent over the SDK's channel as WeChat sends it. */
    static Intent weChatAnswer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response writes itself into the bundle, and the token key is added alongside it, as
        // it travels with an answer.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // The wrapper reports WeChat's package name as the sender, and send starts an activity in
        // targetPkgName, which the shadow application records.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Returns the recorded intent so WXEntryActivity can be built with it.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps the WeChat icon; WeChat gets the auth request, answers WXEntryActivity, and the login screen comes back. */
    static void wechatAuth(ActivityController<LoginActivity> screen, int errCode, String code) throws Exception {
        click(screen.get(), R.id.iv_wx);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap must start an activity in WeChat's package carrying an auth request for the
        // snsapi_userinfo scope.
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        // The login screen is paused and stopped as it would be behind WeChat, and it is restarted
        // and resumed only after the entry screen has finished.
        screen.pause().stop();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(resp)).setup().get();
        assertTrue(TestSupport.idleUntil(entry::isFinishing));
        // Toasts are reset before the restart, so any toast the caller sees afterwards was shown
        // after this point, not while the entry screen handled the answer.
        ShadowToast.reset();
        screen.restart().resume();
    }

    @Test
    public void wechatLoginShowsTheWeChatNicknameAndAvatar() throws Exception {
        TestSupport.startServer();
        TestSupport.installWeChat();
        Activity guide = next(TestSupport.start(null));
        click(guide, R.id.tv_login);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
        wechatAuth(screen, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // A cancelled authorisation leaves no toast at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        wechatAuth(screen, BaseResp.ErrCode.ERR_OK, "0a1Bc55O1");
        // With code 0a1Bc55O1, the toast joins a nickname ending in the code's last four
        // characters, 55O1, and an avatar URL on the server built from wx_o plus the whole code.
        assertEquals("微信用户55O1   " + ApiClient.SERVER + "img/wx_o0a1Bc55O1.png", ShadowToast.getTextOfLatestToast());
        android.widget.ImageView icon = screen.get().findViewById(R.id.iv_wx);
        // The avatar loads after the toast, so the test waits until the WeChat icon holds a
        // BitmapDrawable.
        assertTrue(TestSupport.idleUntil(() -> icon.getDrawable() instanceof BitmapDrawable));
    }

    /** What the server's SMS-login page does for a new number: asks for a code, then posts phone and code. */
    static String codeLoginReply(String phone) throws Exception {
        // Does by hand what the SMS-code page does: it sends a code, then posts the phone and that
        // code as form fields to user/codeLogin and returns the raw reply body.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("phone", phone);
        // blockingFirst waits for the send to finish, so the code exists on the server before
        // smsCode reads it.
        ApiService.userSendRegCode(params).blockingFirst();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(ApiClient.SERVER + "user/codeLogin").openConnection();
        // setDoOutput makes HttpURLConnection send the body, which turns the request into a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(("phone=" + phone + "&code=" + GymServer.smsCode(phone)).getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void codeLoginPageLogsInThroughTheBridge() throws Exception {
        TestSupport.startServer();
        LoginActivity login = openLogin();
        click(login, R.id.tv_code_login);
        // Code login shows the frame layout holding a WebViewFragment, whose web view loads the
        // server's SMS-code page.
        assertEquals(View.VISIBLE, login.findViewById(R.id.fram_layout).getVisibility());
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fram_layout) instanceof WebViewFragment);
        WebView page = (WebView) ((ViewGroup) login.findViewById(R.id.webLayout)).getChildAt(0);
        assertEquals(ApiClient.SERVER + "user/toSmsCodeLogin", shadowOf(page).getLastLoadedUrl());
        // The bridge registered under jsInter is fetched from the shadow web view, so the test can
        // call it as the page would.
        WebJsBridge jsInter = (WebJsBridge) shadowOf(page).getJavascriptInterface("jsInter");
        String reply = codeLoginReply("13900000088");
        // The same server reply is passed twice: with the agreement unticked the bridge refuses it
        // with a toast, and after ticking it finishes the login and starts PersonDataActivity with
        // type 1 for the new number.
        jsInter.toastMessage(reply);
        assertEquals(" 请先阅读下方协议并勾选同意后继续", ShadowToast.getTextOfLatestToast());
        click(login, R.id.ck_islogin);
        jsInter.toastMessage(reply);
        assertTrue(login.isFinishing());
        Intent wizard = shadowOf(login).getNextStartedActivity();
        assertEquals(PersonDataActivity.class.getName(), wizard.getComponent().getClassName());
        assertEquals(1, wizard.getIntExtra("type", 0));
    }

    @Test
    public void agreementLinksOpenThePrivacyAndTermsPages() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_xieyi);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), privacy.getComponent().getClassName());
        // Each agreement link opens UrlActivity with its page's address under the server base URL.
        assertEquals(ApiClient.SERVER + "system/caluse/getPrivacy", privacy.getStringExtra("url"));
        click(login, R.id.tv_ystk);
        assertEquals(ApiClient.SERVER + "system/caluse/getServerInfo", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        // the statement's link opens the page its words name
        android.text.Spanned statement = (android.text.Spanned) ((TextView) login.findViewById(R.id.tv_statement)).getText();
        // Takes the first clickable span in the statement text and clicks it as a tap would.
        android.text.style.ClickableSpan link = statement.getSpans(0, statement.length(), android.text.style.ClickableSpan.class)[0];
        link.onClick(login.findViewById(R.id.tv_statement));
        Activity page = next(login);
        String title = ((TextView) page.findViewById(R.id.titlebar_title)).getText().toString();
        // The span must cover the opened page's title in book-title marks, so a page titled T must
        // appear in the statement as 《T》.
        assertEquals("《" + title + "》", statement.subSequence(statement.getSpanStart(link), statement.getSpanEnd(link)).toString());
    }

    @Test
    public void newPasswordMustMatchAndBe6To18LettersOrDigits() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SetPswActivity.class)
                .putExtra("type", 0).putExtra("sid", "none").putExtra("phone", "13900000066").putExtra("code", "000000");
        SetPswActivity psw = Robolectric.buildActivity(SetPswActivity.class, intent).setup().get();
        // Each case holds the first entry, the confirmation and the expected toast: a mismatch, a
        // five-character password below the minimum of 6, and a password containing a hyphen.
        String[][] cases = {{"abc123", "abc124", "两次输入密码不一致"}, {"abc12", "abc12", "请输入密码(6-18位数字或字母)"},
                {"abc-123", "abc-123", "密码只能是数字或字母"}};
        for (String[] c : cases) {
            ((EditText) psw.findViewById(R.id.et_setpsw)).setText(c[0]);
            ((EditText) psw.findViewById(R.id.et_resetpsw)).setText(c[1]);
            click(psw, R.id.next_button);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused cases may let the password screen finish.
        assertTrue(!psw.isFinishing());
    }
}
