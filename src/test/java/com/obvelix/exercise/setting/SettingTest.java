package com.obvelix.exercise.setting;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.setting.AboutUsActivity;
import com.obvelix.exercise.module.setting.AccountManageActivity;
import com.obvelix.exercise.module.setting.FeedBackActivity;
import com.obvelix.exercise.module.setting.MyDataActivity;
import com.obvelix.exercise.module.setting.SetExerciseActivity;
import com.obvelix.exercise.module.setting.SettingActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.widget.dialog.VersionDialog;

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
        int[] rows = {R.id.my_data, R.id.account_manage, R.id.about_us, R.id.feedback, R.id.privacy, R.id.exercise_setting};
        Class<?>[] opens = {MyDataActivity.class, AccountManageActivity.class, AboutUsActivity.class, FeedBackActivity.class, TextActivity.class,
                SetExerciseActivity.class};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            TestSupport.idleUntil(() -> true);
            assertEquals(opens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void feedbackNeedsTextThenIsSent() throws Exception {
        TestSupport.login("13800000001", "123456");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.findViewById(R.id.tv_submit).performClick();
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
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.rl_call).performClick();
        TestSupport.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
    }

    @Test
    public void cacheRowClearsAndVersionRowOffersTheServersNewerVersion() throws Exception {
        TestSupport.login("13800000001", "123456");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear).performClick();
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", ((TextView) screen.findViewById(R.id.setting_cache_size)).getText().toString());
        TestSupport.idle(50);
        screen.findViewById(R.id.cache_clear).performClick();
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog && ShadowDialog.getLatestDialog().isShowing()));
    }
}
