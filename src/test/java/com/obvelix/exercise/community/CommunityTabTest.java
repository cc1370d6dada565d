/*
 * Exercises the community tab of MainActivity: the feed in the vp_community pager, the like and
 * follow buttons on a feed row, and deleting the only post of a tab. Results are checked on screen
 * and again through ApiService or GymServer's tables. The pager pages appear only after the tab is
 * clicked, so each test polls with TestSupport.idleUntil until the RecyclerView and its adapter
 * exist and have rows. The list is then laid out by hand before its child rows are read.
 */
package com.obvelix.exercise.community;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.server.GymServer;
import com.google.gson.JsonObject;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommunityTabTest {

    @Test
    public void communityTabShowsServerPostsAndOpensOne() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_sq).performClick();
        // The pager, its adapter and its pages are all absent until the tab's data loads, so each
        // is null-checked before counting.
        assertTrue(TestSupport.idleUntil(() -> {
            ViewPager pager = main.findViewById(R.id.vp_community);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0;
        }));
        ViewPager pager = main.findViewById(R.id.vp_community);
        // A one-element array lets the polling lambda pass the found list out; the array reference
        // is effectively final, but its slot can be assigned.
        RecyclerView[] feed = new RecyclerView[1];
        assertTrue(TestSupport.idleUntil(() -> {
            feed[0] = pager.findViewById(R.id.rv);
            return feed[0] != null && feed[0].getAdapter() != null && feed[0].getAdapter().getItemCount() > 0;
        }));
        // Measuring and laying the list out to 1080 by 1920 binds its visible rows, so
        // getChildAt(0) returns a real row to click.
        feed[0].measure(0, 0);
        feed[0].layout(0, 0, 1080, 1920);
        feed[0].getChildAt(0).performClick();
        assertEquals(CommunityCommonActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedRowLikeAndFollowReachTheServer() throws Exception {
        TestSupport.login("13800000003", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_sq).performClick();
        RecyclerView[] feed = new RecyclerView[1];
        assertTrue(TestSupport.idleUntil(() -> {
            ViewPager pager = main.findViewById(R.id.vp_community);
            feed[0] = pager == null ? null : pager.findViewById(R.id.rv);
            return feed[0] != null && feed[0].getAdapter() != null && feed[0].getAdapter().getItemCount() > 0;
        }));
        feed[0].measure(0, 0);
        feed[0].layout(0, 0, 1080, 1920);
        View row = feed[0].getChildAt(0);
        // The expected like count is the shown count plus one, so a label of 0 gives "1". parseInt
        // throws if the label is not a number.
        String liked = String.valueOf(Integer.parseInt(((TextView) row.findViewById(R.id.id_zanicon)).getText().toString()) + 1);
        row.findViewById(R.id.id_zan).performClick();
        // Each poll lays the list out again, so the check reads the first row as it is bound after
        // the like.
        assertTrue(TestSupport.idleUntil(() -> {
            feed[0].measure(0, 0);
            feed[0].layout(0, 0, 1080, 1920);
            return liked.contentEquals(((TextView) feed[0].getChildAt(0).findViewById(R.id.id_zanicon)).getText());
        }));
        feed[0].getChildAt(0).findViewById(R.id.id_focus).performClick();
        assertTrue(TestSupport.idleUntil(() -> {
            feed[0].measure(0, 0);
            feed[0].layout(0, 0, 1080, 1920);
            return feed[0].getChildAt(0) != null
                    && "已关注".contentEquals(((TextView) feed[0].getChildAt(0).findViewById(R.id.id_focus)).getText());
        }));
        // The server is queried directly with page 1 and an empty type, as the feed uses. Its
        // first post must show zan 1 and focus "1" after the single like and follow.
        JSONObject post = new JSONObject(ApiService.commGetCommunityPostForPage(Map.of("token", App.getToken(), "page", "1", "type", ""))
                .blockingFirst().string()).getJSONArray("data").getJSONObject(0);
        assertEquals(1, post.getInt("zan"));
        assertEquals("1", post.getString("focus"));
    }

    @Test
    public void deletingTheOnlyPostOfATabLeavesItsListEmpty() throws Exception {
        // A fresh member with one post in a new type "9" gives a tab that holds only this post.
        JsonObject me = TestSupport.newMember("13800003201");
        GymServer.insert("postTypes", GymServer.obj("type", "9", "name", "自测"));
        JsonObject post = GymServer.insert("posts", GymServer.obj("aid", me.get("id"), "type", "9", "title", "", "content", "第一帖",
                "imagedata", "", "createtime", GymServer.now(), "shopname", "", "zancount", 0, "commentcount", 0));
        // The finally block removes the type "9" entry even when an assertion fails, so the extra
        // tab does not stay behind.
        try {
            TestSupport.login("13800003201", "123456");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.click(main.findViewById(R.id.tab_sq));
            TabLayout tabs = main.findViewById(R.id.tablayout);
            // The new type is expected as the last tab; its name is polled until the tab list has
            // been built from the server.
            assertTrue(TestSupport.idleUntil(() -> tabs.getTabCount() > 0 && "自测".contentEquals(tabs.getTabAt(tabs.getTabCount() - 1).getText())));
            tabs.getTabAt(tabs.getTabCount() - 1).select();
            ViewPager pager = main.findViewById(R.id.vp_community);
            RecyclerView[] feed = new RecyclerView[1];
            assertTrue(TestSupport.idleUntil(() -> {
                // Only the current page's fragment view is searched, because pager.findViewById
                // could return the rv of a different loaded page.
                View page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
                feed[0] = page == null ? null : page.findViewById(R.id.rv);
                return feed[0] != null && feed[0].getAdapter() != null && feed[0].getAdapter().getItemCount() > 0
                        && "第一帖".contentEquals(((TextView) TestSupport.layout(feed[0]).getChildAt(0).findViewById(R.id.comment_content)).getText());
            }));
            feed[0].getChildAt(0).findViewById(R.id.delete_btn).performClick();
            // Deletion is checked on the server first and then on screen, where the laid-out list
            // must have no child rows.
            assertTrue(TestSupport.idleUntil(() -> GymServer.find("posts", "id", post.get("id")) == null));
            assertTrue(TestSupport.idleUntil(() -> TestSupport.layout(feed[0]).getChildCount() == 0));
        } finally {
            GymServer.remove("postTypes", "type", "9");
        }
    }
}
