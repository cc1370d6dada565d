package com.obvelix.exercise.buy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.MyCouponList;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.buy.MyCouponListActivity;
import com.obvelix.exercise.module.sport.SecActivityPackage.SecChoiceCocaActivity;
import com.obvelix.server.GymServer;
import java.util.Map;
import org.json.JSONObject;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BuyFlowTest {

    static void clickRow(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    static Card monthCard() {
        Card card = new Card();
        card.setId(1);
        card.setName("月卡");
        card.setCard_name("月卡");
        card.setCard_type(1);
        card.setCard_day("30");
        card.setTotal(299);
        card.setMemo("30天不限次");
        return card;
    }

    @Test
    public void shopCardListOpensCheckoutForTheTappedCard() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class)
                .putExtra("shopid", 1).putExtra("shopname", "城东旗舰店");
        BuyActivity screen = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_member_card);
        assertTrue(TestSupport.idleUntil(() -> cards.getAdapter().getItemCount() > 0));
        clickRow(cards, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("card") instanceof Card);
    }

    @Test
    public void checkoutNeedsTheAgreementThenPaysUnpaid() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("card", monthCard()).putExtra("shopname", "城东旗舰店").putExtra("shopid", 1);
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayActivity screen = controller.get();
        TestSupport.idle(300);
        TestSupport.click(screen.findViewById(R.id.tvSure1));
        assertEquals("同意平台会员协议才能下单哦~", ShadowToast.getTextOfLatestToast());
        TestSupport.click(screen.findViewById(R.id.check));
        TestSupport.click(screen.findViewById(R.id.tvCheckAli));
        TestSupport.click(screen.findViewById(R.id.tvSure1));
        assertTrue(TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cardOrdersListTheUnpaidOrderAndItsDetail() throws Exception {
        checkoutNeedsTheAgreementThenPaysUnpaid();
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = screen.findViewById(R.id.rv_order_list);
        assertTrue(TestSupport.idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0));
        List<Order> rows = ((BaseQuickAdapter) orders.getAdapter()).getData();
        int card = 0;
        while (!"月卡".equals(rows.get(card).getCard_name())) card++;
        clickRow(orders, card);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("月卡", detail.getStringExtra("name"));
        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView number = shown.findViewById(R.id.tvOrderNum);
        assertTrue(TestSupport.idleUntil(() -> number.getText().toString().equals("订单号: " + detail.getStringExtra("orderNum"))));
    }

    @Test
    public void myCardsShowTheSeedMemberCard() throws Exception {
        TestSupport.login("13800000001", "123456");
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
        assertEquals(GymListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voucherOpensItsPayScreenWhichPaysUnpaid() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCouponActivity.class)
                .putExtra("shopid", 1).putExtra("shopname", "城东旗舰店");
        NewCouponActivity vouchers = Robolectric.buildActivity(NewCouponActivity.class, intent).setup().get();
        RecyclerView list = vouchers.findViewById(R.id.newcoupon_recyclerview);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        clickRow(list, 0);
        Intent next = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(CouPonPayActivity.class.getName(), next.getComponent().getClassName());

        CouPonPayActivity pay = Robolectric.buildActivity(CouPonPayActivity.class, next).setup().get();
        TestSupport.click(pay.findViewById(R.id.tv_check_ali));
        TestSupport.click(pay.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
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
        assertTrue(TestSupport.idleUntil(() -> shops.getAdapter().getItemCount() > 1));
        Shop second = (Shop) ((BaseQuickAdapter) shops.getAdapter()).getItem(1);
        clickRow(shops, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SecChoiceCocaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second.getId(), next.getIntExtra("id", -1));
        assertEquals("减脂", ((LessonRequest) next.getSerializableExtra("request")).getGoal());
    }

    @Test
    public void myCouponsSortEachCouponIntoItsStateTab() throws Exception {
        TestSupport.login("13800000003", "123456");
        ApiService.userReceiveCoupon(Map.of("token", App.getToken(), "coupon", "1")).blockingFirst();
        String used = new JSONObject(ApiService.userReceiveCoupon(Map.of("token", App.getToken(), "coupon", "2")).blockingFirst().string())
                .getJSONObject("data").getString("id");
        GymServer.find("usercoupons", "id", used).addProperty("is_status", 1);
        MyCouponListActivity screen = Robolectric.buildActivity(MyCouponListActivity.class).setup().get();
        BaseQuickAdapter coupons = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.rv_coupon)).getAdapter();
        assertTrue(TestSupport.idleUntil(() -> coupons.getItemCount() > 0));
        assertEquals(1, coupons.getData().size());
        assertEquals("新人立减30", ((MyCouponList) coupons.getItem(0)).getCouponname());
        TestSupport.click(screen.findViewById(R.id.tab_2));
        assertEquals(1, coupons.getData().size());
        assertEquals("私教课9折", ((MyCouponList) coupons.getItem(0)).getCouponname());
        TestSupport.click(screen.findViewById(R.id.tab_3));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals("暂无过期卡券", ((TextView) screen.findViewById(R.id.tv)).getText().toString());
    }
}
