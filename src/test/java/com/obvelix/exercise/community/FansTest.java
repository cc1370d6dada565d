/*
 * Follows the path from the person tab to the member's own page, then to that member's follows
 * list, and then to a followed user's page. Each next screen is built by hand from the intent that
 * the previous click recorded through shadowOf(...).getNextStartedActivity(), so the screens are
 * created in click order. position maps a user's name to a row of the follows adapter.
 */
package com.obvelix.exercise.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.CommnityFance;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.community.NewfansActivity;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.obvelix.exercise.TestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FansTest {

    @Test
    public void followsRowOpensThePageOfThatUser() throws Exception {
        Activity main = TestSupport.startAs("13800000001", "user"); // the seed member follows the coach 1002
        TestSupport.click(main.findViewById(R.id.tab_person));
        // The person tab's menu is built after the click, so menu_item_12 is awaited before it is
        // clicked.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.menu_item_12) != null));
        TestSupport.click(main.findViewById(R.id.menu_item_12)); // my page
        CommunityCommonActivity page = Robolectric.buildActivity(CommunityCommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView posts = page.findViewById(R.id.recycler_view);
        // Matching the header name to the name stored for user 1001 shows that the logged-in
        // member's own page has loaded.
        String me = GymServer.str(GymServer.find("users", "id", 1001), "name");
        assertTrue(TestSupport.idleUntil(() -> layout(posts).findViewById(R.id.name) != null
                && me.contentEquals(((TextView) posts.findViewById(R.id.name)).getText())));
        posts.findViewById(R.id.stats_layout_right).performClick(); // follows
        NewfansActivity follows = Robolectric.buildActivity(NewfansActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = follows.findViewById(R.id.rv);
        BaseQuickAdapter rows = (BaseQuickAdapter) list.getAdapter();
        String coach = GymServer.str(GymServer.find("users", "id", 1002), "name");
        // Rows load asynchronously, so position returns -1 until the row for user 1002 arrives.
        assertTrue(TestSupport.idleUntil(() -> position(rows, coach) >= 0));
        // findViewHolderForAdapterPosition finds only rows that have been laid out, which is why
        // layout(list) is called first.
        layout(list).findViewHolderForAdapterPosition(position(rows, coach)).itemView.performClick();
        Intent opened = shadowOf(follows).getNextStartedActivity();
        assertEquals(CommunityCommonActivity.class.getName(), opened.getComponent().getClassName());
        // The page opened must be for user 1002. getIntExtra returns 0 when the aid extra is
        // missing, so a missing extra fails the check.
        assertEquals(1002, opened.getIntExtra("aid", 0));
    }

    /**
     * Scans the adapter's data in order, casting each item to CommnityFance. It returns the first
     * index whose username equals name, or -1 when no row matches.
     */
    private static int position(BaseQuickAdapter rows, String name) {
        for (int i = 0; i < rows.getData().size(); i++) {
            if (name.equals(((CommnityFance) rows.getData().get(i)).getUsername())) return i;
        }
        return -1;
    }
}
