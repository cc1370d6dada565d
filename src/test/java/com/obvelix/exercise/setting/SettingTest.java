/*
 * Robolectric tests of the settings screens and the rows reached from them, run as the seed member
 * 13800000001. They check where each row leads, the feedback form's empty check and the call from
 * the about page. From the Me page they also check cache clearing, the version dialog and the
 * WeChat share. The expected version and share link are read from GymServer's data, so the asserts
 * follow whatever the server holds.
 */
package com.obvelix.exercise.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.module.setting.AboutUsActivity;
import com.obvelix.exercise.module.setting.AccountManageActivity;
import com.obvelix.exercise.module.setting.FeedBackActivity;
import com.obvelix.exercise.module.setting.MyDataActivity;
import com.obvelix.exercise.module.setting.SetExerciseActivity;
import com.obvelix.exercise.module.setting.SettingActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.widget.dialog.VersionDialog;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingTest {

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        TestSupport.login("13800000001", "123456");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // rows and opens are parallel arrays: the row at index i must start the activity at index
        // i, so the privacy row must open TextActivity.
        int[] rows = {R.id.my_data, R.id.account_manage, R.id.about_us, R.id.feedback, R.id.privacy, R.id.exercise_setting};
        Class<?>[] opens = {MyDataActivity.class, AccountManageActivity.class, AboutUsActivity.class, FeedBackActivity.class, TextActivity.class,
                SetExerciseActivity.class};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            TestSupport.idleUntil(() -> true);
            // getNextStartedActivity removes the intent it returns, so each pass reads the
            // activity that its own click started.
            assertEquals(opens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void feedbackNeedsTextThenIsSent() throws Exception {
        TestSupport.login("13800000001", "123456");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.findViewById(R.id.tv_submit).performClick();
        // An empty form is refused with a toast, and nothing is sent.
        assertEquals("请输入您的意见反馈！", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_feedback_content)).setText("希望增加夜间课程");
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aboutUsShowsTheVersionAndCallsOnceAllowed() throws Exception {
        TestSupport.rearmClicks(); // a click of another class may have ended before the debounce re-armed
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_version)).getText().toString().startsWith("fitapp"));
        // The permission is granted before the tap so that the confirm dialog's OK can place the
        // call.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.rl_call).performClick();
        TestSupport.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        // The started intent uses ACTION_CALL, which places the call at once instead of opening
        // the dialer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
    }

    @Test
    public void rowsFromMeClearTheCacheOfferTheServersVersionAndShareTheServersLink() throws Exception {
        Activity screen = TestSupport.openFromMe("13800000001", "user", R.id.tv_setting);
        // The dialog row opens the clear-cache dialog; after tv_clear is tapped, the size label
        // reads 0M.
        screen.findViewById(R.id.dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear).performClick();
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", ((TextView) screen.findViewById(R.id.setting_cache_size)).getText().toString());
        TestSupport.idle(50);
        for (int row : new int[]{R.id.cache_clear, R.id.check_update}) { // 版本更新, 检查更新
            TestSupport.click(screen.findViewById(row));
            // Both rows open a VersionDialog; the isShowing check keeps the wait from passing on
            // the dialog that the previous pass closed.
            assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog && ShadowDialog.getLatestDialog().isShowing()));
            assertEquals(GymServer.str(GymServer.db.getAsJsonObject("version"), "version"),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_versio)).getText().toString());
            // Install later closes the dialog, so the next pass waits for a new one.
            TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_install_later));
        }
        TestSupport.click(screen.findViewById(R.id.share));
        // With no WeChat client installed, sharing only shows a toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        TestSupport.installWeChat();
        TestSupport.click(screen.findViewById(R.id.share));
        // The share intent is started on the application rather than the activity; peeking checks
        // for it without taking it off the queue.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null));
        Intent sent = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The shared link is the server's reg.jsp page with fri set to the member's id as the
        // server stores it.
        assertEquals(ApiClient.SERVER + "reg.jsp?fri=" + GymServer.str(GymServer.find("users", "phone", "13800000001"), "id"),
                sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("一起来健身", sent.getStringExtra("_wxobject_title"));
    }
}
