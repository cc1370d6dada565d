/*
 * Robolectric tests of the account screens; each logs in a seed member through TestSupport and
 * then drives an activity by clicks and typed text. They cover three things: the identity and
 * change-phone rows of the account screen, the field checks and server update of the password
 * change, and the code-verified phone change. Both later tests change data that GymServer holds.
 * The password test sets the password back to 123456 at its end, and the phone test stops
 * GymServer and starts it again on TestSupport.PORT.
 */
package com.obvelix.exercise.setting;

import android.widget.EditText;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.AccountManageActivity;
import com.obvelix.exercise.module.setting.ChangePhoneActivity;
import com.obvelix.exercise.module.setting.ChangePswActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;

import com.obvelix.server.GymServer;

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
public class AccountTest {

    @Test
    public void memberWithOneIdentitySeesNoOtherIdentity() throws Exception {
        TestSupport.login("13800000001", "123456");
        AccountManageActivity screen = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        screen.findViewById(R.id.rl_identity).performClick();
        // This member has only one identity, so tapping the identity row shows the toast for no
        // other identity instead of opening a screen.
        assertEquals("暂无其他身份", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> true);
        screen.findViewById(R.id.rl_change_phone).performClick();
        // getNextStartedActivity takes the intent that the change-phone row started, and the
        // assert reads the target class from it.
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksFieldsThenStoresAndOpensLogin() throws Exception {
        TestSupport.login("13800000002", "123456");
        ChangePswActivity screen = Robolectric.buildActivity(ChangePswActivity.class).setup().get();
        // Submitting with all three fields empty stops at the first check, the old password, and
        // sends nothing.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的旧密码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_old_psw)).setText("123456");
        ((EditText) screen.findViewById(R.id.et_new_psw)).setText("654321");
        ((EditText) screen.findViewById(R.id.et_renew_psw)).setText("654320");
        TestSupport.idleUntil(() -> true);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次输入新密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_renew_psw)).setText("654321");
        TestSupport.idleUntil(() -> true);
        screen.findViewById(R.id.tv_submit).performClick();
        // With matching fields the request goes to the server; once it answers, the screen
        // finishes and opens the login screen.
        assertTrue(TestSupport.idleUntil(() -> screen.isFinishing()));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Logging in again with 654321 succeeds only if the server stored the new password.
        assertEquals("13800000002", TestSupport.login("13800000002", "654321").getPhone());
        // Sets the password back to 123456 with the token of the login just made, because other
        // tests log this member in with 123456.
        ApiService.userChangePassword(Map.of("token", ModelCacheUtils.loadUser().getToken(), "oldpassword", "654321", "newpassword", "123456")).blockingFirst();
    }

    @Test
    public void changePhoneGoesThroughFourSteps() throws Exception {
        TestSupport.login("13800000003", "123456");
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_new_phone);
        EditText code = screen.findViewById(R.id.et_new_code);
        // Step one sends a code to the current phone, and the wait ends on the success toast.
        screen.findViewById(R.id.tv_resend).performClick();
        assertTrue(TestSupport.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        // Step two types the code issued for the old number; the new-phone field then becomes
        // enabled and empty.
        code.setText(smsCode("13800000003"));
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.idleUntil(() -> phone.isEnabled() && phone.getText().length() == 0));
        phone.setText("13900000009");
        // Without this reset, the first success toast would still be the latest one, and the next
        // wait would pass before the second code is sent.
        ShadowToast.reset();
        screen.findViewById(R.id.tv_resend).performClick();
        assertTrue(TestSupport.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        TestSupport.idle(200);
        // Step four types the code issued for the new number; the screen then finishes and the
        // cached user carries the new phone.
        code.setText(smsCode("13900000009"));
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.idleUntil(() -> screen.isFinishing()));
        assertEquals("13900000009", ModelCacheUtils.loadUser().getPhone());
        // Restarts the server on the tests' port once this member's phone has been changed on it.
        GymServer.stop();
        GymServer.start(TestSupport.PORT);
    }

    /**
     * Returns what GymServer.smsCode gives for the number; the test types it in as the
     * verification code.
     */
    private static String smsCode(String phone) {
        return GymServer.smsCode(phone);
    }
}
