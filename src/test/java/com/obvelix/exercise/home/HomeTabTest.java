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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shops = main.findViewById(R.id.rv_shop);
        TextView score = main.findViewById(R.id.tv_score);
        String points = GymServer.str(GymServer.find("users", "id", 1001), "integral"); // other classes may have spent some
        assertTrue(TestSupport.idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0));
        assertTrue(TestSupport.idleUntil(() -> score.getText().toString().endsWith(points)));
        main.findViewById(R.id.tv_shopmore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShopListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newcomerGiftPopupOpensTheLottery() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView score = main.findViewById(R.id.tv_score);
        String points = GymServer.str(GymServer.find("users", "id", 1001), "integral");
        assertTrue(TestSupport.idleUntil(() -> score.getText().toString().endsWith(points)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PopupWindow gift = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        gift.getContentView().findViewById(R.id.tv_action).performClick();
        assertEquals(NewGiftActivity1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanWithCameraGrantedOpensTheScanner() throws Exception {
        TestSupport.login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newcomerFlipsACardForPointsOnlyOnce() throws Exception {
        JsonObject newcomer = GymServer.find("users", "id", 1001).deepCopy();
        newcomer.addProperty("phone", "13900000055");
        newcomer.addProperty("newcomer", "1");
        newcomer.remove("token");
        int before = GymServer.num(newcomer, "integral");
        GymServer.insert("users", newcomer);
        TestSupport.login("13900000055", "123456");
        NewGiftActivity1 lottery = Robolectric.buildActivity(NewGiftActivity1.class).setup().get();
        TestSupport.click(lottery.findViewById(R.id.iv2));
        TextView first = lottery.findViewById(R.id.tv1);
        assertTrue(TestSupport.idleUntil(() -> "20积分".equals(first.getText().toString())));
        assertEquals("0", GymServer.str(newcomer, "newcomer"));
        int won = GymServer.num(newcomer, "integral") - before;
        assertTrue("won " + won, won == 20 || won == 50 || won == 100);
        TestSupport.click(lottery.findViewById(R.id.iv1));
        assertTrue(TestSupport.idleUntil(() -> "您已领取过新人礼".equals(ShadowToast.getTextOfLatestToast())));
    }
}
