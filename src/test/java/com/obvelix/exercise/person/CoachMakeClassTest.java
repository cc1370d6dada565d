/*
 * Robolectric tests of the coach's class-scheduling screen: a list of days above a list of time
 * slots, each with a state string. A free slot has state "0" and reads "1" after it is saved, and
 * rows with state "2" are never selected. The tests cover saving a slot, select all and cancel,
 * and the refusal to change the day while a selection is unsaved. Two tests build the activity
 * directly after signing in, and two open it from the coach's Me tab.
 */
package com.obvelix.exercise.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.neworder.CoachMakeClassActivity;
import com.obvelix.exercise.module.neworder.adapter.CoachOrderClassAdapter;
import com.obvelix.exercise.module.neworder.data.OrderPageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoachMakeClassTest {

    private static void layout(RecyclerView list) {
        // Exact 1080x1920 specs give the list a full-screen layout, so it binds view holders for
        // the rows the tests click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void coachOpensASlotAndItIsStored() throws Exception {
        TestSupport.login("13800000002", "123456");
        CoachMakeClassActivity screen = Robolectric.buildActivity(CoachMakeClassActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.rv_time);
        RecyclerView slots = screen.findViewById(R.id.rv_class);
        // Both lists fill asynchronously, so the wait lasts until each has at least one item.
        assertTrue(TestSupport.idleUntil(() -> days.getAdapter().getItemCount() > 0 && slots.getAdapter().getItemCount() > 0));
        layout(slots);
        List<OrderPageData.LessonInfo> data = ((CoachOrderClassAdapter) slots.getAdapter()).getData();
        int free = 0;
        while (!data.get(free).getState().equals("0")) free++;
        // The datetime is kept so that after the reload the same index can be shown to hold the
        // same slot.
        String datetime = data.get(free).getDatetime();
        slots.findViewHolderForAdapterPosition(free).itemView.performClick();
        TestSupport.click(screen.findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        // The first item becoming a different object (identity, not equals) shows the list was
        // reloaded from the server. Only then are the saved states read.
        assertTrue(TestSupport.idleUntil(() -> ((CoachOrderClassAdapter) slots.getAdapter()).getData().get(0) != data.get(0)));
        // The saved slot now has state "1" at the same position.
        assertEquals("1", ((CoachOrderClassAdapter) slots.getAdapter()).getData().get(free).getState());
        assertEquals(datetime, ((CoachOrderClassAdapter) slots.getAdapter()).getData().get(free).getDatetime());
    }

    @Test
    public void changingTheDayWithUnsavedSlotsIsRefused() throws Exception {
        TestSupport.login("13800000002", "123456");
        CoachMakeClassActivity screen = Robolectric.buildActivity(CoachMakeClassActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.rv_time);
        RecyclerView slots = screen.findViewById(R.id.rv_class);
        assertTrue(TestSupport.idleUntil(() -> days.getAdapter().getItemCount() > 1 && slots.getAdapter().getItemCount() > 0));
        // The day list needs layout too, because its row 1 is clicked.
        layout(days);
        layout(slots);
        List<OrderPageData.LessonInfo> data = ((CoachOrderClassAdapter) slots.getAdapter()).getData();
        int open = 0;
        while (data.get(open).getState().equals("2")) open++;
        slots.findViewHolderForAdapterPosition(open).itemView.performClick();
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Changing the day while a selected slot is unsaved only shows the save-first toast.
        assertEquals("请先保存数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectAllSelectsEveryOpenSlotAndCancelClearsThem() throws Exception {
        CoachMakeClassActivity screen = (CoachMakeClassActivity) TestSupport.openFromMe("13800000002", "coach", R.id.tv_make_class);
        RecyclerView slots = screen.findViewById(R.id.rv_class);
        TextView selectAll = screen.findViewById(R.id.tv_edit);
        // Waiting for the select-all label as well as the rows ensures the button is ready to
        // toggle before the click.
        assertTrue(TestSupport.idleUntil(() -> slots.getAdapter().getItemCount() > 0 && "全选".equals(selectAll.getText().toString())));
        List<OrderPageData.LessonInfo> data = ((CoachOrderClassAdapter) slots.getAdapter()).getData();
        TestSupport.click(selectAll);
        // One click switches the label to its cancel text.
        assertEquals("取消", selectAll.getText().toString());
        for (int i = 0; i < data.size(); i++) {
            TextView state = TestSupport.row(slots, i).findViewById(R.id.ordered);
            // Every row with state "2" keeps its booked label, and every other row shows the
            // selected label.
            assertEquals(data.get(i).getState().equals("2") ? "已被约" : "已选择", state.getText().toString());
        }
        TestSupport.click(selectAll);
        // A second click restores the select-all label and clears the selection.
        assertEquals("全选", selectAll.getText().toString());
        for (int i = 0; i < data.size(); i++) {
            TextView state = TestSupport.row(slots, i).findViewById(R.id.ordered);
            // After cancel, every row that is not "2" shows the unselected label.
            assertEquals(data.get(i).getState().equals("2") ? "已被约" : "未选择", state.getText().toString());
        }
    }

    @Test
    public void changingTheDayAfterSelectAllIsRefused() throws Exception {
        CoachMakeClassActivity screen = (CoachMakeClassActivity) TestSupport.openFromMe("13800000002", "coach", R.id.tv_make_class);
        RecyclerView days = screen.findViewById(R.id.rv_time);
        RecyclerView slots = screen.findViewById(R.id.rv_class);
        TextView selectAll = screen.findViewById(R.id.tv_edit);
        assertTrue(TestSupport.idleUntil(() -> days.getAdapter().getItemCount() > 1 && slots.getAdapter().getItemCount() > 0
                && "全选".equals(selectAll.getText().toString())));
        TestSupport.click(selectAll);
        // A selection made by select-all also counts as unsaved. The day change is refused, and
        // the cancel label shows the selection is kept.
        TestSupport.click(TestSupport.row(days, 1));
        assertEquals("请先保存数据", ShadowToast.getTextOfLatestToast());
        assertEquals("取消", selectAll.getText().toString());
    }
}
