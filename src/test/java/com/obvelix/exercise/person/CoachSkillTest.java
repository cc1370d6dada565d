/*
 * Robolectric tests of CoachSkillActivity, opened as the coach with the current skills passed as a
 * comma-joined "skill" extra. Confirming saves them into the cached user, and confirming with
 * nothing ticked shows an error toast instead.
 */
package com.obvelix.exercise.person;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.person.CoachSkillActivity;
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

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoachSkillTest {

    /**
     * The helper signs in, opens the screen with the extra, and waits until the skill list has
     * items, so confirm acts on a loaded list.
     */
    private CoachSkillActivity open(String skill) throws Exception {
        TestSupport.login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachSkillActivity.class).putExtra("skill", skill);
        CoachSkillActivity screen = Robolectric.buildActivity(CoachSkillActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_skill);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        return screen;
    }

    @Test
    public void savesTheTickedSkills() throws Exception {
        // Two skills are pre-ticked from the extra and confirmed unchanged. After the success
        // toast, the cached user holds the same comma-joined string in the same order.
        CoachSkillActivity screen = open("减脂,康复");
        TestSupport.click(screen.findViewById(R.id.confirm));
        assertTrue(TestSupport.idleUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("减脂,康复", ModelCacheUtils.loadUser().getSkill());
    }

    @Test
    public void nothingTickedShowsTheCodesMessage() throws Exception {
        // An empty extra ticks nothing. The toast is checked at once, without a wait, because this
        // case shows it straight from the click.
        CoachSkillActivity screen = open("");
        TestSupport.click(screen.findViewById(R.id.confirm));
        assertEquals("请选择技能!", ShadowToast.getTextOfLatestToast());
    }
}
