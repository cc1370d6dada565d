package com.obvelix.exercise.buy;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.neworder.NewOrderListActivity;
import com.obvelix.exercise.module.neworder.NewOrderPayActivity;
import com.obvelix.exercise.module.neworder.OrderListDetailActivity;
import com.obvelix.exercise.module.neworder.OrderMakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderFlowTest {

    static OrderMakeActivity bookingScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMakeActivity.class)
                .putExtra("shop_id", "1").putExtra("coach_id", "1")
                .putExtra("coachname", "王教练").putExtra("shopname", "城东旗舰店");
        return Robolectric.buildActivity(OrderMakeActivity.class, intent).setup().get();
    }

    @Test
    public void bookingNeedsATimeThenIsStoredListedAndCancelled() throws Exception {
        TestSupport.login("13800000001", "123456");
        OrderMakeActivity screen = bookingScreen();
        RecyclerView slots = screen.findViewById(R.id.tv_class);
        assertTrue(TestSupport.idleUntil(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() > 0));
        TestSupport.click(screen.findViewById(R.id.tv_ok));
        assertEquals("请选择上课时间", ShadowToast.getTextOfLatestToast());
        BuyFlowTest.clickRow(slots, slots.getAdapter().getItemCount() - 1);
        TestSupport.click(screen.findViewById(R.id.tv_ok));
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSupport.click(confirm.findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(NewOrderListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewOrderListActivity.class).putExtra("iscoach", false);
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        assertTrue(TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0));
        BuyFlowTest.clickRow(rows, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderListDetailActivity.class.getName(), open.getComponent().getClassName());

        OrderListDetailActivity detail = Robolectric.buildActivity(OrderListDetailActivity.class, open).setup().get();
        assertEquals("取消预约", ((TextView) detail.findViewById(R.id.tv_ok)).getText().toString());
        TestSupport.click(detail.findViewById(R.id.tv_ok));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(detail::isFinishing));
    }

    @Test
    public void bookingPayScreenShowsTheBookingAndPaysUnpaid() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewOrderPayActivity.class)
                .putExtra("itemname", "增肌私教课").putExtra("time", "2026-12-20 10:00").putExtra("address", "城东旗舰店")
                .putExtra("coach", "王教练").putExtra("price", "200").putExtra("price1", "200")
                .putExtra("shop_id", "1").putExtra("coach_id", "1").putExtra("pack_id", "").putExtra("pid", "1")
                .putExtra("shopphone", "010-55550101");
        NewOrderPayActivity screen = Robolectric.buildActivity(NewOrderPayActivity.class, intent).setup().get();
        assertEquals("增肌私教课", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());
        TestSupport.click(screen.findViewById(R.id.tv_check_ali));
        TestSupport.click(screen.findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(screen.isFinishing());
    }
}
