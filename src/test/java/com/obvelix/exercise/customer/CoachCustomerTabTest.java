/*
 * Exercises a coach's customer and performance tabs against the in-process GymServer seed.
 * coachMain logs in, stores the coach identity and builds the coach screen from the intent the
 * app's start path produces. row and tap find and open customers in the list by name.
 * performanceTab waits for the shop name before handing back the performance fragment's view. The
 * tests check filtering and sorting, customer detail and body-report navigation, a hidden list for
 * an unverified coach, and performance figures recomputed from the server's own orders.
 */
package com.obvelix.exercise.customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.obvelix.exercise.module.reserve.NewBodyDetailActivity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.NewCustomer;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.customer.CustomerDetailActivity;
import com.obvelix.exercise.module.customer.CustomerFragment;
import com.obvelix.exercise.module.customer.CoachFeedbackDetailActivity;
import com.obvelix.exercise.module.customer.ShopCoachResultFragment;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.widget.dialog.LoadingDialog;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoachCustomerTabTest {

    /** The coach's main screen as the app opens it for a cached coach. */
    static CoachMainActivity coachMain() throws Exception {
        TestSupport.login("13800000002", "123456");
        // The identity is stored before TestSupport.start runs, because the intent that start
        // produces is replayed into CoachMainActivity.
        SharedPrefsUtils.setUserIdentity(RuntimeEnvironment.getApplication(), "coach");
        Intent main = shadowOf(TestSupport.start(null)).getNextStartedActivity();
        return Robolectric.buildActivity(CoachMainActivity.class, main).setup().get();
    }

    /** The position of a customer's row in the list. */
    /** The coach's performance tab (tab_order), once its shop has come. */
    static View performanceTab(CoachMainActivity main) {
        TestSupport.click(main.findViewById(R.id.tab_order));
        View tab = null;
        // Keeps the last ShopCoachResultFragment among the manager's fragments; its view holds the
        // shop name and the performance lists read by callers.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCoachResultFragment) tab = f.getView();
        }
        TextView shop = tab.findViewById(R.id.tv_shop_name);
        // Callers read figures straight away, so this blocks until the shop name has text, the
        // sign the tab has loaded its shop.
        assertTrue(TestSupport.idleUntil(() -> shop.getText().length() > 0));
        return tab;
    }

    /**
     * The name is the receiver of equals, so a row whose name is null is skipped instead of
     * throwing. The -1 result lets tests assert that a customer was filtered out, and comparing
     * two results compares list order.
     */
    static int row(RecyclerView list, String name) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(((NewCustomer) rows.get(i)).getName())) return i;
        }
        return -1;
    }

    /**
     * Scrolling first brings the position into range before the layout, so
     * findViewHolderForAdapterPosition can return a holder even for a row further down; the click
     * goes to that row's item view.
     */
    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestSupport.layout(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void filtersPickAndOrderTheCustomersAndARowOpensItsDetail() throws Exception {
        CoachMainActivity main = coachMain(); // the seed's count-card members 储值甲 (card to 2030) and 储值乙 (to 2031)
        TestSupport.click(main.findViewById(R.id.tab_customer));
        RecyclerView list = main.findViewById(R.id.rv_customer);
        // The list loads asynchronously; a seed time-card member appearing marks the first page as
        // loaded.
        assertTrue(TestSupport.idleUntil(() -> row(list, "林小跑") >= 0));
        TestSupport.click(main.findViewById(R.id.ll_member));
        // The member filter opens a popup window whose content view's children are the options;
        // index 2 is clicked next.
        ViewGroup options = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.click(options.getChildAt(2)); // 储值会员
        // In the filtered list 储值甲 must come before 储值乙; after the time filter below, that order
        // must flip.
        assertTrue(TestSupport.idleUntil(() -> row(list, "储值甲") >= 0 && row(list, "储值乙") > row(list, "储值甲")));
        assertEquals(-1, row(list, "林小跑")); // a time-card member
        TestSupport.click(main.findViewById(R.id.ll_time_filter)); // card end, latest first
        // The poll passes only once the order has flipped, so it cannot succeed on the list as it
        // stood before the tap.
        assertTrue(TestSupport.idleUntil(() -> row(list, "储值甲") > row(list, "储值乙") && row(list, "储值乙") >= 0));

        tap(list, row(list, "储值甲"));
        // The detail screen is built from the intent the row click started, so it gets the same
        // extras, including the user_id read below.
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> "储值甲".contentEquals(name.getText())));
        assertEquals("已认证", ((TextView) detail.findViewById(R.id.tv_enter_time)).getText().toString());
        // The expected age is the current year minus 2000, so the check keeps pace with the clock
        // instead of fixing a number.
        assertEquals((LocalDate.now().getYear() - 2000) + "岁", ((TextView) detail.findViewById(R.id.tv_age)).getText().toString());
        // Counting the server's visit rows for the same user_id makes the expected count follow
        // the seed rather than a hard-coded value.
        assertEquals(String.valueOf(GymServer.where("visits", "user_id", detail.getIntent().getStringExtra("user_id")).size()),
                ((TextView) detail.findViewById(R.id.tv_enter_count)).getText().toString()); // the visits the server holds
        TestSupport.click(detail.findViewById(R.id.tv_plan)); // 储值甲 has no plan
        assertTrue(TestSupport.idleUntil(() -> "暂无课程计划".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void customerRowOpensTheBodyReportOfThatCustomer() throws Exception {
        CoachMainActivity main = coachMain();
        TestSupport.click(main.findViewById(R.id.tab_customer));
        RecyclerView list = main.findViewById(R.id.rv_customer);
        assertTrue(TestSupport.idleUntil(() -> row(list, "林小跑") >= 0));
        tap(list, row(list, "林小跑"));
        Intent next = shadowOf(main).getNextStartedActivity();
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, next).setup().get();
        TextView tvName = detail.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> "林小跑".contentEquals(tvName.getText())));
        // the seed customer has new-device body data: the button opens that report for the same id
        TestSupport.click(detail.findViewById(R.id.tv_body_data));
        Intent body = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewBodyDetailActivity.class.getName(), body.getComponent().getClassName());
        // The body screen must receive the detail screen's own user_id extra under the key uid.
        assertEquals(next.getStringExtra("user_id"), body.getStringExtra("uid"));
    }

    @Test
    public void unverifiedCoachSeesNoCustomers() throws Exception {
        // Logs in with the account other tests drive as a member and opens the coach screen
        // directly, so no coach identity is stored.
        TestSupport.login("13800000001", "123456");
        CoachMainActivity main = Robolectric.buildActivity(CoachMainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_customer));
        // Leaving the customer tab and coming back shows it a second time; the content must stay
        // hidden then too.
        TestSupport.click(main.findViewById(R.id.tab_home));
        TestSupport.click(main.findViewById(R.id.tab_customer));
        // A fixed idle rather than a poll: any late reply has time to arrive, and one that
        // revealed the content would fail the check.
        TestSupport.idle(200);
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerFragment) tab = f;
        }
        assertEquals(View.GONE, tab.getView().findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void performanceTabListsThePeriodsCountedFromTheShopsOrders() throws Exception {
        CoachMainActivity main = coachMain();
        View tab = performanceTab(main);
        // First of this month as an ISO date. Its first seven characters, year and month, are
        // matched against order create_time prefixes, and the whole string is the expected period
        // title and date extra.
        String month = LocalDate.now().withDayOfMonth(1).toString();
        int timeCards = 0; // this month's paid time-card orders of the coach's shop (1)
        for (JsonElement e : GymServer.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject card = GymServer.find("cards", "id", GymServer.str(o, "item_id"));
            // An order adds one only if its order_state is 2, its shopid is 1, its item_id names a
            // known card whose card_type is not 1, its kind is card or scan, and it was created
            // this month.
            timeCards += "2".equals(GymServer.str(o, "order_state")) && "1".equals(GymServer.str(o, "shopid")) && card != null
                    && !"1".equals(GymServer.str(card, "card_type")) && GymServer.str(o, "kind").matches("card|scan")
                    && GymServer.str(o, "create_time").startsWith(month.substring(0, 7)) ? 1 : 0;
        }
        // Laying the list out gives it children: child 0 is the header with last month's figures
        // and child 1 is this month's period.
        RecyclerView rv = TestSupport.layout(tab.findViewById(R.id.rv));
        View period = rv.getChildAt(1); // after the header of the month's own figures
        assertEquals(month + " 店铺总课时", ((TextView) period.findViewById(R.id.item_consume_title)).getText().toString());
        RecyclerView counts = period.findViewById(R.id.item_consume_list);
        // Each period row carries six counts, and the detail it opens gets one list entry per
        // count, hence six again below.
        assertEquals(6, counts.getChildCount());
        View timeCard = counts.getChildAt(2); // 常规卡, 特色课, 时间卡, ...
        assertEquals("时间卡：", ((TextView) timeCard.findViewById(R.id.tv_key)).getText().toString());
        // The time-card tile must show exactly the number of qualifying orders recomputed above.
        assertEquals(String.valueOf(timeCards), ((TextView) timeCard.findViewById(R.id.tv_value)).getText().toString());
        // a period opens its detail, one page per count
        TestSupport.click(period);
        Intent periodDetail = shadowOf(main).getNextStartedActivity();
        // The period detail receives the period's first-of-month date and the six counts as a
        // parcelable list.
        assertEquals(month, periodDetail.getStringExtra("date"));
        assertEquals(6, periodDetail.getParcelableArrayListExtra("list").size());

        // the header (last month's figures) opens the month's detail
        ((ViewGroup) rv.getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CoachFeedbackDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("上月业绩统计", next.getStringExtra("title"));

        // its first page lists the paid orders as purchase rows: what was bought and of which kind
        Activity detail = Robolectric.buildActivity(CoachFeedbackDetailActivity.class, next).setup().get();
        RecyclerView sales = detail.findViewById(R.id.sale_detail_list);
        // The detail loads its rows asynchronously, so the test waits until the adapter exists and
        // holds at least one row.
        assertTrue(TestSupport.idleUntil(() -> sales.getAdapter() != null && sales.getAdapter().getItemCount() > 0));
        View sale = TestSupport.row(sales, 0);
        assertTrue(((TextView) sale.findViewById(R.id.tv_two)).getText().toString().matches("会员卡|特色课|其他"));
    }

    @Test
    public void performanceDetailPageTakesItsLoadingDownWhenItsRowsCome() throws Exception {
        CoachMainActivity main = coachMain();
        // The header leads to the same CoachFeedbackDetailActivity. Its tabs are then found by
        // their text in the indicator instead of by per-tab view ids.
        RecyclerView rv = TestSupport.layout(performanceTab(main).findViewById(R.id.rv));
        ((ViewGroup) rv.getChildAt(0)).getChildAt(0).performClick(); // 上月业绩统计: 个人业绩, 精选课程, 常规课, ...
        Activity detail = Robolectric.buildActivity(CoachFeedbackDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ArrayList<View> titles = new ArrayList<>();
        detail.findViewById(R.id.feedback_Indicator).findViewsWithText(titles, "常规课", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.click(titles.get(0)); // its page asks for the regular-class sales (wx/getCgInfo)
        ViewPager pager = detail.findViewById(R.id.feedback_vp);
        // 常规课 is the third page, index 2, in the tab order noted above.
        assertEquals(2, pager.getCurrentItem());
        // The page's fragment is fetched from the pager adapter to reach that page's own list.
        RecyclerView sales = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.sale_detail_list);
        assertTrue(TestSupport.idleUntil(() -> sales.getAdapter() != null && sales.getAdapter().getItemCount() > 0));
        // Every dialog shown during the test is checked: once the rows are in, none may be a
        // LoadingDialog that is still showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof LoadingDialog && shown.isShowing());
        }
    }

    @Test
    public void performanceHeaderShowsEachCountUnderItsOwnName() throws Exception {
        // Starts the server up front so that its order list can be edited before the coach screen
        // loads.
        TestSupport.startServer();
        // one paid selected-course (edu) order of the coach's shop (1) last month
        JsonObject order = GymServer.list("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("kind", "edu");
        // The first day of last month at 10:00 falls inside the header's last-month period.
        order.addProperty("create_time", LocalDate.now().withDayOfMonth(1).minusMonths(1) + " 10:00:00");
        GymServer.insert("orders", order);
        try {
            View tab = performanceTab(coachMain());
            RecyclerView tiles = tab.findViewById(R.id.grid_recycler);
            String selected = null;
            // Walks every tile of the header grid and keeps the value of the one labelled 精选课程：;
            // selected stays null if no tile matches.
            for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
                View tile = TestSupport.row(tiles, i);
                if ("精选课程：".equals(((TextView) tile.findViewById(R.id.tv_item_name)).getText().toString())) {
                    selected = ((TextView) tile.findViewById(R.id.et_item_num)).getText().toString();
                }
            }
            assertEquals("1", selected);
        } finally {
            // The removal runs in finally, so it happens even when the assertion fails.
            GymServer.list("orders").remove(order);
        }
    }
}
