/*
 * Checks two customer screens against the seed data. As a coach, it opens the card screen for
 * customer 1001 and expects no upload-success toast once the name has loaded. As a member, it
 * opens the video list and expects the first course's name.
 */
package com.obvelix.exercise.customer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.VideosList;
import com.obvelix.exercise.module.customer.NewCusDetailActivity;
import com.obvelix.exercise.module.home.VideosListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomerCardsTest {

    @Test
    public void openingTheCardsScreenLoadsTheCustomerWithoutUploading() throws Exception {
        TestSupport.login("13800000002", "123456");
        TestSupport.idle(300); // a reply to another class's upload may still land on the shared main looper
        // Clearing toasts after the wait leaves only toasts raised by this screen for the final
        // check.
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCusDetailActivity.class).putExtra("id", "1001");
        NewCusDetailActivity screen = Robolectric.buildActivity(NewCusDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> name.getText().length() > 0));
        // A second wait after the name appears gives any save request started on open time to
        // answer and show its toast.
        TestSupport.idle(300);
        assertNotEquals("更新资料成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoCoursesOfTheFirstGoalAreListed() throws Exception {
        TestSupport.login("13800000001", "123456");
        VideosListActivity screen = Robolectric.buildActivity(VideosListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_videoslist);
        // Waiting for a non-empty adapter covers the asynchronous load before the first item is
        // read.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        assertEquals("燃脂循环", ((VideosList) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).getName());
    }
}
