/*
 * Drives the purchase screens under Robolectric, with the in-process GymServer behind them. Each
 * test logs a seeded member in and reaches a screen either by taps or by building the activity
 * directly. It waits with TestSupport.idleUntil for the asynchronous lists to fill, then checks
 * both the rows shown and the rows GymServer stored. The static helpers chain into one path:
 * member to the home tab, checkout to PayActivity, and myOrders to the order list; OrderFlowTest
 * also reuses member. Server rows persist through a test, so helpers such as unpaidMonthCard read
 * a user's newest order right after creating it.
 */
package com.obvelix.exercise.buy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.buy.MyCouponListActivity;
import com.obvelix.exercise.module.sport.SecActivityPackage.SecChoiceCocaActivity;
import com.obvelix.server.GymServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.buy.CoachOrderDetailActivity;
import com.obvelix.exercise.module.buy.CouponActivity;
import com.obvelix.exercise.module.home.NewCardActivity;
import com.obvelix.exercise.module.home.NewShopInfo_activity;
import com.obvelix.exercise.module.home.ScanActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.Order;
import com.obvelix.exercise.module.buy.BuyActivity;
import com.obvelix.exercise.module.buy.ChooseCityActivity;
import com.obvelix.exercise.module.buy.CouPonPayActivity;
import com.obvelix.exercise.module.buy.GymListActivity;
import com.obvelix.exercise.module.buy.MyCardActivity;
import com.obvelix.exercise.module.buy.NewCouponActivity;
import com.obvelix.exercise.module.buy.OrderDetailActivity;
import com.obvelix.exercise.module.buy.OrderListActivity;
import com.obvelix.exercise.module.buy.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.obvelix.exercise.TestSupport.row;
import static com.obvelix.exercise.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BuyFlowTest {

    /**
     * Calls performClick on the row view at that adapter position and does not wait afterwards;
     * callers use it where they check the next started intent at once.
     */
    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Logs a seed member in (the cached user StartActivity finds) and opens the screen it leads to. */
    public static Activity member(String phone) throws Exception {
        TestSupport.login(phone, "123456");
        // next returns the screen the launcher opened; callers cast it to MainActivity, which is
        // what a logged-in seed member reaches here.
        return next(TestSupport.start(null));
    }


    public static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if it is
        // not under root; tests pass the content view when they need the whole screen.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** From the member's home tab: the first shop's card of that name at checkout. */
    static PayActivity checkout(MainActivity main, String card) throws Exception {
        NewShopInfo_activity shop = TestSupport.firstShop(main);
        RecyclerView cards = shop.findViewById(R.id.rv_card);
        BaseQuickAdapter adapter = (BaseQuickAdapter) cards.getAdapter();
        // Waits for the shop's card list to load before searching it.
        assertTrue(TestSupport.idleUntil(() -> adapter.getItemCount() > 0));
        // Linear search by card name; the loop has no bound and stops only on a match, so the name
        // must be in the list.
        int at = 0;
        while (!card.equals(((Card) adapter.getItem(at)).getCard_name())) at++;
        TestSupport.click(row(cards, at));
        return (PayActivity) next(shop);
    }

    /** The member scans a coupon's code from the home tab (the camera's part: the text it read). */
    static void scanCoupon(MainActivity main, String coupon) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestSupport.click(main.findViewById(R.id.iv_scan));
        ScanActivity scan = (ScanActivity) next(main);
        scan.onScanQRCodeSuccess("http://www.sample-gym.example/get?coupon=" + coupon);
        // Success is judged by the toast text, and the toast shadow is reset afterwards so that a
        // second scan, as in the checkout test, cannot pass on the first scan's toast.
        assertTrue(TestSupport.idleUntil(() -> "优惠券领取成功".equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }

    /** Opens Me -> my orders. */
    static OrderListActivity myOrders(MainActivity main) throws Exception {
        TestSupport.click(main.findViewById(R.id.tab_person));
        // The Me tab's menu entry is awaited before it is tapped, since it appears only after the
        // tab is shown.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.menu_item_10) != null));
        TestSupport.click(main.findViewById(R.id.menu_item_10));
        return (OrderListActivity) next(main);
    }

    /**
     * Returns the adapter index of an order by its number, or -1 when the order is not loaded;
     * callers poll it until it is non-negative and recompute it before each row read, because the
     * list may reload in between.
     */
    static int position(RecyclerView list, String orderNumber) {
        List<Order> rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (orderNumber.equals(rows.get(i).getOrder_number())) return i;
        }
        return -1;
    }

    @Test
    public void shopCardListShowsTheShopsNotesAndOpensCheckoutForTheTappedCard() throws Exception {
        NewShopInfo_activity shop = TestSupport.firstShop(member("13800000001"));
        // Waits for the shop title as the sign that the shop info has loaded before tapping buy.
        assertTrue(TestSupport.idleUntil(() -> text(shop.findViewById(android.R.id.content), R.id.tv_title).length() > 0));
        TestSupport.click(shop.findViewById(R.id.tv_buy));
        BuyActivity screen = (BuyActivity) next(shop);
        // Reads the shop's info field from the server record picked by the shopid extra that
        // BuyActivity received, and splits it on commas. The first two parts must appear on the
        // two note views, so the seed info needs at least two parts.
        String[] notes = GymServer.str(GymServer.need("shops", "id", screen.getIntent().getIntExtra("shopid", 0)), "info").split(",");
        assertTrue(TestSupport.idleUntil(() -> notes[0].equals(text(screen.findViewById(android.R.id.content), R.id.text_view))));
        assertEquals(notes[1], text(screen.findViewById(android.R.id.content), R.id.text_view1));
        RecyclerView cards = screen.findViewById(R.id.rv_member_card);
        assertTrue(TestSupport.idleUntil(() -> cards.getAdapter().getItemCount() > 0));
        clickRow(cards, 0);
        // getNextStartedActivity consumes the recorded intent; it must target PayActivity and
        // carry the tapped Card as a serializable extra.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("card") instanceof Card);
    }

    @Test
    public void checkoutTakesTheChosenCouponAndTheBoughtCashVoucherOffTheOrder() throws Exception {
        MainActivity main = (MainActivity) member("13800000003"); // holds a cash voucher bought at 城东旗舰店 (seed)
        // Both seed coupons are taken so that the coupon chooser has two entries to pick between.
        scanCoupon(main, "1");
        scanCoupon(main, "2");
        PayActivity pay = checkout(main, "年卡");
        TextView cash = pay.findViewById(R.id.tvCoupon1);
        // Both discount lines are filled asynchronously. The cash-voucher line starts as a prompt,
        // and the coupon line shows the best coupon's amount.
        assertTrue(TestSupport.idleUntil(() -> "请选择要使用现金抵用券".equals(cash.getText().toString())));
        assertTrue(TestSupport.idleUntil(() -> "-￥30".equals(text(pay.findViewById(android.R.id.content), R.id.tvCoupon)))); // the best coupon, 新人立减30

        // the coupon chooser marks the coupon the pay screen chose, not the last one
        TestSupport.click(pay.findViewById(R.id.llCoupon));
        // The pay screen starts the chooser for a result; the test builds that activity itself
        // from the recorded intent and runs it through setup.
        ShadowActivity.IntentForResult asked = shadowOf(pay).getNextStartedActivityForResult();
        CouponActivity chooser = Robolectric.buildActivity(CouponActivity.class, asked.intent).setup().get();
        RecyclerView coupons = chooser.findViewById(R.id.rv_coupon);
        assertTrue(TestSupport.idleUntil(() -> coupons.getAdapter().getItemCount() == 2));
        assertTrue(row(coupons, 0).findViewById(R.id.checkView).isSelected());
        assertFalse(row(coupons, 1).findViewById(R.id.checkView).isSelected());

        // The second chooser lists the cash vouchers the member bought, and the seed gives exactly
        // one.
        TestSupport.click(pay.findViewById(R.id.llCoupon1));
        asked = shadowOf(pay).getNextStartedActivityForResult();
        CouponActivity vouchers = Robolectric.buildActivity(CouponActivity.class, asked.intent).setup().get();
        RecyclerView bought = vouchers.findViewById(R.id.rv_coupon);
        assertTrue(TestSupport.idleUntil(() -> bought.getAdapter().getItemCount() == 1));
        TestSupport.click(row(bought, 0).findViewById(R.id.item_layout));
        TestSupport.click(vouchers.findViewById(R.id.tv_commit));
        // Selecting the voucher and committing sets the chooser's result; receiveResult hands that
        // code and intent back to the pay screen, which then recomputes the payable total.
        shadowOf(pay).receiveResult(asked.intent, shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
        String shown = ((TextView) pay.findViewById(R.id.tvPayMoney)).getText().toString();
        // The shown total, with its leading currency sign dropped, must equal the card price less
        // both discounts: 2399 − 30 − 30 = 2339.
        assertEquals(2399 - 30 - 30, Double.parseDouble(shown.substring(1)), 0.001);

        // Ticks the check box, picks Alipay and confirms. The test runtime ends the Alipay step
        // with the 支付失败 toast, but the order has already been stored.
        TestSupport.click(pay.findViewById(R.id.check));
        TestSupport.click(pay.findViewById(R.id.tvCheckAli));
        TestSupport.click(pay.findViewById(R.id.tvSure1));
        assertTrue(TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // The member's last order row is taken as the one just placed, and its stored pay_total
        // must match the total the screen showed.
        JsonArray orders = GymServer.where("orders", "user_id", 1003);
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("年卡", GymServer.str(order, "card_name"));
        assertEquals(Double.parseDouble(shown.substring(1)), Double.parseDouble(GymServer.str(order, "pay_total")), 0.001);
    }

    @Test
    public void unpaidCardOrderOffersPaymentUntilDeletedThenReadsClosed() throws Exception {
        MainActivity main = (MainActivity) member("13800000001");
        String number = unpaidMonthCard(main);

        OrderListActivity orders = myOrders(main);
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        assertTrue(TestSupport.idleUntil(() -> position(list, number) >= 0));
        View unpaid = row(list, position(list, number));
        assertEquals("待支付", text(unpaid, R.id.state));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.pay_button).getVisibility());
        assertEquals("去支付", text(unpaid, R.id.pay_button));
        // A long press reveals the delete button. The row is then looked up again by order number
        // rather than reusing the view, since the list may rebind.
        assertTrue(unpaid.performLongClick());
        TextView delete = row(list, position(list, number)).findViewById(R.id.delete_button);
        assertEquals("删除订单", delete.getText().toString());
        TestSupport.click(delete);
        // Deleting an unpaid order keeps it listed in the closed state, so the wait polls
        // whichever row currently holds that number.
        assertTrue(TestSupport.idleUntil(() -> "已关闭".equals(text(row(list, position(list, number)), R.id.state))));

        TestSupport.click(row(list, position(list, number)));
        // The detail screen opened from the closed row loads its status asynchronously, hence the
        // wait.
        OrderDetailActivity detail = (OrderDetailActivity) next(orders);
        TextView status = detail.findViewById(R.id.tvOrderStatus);
        assertTrue(TestSupport.idleUntil(() -> "已关闭".equals(status.getText().toString())));
        assertEquals(View.GONE, detail.findViewById(R.id.tvPayTime).getVisibility()); // never paid: no pay time
    }

    @Test
    public void unpaidCardOrderShowsNoPayButtonInTheManagersShopOrders() throws Exception {
        String number = unpaidMonthCard((MainActivity) member("13800000001"));

        Activity records = TestSupport.openFromMe("13800000002", "coach", R.id.open_card); // the shop's manager
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> position(list, number) >= 0));
        View unpaid = row(list, position(list, number));
        assertEquals("待支付", text(unpaid, R.id.state));
        // The manager's row names the member who opened the card instead of offering payment; the
        // pay button may be invisible or gone, and either passes.
        assertEquals("开卡用户：林小跑", text(unpaid, R.id.renew));
        assertTrue(unpaid.findViewById(R.id.pay_button).getVisibility() != View.VISIBLE);
    }

    @Test
    public void lessonOrderRowAndDetailShowTheLessonCountAndPayMethod() throws Exception {
        MainActivity main = (MainActivity) member("13800000001");
        // the seed's paid order of two lessons (the feature-lesson checkout is opened by no screen)
        OrderListActivity orders = myOrders(main);
        // line_top2 switches the order list to its lesson orders, which live in a separate
        // RecyclerView.
        TestSupport.click(orders.findViewById(R.id.line_top2));
        RecyclerView lessons = orders.findViewById(R.id.rv_order_coach);
        assertTrue(TestSupport.idleUntil(() -> lessons.getAdapter().getItemCount() > 0));
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) lessons.getAdapter()).getData();
        // Searches for the seed lesson order by number, so newer lesson orders ahead of it do not
        // matter; the number must be present, because the loop has no bound.
        int seed = 0;
        while (!"NO1764561600000".equals(((com.obvelix.exercise.model.FeatureOrder) data.get(seed)).getOrder_number())) seed++;
        View newest = row(lessons, seed);
        assertEquals("私享瑜伽", text(newest, R.id.lesson_name_text));
        assertEquals("赵老师", text(newest, R.id.interim_name_text));
        assertEquals("￥150/节", text(newest, R.id.unit_price_text));
        assertEquals("x2", text(newest, R.id.quantity_text));
        // The row total is unit price times quantity: 150 × 2 = 300.
        assertEquals("￥300", text(newest, R.id.pay_total_text));
        TestSupport.click(newest);
        CoachOrderDetailActivity detail = (CoachOrderDetailActivity) next(orders);
        assertEquals("支付方式:支付宝支付", text(detail.findViewById(android.R.id.content), R.id.tv_paytype));
    }

    @Test
    public void myCardsShowTheSeedMemberCard() throws Exception {
        TestSupport.login("13800000001", "123456");
        // Built directly rather than reached by taps, after the login above; the adapter may be
        // set only once the load returns, so the wait checks it for null first.
        MyCardActivity screen = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_card);
        assertTrue(TestSupport.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0));
    }

    @Test
    public void cityPickerOpensTheGymList() throws Exception {
        TestSupport.login("13800000001", "123456");
        ChooseCityActivity screen = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        RecyclerView cities = screen.findViewById(R.id.rv_location);
        assertTrue(TestSupport.idleUntil(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() > 0));
        clickRow(cities, 0);
        // Tapping the first city must start the gym list.
        assertEquals(GymListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voucherOpensItsPayScreenWhichPaysUnpaid() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCouponActivity.class)
                .putExtra("shopid", 1).putExtra("shopname", "城东旗舰店");
        // The shop id and name reach the voucher list as intent extras.
        NewCouponActivity vouchers = Robolectric.buildActivity(NewCouponActivity.class, intent).setup().get();
        RecyclerView list = vouchers.findViewById(R.id.newcoupon_recyclerview);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        clickRow(list, 0);
        Intent next = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(CouPonPayActivity.class.getName(), next.getComponent().getClassName());

        // The pay screen is built from the exact intent the voucher list started, so it gets that
        // voucher's extras.
        CouPonPayActivity pay = Robolectric.buildActivity(CouPonPayActivity.class, next).setup().get();
        TestSupport.click(pay.findViewById(R.id.tv_check_ali));
        TestSupport.click(pay.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // After the failed Alipay payment, the pay screen is finishing.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void gymListHandsTheTappedShopAndTheRequestToTheCoachStep() throws Exception {
        TestSupport.login("13800000001", "123456");
        LessonRequest request = new LessonRequest();
        request.setGoal("减脂");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GymListActivity.class).putExtra("request", request);
        GymListActivity screen = Robolectric.buildActivity(GymListActivity.class, intent).setup().get();
        RecyclerView shops = screen.findViewById(R.id.rv_shop_list);
        // Needs at least two shops because the test taps the second one; that shop's item is read
        // before the tap.
        assertTrue(TestSupport.idleUntil(() -> shops.getAdapter().getItemCount() > 1));
        Shop second = (Shop) ((BaseQuickAdapter) shops.getAdapter()).getItem(1);
        clickRow(shops, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SecChoiceCocaActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing id extra fail the match, and the request must come back
        // out with its goal intact.
        assertEquals(second.getId(), next.getIntExtra("id", -1));
        assertEquals("减脂", ((LessonRequest) next.getSerializableExtra("request")).getGoal());
    }

    @Test
    public void takenCouponIsListedAndUseOpensTheCardsOfItsShop() throws Exception {
        MainActivity main = (MainActivity) member("13800000002");
        scanCoupon(main, "1");
        TestSupport.click(main.findViewById(R.id.tab_person));
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.menu_item_15) != null));
        TestSupport.click(main.findViewById(R.id.menu_item_15));
        MyCouponListActivity coupons = (MyCouponListActivity) next(main);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        View taken = row(list, 0);
        assertEquals("新人立减30", text(taken, R.id.name));
        assertEquals("去使用", text(taken, R.id.status));
        TestSupport.click(taken.findViewById(R.id.status));
        NewCardActivity cards = (NewCardActivity) next(coupons);
        // The scanned coupon belongs to shop 1, so using it opens that shop's cards, which then
        // load asynchronously.
        assertEquals(1, cards.getIntent().getIntExtra("shopid", 0));
        RecyclerView shopCards = cards.findViewById(R.id.rv_card);
        assertTrue(TestSupport.idleUntil(() -> shopCards.getAdapter() != null && shopCards.getAdapter().getItemCount() > 0));
    }

    /** The member checks out 月卡 with Alipay, which leaves the order unpaid; its order number. */
    private static String unpaidMonthCard(MainActivity main) throws Exception {
        PayActivity pay = checkout(main, "月卡");
        TestSupport.click(pay.findViewById(R.id.check));
        TestSupport.click(pay.findViewById(R.id.tvCheckAli));
        // Same check, Alipay and confirm sequence as in the checkout test, ending on the 支付失败
        // toast.
        TestSupport.click(pay.findViewById(R.id.tvSure1));
        assertTrue(TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // The order number of the member's last stored order is returned as the one just made.
        JsonArray mine = GymServer.where("orders", "user_id", 1001);
        return GymServer.str(mine.get(mine.size() - 1).getAsJsonObject(), "order_number");
    }
}
