/*
 * Robolectric tests of the message screens, run against GymServer with seed members. The message
 * groups screen opens a detail list, and tapping a row starts the activity that row names. The
 * notice screen lists exactly one notice for the first member.
 */
package com.obvelix.exercise.setting;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.home.ShopInfoActivity;
import com.obvelix.exercise.module.setting.MessageDetailActivity;
import com.obvelix.exercise.module.setting.MessageNoticeActivity;
import com.obvelix.exercise.module.setting.MyMessageActivity;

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
public class NoticesTest {

    @Test
    public void messageGroupsOpenTheirRowsAndARowRoutesByItsMark() throws Exception {
        TestSupport.login("13800000003", "123456");
        MyMessageActivity screen = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView first = screen.findViewById(R.id.tv1);
        // The first group's latest text arrives from the server, so the test waits for it before
        // tapping.
        assertTrue(TestSupport.idleUntil(() -> "今天有一节瑜伽课".contentEquals(first.getText())));
        screen.findViewById(R.id.line3).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Builds the detail screen from the intent just started, so it receives the same extras.
        MessageDetailActivity rows = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        RecyclerView list = rows.findViewById(R.id.rv_messagedetail);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView adds no row views until it is measured and laid out, so without these two
        // calls getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent shop = shadowOf(rows).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), shop.getComponent().getClassName());
        // The row routes to the shop page and passes the shop id, 1, as an int extra.
        assertEquals(1, shop.getExtras().getInt("id"));
    }

    @Test
    public void noticeTabListsTheMembersNotices() throws Exception {
        TestSupport.login("13800000001", "123456");
        MessageNoticeActivity screen = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> {
            // Checks for null on each poll because the list and its adapter may not be set up yet
            // while the data loads.
            RecyclerView list = screen.findViewById(R.id.rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }));
    }
}
