/*
 * Walks the custom-timetable request wizard screen by screen: each screen's started intent, taken
 * from its shadow, builds the next activity. A LessonRequest travels as the serializable "request"
 * extra and gathers the goal, then the weekdays. The first test checks the goal, the calendar and
 * the weekday rules up to the gym list. The second starts at the coach list with a hand-built
 * request and submits it. It then checks that, while that request waits, the sport home opens the
 * wizard with lessonState "2" and the wizard refuses a new request.
 */
package com.obvelix.exercise.sport;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.module.buy.GymListActivity;
import com.obvelix.exercise.module.sport.ExerciseActivity;
import com.obvelix.exercise.module.sport.ExerciseGoalActivity;
import com.obvelix.exercise.module.sport.ExercisePlanActivity;
import com.obvelix.exercise.module.sport.ExerciseTimeActivity;
import com.obvelix.exercise.module.sport.MakeTimetableActivity;
import com.obvelix.exercise.module.sport.SecActivityPackage.CusTomActivity;
import com.obvelix.exercise.module.sport.SecActivityPackage.SecChoiceCocaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.obvelix.exercise.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The custom-timetable request: goal, start date, weekdays, gym, coach, submit. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TimetableRequestTest {

    @Test
    public void goalDateAndWeekdaysGoOnToTheGymList() throws Exception {
        TestSupport.login("13800000001", "123456");
        // lessonState "1" lets the request row open the goal screen. Later in this file, the home
        // sends "2" once a request is pending, and then the same tap is refused.
        MakeTimetableActivity make = Robolectric.buildActivity(MakeTimetableActivity.class,
                new Intent().putExtra("lessonState", "1").setClassName("com.obvelix.exercise", MakeTimetableActivity.class.getName())).setup().get();
        click(make.findViewById(R.id.rv_exercise_request));
        Intent goalStart = shadowOf(make).getNextStartedActivity();

        ExerciseGoalActivity goal = Robolectric.buildActivity(ExerciseGoalActivity.class, goalStart).setup().get();
        RecyclerView goals = goal.findViewById(R.id.rv_exercise_goal);
        // The wait needs exactly three goals, so an extra or missing goal makes it time out.
        assertTrue(TestSupport.idleUntil(() -> goals.getAdapter().getItemCount() == 3));
        click(goal.findViewById(R.id.ll_gym3));
        Intent timeStart = shadowOf(goal).getNextStartedActivity();
        assertEquals(ExerciseTimeActivity.class.getName(), timeStart.getComponent().getClassName());
        // Tapping ll_gym3 stores its goal in the request before the time screen opens.
        assertEquals("减脂", ((LessonRequest) timeStart.getSerializableExtra("request")).getGoal());

        ExerciseTimeActivity time = Robolectric.buildActivity(ExerciseTimeActivity.class, timeStart).setup().get();
        // Next is tapped with no date picked, so the time screen's default start date is enough to
        // go on.
        click(time.findViewById(R.id.btn_next));
        Intent planStart = shadowOf(time).getNextStartedActivity();
        assertEquals(ExercisePlanActivity.class.getName(), planStart.getComponent().getClassName());

        ExercisePlanActivity plan = Robolectric.buildActivity(ExercisePlanActivity.class, planStart).setup().get();
        // Tapping every calendar day does not count as choosing weekdays, so the confirm that
        // follows still asks for training days.
        tapEveryDay(plan.findViewById(R.id.calendarView));
        click(plan.findViewById(R.id.btn_confirm));
        assertEquals("请选择训练日！", ShadowToast.getTextOfLatestToast());
        click(plan.findViewById(R.id.tv_plan_one));
        click(plan.findViewById(R.id.tv_plan_three));
        click(plan.findViewById(R.id.btn_confirm));
        // With two weekdays picked, confirm asks for at least three per week and starts nothing,
        // as the null check confirms.
        assertEquals("每周至少选择3天！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plan).getNextStartedActivity());
        click(plan.findViewById(R.id.tv_plan_five));
        click(plan.findViewById(R.id.btn_confirm));
        Intent gyms = shadowOf(plan).getNextStartedActivity();
        assertEquals(GymListActivity.class.getName(), gyms.getComponent().getClassName());
        // tv_plan_one, tv_plan_three and tv_plan_five become "2,4,6": each stored value is one
        // more than the number in the view's name, joined by commas in tap order.
        assertEquals("2,4,6", ((LessonRequest) gyms.getSerializableExtra("request")).getWeekDay());
    }

    @Test
    public void aChosenCoachGetsTheRequestAndANewOneWaits() throws Exception {
        TestSupport.login("13800000001", "123456");
        // Fills the request the way the earlier screens would: goal, begin date and weekdays. The
        // "id" extra 1 goes alongside it.
        LessonRequest request = new LessonRequest();
        request.setGoal("减脂");
        request.setBeginDate("2026-12-20");
        request.setWeekDay("2,4,6");
        Intent start = new Intent().putExtra("request", request).putExtra("id", 1)
                .setClassName("com.obvelix.exercise", SecChoiceCocaActivity.class.getName());
        SecChoiceCocaActivity coaches = Robolectric.buildActivity(SecChoiceCocaActivity.class, start).setup().get();
        RecyclerView list = coaches.findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        // Completing with no coach chosen only shows a toast; nothing is started.
        click(coaches.findViewById(R.id.tv_complete));
        assertEquals("请选择私教", ShadowToast.getTextOfLatestToast());
        // The rows exist only after measure and layout, so getChildAt(0) would otherwise be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0));
        click(coaches.findViewById(R.id.tv_complete));
        // The submission completes asynchronously, so the test waits by peeking and then takes the
        // intent on the next line.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(coaches).peekNextStartedActivity() != null));
        Intent waiting = shadowOf(coaches).getNextStartedActivity();
        assertEquals(CusTomActivity.class.getName(), waiting.getComponent().getClassName());
        CusTomActivity done = Robolectric.buildActivity(CusTomActivity.class, waiting).setup().get();
        click(done.findViewById(R.id.tv_complete));
        // Completing the waiting screen finishes both it and the coach list behind it.
        assertTrue(done.isFinishing());
        assertTrue(coaches.isFinishing());

        ExerciseActivity home = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        // A non-empty recommendation shows that the home's data has loaded, including the pending
        // request that decides lessonState.
        assertTrue(TestSupport.idleUntil(() -> ((TextView) home.findViewById(R.id.tv_recom)).getText().length() > 0));
        click(home.findViewById(R.id.tv_make_class));
        Intent makeAgain = shadowOf(home).getNextStartedActivity();
        assertEquals("2", makeAgain.getStringExtra("lessonState"));
        MakeTimetableActivity again = Robolectric.buildActivity(MakeTimetableActivity.class, makeAgain).setup().get();
        click(again.findViewById(R.id.rv_exercise_request));
        // While a request waits, the request row starts nothing and explains with a toast.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("您已有课程请求，教练正在处理中！", ShadowToast.getTextOfLatestToast());
    }

    /** Taps each day cell of the calendar once. */
    private static void tapEveryDay(android.view.View view) {
        // Recurses through view groups and clicks only leaf views with listeners. A clickable
        // group is not clicked itself, only its children.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                tapEveryDay(((android.view.ViewGroup) view).getChildAt(i));
            }
        } else if (view.hasOnClickListeners()) {
            view.performClick();
        }
    }
}
