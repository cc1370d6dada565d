/*
 * Checks the app-wide work of the start screen and a few shared services. It covers restoring the
 * stored user's token, the WeChat API object, the crash handler and routing by stored identity,
 * and it covers the crash text handed back on restart. It also checks separate HTTP clients per
 * timeout, the self-update download and installer intent, session expiry, and the offline toast.
 * These tests share static App state, so the expiry test puts the real token back when it ends,
 * and the After hook clears the crash handler after each test.
 */
package com.obvelix.exercise.login;

import android.app.Activity;
import android.content.Intent;

import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.FeatureCoachMainActivity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.login.GuideActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.start.StartActivity;
import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.widget.dialog.DownloadDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app-wide services that the start screen brings up, and the self-update. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppServicesTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        // Runs after every test, including those that never reach the start screen, so no handler
        // outlives the test that set it.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Takes the oldest queued started intent and returns its target class; if nothing was started,
     * the call fails on the null intent.
     */
    static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startRestoresTheUserAndRoutesByIdentity() throws Exception {
        User user = TestSupport.login("13800000002", "123456");
        // Clearing the token first lets the next assertions prove that the start screen restored
        // it from the stored user.
        App.setToken(null);
        assertEquals(MainActivity.class.getName(), next(TestSupport.start(null)));
        assertEquals(user.getToken(), App.getToken());
        assertNotNull(App.wxApi);
        assertEquals("CrashHandler", Thread.getDefaultUncaughtExceptionHandler().getClass().getSimpleName());
        // Each identity stored and followed by a fresh start checks one route: the default member
        // goes to MainActivity, "coach" to CoachMainActivity, and "interim_coach" to
        // FeatureCoachMainActivity.
        SharedPrefsUtils.setUserIdentity(RuntimeEnvironment.getApplication(), "coach");
        assertEquals(CoachMainActivity.class.getName(), next(TestSupport.start(null)));
        SharedPrefsUtils.setUserIdentity(RuntimeEnvironment.getApplication(), "interim_coach");
        assertEquals(FeatureCoachMainActivity.class.getName(), next(TestSupport.start(null)));
    }

    @Test
    public void restartAfterCrashShowsTheCrashText() throws Exception {
        // With false, getRootCauseTrace lists the cause chain under a RootCause header, one arrow
        // line per throwable, each nested cause indented three spaces more than its parent.
        String text = App.getRootCauseTrace(new RuntimeException("outer", new IllegalStateException("inner")), false);
        assertEquals("\nRootCause:\n   -> java.lang.RuntimeException: outer\n      -> java.lang.IllegalStateException: inner", text);
        // The text goes back in through the msg extra, as on a restart after a crash; with no user
        // logged in, the start shows it as a toast and routes to the guide.
        Intent restart = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("msg", text);
        StartActivity start = TestSupport.start(restart);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(GuideActivity.class.getName(), next(start));
    }

    /** ApiClient.createClient keeps one client per timeout. */
    static class Clients extends ApiClient {
        /**
         * Lives in an ApiClient subclass so that it can call createClient, then reads the read
         * timeout of the returned object's call factory cast to OkHttpClient.
         */
        static long readTimeout(int seconds) {
            return ((OkHttpClient) createClient(seconds).callFactory()).readTimeoutMillis();
        }
    }

    @Test
    public void eachTimeoutGetsItsOwnClient() {
        // Seconds go in and milliseconds come out, so 10 gives 10000 and 60 gives 60000, which
        // proves the two timeouts do not share one client.
        assertEquals(10000, Clients.readTimeout(10));
        assertEquals(60000, Clients.readTimeout(60));
    }

    @Test
    public void selfUpdateDownloadsTheServersPackageAndHandsItToTheInstaller() throws Exception {
        TestSupport.startServer();
        Map<String, String> params = new HashMap<>();
        params.put("version", "1.0.0_test");
        // Asks the test server for version info about a test version string, then parses its data
        // into the VersionInfo that the updater downloads from.
        JSONObject reply = new JSONObject(ApiService.systemCheckVersion(params).blockingFirst().string());
        VersionInfo info = (VersionInfo) JsonUtils.parseObject(reply.getString("data"), VersionInfo.class);
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // init must come before downloadApk, which works with the activity and info given here.
        ApkUpdateManager.getInstance().init(activity, info);
        ApkUpdateManager.getInstance().downloadApk();
        // The installer intent is started only after the download, so the test waits for it, and
        // by then the DownloadDialog is the latest dialog.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved under DownloadPaths.downloadPath with this fixed name, and it must
        // not be empty.
        File apk = new File(com.obvelix.exercise.api.DownloadPaths.downloadPath, "slowshop_.apk");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() throws Exception {
        String token = TestSupport.login("13800000001", "123456").getToken();
        // A token the server does not accept makes MainActivity's requests end in the expiry
        // toast, a finished screen and a start of LoginActivity.
        App.setToken("expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> "您的登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(main));
        // Restores the real token for later tests that share App's static state.
        App.setToken(token);
    }

    @Test
    public void offlineAScreenLinkOnlySaysSo() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Removing every network makes the app see itself offline before the click.
        shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        TestSupport.click(main.findViewById(com.obvelix.exercise.R.id.tv_shopmore));
        assertEquals("网络请求失败，请检查你的网络连接", ShadowToast.getTextOfLatestToast());
        // The link only shows the failure toast and starts no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
