package com.obvelix.exercise.person;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.server.GymServer;
import com.google.gson.JsonObject;
import com.obvelix.exercise.module.person.ClockInActivity;

import org.junit.Before;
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
public class ClockInTest {

    @Before
    public void rearmClicks() throws Exception {
        TestSupport.rearmClicks();
    }

    private ClockInActivity openCard(String phone) throws Exception {
        TestSupport.startServer();
        JsonObject me = GymServer.find("users", "id", 1001).deepCopy(); // a member of its own: another class may have checked the seed member in today
        me.remove("lastCheckin");
        me.addProperty("phone", phone);
        GymServer.insert("users", me);
        TestSupport.login(phone, "123456");
        TestSupport.start(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ClockInActivity screen = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        TextView button = screen.findViewById(R.id.tv_clockin);
        assertTrue(TestSupport.idleUntil(() -> button.getText().length() > 0));
        TestSupport.click(button);
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss));
        return screen;
    }

    @Test
    public void sharingTheCardToWeChatRecordsTheCheckIn() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ClockInActivity screen = openCard("13800002402");
        TextView button = screen.findViewById(R.id.tv_clockin);
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.click(card.findViewById(R.id.WeChatOne));
        assertTrue(TestSupport.idleUntil(() -> button.getText().toString().equals("已打卡")));
    }

    @Test
    public void withoutWeChatNothingIsShared() throws Exception {
        ClockInActivity screen = openCard("13800002403");
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.click(card.findViewById(R.id.WeChatTwo));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
