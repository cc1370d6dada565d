package com.obvelix.exercise.community;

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
        assertTrue(TestSupport.idleUntil(() -> {
            ViewPager pager = main.findViewById(R.id.vp_community);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0;
        }));
        ViewPager pager = main.findViewById(R.id.vp_community);
        RecyclerView[] feed = new RecyclerView[1];
        assertTrue(TestSupport.idleUntil(() -> {
            feed[0] = pager.findViewById(R.id.rv);
            return feed[0] != null && feed[0].getAdapter() != null && feed[0].getAdapter().getItemCount() > 0;
        }));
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
        String liked = String.valueOf(Integer.parseInt(((TextView) row.findViewById(R.id.id_zanicon)).getText().toString()) + 1);
        row.findViewById(R.id.id_zan).performClick();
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
        JSONObject post = new JSONObject(ApiService.commGetCommunityPostForPage(Map.of("token", App.getToken(), "page", "1", "type", ""))
                .blockingFirst().string()).getJSONArray("data").getJSONObject(0);
        assertEquals(1, post.getInt("zan"));
        assertEquals("1", post.getString("focus"));
    }
}
