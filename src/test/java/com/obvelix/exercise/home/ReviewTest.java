package com.obvelix.exercise.home;

import android.content.Intent;

import com.obvelix.exercise.R;
import com.obvelix.exercise.module.home.NewSetAssessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReviewTest {

    @Test
    public void unratedLessonReviewShowsTheCodesMessage() throws Exception {
        HomeLogin.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSetAssessActivity.class)
                .putExtra("type", "0").putExtra("lesson_id", "1");
        NewSetAssessActivity review = Robolectric.buildActivity(NewSetAssessActivity.class, intent).setup().get();
        HomeLogin.tap(review.findViewById(R.id.tv_submit));
        assertEquals("请给课程评分", ShadowToast.getTextOfLatestToast());
    }
}
