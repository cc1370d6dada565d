package com.obvelix.exercise.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.home.AssEssActivity;
import com.obvelix.exercise.module.home.ShopInfoActivity;
import com.obvelix.exercise.module.home.ShopSubscribeActivity;
import com.obvelix.exercise.module.reserve.ReserSuccActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MoreScreensTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void oldShopDetailShowsTheShop() throws Exception {
        TestSupport.login("13800000002", "123456");
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class,
                intent(ShopInfoActivity.class).putExtra("id", 1).putExtra("type", 1)).setup().get();
        TextView name = shop.findViewById(R.id.tv_shop_name);
        assertTrue(TestSupport.idleUntil(() -> "城东旗舰店".equals(name.getText().toString())));
    }

    @Test
    public void bookingAVisitOnTheOldShopPageOpensItsSuccessScreen() throws Exception {
        TestSupport.login("13800000003", "123456");
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class,
                intent(ShopInfoActivity.class).putExtra("id", 2)).setup().get();
        TextView submit = shop.findViewById(R.id.tv_submit);
        assertTrue(TestSupport.idleUntil(() -> "预约".equals(submit.getText().toString())));
        TestSupport.click(submit);
        ArrayList<android.view.View> ok = new ArrayList<>(); // the time picker, on its first time
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(shop).peekNextStartedActivity() != null));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ReserSuccActivity.class.getName(), next.getComponent().getClassName());
        ReserSuccActivity done = Robolectric.buildActivity(ReserSuccActivity.class, next).setup().get();
        String time = ((TextView) done.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time, time.startsWith("今天") && time.endsWith(next.getStringExtra("time").split(",")[1]));
    }

    @Test
    public void shopReviewsAreListed() throws Exception {
        TestSupport.login("13800000001", "123456");
        AssEssActivity reviews = Robolectric.buildActivity(AssEssActivity.class,
                intent(AssEssActivity.class).putExtra("type", "1").putExtra("shop", "1")).setup().get();
        PullToRefreshListView list = reviews.findViewById(R.id.listview);
        assertTrue(TestSupport.idleUntil(() -> list.getRefreshableView().getAdapter() != null
                && list.getRefreshableView().getAdapter().getCount() > 0));
    }

    @Test
    public void visitBookingListsTheShops() throws Exception {
        TestSupport.login("13800000001", "123456");
        ShopSubscribeActivity booking = Robolectric.buildActivity(ShopSubscribeActivity.class,
                intent(ShopSubscribeActivity.class).putExtra("type", "1")).setup().get();
        RecyclerView shops = booking.findViewById(R.id.recy_shop);
        assertTrue(TestSupport.idleUntil(() -> shops.getAdapter().getItemCount() > 0));
    }
}
