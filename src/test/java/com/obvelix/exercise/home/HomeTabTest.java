package com.obvelix.exercise.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.exercise.module.home.ShopListActivity;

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
        HomeLogin.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shops = main.findViewById(R.id.rv_shop);
        TextView score = main.findViewById(R.id.tv_score);
        assertTrue(TestSupport.idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0));
        assertTrue(score.getText().toString().endsWith("320"));
        HomeLogin.tap(main.findViewById(R.id.tv_shopmore));
        assertEquals(ShopListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void giftLinksSwitchToTheGiftTab() throws Exception {
        HomeLogin.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeLogin.tap(main.findViewById(R.id.tv_main));
        assertTrue(main.findViewById(R.id.tab_buy).isSelected());
    }

    @Test
    public void scanWithCameraGrantedOpensTheScanner() throws Exception {
        HomeLogin.login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeLogin.tap(main.findViewById(R.id.iv_scan));
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
