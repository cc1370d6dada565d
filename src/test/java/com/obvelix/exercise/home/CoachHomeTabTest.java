/*
 * Checks the coach home screen for two accounts. For the coach, the shop name loads and the scan
 * button starts ScanActivity. For the other account, the screen hides its content block and shows
 * only the notice. CoachMainActivity is built directly after login, without going through the
 * start screen.
 */
package com.obvelix.exercise.home;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.home.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoachHomeTabTest {

    @Test
    public void coachHomeShowsTheShopAndOpensTheScanner() throws Exception {
        TestSupport.login("13800000002", "123456");
        CoachMainActivity main = Robolectric.buildActivity(CoachMainActivity.class).setup().get();
        TextView shopName = main.findViewById(R.id.tv_coachhome_shopname);
        assertTrue(TestSupport.idleUntil(() -> shopName.getText().length() > 0));
        main.findViewById(R.id.scan).performClick();
        // The start from the click is queued on the main looper, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unverifiedCoachSeesOnlyTheNotice() throws Exception {
        // The notice depends on the logged-in account, and this account is expected to be shown as
        // unverified.
        TestSupport.login("13800000001", "123456");
        CoachMainActivity main = Robolectric.buildActivity(CoachMainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_vertify).getVisibility());
    }
}
