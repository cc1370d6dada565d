/*
 * Exercises the member home's gift tab. Tapping tv_main must select tab_buy, and the gift list
 * must fill from the server. The points line must match user 1001's integral in GymServer. A gift
 * row must start GiftDetailActivity, and the title action must start ExchangeDetailActivity. After
 * each click the main looper is idled so that the queued start is recorded before
 * getNextStartedActivity reads it.
 */
package com.obvelix.exercise.home;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.server.GymServer;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.person.ExchangeDetailActivity;
import com.obvelix.exercise.module.person.GiftDetailActivity;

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
public class GiftTabTest {

    @Test
    public void giftTabShowsGiftsAndPointsAndOpensAGift() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selection of tab_buy is checked first, because the gift list read below belongs to that
        // tab.
        assertTrue(main.findViewById(R.id.tab_buy).isSelected());
        RecyclerView gifts = main.findViewById(R.id.rv_gift);
        // The adapter may be attached only once the reply arrives, so it is checked for null
        // before its count is read.
        assertTrue(TestSupport.idleUntil(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() > 0));
        // The expected text puts two spaces between the label and the points.
        assertEquals("我的积分  " + GymServer.str(GymServer.find("users", "id", 1001), "integral"), ((TextView) main.findViewById(R.id.tv_integral)).getText().toString());
        // Measuring and laying out the list by hand makes the RecyclerView create its rows, so
        // that getChildAt(0) has a view to click.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 2000);
        gifts.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GiftDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_title_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExchangeDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
