package com.obvelix.exercise.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.neworder.CoachMakeClassActivity;
import com.obvelix.exercise.module.neworder.adapter.CoachOrderClassAdapter;
import com.obvelix.exercise.module.neworder.data.OrderPageData;

import org.json.JSONArray;
import org.json.JSONObject;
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void coachOpensASlotAndItIsStored() throws Exception {
        PersonLogin.login("13800000002");
        CoachMakeClassActivity screen = Robolectric.buildActivity(CoachMakeClassActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.rv_time);
        RecyclerView slots = screen.findViewById(R.id.rv_class);
        assertTrue(TestSupport.idleUntil(() -> days.getAdapter().getItemCount() > 0 && slots.getAdapter().getItemCount() > 0));
        layout(slots);
        int free = -1;
        JSONArray before = new JSONObject(PersonLogin.post("coach/getCanReserveTime", "date=&token=" + App.getToken()))
                .getJSONObject("data").getJSONArray("lesson_info");
        for (int i = 0; i < before.length() && free < 0; i++) {
            if (before.getJSONObject(i).getString("state").equals("0")) free = i;
        }
        String datetime = before.getJSONObject(free).getString("datetime");
        slots.findViewHolderForAdapterPosition(free).itemView.performClick();
        screen.findViewById(R.id.tv_ok).performClick();
        assertTrue(TestSupport.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONArray after = new JSONObject(PersonLogin.post("coach/getCanReserveTime", "date=&token=" + App.getToken()))
                .getJSONObject("data").getJSONArray("lesson_info");
        for (int i = 0; i < after.length(); i++) {
            if (after.getJSONObject(i).getString("datetime").equals(datetime)) {
                assertEquals("1", after.getJSONObject(i).getString("state"));
            }
        }
    }

    @Test
    public void changingTheDayWithUnsavedSlotsIsRefused() throws Exception {
        PersonLogin.login("13800000002");
        CoachMakeClassActivity screen = Robolectric.buildActivity(CoachMakeClassActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.rv_time);
        RecyclerView slots = screen.findViewById(R.id.rv_class);
        assertTrue(TestSupport.idleUntil(() -> days.getAdapter().getItemCount() > 1 && slots.getAdapter().getItemCount() > 0));
        layout(days);
        layout(slots);
        List<OrderPageData.LessonInfo> data = ((CoachOrderClassAdapter) slots.getAdapter()).getData();
        int open = 0;
        while (data.get(open).getState().equals("2")) open++;
        slots.findViewHolderForAdapterPosition(open).itemView.performClick();
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("请先保存数据", ShadowToast.getTextOfLatestToast());
    }
}
