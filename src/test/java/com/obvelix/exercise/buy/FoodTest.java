/*
 * Covers the light-meal reservation flow against the in-process GymServer. A newly created member
 * reserves the shop's food from the Me tab, and the shop's manager, switched to the coach
 * identity, checks the orders in the tabbed food order list and its detail screen.
 * reserveAsNewMember creates the order and returns the stored record, which the staff-side tests
 * match against the screens. Each test registers its own phone number, so its member starts with
 * no orders. The private helpers reach into the ViewPager's fragments to get each tab's adapter,
 * and force layout before reading rows.
 */
package com.obvelix.exercise.buy;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.FoodOrderListResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.food.FoodOrderListActivity;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.server.GymServer;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.obvelix.exercise.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoodTest {

    @Test
    public void aMemberReservesTheShopsFoodFromMe() throws Exception {
        JsonObject order = reserveAsNewMember("13800000541");
        assertEquals("鸡胸肉沙拉", GymServer.str(order, "foodname"));
        assertEquals("1", GymServer.str(order, "state"));
    }

    @Test
    public void staffSeesTheShopsFoodOrdersByTab() throws Exception {
        JsonObject order = reserveAsNewMember("13800000542");
        FoodOrderListActivity orders = staffFoodOrders();
        View row = firstRow(orders, 0);
        // The first row must be this test's order; its title is the member's stored name followed
        // by the phone number in parentheses.
        assertEquals(GymServer.str(GymServer.find("users", "phone", "13800000542"), "name") + "(13800000542)", ((TextView) row.findViewById(R.id.order_type)).getText().toString());
        assertEquals("待核销", ((TextView) row.findViewById(R.id.order_state)).getText().toString());
        assertEquals("鸡胸肉沙拉×1", ((TextView) row.findViewById(R.id.food_name)).getText().toString());
        // The 待付款 tab is found by its label text; the wait then ends once the latest dialog is no
        // longer showing.
        TestSupport.click(text(orders.findViewById(R.id.order_tab), "待付款"));
        assertTrue(TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // A reserved order must not appear among the second tab's rows, so every id there is
        // compared with the stored order's id.
        for (Object o : adapter(orders, 1).getData()) {
            assertFalse(GymServer.str(order, "id").equals(String.valueOf(((FoodOrderListResponse.Data) o).getId())));
        }
    }

    @Test
    public void staffOpensAFoodOrdersDetail() throws Exception {
        JsonObject order = reserveAsNewMember("13800000543");
        FoodOrderListActivity orders = staffFoodOrders();
        firstRow(orders, 0).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The list opens CommunityCommonActivity with fragment_tag 7, and the detail is built from
        // that same intent.
        assertEquals(7, next.getIntExtra("fragment_tag", -1));
        CommunityCommonActivity detail = Robolectric.buildActivity(CommunityCommonActivity.class, next).setup().get();
        RecyclerView foods = detail.findViewById(R.id.food_item_list);
        assertTrue(TestSupport.idleUntil(() -> foods.getAdapter().getItemCount() == 1));
        assertEquals("待核销", ((TextView) detail.findViewById(R.id.food_pay_status)).getText().toString());
        // The paid amount is rendered with one decimal place, so 28 reads as 28.0.
        assertEquals("实付￥28.0", ((TextView) detail.findViewById(R.id.food_pay_total)).getText().toString());
        View info = TestSupport.layout(detail.findViewById(R.id.food_info_list)).getChildAt(0);
        // The first info row carries the order number followed by a copy label.
        assertEquals(GymServer.str(order, "orderNum") + " | 复制", ((TextView) info.findViewById(R.id.confirm_info_value)).getText().toString());
    }

    @Test
    public void theStaffsFoodOrderDetailDropsItsLoadingOnceTheOrderHasCome() throws Exception {
        reserveAsNewMember("13800000545");
        FoodOrderListActivity orders = staffFoodOrders();
        firstRow(orders, 0).performClick();
        CommunityCommonActivity detail = Robolectric.buildActivity(CommunityCommonActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        RecyclerView foods = detail.findViewById(R.id.food_item_list);
        assertTrue(TestSupport.idleUntil(() -> foods.getAdapter().getItemCount() == 1));
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) { // the detail's own loading, not the home screen's
            android.content.Context owner = shown.getContext();
            // A dialog's context may be a wrapper around its activity, so wrappers are unwrapped
            // until an Activity, or a context that is not a wrapper, is reached.
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            // Only a dialog that belongs to the detail activity and is still showing fails the
            // test; dialogs of other screens are ignored.
            assertFalse(owner == detail && shown.isShowing());
        }
    }

    @Test
    public void staffScrollsToTheSecondPageOfFoodOrdersWithoutRepeats() throws Exception {
        TestSupport.newMember("13800000544");
        String token = TestSupport.login("13800000544", "123456").getToken();
        // Eleven reservations are posted straight to the server with the member's token. That is
        // one more than the ten rows the first page is awaited for, so a second page must exist.
        for (int i = 0; i < 11; i++) {
            TestSupport.post("food/reserveFood", "token=" + token + "&id=2");
        }
        BaseQuickAdapter<?, ?> adapter = adapter(staffFoodOrders(), 0);
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() >= 10));
        // Binding the row one past the last item reaches the load-more footer, which requests the
        // next page.
        TestSupport.row(adapter.getRecyclerView(), adapter.getData().size()); // the load-more row asks for page 2
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() > 10));
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (Object o : adapter.getData()) {
            // Set.add returns false for an id already seen, so any order repeated across the two
            // pages fails.
            assertTrue(ids.add(((FoodOrderListResponse.Data) o).getId()));
        }
    }

    /** A new member opens Me → 订餐 from the launcher, sees the shop's food and reserves it; answers the stored order. */
    private static JsonObject reserveAsNewMember(String phone) throws Exception {
        long id = TestSupport.newMember(phone).get("id").getAsLong();
        TestSupport.login(phone, "123456");
        Activity main = next(TestSupport.start(null));
        // Waits until the home screen has stored its shop list in preferences before the Me tab is
        // used.
        assertTrue(TestSupport.idleUntil(() -> !SharedPrefsUtils.getStringByKey(main, "MAIN_HOME_NAME", "SHOP_LIST").isEmpty()));
        TestSupport.click(main.findViewById(R.id.tab_person));
        TestSupport.click(main.findViewById(R.id.menu_item_13));
        Activity reserve = next(main);
        View button = reserve.findViewById(R.id.reserve_food_btn);
        assertTrue(TestSupport.idleUntil(button::isEnabled));
        XBanner banner = reserve.findViewById(R.id.order_banner);
        assertTrue(TestSupport.idleUntil(() -> { // pages are made on measure, once the food list has come
            banner.getViewPager().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            return banner.getViewPager().getChildCount() > 0;
        }));
        assertEquals("鸡胸肉沙拉", ((TextView) banner.getViewPager().getChildAt(0).findViewById(R.id.food_name)).getText().toString());
        button.performClick();
        // The wait only peeks at the started intent, so the next line can still take it and check
        // its fragment_tag of 11.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(reserve).peekNextStartedActivity() != null));
        assertEquals(11, shadowOf(reserve).getNextStartedActivity().getIntExtra("fragment_tag", -1));
        // The new member must have exactly one food order, and that record is returned.
        assertEquals(1, GymServer.where("foodOrders", "user_id", id).size());
        return GymServer.where("foodOrders", "user_id", id).get(0).getAsJsonObject();
    }

    /** The staff manager opens Me → 轻食订单 from the launcher. */
    private static FoodOrderListActivity staffFoodOrders() throws Exception {
        TestSupport.login("13800000002", "123456");
        // Sets the saved identity to coach before the launcher starts; the Me tab's food order
        // entry is then awaited until visible.
        SharedPrefsUtils.setUserIdentity(RuntimeEnvironment.getApplication(), "coach");
        Activity main = next(TestSupport.start(null));
        TestSupport.click(main.findViewById(R.id.tab_person));
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.food_order).getVisibility() == View.VISIBLE));
        TestSupport.click(main.findViewById(R.id.food_order));
        return (FoodOrderListActivity) next(main);
    }


    private static BaseQuickAdapter<?, ?> adapter(FoodOrderListActivity orders, int tab) {
        ViewPager pages = orders.findViewById(R.id.order_view_pager);
        // Takes the tab's fragment from the pager adapter and reads its view; that view must
        // already exist, because the list is looked up inside it.
        View page = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView();
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter();
    }

    private static View firstRow(FoodOrderListActivity orders, int tab) {
        BaseQuickAdapter<?, ?> adapter = adapter(orders, tab);
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() > 0));
        // layout forces the RecyclerView to lay out so that its first child row exists before it
        // is returned.
        return TestSupport.layout(adapter.getRecyclerView()).getChildAt(0);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; it returns
     * null when none matches, and CharSequence text such as spans is compared by content.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
