/*
 * Checks navigation between the shop screens. The shop list loads two shops, and a tap on the
 * first starts the shop detail. A detail opened for shop 1 shows that shop's name, and its reviews
 * link starts AssEssActivity. The helper next waits for a started activity and returns the class
 * name it targets.
 */
package com.obvelix.exercise.home;

import android.os.Looper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.home.AssEssActivity;
import com.obvelix.exercise.module.home.NewShopInfo_activity;
import com.obvelix.exercise.module.home.ShopListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShopScreensTest {

    /**
     * idleUntil's result is ignored here: if no activity was started, getNextStartedActivity
     * returns null and the next line fails instead.
     */
    private static String next(android.app.Activity activity) {
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void shopListOpensTheShopDetail() throws Exception {
        TestSupport.login("13800000001", "123456");
        ShopListActivity list = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_shop_list);
        // Two is the number of shops the test server is expected to list.
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        // Measuring and laying out at 1000 by 2000 makes the RecyclerView create its child views;
        // before layout, getChildAt(0) would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        // Runs the main looper so that work posted by the click completes before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewShopInfo_activity.class.getName(), next(list));
    }

    @Test
    public void shopDetailShowsTheShopAndOpensItsReviews() throws Exception {
        TestSupport.login("13800000001", "123456");
        // The shop id 1 and state 1 travel as intent extras, as the list would pass them, so the
        // detail screen can be built without the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewShopInfo_activity.class).putExtra("id", 1).putExtra("state", 1);
        NewShopInfo_activity shop = Robolectric.buildActivity(NewShopInfo_activity.class, intent).setup().get();
        TextView title = shop.findViewById(R.id.tv_title);
        // The shop's name is filled in after loading, so the test waits for the title rather than
        // reading it at once.
        assertTrue(TestSupport.idleUntil(() -> "城东旗舰店".equals(title.getText().toString())));
        shop.findViewById(R.id.text_assess).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AssEssActivity.class.getName(), next(shop));
    }
}
