/*
 * Drives a member through writing a community post and checks that the server keeps it. After
 * login, the main screen waits for the home shop to be saved to preferences. The community tab's
 * avatar button then launches the post screen, and its intent is replayed into a fresh activity.
 * Publishing with no text must only raise a toast. Publishing with text finishes the screen, and
 * the first feed page, fetched straight from the API, must then contain that text.
 */
package com.obvelix.exercise.community;

import android.content.Intent;
import android.widget.EditText;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.utils.SharedPrefsUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SendPostTest {

    @Test
    public void newPostNeedsTextThenIsStoredWithTheHomeShop() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The post flow starts only after this preference has text, so the home shop is already
        // stored when the post screen opens.
        assertTrue(TestSupport.idleUntil(() -> !SharedPrefsUtils.getStringByKey(main, "MAIN_HOME_NAME", "SHOP_LIST").isEmpty()));
        main.findViewById(R.id.tab_sq).performClick();
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.iv_toggle_avatar) != null));
        main.findViewById(R.id.iv_toggle_avatar).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        screen.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_edit_content)).setText("今天跑了五公里");
        screen.findViewById(R.id.btn_publish).performClick();
        // Waiting for the screen to finish gives the publish call time to reach the server before
        // the feed is read back.
        assertTrue(TestSupport.idleUntil(screen::isFinishing));
        String feed = ApiService.commGetCommunityPostForPage(Map.of("token", App.getToken(), "page", "1", "type", "")).blockingFirst().string();
        assertTrue(feed.contains("今天跑了五公里"));
    }
}
