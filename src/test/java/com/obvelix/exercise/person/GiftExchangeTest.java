/*
 * Robolectric tests of the points gift flow: gift centre, gift detail, and the redeem screen with
 * delivery to an address or pickup at a shop. openRedeem walks those screens by clicking and then
 * building each started intent as the next activity. The tests redeem with shop pickup, are
 * stopped when there is no address, add a first address through the area picker, and switch
 * between the options. Others check that a gift costing more than the member's points is disabled,
 * and that a category list searches within itself. Tests that change addresses or points create
 * members of their own.
 */
package com.obvelix.exercise.person;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.person.GiftActivity;
import com.obvelix.exercise.module.person.GiftDetailActivity;
import com.obvelix.exercise.module.person.GiftExchangeDetailActivity;
import com.obvelix.exercise.module.person.GiftListActivity;
import com.obvelix.exercise.module.person.NewDHIntegralActivity;
import com.obvelix.exercise.module.person.NewIntegralAddressActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.SharedPrefsUtils;

import com.google.gson.JsonArray;
import com.obvelix.server.GymServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GiftExchangeTest {

    /** Gift centre -> first gift -> its detail -> the redeem screen, as the user goes. */
    private NewDHIntegralActivity openRedeem(String phone) throws Exception {
        TestSupport.login(phone, "123456");
        // The stored shop list is seeded from the fake server's shops table before any screen
        // opens.
        SharedPrefsUtils.putStringByKey(RuntimeEnvironment.getApplication(), "MAIN_HOME_NAME", "SHOP_LIST", GymServer.list("shops").toString());
        GiftActivity centre = Robolectric.buildActivity(GiftActivity.class).setup().get();
        RecyclerView gifts = centre.findViewById(R.id.rv_gift);
        // The wait requires an adapter and exactly three gifts, the count the seed data gives.
        assertTrue(TestSupport.idleUntil(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 3));
        // The gift list gets a full-screen layout so that row 0 has a view holder to click.
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1920);
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(centre).getNextStartedActivity();
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the intent the centre started, so it gets the extras the
        // click put there.
        GiftDetailActivity detailScreen = Robolectric.buildActivity(GiftDetailActivity.class, detail).setup().get();
        // On the detail screen tv_clockin is the exchange button, as the points test below also
        // reads it.
        TestSupport.click(detailScreen.findViewById(R.id.tv_clockin));
        Intent redeem = shadowOf(detailScreen).getNextStartedActivity();
        return Robolectric.buildActivity(NewDHIntegralActivity.class, redeem).setup().get();
    }

    @Test
    public void shopPickupSendsTheChosenShop() throws Exception {
        NewDHIntegralActivity screen = openRedeem("13800000001");
        ((RadioButton) screen.findViewById(R.id.rb_option2)).setChecked(true);
        TestSupport.click(screen.findViewById(R.id.tv_sure));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(TestSupport.idleUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(GiftExchangeDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The last exchange record is read because other tests may have added exchanges for member
        // 1001. Its shop_id must be "1".
        JsonArray records = GymServer.where("exchanges", "user_id", 1001);
        assertEquals("1", records.get(records.size() - 1).getAsJsonObject().get("shop_id").getAsString());
    }

    @Test
    public void deliveryWithoutAnAddressAsksForOne() throws Exception {
        NewDHIntegralActivity screen = openRedeem("13800000001");
        // A short idle before the tap lets the screen's pending work run first.
        TestSupport.idle(300);
        TestSupport.click(screen.findViewById(R.id.tv_sure));
        // With no address set, the tap only shows the set-address toast and starts no exchange.
        assertEquals("请先设置配送地址", ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void backFromPickupToDeliveryShowsTheDeliveryAddressAgain() throws Exception {
        TestSupport.newMember("13800000523");
        User me = TestSupport.login("13800000523", "123456");
        // The address is added through the API with the member's token before the redeem screen
        // opens. The screen joins street and address with no separator: "EastSt" + "No.1" gives
        // "EastStNo.1".
        TestSupport.post("food/addAccountAddress", "token=" + me.getToken() + "&name=Lin&phone=13800000523&street=EastSt&address=No.1");
        NewDHIntegralActivity screen = openRedeem("13800000523");
        TextView address = screen.findViewById(R.id.tv_receive_address);
        assertTrue(TestSupport.idleUntil(() -> "EastStNo.1".equals(address.getText().toString())));
        TestSupport.click(screen.findViewById(R.id.rb_option2)); // shop pickup
        TestSupport.click(screen.findViewById(R.id.rb_option1)); // and back to delivery
        // After switching from pickup back to delivery, the same address must show again.
        assertTrue(TestSupport.idleUntil(() -> "EastStNo.1".equals(address.getText().toString())));
    }

    @Test
    public void aFirstDeliveryAddressIsAddedFromTheRedeemScreen() throws Exception {
        long id = TestSupport.newMember("13800000521").get("id").getAsLong(); // a member of its own, with no address yet
        NewDHIntegralActivity screen = openRedeem("13800000521");
        TestSupport.click(screen.findViewById(R.id.layout_address));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbumdialogNo)); // add an address
        // The address form is built from the intent the redeem screen started.
        NewIntegralAddressActivity add = Robolectric.buildActivity(NewIntegralAddressActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.idleUntil(() -> TestSupport.filled(add, "areaList"))); // the area picker opens once the areas are in
        TestSupport.click(add.findViewById(R.id.tv_city));
        // The picker's button bar is reached by position: the content frame, its first child, then
        // that child's first child. The click below depends on this nesting.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick(); // submit the first area
        ((EditText) add.findViewById(R.id.tv_address)).setText("东大街1号");
        ((EditText) add.findViewById(R.id.tv_user)).setText("林小跑");
        ((EditText) add.findViewById(R.id.tv_phone)).setText("13800000521");
        TestSupport.click(add.findViewById(R.id.tv_commit));
        // The form finishes only after the save, so the single address row is checked after that.
        assertTrue(TestSupport.idleUntil(add::isFinishing));
        // The member was new, so exactly one address row means exactly one save.
        assertEquals(1, GymServer.where("addresses", "user_id", id).size());
    }

    @Test
    public void aGiftCostingMoreThanThePointsCannotBeExchanged() throws Exception {
        TestSupport.newMember("13800000516").addProperty("integral", 50); // less than any gift costs
        TestSupport.login("13800000516", "123456");
        GiftActivity centre = Robolectric.buildActivity(GiftActivity.class).setup().get();
        RecyclerView gifts = centre.findViewById(R.id.rv_gift);
        assertTrue(TestSupport.idleUntil(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 3));
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1920);
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        GiftDetailActivity detail = Robolectric.buildActivity(GiftDetailActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        TextView exchange = detail.findViewById(R.id.tv_clockin);
        // The exchange button shows the not-enough-points text and is disabled, so no redeem
        // screen can be reached.
        assertEquals("积分不足", exchange.getText().toString());
        assertFalse(exchange.isEnabled());
    }

    @Test
    public void aCategoryListsItsGiftsAndSearchesWithinIt() throws Exception {
        TestSupport.login("13800000001", "123456");
        GiftActivity centre = Robolectric.buildActivity(GiftActivity.class).setup().get();
        RecyclerView sorts = centre.findViewById(R.id.rv_short);
        // Two categories are expected, and the one at position 1 opens the list.
        assertTrue(TestSupport.idleUntil(() -> sorts.getAdapter().getItemCount() == 2));
        // A 200-pixel height is enough to lay out the category row so its view holders exist.
        sorts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        sorts.layout(0, 0, 1080, 200);
        sorts.findViewHolderForAdapterPosition(1).itemView.performClick();
        GiftListActivity list = Robolectric.buildActivity(GiftListActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView gifts = list.findViewById(R.id.rv_gift);
        // The chosen category lists exactly one gift.
        assertTrue(TestSupport.idleUntil(() -> gifts.getAdapter().getItemCount() == 1));
        ((EditText) list.findViewById(R.id.et_searsh)).setText("跳绳");
        list.findViewById(R.id.tv_search).performClick();
        // The search term matches nothing in this category, so the no-data view appears.
        assertTrue(TestSupport.idleUntil(() -> list.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE));
    }
}
