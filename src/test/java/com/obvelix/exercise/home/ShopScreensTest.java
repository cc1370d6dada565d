package com.obvelix.exercise.home;

import android.os.Looper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.server.GymServer;
import com.google.gson.JsonObject;
import com.obvelix.exercise.module.home.AssEssActivity;
import com.obvelix.exercise.module.home.ClassDetailActivity;
import com.obvelix.exercise.module.home.NewShopInfo_activity;
import com.obvelix.exercise.module.home.ReserveLineActivity;
import com.obvelix.exercise.module.home.ReserveSuccessActivity;
import com.obvelix.exercise.module.home.ShopListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShopScreensTest {

    private static String next(android.app.Activity activity) {
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void shopListOpensTheShopDetail() throws Exception {
        TestSupport.login("13800000001", "123456");
        ShopListActivity list = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_shop_list);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewShopInfo_activity.class.getName(), next(list));
    }

    @Test
    public void shopDetailShowsTheShopAndOpensItsReviews() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewShopInfo_activity.class).putExtra("id", 1).putExtra("state", 1);
        NewShopInfo_activity shop = Robolectric.buildActivity(NewShopInfo_activity.class, intent).setup().get();
        TextView title = shop.findViewById(R.id.tv_title);
        assertTrue(TestSupport.idleUntil(() -> "城东旗舰店".equals(title.getText().toString())));
        shop.findViewById(R.id.text_assess).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AssEssActivity.class.getName(), next(shop));
    }

    @Test
    public void lessonIsBookedAndCancelled() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("id", 1);
        ClassDetailActivity lesson = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        TextView name = lesson.findViewById(R.id.tv_class_name);
        assertTrue(TestSupport.idleUntil(() -> "晨间瑜伽".equals(name.getText().toString())));
        lesson.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.idleUntil(() -> shadowOf(lesson).peekNextStartedActivity() != null);
        Intent booked = shadowOf(lesson).getNextStartedActivity();
        assertEquals(ReserveSuccessActivity.class.getName(), booked.getComponent().getClassName());
        ReserveSuccessActivity success = Robolectric.buildActivity(ReserveSuccessActivity.class, booked).setup().get();
        success.findViewById(R.id.tv_cancel).performClick();
        assertTrue(TestSupport.idleUntil(() -> "取消预约成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void coachMayNotBookALesson() throws Exception {
        TestSupport.login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("id", 2);
        ClassDetailActivity lesson = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        TextView name = lesson.findViewById(R.id.tv_class_name);
        assertTrue(TestSupport.idleUntil(() -> name.getText().length() > 0));
        lesson.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("教练不能预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingAFullLessonJoinsTheQueue() throws Exception {
        TestSupport.login("13800000001", "123456");
        JsonObject full = GymServer.find("lessons", "id", 1).deepCopy();
        full.addProperty("count", 1);
        full.addProperty("max_count", 1);
        GymServer.insert("lessons", full);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("id", full.get("id").getAsInt());
        ClassDetailActivity lesson = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        TextView name = lesson.findViewById(R.id.tv_class_name);
        assertTrue(TestSupport.idleUntil(() -> "晨间瑜伽".equals(name.getText().toString())));
        TestSupport.click(lesson.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> shadowOf(lesson).peekNextStartedActivity() != null));
        Intent queued = shadowOf(lesson).getNextStartedActivity();
        assertEquals(ReserveLineActivity.class.getName(), queued.getComponent().getClassName());
        assertTrue(lesson.isFinishing());
        ReserveLineActivity line = Robolectric.buildActivity(ReserveLineActivity.class, queued).setup().get();
        assertEquals("您已成功加入 晨间瑜伽 排队队列", ((TextView) line.findViewById(R.id.tv_reserve_class)).getText().toString());
    }
}
