/*
 * Checks that a comment from one member on post 1 shows in another member's message list. The
 * first account comments through ApiService, then the second account logs in and opens
 * NewCommunityMessActivity, whose rv must get rows.
 */
package com.obvelix.exercise.community;

import android.support.v7.widget.RecyclerView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.community.NewCommunityMessActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessagesTest {

    @Test
    public void aCommentOnMyPostShowsInMyMessages() throws Exception {
        TestSupport.login("13800000001", "123456");
        ApiService.commCommentPost(Map.of("token", App.getToken(), "cid", "1", "ccid", "-1", "content", "nice")).blockingFirst();
        // Logging in again switches App's token to the second account before the messages screen
        // is built.
        TestSupport.login("13800000002", "123456");
        NewCommunityMessActivity screen = Robolectric.buildActivity(NewCommunityMessActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // The adapter can be null before data arrives, so it is checked before its item count is
        // read.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
    }
}
