/*
 * Walks a coach through building a plan for seed customer 1001. Each test starts from the
 * CustomerMakeTableActivity that makeTable sets up with the customer and two training days. Each
 * step clicks a view, takes the started intent and builds the next activity from it, so extras
 * flow along the chain. The day-set row leads to the system-plan groups, whose submit opens the
 * plan overview. The month-set row leads to the custom table, where a late reply for one tab must
 * not overwrite another.
 */
package com.obvelix.exercise.customer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.module.customer.CoachPlanActivity;
import com.obvelix.exercise.module.customer.CustomerMakeTableActivity;
import com.obvelix.exercise.module.customer.CustomerSysTableActivity;
import com.obvelix.exercise.module.customer.CustomerTableActivity;
import com.obvelix.exercise.module.customer.CustomerUserTimeDetailActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomerPlanTest {

    @Test
    public void systemPlanIsSavedAndShown() throws Exception {
        CustomerMakeTableActivity make = makeTable();
        TestSupport.click(make.findViewById(R.id.rl_day_set));
        Intent plan = shadowOf(make).getNextStartedActivity();
        assertEquals(CoachPlanActivity.class.getName(), plan.getComponent().getClassName());

        CoachPlanActivity days = Robolectric.buildActivity(CoachPlanActivity.class, plan).setup().get();
        // On a plan reached through the day-set row, tv_plan_type leads to the system plan groups.
        TestSupport.click(days.findViewById(R.id.tv_plan_type));
        Intent sys = shadowOf(days).getNextStartedActivity();
        assertEquals(CustomerSysTableActivity.class.getName(), sys.getComponent().getClassName());

        CustomerSysTableActivity groups = Robolectric.buildActivity(CustomerSysTableActivity.class, sys).setup().get();
        RecyclerView rv = groups.findViewById(R.id.rv_cussystable);
        // The groups load asynchronously, and a child must also be laid out before the first row's
        // checkbox can be clicked.
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0));
        TestSupport.click(rv.getChildAt(0).findViewById(R.id.table_check));
        TestSupport.click(groups.findViewById(R.id.submit));
        // peek does not consume the intent, so polling on it leaves the intent for
        // getNextStartedActivity on the next line.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(groups).peekNextStartedActivity() != null));
        Intent overview = shadowOf(groups).getNextStartedActivity();
        assertEquals(CustomerUserTimeDetailActivity.class.getName(), overview.getComponent().getClassName());

        CustomerUserTimeDetailActivity sent = Robolectric.buildActivity(CustomerUserTimeDetailActivity.class, overview).setup().get();
        TextView name = sent.findViewById(R.id.tv_class_name);
        // A filled class name shows that the overview has loaded the submitted plan.
        assertTrue(TestSupport.idleUntil(() -> name.getText().length() > 0));
    }

    @Test
    public void aPlanOfTwoGroupsShowsOneWeekUnderWeek() throws Exception {
        CustomerMakeTableActivity make = makeTable();
        TestSupport.click(make.findViewById(R.id.rl_day_set));
        CoachPlanActivity days = Robolectric.buildActivity(CoachPlanActivity.class, shadowOf(make).getNextStartedActivity()).setup().get();
        TestSupport.click(days.findViewById(R.id.tv_plan_type));
        CustomerSysTableActivity groups = Robolectric.buildActivity(CustomerSysTableActivity.class, shadowOf(days).getNextStartedActivity()).setup().get();
        RecyclerView rv = groups.findViewById(R.id.rv_cussystable);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0));
        TestSupport.click(rv.getChildAt(0).findViewById(R.id.table_check)); // 燃脂循环 (减脂)
        // Switching to tab_2 reloads the list; the poll waits for its first row to read 上肢力量
        // instead of the earlier group.
        TestSupport.click(groups.findViewById(R.id.tab_2));
        assertTrue(TestSupport.idleUntil(() -> TestSupport.layout(rv).getChildCount() > 0
                && "上肢力量".contentEquals(((TextView) rv.getChildAt(0).findViewById(R.id.table_title)).getText())));
        TestSupport.click(rv.getChildAt(0).findViewById(R.id.table_check)); // 上肢力量 (增肌): two sessions, two days in one week
        TestSupport.click(groups.findViewById(R.id.submit));
        assertTrue(TestSupport.idleUntil(() -> shadowOf(groups).peekNextStartedActivity() != null));

        CustomerUserTimeDetailActivity sent = Robolectric.buildActivity(CustomerUserTimeDetailActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        TextView name = sent.findViewById(R.id.tv_class_name);
        assertTrue(TestSupport.idleUntil(() -> name.getText().length() > 0));
        // With days 2 and 4 set in makeTable, the overview's week count must come out as 1.
        assertEquals("1", ((TextView) sent.findViewById(R.id.tv_exercise_week)).getText().toString());
    }

    @Test
    public void aTrainingReplyArrivingAfterTheCoachWentBackToWarmupStaysOffTheWarmupTab() throws Exception {
        CustomerMakeTableActivity make = makeTable();
        // The month-set row is the path on which tv_plan_type opens the custom table instead of
        // the system groups.
        TestSupport.click(make.findViewById(R.id.rl_month_set));
        CoachPlanActivity days = Robolectric.buildActivity(CoachPlanActivity.class, shadowOf(make).getNextStartedActivity()).setup().get();
        TestSupport.click(days.findViewById(R.id.tv_plan_type));
        Intent custom = shadowOf(days).getNextStartedActivity();
        assertEquals(CustomerTableActivity.class.getName(), custom.getComponent().getClassName());

        CustomerTableActivity table = Robolectric.buildActivity(CustomerTableActivity.class, custom).setup().get();
        RecyclerView rv = table.findViewById(R.id.rv_customertable);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 1)); // the warmup stage: 深蹲
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // the training reply waits on the main looper
        try {
            // performClick runs the tap while the trampoline handler is installed, so the request
            // runs inline and the reply it posts stays queued until the looper next runs.
            table.findViewById(R.id.tab2).performClick();
        } finally {
            // Resetting in finally restores the normal schedulers for the rest of this test and
            // for later tests, even if the click throws.
            RxJavaPlugins.reset();
        }
        TestSupport.rearmClicks(); // the frame between the two taps, which re-arms the debounce
        TestSupport.click(table.findViewById(R.id.tab1)); // back to warmup; then the training reply is handled
        // After tapping back, the warmup list must still hold its single row, not the training
        // rows from the late reply.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("深蹲", ((TextView) TestSupport.row(rv, 0).findViewById(R.id.table_item_title)).getText().toString());
    }

    /** The coach's plan screen for the customer 林小跑 (1001), aiming to lose fat on days 2 and 4. */
    private static CustomerMakeTableActivity makeTable() throws Exception {
        // Logs in as the coach and packs the extras the screen reads: the aim, user_id, a
        // CoachDetailUser and weekDay as a comma-separated list of day numbers.
        TestSupport.login("13800000002", "123456");
        CoachDetailUser user = new CoachDetailUser();
        user.setUser_id("1001");
        user.setUser_name("林小跑");
        user.setSex("1");
        user.setAims_name("减脂");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CustomerMakeTableActivity.class)
                .putExtra("amis", "减脂").putExtra("user_id", "1001").putExtra("user", user).putExtra("weekDay", "2,4");
        return Robolectric.buildActivity(CustomerMakeTableActivity.class, start).setup().get();
    }
}
