/*
 * Robolectric tests of the check-in card on a member's clock-in screen. The QR code drawn on the
 * card is decoded with ZXing and must carry the server's share-info link for that member. Sharing
 * the card to WeChat turns the button to its checked-in text, while without WeChat installed a
 * share only shows a toast. Each test uses its own new member, so an earlier check-in in the
 * shared server data cannot stop the card from opening.
 */
package com.obvelix.exercise.person;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.server.GymServer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obvelix.exercise.api.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
public class ClockInTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        // Passing null hands uncaught exceptions back to the JVM default before the next test
        // runs.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The check-in card of a member of its own: another class may have checked the seed member in today. */
    private Activity openCard(String phone) throws Exception {
        // Removing lastCheckin from the new member's record means no check-in is on file for the
        // screen to find.
        TestSupport.newMember(phone).remove("lastCheckin");
        // Storage and camera are granted up front, so no permission request stands between the
        // click and the card.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The screen is opened from the Me tab's first menu item under the user identity.
        Activity screen = TestSupport.openFromMe(phone, "user", R.id.menu_item_1);
        TextView button = screen.findViewById(R.id.tv_clockin);
        // The button gets its text only after the screen has loaded its data, so the wait keeps
        // the click from acting on an empty screen.
        assertTrue(TestSupport.idleUntil(() -> button.getText().length() > 0));
        TestSupport.click(button);
        // The click opens a dialog, which is dismissed here. The card is then the latest popup
        // window, and the callers read it from there.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss));
        return screen;
    }

    @Test
    public void theCardsCodeReadsItsLinkAndSharingItToWeChatRecordsTheCheckIn() throws Exception {
        TestSupport.installWeChat();
        Activity screen = openCard("13800002402");
        TextView button = screen.findViewById(R.id.tv_clockin);
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_clickin_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels fills one ARGB int per pixel, row by row, with the bitmap width as stride.
        // RGBLuminanceSource expects exactly this layout.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns luminance into black and white for QRCodeReader, and decode throws
        // if no code is found, which fails the test.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // The expected text is the API base, the share-info path and the member's server id looked
        // up by phone.
        assertEquals(ApiClient.SERVER + "user/getShareInfo?uid=" + GymServer.str(GymServer.find("users", "phone", "13800002402"), "id"), new QRCodeReader().decode(image).getText());
        TestSupport.click(card.findViewById(R.id.WeChatOne));
        // The share is recorded asynchronously, so the test waits for the button's checked-in
        // text.
        assertTrue(TestSupport.idleUntil(() -> button.getText().toString().equals("已打卡")));
    }

    @Test
    public void withoutWeChatNothingIsShared() throws Exception {
        // installWeChat is not called here, so the share target finds no client.
        openCard("13800002403");
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.click(card.findViewById(R.id.WeChatTwo));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
