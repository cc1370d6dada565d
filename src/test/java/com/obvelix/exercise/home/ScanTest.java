/*
 * Feeds scanned texts straight into ScanActivity.onScanQRCodeSuccess and checks where each kind of
 * code leads. A coupon link is claimed and closes the scanner, a path the app does not know gets a
 * fixed toast, and a friend link carrying an invalid code ends in a TextDialog. The picture button
 * starts an image picker once storage permissions are granted. Every test logs the member in
 * first.
 */
package com.obvelix.exercise.home;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.exercise.widget.dialog.TextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanTest {

    @Test
    public void couponCodeIsClaimedOnce() throws Exception {
        TestSupport.login("13800000001", "123456");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The coupon query parameter selects which coupon is claimed, and the success toast
        // arrives only after looper work, hence the wait before checking that the scanner
        // finishes.
        scan.onScanQRCodeSuccess("http://www.sample-gym.example/get?coupon=2");
        assertTrue(TestSupport.idleUntil(() -> "优惠券领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void unknownGymCodeShowsTheCodesOwnMessage() throws Exception {
        TestSupport.login("13800000001", "123456");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("http://www.sample-gym.example/nothing");
        // No wait is needed here, since the toast is already shown when the call returns.
        assertEquals("暂无法识别该二维码!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedFoodCodeIsVerifiedOnTheHomeTab() throws Exception {
        TestSupport.login("13800000001", "123456");
        // MainActivity is built first, because the test's name ties verification of the code to
        // the home tab.
        Robolectric.buildActivity(MainActivity.class).setup();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("http://www.sample-gym.example/friend?findFri=NOCODE");
        // The verdict arrives after looper work, so the test waits until the latest dialog is a
        // TextDialog before reading its content view.
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TextDialog));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("核销码无效", message.getText().toString());
    }

    @Test
    public void codeFromAPictureOpensTheImagePickerOnceStorageIsGranted() throws Exception {
        TestSupport.login("13800000001", "123456");
        // Both storage permissions are granted up front, so no permission request stands between
        // the click and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        TestSupport.click(scan.findViewById(R.id.go_scan));
        // peek leaves the started intent queued, so getNextStartedActivity below can still take
        // it.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null));
        Intent picker = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }
}
