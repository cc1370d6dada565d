/*
 * Tests the old shop page that the coach reaches from the coach home, and the member's booking
 * path from the new shop page. openOldShopPage logs in as the seed coach and records the coach
 * home's in-shop count. It returns the ActivityController so that tests can replay the page's
 * lifecycle. The tests book and cancel a visit, show a single photo sized to the screen width,
 * open a lesson with its chart, map link and refused booking, and store a member's visit; each
 * checks the GymServer rows the screens wrote.
 */
package com.obvelix.exercise.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.home.AmapActivity;
import com.obvelix.exercise.module.home.ClassDetailActivity;
import com.obvelix.exercise.module.home.NewShopInfo_activity;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.server.GymServer;
import com.obvelix.exercise.module.home.ShopInfoActivity;
import com.obvelix.exercise.module.home.ShopSubscribeActivity;
import com.obvelix.exercise.module.reserve.ReserSuccActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MoreScreensTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }


    /** The seed coach's way to the old shop page: start, coach home, the shop. */
    static ActivityController<ShopInfoActivity> openOldShopPage(String[] inShop) throws Exception {
        TestSupport.login("13800000002", "123456");
        // The identity is stored before the start so that the launch screen leads to the coach
        // home that the next line casts to.
        SharedPrefsUtils.setUserIdentity(RuntimeEnvironment.getApplication(), "coach");
        CoachMainActivity home = TestSupport.next(TestSupport.start(null));
        TextView people = home.findViewById(R.id.tv_exercise_people);
        assertTrue(TestSupport.idleUntil(() -> people.getText().length() > 0));
        // The in-shop count goes back through the one-slot array, because the return value is the
        // controller.
        inShop[0] = people.getText().toString();
        TestSupport.click(home.findViewById(R.id.ll_shop_info));
        // follow keeps the controller, which the booking test needs in order to pause and resume
        // the page.
        ActivityController<ShopInfoActivity> shop = TestSupport.follow(home);
        TextView name = shop.get().findViewById(R.id.tv_shop_name);
        assertTrue(TestSupport.idleUntil(() -> "城东旗舰店".equals(name.getText().toString())));
        return shop;
    }

    @Test
    public void oldShopPageListsLessonsCountsTheShopAndBooksAndCancelsAVisit() throws Exception {
        String[] inShop = new String[1];
        ActivityController<ShopInfoActivity> page = openOldShopPage(inShop);
        ShopInfoActivity shop = page.get();
        RecyclerView lessons = TestSupport.layout(shop.findViewById(R.id.rv_content));
        // The first lesson row must show the bookable state.
        assertEquals("可预约", ((TextView) lessons.getChildAt(0).findViewById(R.id.id_reserve_type)).getText().toString());
        TextView submit = shop.findViewById(R.id.tv_submit);
        assertEquals("预约", submit.getText().toString());
        TestSupport.click(submit);
        ArrayList<android.view.View> ok = new ArrayList<>(); // the time picker
        // The time picker's confirm button is found by its text inside the dialog's window and
        // then clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // The dialog after the picker is accepted through tv_ok, which starts the success screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ReserSuccActivity done = TestSupport.next(shop);
        assertEquals("城东旗舰店", ((TextView) done.findViewById(R.id.tv_shopname)).getText().toString());
        JsonArray visits = GymServer.where("shopReserves", "user_id", 1002);
        // The last of user 1002's visits is taken as the one just booked; its state must be 1
        // after booking and 0 after the cancel below.
        JsonObject visit = visits.get(visits.size() - 1).getAsJsonObject();
        assertEquals("1", GymServer.str(visit, "state"));
        page.pause().resume(); // back from the success screen: the page reloads, in-shop count as on the coach home
        TextView inShopNow = shop.findViewById(R.id.tv_payjian);
        assertTrue(TestSupport.idleUntil(() -> "取消预约".equals(submit.getText().toString())));
        // The page must show the same count as the coach home, followed by /80.
        assertEquals("当前在店" + inShop[0] + "/80", inShopNow.getText().toString());
        TestSupport.click(submit);
        assertTrue(TestSupport.idleUntil(() -> "取消预约成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", GymServer.str(visit, "state"));
    }

    @Test
    public void oldShopPageWithOnePhotoShowsThatPhoto() throws Exception {
        // The server is started first so that the shop row can be edited before the page loads it.
        TestSupport.startServer();
        JsonObject shop = GymServer.find("shops", "id", 1);
        String title = GymServer.str(shop, "titleimg");
        shop.addProperty("titleimg", ""); // the shop has one photo
        try {
            ShopInfoActivity page = openOldShopPage(new String[1]).get();
            android.widget.ImageView photo = page.findViewById(R.id.line_4_img);
            assertEquals(android.view.View.VISIBLE, photo.getVisibility());
            assertTrue(TestSupport.idleUntil(() -> photo.getDrawable() != null));
            android.view.View root = page.getWindow().getDecorView();
            // The decor view is measured at exactly 1080 by 1920 so that the photo gets its final
            // height.
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            int width = com.obvelix.exercise.utils.WindowUtils.getScreenWidth(page);
            // Integer division comes before the multiplication: for a width of 1080, 1080 / 3 * 2
            // gives 720.
            assertEquals(width / 3 * 2, photo.getHeight());
        } finally {
            // Restoring titleimg in finally keeps the edited shop row from reaching later tests.
            shop.addProperty("titleimg", title);
        }
    }

    @Test
    public void lessonRowOfTheOldShopPageOpensTheLessonWhichMapsAndRefusesACoach() throws Exception {
        ShopInfoActivity shop = openOldShopPage(new String[1]).get();
        RecyclerView lessons = TestSupport.layout(shop.findViewById(R.id.rv_content));
        TestSupport.click(lessons.getChildAt(0));
        ClassDetailActivity lesson = TestSupport.next(shop);
        TextView name = lesson.findViewById(R.id.tv_class_name);
        assertTrue(TestSupport.idleUntil(() -> "晨间瑜伽".equals(name.getText().toString())));
        JsonObject held = GymServer.find("lessons", "lesson_name", "晨间瑜伽");
        BarChart chart = lesson.findViewById(R.id.barchart);
        String[] bars = {"coord", "power", "cons", "flex", "heart"}; // 协调 力量 消耗 柔韧 心肺
        for (int i = 0; i < bars.length; i++) {
            // Each bar's Y value must equal its lesson field exactly, with delta 0, in the order
            // of the bars array.
            assertEquals(Float.parseFloat(GymServer.str(held, bars[i])), chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0f);
        }
        assertEquals(GymServer.str(held, "level"), ((TextView) lesson.findViewById(R.id.tv_difficulty)).getText().toString());
        TestSupport.click(lesson.findViewById(R.id.rl_class));
        // The lesson's address row opens the map screen.
        assertEquals(AmapActivity.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(lesson.findViewById(R.id.tv_submit)); // only coaches reach this page, and a coach may not book
        assertEquals("教练不能预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitBookedFromTheShopPageIsStoredAndOpensItsSuccessScreen() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = TestSupport.next(TestSupport.start(null));
        NewShopInfo_activity shop = TestSupport.firstShop(main);
        TextView address = shop.findViewById(R.id.tv_shop_address);
        assertTrue(TestSupport.idleUntil(() -> address.getText().length() > 0));
        TestSupport.click(shop.findViewById(R.id.tv_submit));
        // The booking button first shows a popup, and tv_continue in it opens the booking screen.
        TestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_continue));
        ShopSubscribeActivity booking = TestSupport.next(shop);
        RecyclerView bookShops = booking.findViewById(R.id.recy_shop);
        assertTrue(TestSupport.idleUntil(() -> bookShops.getAdapter().getItemCount() > 0));
        // The second time slot is chosen before confirming.
        TestSupport.click(booking.findViewById(R.id.tv_time2));
        TestSupport.click(booking.findViewById(R.id.tv_ok));
        ReserSuccActivity success = TestSupport.next(booking);
        assertEquals("城东旗舰店", ((TextView) success.findViewById(R.id.tv_shopname)).getText().toString());
        JsonArray mine = GymServer.where("shopReserves", "user_id", 1001);
        // The last of user 1001's visits is taken as the one just booked.
        JsonObject visit = mine.get(mine.size() - 1).getAsJsonObject();
        // The visit must be stored with type 1 and no coach attached.
        assertEquals("1", GymServer.str(visit, "type"));
        assertEquals("", GymServer.str(visit, "coach_id"));
    }
}
