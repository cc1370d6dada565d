package com.obvelix.exercise.home;

import android.os.Looper;
import com.obvelix.exercise.TestSupport;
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

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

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
}
