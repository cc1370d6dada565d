/*
 * Drives the order tab of MainActivity under Robolectric. A member logs in, and the home screen
 * must first store a shop list in shared preferences. The tab is then opened and its coach list is
 * awaited. The test checks the shop name shown and that the order-list button starts
 * NewOrderListActivity.
 */
package com.obvelix.exercise.buy;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.neworder.NewOrderListActivity;
import com.obvelix.exercise.utils.SharedPrefsUtils;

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
public class OrderTabTest {

    @Test
    public void orderTabShowsFirstShopAndItsCoaches() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is clicked only after the SHOP_LIST entry under MAIN_HOME_NAME is non-empty,
        // because the assertions below expect the first shop's name and its coaches.
        assertTrue(TestSupport.idleUntil(() -> !SharedPrefsUtils.getStringByKey(main, "MAIN_HOME_NAME", "SHOP_LIST").isEmpty()));
        main.findViewById(R.id.tab_order).performClick();
        // A short idle lets the tab's views appear before rv_shop_class is looked up and polled.
        TestSupport.idle(100);
        RecyclerView coaches = main.findViewById(R.id.rv_shop_class);
        assertTrue(TestSupport.idleUntil(() -> coaches.getAdapter().getItemCount() > 0));
        assertEquals("城东旗舰店", ((TextView) main.findViewById(R.id.tv_shopname)).getText().toString());
        main.findViewById(R.id.order_list).performClick();
        // getNextStartedActivity returns the intent the click recorded without launching it, so
        // only the target class name is compared.
        assertEquals(NewOrderListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
