package com.obvelix.exercise.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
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
        HomeLogin.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectIndex(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView gifts = main.findViewById(R.id.rv_gift);
        assertTrue(TestSupport.idleUntil(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() > 0));
        assertEquals("我的积分  320", ((TextView) main.findViewById(R.id.tv_integral)).getText().toString());
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 2000);
        HomeLogin.tap(gifts.getChildAt(0));
        assertEquals(GiftDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        HomeLogin.tap(main.findViewById(R.id.tv_title_edit));
        assertEquals(ExchangeDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
