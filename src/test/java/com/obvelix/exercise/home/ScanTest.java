package com.obvelix.exercise.home;

import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.home.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanTest {

    @Test
    public void couponCodeIsClaimedOnce() throws Exception {
        HomeLogin.login("13800000001");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("http://www.sample-gym.example/get?coupon=2");
        assertTrue(TestSupport.idleUntil(() -> "优惠券领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void unknownGymCodeShowsTheCodesOwnMessage() throws Exception {
        HomeLogin.login("13800000001");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("http://www.sample-gym.example/nothing");
        assertEquals("暂无法识别该二维码!", ShadowToast.getTextOfLatestToast());
    }
}
