/*
 * Robolectric test of the coach's Me tab inside CoachMainActivity. It checks that the tab shows
 * the signed-in phone and the open-card entry, that the receive switch is saved to the fake
 * server's user 1002, and that each menu entry starts its own activity. The switch-identity entry
 * passes the cached user's identity list to the chooser.
 */
package com.obvelix.exercise.person;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.neworder.CoachMakeClassActivity;
import com.obvelix.exercise.module.person.CoachPTCPActivity;
import com.obvelix.exercise.module.person.ClockInActivity;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;

import com.obvelix.server.GymServer;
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
public class CoachMeTabTest {

    @Test
    public void showsTheCoachCentreAndSavesTheReceiveSwitch() throws Exception {
        TestSupport.login("13800000002", "123456");
        CoachMainActivity main = Robolectric.buildActivity(CoachMainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_person));
        // The tab's views appear after the click, so the test waits for tv_phone to exist before
        // looking it up. This wait's result is not asserted; the next wait is.
        TestSupport.idleUntil(() -> main.findViewById(R.id.tv_phone) != null);
        TextView phone = main.findViewById(R.id.tv_phone);
        assertTrue(TestSupport.idleUntil(() -> phone.getText().toString().equals("13800000002")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.open_card).getVisibility());

        Switch receive = main.findViewById(R.id.btn_switch);
        // The switch is flipped from whatever state it loaded with, and the expected value is
        // taken after the flip, so the test does not depend on the stored value.
        receive.setChecked(!receive.isChecked());
        String expected = receive.isChecked() ? "1" : "0";
        // The wait ends only when user 1002 has a receive field equal to the new state, "1" for
        // checked and "0" for unchecked.
        assertTrue(TestSupport.idleUntil(() -> GymServer.find("users", "id", 1002).has("receive")
                && GymServer.find("users", "id", 1002).get("receive").getAsString().equals(expected)));

        TestSupport.click(main.findViewById(R.id.tv_make_class));
        // getNextStartedActivity removes each intent as it reads it, so each click is matched with
        // the intent it started, in order.
        assertEquals(CoachMakeClassActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(main.findViewById(R.id.tv_coach_ptcp));
        assertEquals(CoachPTCPActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(main.findViewById(R.id.tv_clock_in));
        assertEquals(ClockInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(main.findViewById(R.id.tv_choice_type)); // switch identity: the chooser gets the account's identities
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(ChoiceTypeActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser's "data" list must hold as many entries as the cached user has identities.
        assertEquals(ModelCacheUtils.loadUser().getIdentity().size(), chooser.getParcelableArrayListExtra("data").size());
    }
}
