/*
 * Drives the sport screens under Robolectric for a logged-in account and checks what the member's
 * plan, its sessions and the day totals show. Most steps read the intent a screen recorded through
 * its shadow and build the next activity from that intent, so extras pass along as they would in
 * normal navigation. Content that loads asynchronously is awaited with TestSupport.idleUntil.
 * Lists are measured and laid out before their rows are looked up. The step test adds a shadow
 * step-counter sensor before MainActivity starts, so the StepService it launches can register on
 * that sensor and receive the events sent afterwards.
 */
package com.obvelix.exercise.sport;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.step.service.StepService;
import com.obvelix.exercise.module.sport.ExerciseActivity;
import com.obvelix.exercise.module.sport.ExerciseGoalActivity;
import com.obvelix.exercise.module.sport.LessonDetailActivity;
import com.obvelix.exercise.module.sport.MakeTimetableActivity;
import com.obvelix.exercise.module.sport.SportDayActivity;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import static com.obvelix.exercise.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's plan from the sport home, its sessions and their actions; the step and sport totals. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlanTest {

    /**
     * Returns an explicit intent for the app package and the given activity class, so an activity
     * built from it carries a component, as it would when the app launches it.
     */
    private static Intent start(Class<?> screen) {
        return new Intent().setClassName("com.obvelix.exercise", screen.getName());
    }

    @Test
    public void myPlanOpensFromHomeItsSessionShowsTheActionsAndItCanBeRemade() throws Exception {
        TestSupport.login("13800000001", "123456");
        // Opened with "type" of "0", the goal screen's ll_gym3 tap leads to
        // TimetableDetailActivity. Opened from the request wizard in TimetableRequestTest, the
        // same tap leads to ExerciseTimeActivity instead.
        ExerciseGoalActivity goal = Robolectric.buildActivity(ExerciseGoalActivity.class, start(ExerciseGoalActivity.class).putExtra("type", "0")).setup().get();
        RecyclerView goals = goal.findViewById(R.id.rv_exercise_goal);
        // The goal rows arrive after loading, so the tap waits until the adapter has at least one
        // row.
        assertTrue(TestSupport.idleUntil(() -> goals.getAdapter().getItemCount() > 0));
        click(goal.findViewById(R.id.ll_gym3));
        // peekNextStartedActivity waits without taking the intent, which leaves it for
        // getNextStartedActivity on the next line.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(goal).peekNextStartedActivity() != null));
        assertEquals(TimetableDetailActivity.class.getName(), shadowOf(goal).getNextStartedActivity().getComponent().getClassName());

        ExerciseActivity home = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        // Waiting for the plan name shows that the home's plan data has arrived before ll_my_class
        // is tapped.
        assertTrue(TestSupport.idleUntil(() -> ((TextView) home.findViewById(R.id.tv_make_class_name)).getText().length() > 0));
        click(home.findViewById(R.id.ll_my_class));
        assertTrue(TestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
        Intent overview = shadowOf(home).getNextStartedActivity();
        assertEquals(TimetableDetailActivity.class.getName(), overview.getComponent().getClassName());

        // Built from the intent the home started, so whatever extras the home put there reach the
        // plan screen.
        TimetableDetailActivity plan = Robolectric.buildActivity(TimetableDetailActivity.class, overview).setup().get();
        assertEquals("系统课程计划", ((TextView) plan.findViewById(R.id.tv_class_name)).getText().toString());
        RecyclerView sessions = plan.findViewById(R.id.rv_timetable);
        // Checked right after setup with no wait: this account's plan has exactly one session row.
        assertEquals(1, sessions.getAdapter().getItemCount());
        // A RecyclerView creates its child rows only after measure and layout, and the 1000x2000
        // bounds give them room, so cl_item_lesson can be found.
        sessions.measure(0, 0);
        sessions.layout(0, 0, 1000, 2000);
        click(sessions.findViewById(R.id.cl_item_lesson));
        Intent detail = shadowOf(plan).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), detail.getComponent().getClassName());

        LessonDetailActivity lesson = Robolectric.buildActivity(LessonDetailActivity.class, detail).setup().get();
        RecyclerView actions = lesson.findViewById(R.id.rv_exercise);
        // The adapter may not exist yet, so it is null-checked before counting, and the wait lasts
        // until more than one action row is present.
        assertTrue(TestSupport.idleUntil(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() > 1));

        click(plan.findViewById(R.id.customize)); // customize again -> the request wizard, the plan closes
        // tv_cancle on the confirmation dialog is the button that proceeds: after it the plan has
        // started MakeTimetableActivity and is finishing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        assertEquals(MakeTimetableActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(plan.isFinishing());
    }

    @Test
    public void stepsCountedOnTheMembersPhoneShowInTheDayChart() throws Exception {
        // The counter must be registered before MainActivity is set up, or the service would find
        // no step sensor to listen to.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter); // the phone has a step counter
        TestSupport.login("13800000001", "123456");
        // The intent that the screen from TestSupport.start launches builds the main activity, and
        // setting it up starts StepService, as checked below.
        Robolectric.buildActivity(MainActivity.class, shadowOf(TestSupport.start(null)).getNextStartedActivity()).setup();
        Intent counting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(StepService.class.getName(), counting.getComponent().getClassName());
        // The service is created and started with flags 0 and start id 1 before any event is sent,
        // so its listener is in place for both readings.
        Robolectric.buildService(StepService.class, counting).create().startCommand(0, 1);
        for (float total : new float[]{5000, 5042}) { // the counter counts from boot
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                    .setValues(new float[]{total}).setTimestamp(System.nanoTime()).build());
        }

        ExerciseActivity home = TrainingTest.sportHome();
        click(home.findViewById(R.id.ll_exercise));
        SportDayActivity day = TestSupport.next(home);
        // The first reading, 5000, is the baseline, and the second, 5042, adds 42 to it, so the
        // day screen shows 42 steps even though the counter reports totals since boot.
        assertEquals("42步", ((TextView) day.findViewById(R.id.tv_walk_consume)).getText().toString());
        TextView total = day.findViewById(R.id.tv_all_time);
        // The total time is filled later, so the wait lasts until the text ends with the minutes
        // unit.
        assertTrue(TestSupport.idleUntil(() -> total.getText().toString().endsWith("分钟")));
    }

    @Test
    public void aPlanOfTwelveSessionsShowsItsGoalAndAllItsSessions() throws Exception {
        ExerciseActivity home = TrainingTest.sportHome(); // the interim coach's plan (seed): 上肢力量 and 核心塑形, twelve sessions
        TextView course = home.findViewById(R.id.tv_make_class_diff);
        assertTrue(TestSupport.idleUntil(() -> course.getText().length() > 0));
        // The goal and level of the plan are shown in one text, joined by " • ".
        assertEquals("增肌 • 中级", course.getText().toString());
        click(home.findViewById(R.id.ll_my_class));
        TimetableDetailActivity plan = TestSupport.next(home);
        // One row for each of the seed plan's twelve sessions, counted right after the plan screen
        // opens.
        assertEquals(12, ((RecyclerView) plan.findViewById(R.id.rv_timetable)).getAdapter().getItemCount());
    }

    @Test
    public void thePlanOverviewShowsItsWeeksUnderWeekAndItsDaysUnderDay() throws Exception {
        ExerciseActivity home = TrainingTest.sportHome(); // the interim coach's plan (seed): twelve sessions over two weeks
        TextView course = home.findViewById(R.id.tv_make_class_diff);
        assertTrue(TestSupport.idleUntil(() -> course.getText().length() > 0));
        click(home.findViewById(R.id.ll_my_class));
        TimetableDetailActivity plan = TestSupport.next(home);
        // tv_exercise_week holds the week count, 2, and tv_exercise_day the session count, 12, so
        // swapping the two views fails both checks.
        assertEquals("2", ((TextView) plan.findViewById(R.id.tv_exercise_week)).getText().toString());
        assertEquals("12", ((TextView) plan.findViewById(R.id.tv_exercise_day)).getText().toString());
    }
}
