package com.obvelix.exercise.buy;

import android.content.Intent;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.server.GymServer;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.food.FoodOrderListActivity;
import com.obvelix.exercise.utils.SharedPrefsUtils;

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
public class FoodTest {

    @Test
    public void reservingTheShopsFoodOpensMyReservations() throws Exception {
        TestSupport.login("13800000001", "123456");
        SharedPrefsUtils.putStringByKey(RuntimeEnvironment.getApplication(), "MAIN_HOME_NAME", "SHOP_LIST",
                "[{\"id\":1,\"shopname\":\"城东旗舰店\",\"distance\":800}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityCommonActivity.class).putExtra("fragment_tag", 10);
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.title_tv);
        assertTrue(title.getText().toString().startsWith("城东旗舰店"));
        assertTrue(TestSupport.idleUntil(() -> screen.findViewById(R.id.reserve_food_btn).isEnabled()));
        screen.findViewById(R.id.reserve_food_btn).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommunityCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("fragment_tag", -1));
    }

    @Test
    public void staffFoodOrdersOpenWithTheirTabs() throws Exception {
        TestSupport.login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodOrderListActivity.class)
                .putExtra("type", 2).putExtra("title", "餐饮订单");
        FoodOrderListActivity screen = Robolectric.buildActivity(FoodOrderListActivity.class, intent).setup().get();
        TestSupport.idle(300);
        assertEquals("餐饮订单", ((TextView) screen.findViewById(R.id.toolbar_text_center)).getText().toString());
        android.support.v4.view.ViewPager pages = screen.findViewById(R.id.order_view_pager);
        assertEquals(3, pages.getAdapter().getCount());
    }

    @Test
    public void managersScanOfAFoodCodeOpensTheHandedOverOrder() throws Exception {
        TestSupport.login("13800000002", "123456");
        JsonArray foods = new JsonArray();
        foods.add(GymServer.obj("name", "鸡胸沙拉", "quantity", 2, "unit_price", 18, "total", 36, "image", ""));
        GymServer.insert("foodOrders", GymServer.obj("user_id", 1001, "shopid", 1, "shopname", "城东旗舰店", "code", "F9001",
                "orderNum", "F20261217001", "state", "1", "pay_total", 36, "food", foods));
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("http://www.sample-gym.example/order?food=F9001");
        assertTrue(TestSupport.idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null));
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(7, next.getIntExtra("fragment_tag", -1));
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, next).setup().get();
        TextView status = screen.findViewById(R.id.food_pay_status);
        assertTrue(TestSupport.idleUntil(() -> "完成".contentEquals(status.getText())));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.food_item_list)).getAdapter().getItemCount());
    }
}
