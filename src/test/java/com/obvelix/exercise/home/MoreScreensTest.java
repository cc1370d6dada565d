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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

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
