/*
 * Covers the member home tab. Shops and points must load from GymServer, with a link to the shop
 * list. The scan button must open the scanner once the camera permission is granted. The newcomer
 * gift popup must open a lottery that credits points only once. The newcomer test creates and
 * flags its own account, so it does not rely on state that other classes leave on the seed member.
 * An @After hook clears the crash handler after each test.
 */
package com.obvelix.exercise.home;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.home.NewGiftActivity1;
import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.exercise.module.home.ShopListActivity;
import com.obvelix.server.GymServer;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTabTest {

    @Test
    public void memberHomeShowsServerShopsAndScore() throws Exception {
        TestSupport.login("13800000001", "123456");
        // MainActivity is built from the exact intent that the start screen sent, so it gets the
        // extras start passed on.
        android.content.Intent home = shadowOf(TestSupport.start(null)).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        RecyclerView shops = main.findViewById(R.id.rv_shop);
        TextView score = main.findViewById(R.id.tv_score);
        // The points are read before the screen loads, so the check uses the current server value.
        String points = GymServer.str(GymServer.find("users", "id", 1001), "integral"); // other classes may have spent some
        assertTrue(TestSupport.idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0));
        assertTrue(TestSupport.idleUntil(() -> score.getText().toString().equals("我的积分：" + points)));
        main.findViewById(R.id.tv_shopmore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShopListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanWithCameraGrantedOpensTheScanner() throws Exception {
        TestSupport.login("13800000001", "123456");
        // Granting CAMERA beforehand lets the scan click go straight to the scanner without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The start may need further looper work before it is queued; this wait is not asserted,
        // because the next line checks the start.
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void newcomerPopupOpensTheLotteryWhichCreditsTheTappedCardOnlyOnce() throws Exception {
        JsonObject newcomer = TestSupport.newMember("13900000055"); // a fresh newcomer: other classes share the seed member
        // The newcomer flag is set to 1 here and must read 0 after the draw.
        newcomer.addProperty("newcomer", "1");
        newcomer.remove("token");
        // The starting points are read before any credit, so the difference below is the lottery
        // prize.
        int before = GymServer.num(newcomer, "integral");
        TestSupport.login("13900000055", "123456");
        MainActivity main = TestSupport.next(TestSupport.start(null));
        TextView score = main.findViewById(R.id.tv_score);
        // The score ending with the starting points shows that the home data has been bound.
        assertTrue(TestSupport.idleUntil(() -> score.getText().toString().endsWith(String.valueOf(before))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the popup shows a second after the home data
        PopupWindow gift = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(gift.getContentView().findViewById(R.id.tv_action));
        NewGiftActivity1 lottery = TestSupport.next(main);
        TextView hint = lottery.findViewById(R.id.tv_hint);
        assertTrue(TestSupport.idleUntil(() -> hint.getText().length() > 0)); // the gift's text and list of prizes drawn
        // Tapping the second card draws it, and its text then shows the prize; for example, a rise
        // from 100 to 150 points must read 50积分.
        TestSupport.click(lottery.findViewById(R.id.iv2));
        TextView second = lottery.findViewById(R.id.tv2);
        assertTrue(TestSupport.idleUntil(() -> second.getText().length() > 0));
        assertEquals("0", GymServer.str(newcomer, "newcomer"));
        assertEquals(second.getText().toString(), (GymServer.num(newcomer, "integral") - before) + "积分");
        // A tap on another card after the draw must be refused with the already-claimed toast.
        TestSupport.click(lottery.findViewById(R.id.iv1));
        assertTrue(TestSupport.idleUntil(() -> "您已领取过新人礼".equals(ShadowToast.getTextOfLatestToast())));
    }
}
