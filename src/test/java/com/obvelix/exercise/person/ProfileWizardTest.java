/*
 * Exercises the profile set-up steps. The sex step passes its User to the body step and then to
 * the avatar step. The sport goal step saves the profile, starts MainActivity and finishes the
 * earlier steps. lastStep builds the goal step directly with a User and an image byte array as
 * extras, so the goal tests skip the steps before it. The remaining checks cover the toasts shown
 * when the avatar or the goal is missing.
 */
package com.obvelix.exercise.person;

import android.content.Intent;
import android.widget.RadioButton;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.person.PersonDataActivity;
import com.obvelix.exercise.module.person.PersonDataSecActivity;
import com.obvelix.exercise.module.person.PersonInfoActivity;
import com.obvelix.exercise.module.person.SportGoalActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileWizardTest {

    /**
     * These tests never read the imgFile bytes back; the goal step only has to find the extra in
     * its intent.
     */
    private SportGoalActivity lastStep(User user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportGoalActivity.class)
                .putExtra("user", user).putExtra("imgFile", new byte[]{1, 2, 3});
        return Robolectric.buildActivity(SportGoalActivity.class, intent).setup().get();
    }

    @Test
    public void savingTheGoalStoresTheProfileAndClosesTheEarlierSteps() throws Exception {
        User user = TestSupport.login("13800000001", "123456");
        user.setSign("");
        // The first step is built from the same User so the test can watch the goal step finish
        // it.
        PersonDataActivity firstStep = Robolectric.buildActivity(PersonDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonDataActivity.class).putExtra("user", user)).setup().get();
        SportGoalActivity goal = lastStep(user);
        ((RadioButton) goal.findViewById(R.id.rb_increasemuscle)).setChecked(true);
        // tv_title_edit is the goal step's save control.
        TestSupport.click(goal.findViewById(R.id.tv_title_edit));
        // Waited on because the earlier steps are finished only after the save goes through.
        assertTrue(TestSupport.idleUntil(firstStep::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(goal).getNextStartedActivity().getComponent().getClassName());
        // The cached profile holds the head image as the test user's head image name with an
        // image/ prefix.
        assertEquals("image/" + user.getHeadimg(), ModelCacheUtils.loadUser().getHeadimg());
    }

    @Test
    public void firstStepsCarrySexAndBodyOnToTheAvatarStep() throws Exception {
        TestSupport.login("13800000001", "123456");
        PersonDataActivity sex = Robolectric.buildActivity(PersonDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonDataActivity.class).putExtra("type", 1)).setup().get();
        ((RadioButton) sex.findViewById(R.id.rb_woman)).setChecked(true);
        TestSupport.click(sex.findViewById(R.id.titlebar_tip));
        PersonDataSecActivity body = Robolectric.buildActivity(PersonDataSecActivity.class, shadowOf(sex).getNextStartedActivity()).setup().get();
        TestSupport.click(body.findViewById(R.id.titlebar_tip));
        Intent third = shadowOf(body).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), third.getComponent().getClassName());
        User user = (User) third.getSerializableExtra("user");
        // 2 is the sex value the woman button gives, and 165 is the height the body step passes on
        // when it is left untouched.
        assertEquals(2, user.getSex());
        assertEquals(165, user.getHeight());
        PersonInfoActivity avatar = Robolectric.buildActivity(PersonInfoActivity.class, third).setup().get();
        TestSupport.click(avatar.findViewById(R.id.titlebar_tip));
        // The avatar step refuses to go on until a picture has been chosen.
        assertEquals("请选择您的头像!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noGoalChosenShowsTheCodesMessage() throws Exception {
        SportGoalActivity goal = lastStep(TestSupport.login("13800000001", "123456"));
        // Saved with no goal button checked.
        TestSupport.click(goal.findViewById(R.id.tv_title_edit));
        assertEquals("请选择运动目标", ShadowToast.getTextOfLatestToast());
    }
}
