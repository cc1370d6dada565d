package com.obvelix.exercise.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.module.home.NewSetAssessActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReviewTest {

    @Test
    public void unratedLessonReviewShowsTheCodesMessage() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSetAssessActivity.class)
                .putExtra("type", "0").putExtra("lesson_id", "1");
        NewSetAssessActivity review = Robolectric.buildActivity(NewSetAssessActivity.class, intent).setup().get();
        review.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请给课程评分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopAndCoachReviewIsPosted() throws Exception {
        TestSupport.login("13800000001", "123456");
        Coach coach = new Coach();
        coach.setId(1);
        coach.setName("王教练");
        ArrayList<Coach> coaches = new ArrayList<>();
        coaches.add(coach);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSetAssessActivity.class)
                .putExtra("id", "1").putParcelableArrayListExtra("coach", coaches);
        NewSetAssessActivity review = Robolectric.buildActivity(NewSetAssessActivity.class, intent).setup().get();
        ((ViewGroup) review.findViewById(R.id.star)).getChildAt(4).performClick();
        ((ViewGroup) review.findViewById(R.id.star1)).getChildAt(3).performClick();
        RecyclerView list = review.findViewById(R.id.recyclerview_coach);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        list.getChildAt(0).performClick();
        review.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
