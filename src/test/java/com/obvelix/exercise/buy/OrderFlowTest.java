/*
 * Books coach lessons through the order tab under Robolectric, reached from the launcher by taps,
 * and checks the booking records GymServer stores. All three tests share bookingScreen: it logs
 * the seed member in, opens the named coach's booking screen, checks that submitting without a
 * time is refused, then picks a day and the first slot. What follows differs by test. An uncovered
 * lesson goes to its pay screen, a lesson the member card covers is booked at once and then
 * cancelled from the list, and scrolling the lesson carousel replaces the slot list.
 */
package com.obvelix.exercise.buy;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.neworder.NewOrderListActivity;
import com.obvelix.exercise.module.neworder.NewOrderPayActivity;
import com.obvelix.exercise.module.neworder.OrderListDetailActivity;
import com.obvelix.exercise.module.neworder.OrderMakeActivity;
import com.obvelix.exercise.module.neworder.data.OrderItem;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.server.GymServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obvelix.exercise.TestSupport.next;
import static com.obvelix.exercise.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member books a coach from the order tab, from StartActivity by taps. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderFlowTest {

    /** The order tab's booking screen for the named coach, tomorrow's first hour picked. */
    static OrderMakeActivity bookingScreen(String coach) throws Exception {
        MainActivity main = (MainActivity) BuyFlowTest.member("13800000001");
        // Waits until the home screen has saved its shop list in preferences before the order tab
        // is opened.
        assertTrue(TestSupport.idleUntil(() -> !SharedPrefsUtils.getStringByKey(main, "MAIN_HOME_NAME", "SHOP_LIST").isEmpty()));
        TestSupport.click(main.findViewById(R.id.tab_order));
        RecyclerView coaches = main.findViewById(R.id.rv_shop_class);
        assertTrue(TestSupport.idleUntil(() -> coaches.getAdapter().getItemCount() > 0));
        // Finds the coach by name in the order tab's list; the loop has no bound, so the name must
        // be present.
        int at = 0;
        while (!coach.equals(((Coach) ((BaseQuickAdapter) coaches.getAdapter()).getItem(at)).getName())) at++;
        TestSupport.click(row(coaches, at).findViewById(R.id.id_coach_action));
        OrderMakeActivity make = (OrderMakeActivity) next(main);
        RecyclerView slots = make.findViewById(R.id.tv_class);
        assertTrue(TestSupport.idleUntil(() -> slots.getAdapter().getItemCount() > 0));
        TestSupport.click(make.findViewById(R.id.tv_ok));
        // Submitting before a time is chosen must be refused with this toast.
        assertEquals("请选择上课时间", ShadowToast.getTextOfLatestToast());
        // Taps the second entry of the date row, then idles and waits again, because the slot list
        // reloads for the new day.
        TestSupport.click(row(make.findViewById(R.id.rv_time), 1));
        TestSupport.idle(500);
        assertTrue(TestSupport.idleUntil(() -> slots.getAdapter().getItemCount() > 0));
        TestSupport.click(row(slots, 0));
        return make;
    }

    @Test
    public void bookingALessonNoCardCoversOpensItsPayScreen() throws Exception {
        OrderMakeActivity make = bookingScreen("王教练");
        RecyclerView slots = make.findViewById(R.id.tv_class);
        // The slot shows the lesson price with a yen sign.
        assertEquals("\u00A5200", ((TextView) row(slots, 0).findViewById(R.id.tv_title3)).getText().toString());
        TestSupport.click(make.findViewById(R.id.tv_ok));
        // Submitting opens a confirmation dialog, whose own ok button starts the pay screen.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        NewOrderPayActivity pay = (NewOrderPayActivity) next(make);
        assertEquals("增肌私教课", ((TextView) pay.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("200", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // The stored appointment is found by the order number the pay screen received, which ties
        // the screen to its booking record.
        JsonObject booking = GymServer.find("appointments", "orderNum", pay.getIntent().getStringExtra("orderNum"));
        assertEquals(1, GymServer.num(booking, "coach_id"));
        assertEquals(1002, GymServer.num(booking, "coach_uid"));
        TestSupport.click(pay.findViewById(R.id.tv_check_ali));
        TestSupport.click(pay.findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void lessonSettledInTheCarouselListsItsOwnSeats() throws Exception {
        OrderMakeActivity make = bookingScreen("王教练");
        RecyclerView slots = make.findViewById(R.id.tv_class);
        List<?> shown = ((BaseQuickAdapter) slots.getAdapter()).getData();
        RecyclerView lessons = TestSupport.layout(make.findViewById(R.id.city_picker));
        lessons.smoothScrollToPosition(1);
        // Compares list identity, not contents: the wait ends when the adapter holds a new data
        // list after the carousel scrolls to its second lesson.
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) slots.getAdapter()).getData() != shown));
        assertEquals("可约3人", ((TextView) row(slots, 0).findViewById(R.id.ordered)).getText().toString());
    }

    @Test
    public void lessonTheMemberCardCoversIsBookedListedAndCancelled() throws Exception {
        OrderMakeActivity make = bookingScreen("李教练");
        TestSupport.click(make.findViewById(R.id.tv_ok));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast())));
        // The newest appointment for coach 2 is taken as this booking, and its id locates the row
        // in the list the app opens next.
        JsonArray mine = GymServer.where("appointments", "coach_id", 2);
        String id = GymServer.str(mine.get(mine.size() - 1).getAsJsonObject(), "id");
        NewOrderListActivity list = (NewOrderListActivity) next(make);
        RecyclerView rows = list.findViewById(R.id.rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().stream().anyMatch(o -> id.equals(((OrderItem) o).getId()))));
        int at = 0;
        while (!id.equals(((OrderItem) adapter.getItem(at)).getId())) at++;
        TestSupport.click(row(rows, at));
        OrderListDetailActivity detail = (OrderListDetailActivity) next(list);
        assertEquals("取消预约", ((TextView) detail.findViewById(R.id.tv_ok)).getText().toString());
        TestSupport.click(detail.findViewById(R.id.tv_ok));
        // Cancelling asks for confirmation in a dialog, and the detail screen finishes once the
        // cancel has gone through.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(detail::isFinishing));
    }
}
