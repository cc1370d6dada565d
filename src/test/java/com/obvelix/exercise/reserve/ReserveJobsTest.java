/*
 * Runs the reservation and body-test screens end to end under Robolectric against the in-process
 * GymServer. Each test seeds rows, logs in or opens a screen from the Me page, clicks rows,
 * panels, dialogs and pickers, and polls with idleUntil until the server rows and views show the
 * result. All tests share one JVM and one server, so rows are located by id through position
 * rather than by a fixed index, and several tests create a member of their own so their lists hold
 * only their rows. openTab and threeClassBookings wait, through firstTabReplied, for the
 * reservation screen's first list before any tab is tapped.
 */
package com.obvelix.exercise.reserve;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.BodyTestResult;
import com.obvelix.exercise.model.ShopResetve;
import com.obvelix.exercise.module.chat.ChatActivity;
import com.obvelix.exercise.module.reserve.BodyDetailActivity;
import com.obvelix.exercise.module.reserve.BodyTestActivity;
import com.obvelix.exercise.module.reserve.NewBodyDetailActivity;
import com.obvelix.exercise.module.reserve.ReserSuccActivity;
import com.obvelix.exercise.module.reserve.ReserveActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.server.GymServer;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obvelix.exercise.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One run per reservation / body-test job, from the screen the app opens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReserveJobsTest {

    /** The row of the booking: other classes' bookings of the member (one JVM, one server) may be listed too. */
    static int position(BaseQuickAdapter adapter, JsonObject booking) {
        // Linear scan comparing the booking's server id, as a string, with each row's id. For
        // example, a match at the third row returns 2. The result is -1 while the booking is not
        // listed yet, which is the condition the idleUntil callers poll on. Each item is cast to
        // ShopResetveList, so an adapter holding other types throws ClassCastException.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (GymServer.str(booking, "id").equals(((ShopResetve.ShopResetveList) adapter.getData().get(i)).getId())) return i;
        }
        return -1;
    }

    @Test
    public void reservationRowOpensItsPanelConfirmIsStoredAndChatOpens() throws Exception {
        TestSupport.login("13800000001", "123456");
        // A class booking (type "2") in state "2" for the logged-in member. Confirming it from its
        // panel must move it to state "3".
        JsonObject booking = GymServer.insert("shopReserves", GymServer.obj("user_id", 1001, "shopname", "城东旗舰店",
                "start_time", "2026-12-20 10:00", "end_time", "11:00", "type", "2", "coach_name", "王教练", "join", "0",
                "late", "0", "state", "2", "coachImAccount", "1002", "headimg", ""));
        // Class bookings are listed on the line_top2 tab in rv_reserve.
        ReserveActivity screen = openTab(R.id.line_top2);
        RecyclerView rv = screen.findViewById(R.id.rv_reserve);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> position(adapter, booking) >= 0));
        int at = position(adapter, booking);
        // Tapping a row expands its detail panel in place. The row is looked up again for each
        // step because the list may rebind its views.
        row(rv, at).performClick();
        assertEquals(View.VISIBLE, row(rv, at).findViewById(R.id.detailLayout).getVisibility());
        row(rv, at).findViewById(R.id.confirmtext).performClick();
        assertTrue(TestSupport.idleUntil(() -> "3".equals(GymServer.str(booking, "state"))));
        // After the state change, the row's status label must show the confirmed text.
        assertTrue(TestSupport.idleUntil(() -> ((TextView) row(rv, at).findViewById(R.id.timestatetext)).getText().toString().equals("预约成功")));
        row(rv, at).findViewById(R.id.cancletext).performClick(); // chat with the coach
        // Consumes the started intent. The booking's coachImAccount is expected as the "too"
        // extra.
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("too"));
    }

    @Test
    public void bodyTestListShowsTheServerRecordsAndOpensTheNewReport() throws Exception {
        TestSupport.login("13800000001", "123456");
        // Counted before the screen loads. The list must reach min(held, 5) rows: for example, 7
        // stored records give 5 and 3 give 3.
        int held = GymServer.where("testData", "user_id", 1001).size();
        BodyTestActivity screen = Robolectric.buildActivity(BodyTestActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_body);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // The seed must hold at least one test for this member, otherwise the row tapped below
        // would not exist.
        assertTrue(held > 0);
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == Math.min(held, 5)));
        // The first row opens the new-device report screen.
        row(rv, 0).performClick();
        assertEquals(NewBodyDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** What an old body-test device reports for one test. */
    static final String OLD_DEVICE_REPORT = "{\"name\":\"林小跑\",\"sex\":\"1\",\"birthYear\":\"1995\",\"height\":\"175\",\"testDate\":\"2026-12-01\",\"Score\":\"80\","
            + "\"BodyAge\":\"28\",\"Weight\":\"70\",\"Fat\":\"14\",\"Protein\":\"11\",\"Muscle\":\"52\",\"Water\":\"40\",\"Bone\":\"3\","
            + "\"BMI\":\"22.8\",\"PBF\":\"20\",\"WHR\":\"0.86\",\"VFI\":\"5\",\"BMR\":\"1600\",\"LiverRisk\":\"1\"}";

    @Test
    public void oldReportShowsTheResultTheCustomerScreenHandsOver() throws Exception {
        TestSupport.login("13800000002", "123456");
        BodyTestResult result = new BodyTestResult();
        // The device's JSON goes in as data and a map of normal ranges as standard. The screen
        // receives the whole result through the "result" extra.
        result.setData(OLD_DEVICE_REPORT);
        result.setStandard("{\"Weight\":\"60-75\",\"Muscle\":\"45-55\",\"PBF\":\"10-20\",\"Fat\":\"8-15\",\"Bone\":\"2-4\","
                + "\"Water\":\"35-45\",\"BMI\":\"18.5-23.9\",\"WHR\":\"0.75-0.9\",\"Protein\":\"10-13\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyDetailActivity.class).putExtra("result", result);
        BodyDetailActivity screen = Robolectric.buildActivity(BodyDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_body_username);
        // Advances the main looper's clock by 600 ms so delayed posts run before the name is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().equals("林小跑")));
    }

    @Test
    public void newReportLoadsTheLatestTestOfTheServer() throws Exception {
        long id = TestSupport.newMember("13800000621").get("id").getAsLong(); // a member of its own: its two tests are the ones below
        TestSupport.login("13800000621", "123456");
        JsonObject[] tests = new JsonObject[2]; // older, latest: the seed's two readings under new ids
        for (int i = 0; i < 2; i++) {
            // Copies of seed tests 1 and 2, reassigned to the new member. deepCopy leaves the seed
            // rows themselves unchanged when user_id is overwritten.
            tests[i] = GymServer.find("testData", "id", i + 1).deepCopy();
            tests[i].addProperty("user_id", id);
            GymServer.insert("testData", tests[i]);
        }
        // No extra is passed: the screen loads the logged-in member's tests itself.
        NewBodyDetailActivity screen = Robolectric.buildActivity(NewBodyDetailActivity.class).setup().get();
        // the tabs are built from the reply: wait for the first tab to show the latest date
        assertTrue(TestSupport.idleUntil(() -> screen.findViewById(R.id.tv_time) != null
                && ((TextView) screen.findViewById(R.id.tv_time)).getText().toString().endsWith(GymServer.str(tests[1], "date"))));
        TestSupport.click(screen.findViewById(R.id.tab2)); // the comparison tab shows the date before the latest one
        // The comparison date is the older copy's date with a fixed suffix appended.
        assertEquals(GymServer.str(tests[0], "date") + "测量", ((TextView) screen.findViewById(R.id.tv_choicetime)).getText().toString());
        TestSupport.click(screen.findViewById(R.id.tab3)); // girth of the latest test
        // The girth value comes from the latest test's wd object. startsWith lets other text
        // follow the number.
        assertTrue(TestSupport.idleUntil(() -> screen.findViewById(R.id.tv_num1) != null
                && ((TextView) screen.findViewById(R.id.tv_num1)).getText().toString().startsWith(
                GymServer.str(tests[1].getAsJsonObject("wd"), "BustGirth"))));
        TestSupport.click(screen.findViewById(R.id.tab4)); // posture
        // The posture tab is only checked to have filled tv_6 with some text.
        assertTrue(TestSupport.idleUntil(() -> screen.findViewById(R.id.tv_6) != null
                && !((TextView) screen.findViewById(R.id.tv_6)).getText().toString().isEmpty()));
    }

    @Test
    public void shopVisitSuccessShowsTodayAndTheSlot() throws Exception {
        TestSupport.login("13800000001", "123456");
        // The time extra is today's date and a slot joined by a comma. The screen must show a day
        // word at the start and keep the slot at the end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserSuccActivity.class)
                .putExtra("id", "1").putExtra("time", DateUtils.getTodayDate() + ",10:30")
                .putExtra("shopname", "城东旗舰店").putExtra("address", "东大街1号");
        ReserSuccActivity screen = Robolectric.buildActivity(ReserSuccActivity.class, intent).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_time)).getText().toString().startsWith("今天"));
        assertTrue(((TextView) screen.findViewById(R.id.tv_time)).getText().toString().endsWith("10:30"));
        // The shop name extra is shown unchanged.
        assertEquals("城东旗舰店", ((TextView) screen.findViewById(R.id.tv_shopname)).getText().toString());
    }
    @Test
    public void reservationPanelChangesTheTimeAndCancels() throws Exception {
        TestSupport.login("13800000001", "123456");
        // A PTCP booking (type "3", state "1"), which is listed on the line_top3 tab in
        // rv_ptcp_reserve.
        JsonObject booking = GymServer.insert("shopReserves", GymServer.obj("user_id", 1001, "shopname", "城东旗舰店",
                "start_time", "2026-12-20 10:00", "end_time", "11:00", "type", "3", "coach_name", "王教练", "join", "0",
                "late", "0", "state", "1", "coachImAccount", "1002", "headimg", ""));
        ReserveActivity screen = openTab(R.id.line_top3);
        RecyclerView rv = screen.findViewById(R.id.rv_ptcp_reserve);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> position(adapter, booking) >= 0));
        int at = position(adapter, booking);
        row(rv, at).performClick();
        // changetext sits in the expanded panel and opens a time picker as a popup window.
        row(rv, at).findViewById(R.id.changetext).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.lastday).performClick(); // tomorrow: today may have no slot left at a late hour
        picker.findViewById(R.id.confirm2).performClick();
        // The stored reser_time must start with the date DateUtils.onStart2 returns plus a space,
        // that is, the picked day followed by the slot.
        assertTrue(TestSupport.idleUntil(() -> GymServer.str(booking, "reser_time").startsWith(DateUtils.onStart2() + " ")));
        assertTrue(TestSupport.idleUntil(() -> "课程时间更改成功！".equals(ShadowToast.getTextOfLatestToast())));
        TestSupport.idle(300); // the list reloads after the change

        // The reloaded row is expanded again before cancelling.
        row(rv, at).performClick();
        row(rv, at).findViewById(R.id.canceltext).performClick();
        assertTrue(TestSupport.idleUntil(() -> "0".equals(GymServer.str(booking, "state"))));
        // This wait's result is not asserted; the assertEquals below fails if the label has not
        // changed in time.
        TestSupport.idleUntil(() -> ((TextView) row(rv, at).findViewById(R.id.timestatetext)).getText().toString().equals("预约取消"));
        assertEquals("预约取消", ((TextView) row(rv, at).findViewById(R.id.timestatetext)).getText().toString());
    }

    @Test
    public void aTimeChangeOnTheClassTabReloadsItsListInPlaceOfTheOldRows() throws Exception {
        // A fresh member with exactly three class bookings, so the list's size can be checked
        // exactly.
        ReserveActivity screen = threeClassBookings("13800004257");
        TestSupport.click(screen.findViewById(R.id.line_top2));
        RecyclerView rv = screen.findViewById(R.id.rv_reserve);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // All three bookings must be listed before the first row's time is changed.
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 3));
        row(rv, 0).performClick();
        row(rv, 0).findViewById(R.id.changetext).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.lastday).performClick();
        // Keeps the item shown before the change. A reload puts new items in the data, so a
        // reference comparison (!=) distinguishes a reload from an edit in place.
        Object shown = adapter.getData().get(0);
        picker.findViewById(R.id.confirm2).performClick();
        assertTrue(TestSupport.idleUntil(() -> "课程时间更改成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().get(0) != shown)); // the list has reloaded
        TestSupport.idle(300);
        java.lang.reflect.Field rows = ReserveActivity.class.getDeclaredField("reserveList"); // what the tab's paging counts
        rows.setAccessible(true);
        // Both the activity's reserveList and the adapter must hold exactly three rows after the
        // reload. Rows added to the old ones instead of replacing them would give six and fail
        // here.
        assertEquals(3, ((java.util.List<?>) rows.get(screen)).size());
        assertEquals(3, adapter.getData().size());
    }

    @Test
    public void aClassReplyArrivingAfterTheSwitchToPtcpStaysOffThePtcpTab() throws Exception {
        ReserveActivity screen = threeClassBookings("13800004478");
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // each tab's reply waits on the main looper
        // RxJavaPlugins.reset in finally restores the default schedulers even if a click throws,
        // so later tests do not run on the trampoline.
        try {
            screen.findViewById(R.id.line_top2).performClick(); // class tab, then PTCP before the class reply is handled
            TestSupport.rearmClicks(); // the frame between the two taps, which re-arms the debounce
            screen.findViewById(R.id.line_top3).performClick();
        } finally {
            RxJavaPlugins.reset();
        }
        shadowOf(Looper.getMainLooper()).idle(); // the class reply, then the PTCP one
        // The class reply, handled after the switch, must not fill the PTCP list: it stays empty
        // and shows the PTCP empty-state text.
        assertEquals(0, ((BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.rv_ptcp_reserve)).getAdapter()).getData().size());
        assertEquals("暂无PTCP预约", ((TextView) screen.findViewById(R.id.tv)).getText().toString());
    }

    /** A member of its own with three class bookings and no PTCP one, on Me → 我的预约 once the first tab's list has come. */
    static ReserveActivity threeClassBookings(String phone) throws Exception {
        long id = TestSupport.newMember(phone).get("id").getAsLong();
        // The day digit of each start time is i, so the three bookings start on consecutive days
        // and are distinct rows.
        for (int i = 0; i < 3; i++) {
            GymServer.insert("shopReserves", GymServer.obj("user_id", id, "shopname", "城东旗舰店",
                    "start_time", "2026-12-2" + i + " 10:00", "end_time", "11:00", "type", "2", "coach_name", "王教练", "join", "0",
                    "late", "0", "state", "1", "coachImAccount", "1002", "headimg", ""));
        }
        // Reaches the screen through the Me page's menu_item_6 for this phone, as a member would.
        ReserveActivity screen = (ReserveActivity) TestSupport.openFromMe(phone, "user", R.id.menu_item_6);
        // Returns only after the first list has arrived, so callers can tap a tab right away.
        assertTrue(TestSupport.idleUntil(() -> firstTabReplied(screen)));
        return screen;
    }

    /** The reservation screen with a tab tapped once the first tab's list has come: a reply is handled only while the tab it was asked for is shown. */
    static ReserveActivity openTab(int tab) {
        ReserveActivity screen = Robolectric.buildActivity(ReserveActivity.class).setup().get();
        // assertTrue fails the calling test if idleUntil gives up before the first reply arrives.
        assertTrue(TestSupport.idleUntil(() -> firstTabReplied(screen)));
        screen.findViewById(tab).performClick();
        return screen;
    }

    /** Whether the first tab's list has come (shopResponse is set by that reply, empty or not). */
    static boolean firstTabReplied(ReserveActivity screen) {
        try {
            // Looked up by name on each call. A renamed field raises NoSuchFieldException, which
            // is rethrown unchecked as IllegalStateException, so callers such as openTab need no
            // throws clause.
            java.lang.reflect.Field f = ReserveActivity.class.getDeclaredField("shopResponse");
            f.setAccessible(true);
            return f.get(screen) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void missedSignInLabelShowsTheMonthsCount() throws Exception {
        TestSupport.login("13800000001", "123456");
        // A class booking in state "5" with join and late both "2". The dialog text below reports
        // a count of 2 out of 3.
        JsonObject booking = GymServer.insert("shopReserves", GymServer.obj("user_id", 1001, "shopname", "城东旗舰店",
                "start_time", "2026-12-01 10:00", "end_time", "11:00", "type", "2", "coach_name", "王教练", "join", "2",
                "late", "2", "state", "5", "coachImAccount", "1002", "headimg", ""));
        ReserveActivity screen = openTab(R.id.line_top2);
        RecyclerView rv = screen.findViewById(R.id.rv_reserve);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> position(adapter, booking) >= 0));
        // text1 in the booking's row carries the missed-class label.
        TextView label = row(rv, position(adapter, booking)).findViewById(R.id.text1);
        assertEquals("缺课", label.getText().toString());
        // Tapping the label opens a dialog with the month's count, and nookclick dismisses it.
        label.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当月已累计未签到2/3次,满3次系统将暂停预约功能", ((TextView) dialog.findViewById(R.id.msgText)).getText().toString());
        dialog.findViewById(R.id.nookclick).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oldDeviceTestIsDeletedFromItsRowAndTheOtherOpensItsReport() throws Exception {
        long id = TestSupport.newMember("13800000512").get("id").getAsLong(); // a member of its own: the list is paged newest first
        TestSupport.login("13800000512", "123456");
        // Only the older test carries the old device's JSON in data; the newer one has none.
        JsonObject kept = GymServer.insert("testData", GymServer.obj("user_id", id, "type", "1", "testtime", "2026-12-01 09:00", "score", "80", "weight", "70",
                "data", OLD_DEVICE_REPORT));
        GymServer.insert("testData", GymServer.obj("user_id", id, "type", "1", "testtime", "2026-12-02 09:00", "score", "81", "weight", "69"));
        BodyTestActivity screen = Robolectric.buildActivity(BodyTestActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_body);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // Newest first, so row 0 is the newer test without data and the remaining row is the kept
        // one.
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 2));
        // A long press reveals the row's delete action.
        row(rv, 0).performLongClick();
        View delete = row(rv, 0).findViewById(R.id.action);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 1));
        // The deletion reaches the server: one testData row of this member remains.
        assertEquals(1, GymServer.where("testData", "user_id", id).size());
        row(rv, 0).performClick();
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(BodyDetailActivity.class.getName(), report.getComponent().getClassName());
        // The report intent carries the kept row's server id as an int extra; 0 is only the
        // default used when the extra is absent.
        assertEquals(kept.get("id").getAsInt(), report.getIntExtra("id", 0));
        // Building the report from that same intent checks that the id alone loads the old
        // device's data.
        BodyDetailActivity shown = Robolectric.buildActivity(BodyDetailActivity.class, report).setup().get();
        TextView name = shown.findViewById(R.id.tv_body_username);
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().equals("林小跑")));
    }

    @Test
    public void oldDeviceReportShowsTheRangesOfItsOwnTest() throws Exception {
        long id = TestSupport.newMember("13800002401").get("id").getAsLong(); // a member of its own with one old-device test
        GymServer.insert("testData", GymServer.obj("user_id", id, "type", "1", "testtime", "2026-12-01 09:00", "score", "80", "weight", "70",
                "data", OLD_DEVICE_REPORT));
        Activity list = TestSupport.openFromMe("13800002401", "user", R.id.menu_item_4); // Me → 体测记录
        RecyclerView rv = list.findViewById(R.id.rv_body);
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1));
        row(rv, 0).performClick();
        // The started intent is consumed and used to build the report screen.
        BodyDetailActivity report = Robolectric.buildActivity(BodyDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView bodyType = report.findViewById(R.id.tv_body_type);
        // A filled body type is the sign that the report has finished loading.
        assertTrue(TestSupport.idleUntil(() -> bodyType.getText().length() > 0));
        // a man of 175 cm: weight of a BMI of 18.5-23.9, fat 10-20 % of the weight of a BMI of 22
        assertEquals("56.66-73.19", ((TextView) report.findViewById(R.id.tv_body_standard1)).getText().toString());
        // Reference weight 22 × 3.0625 = 67.375 kg. Its 10 % is 6.7375, shown as 6.74, and its 20
        // % is 13.475, shown as 13.48.
        assertEquals("6.74-13.48", ((TextView) report.findViewById(R.id.tv_body_standard4)).getText().toString());
        assertEquals("偏高", ((TextView) report.findViewById(R.id.tv_fat)).getText().toString()); // 14 kg
        // The same reference weight: 16 % is 10.78 and 20 % is 13.475, shown as 13.48.
        assertEquals("10.78-13.48", ((TextView) report.findViewById(R.id.tv_dan)).getText().toString());
        assertEquals("标准型", bodyType.getText().toString());
        // The bar's layout height must be exactly 8 for it to count as drawn.
        assertEquals(8, report.findViewById(R.id.tv_body_standard8_height).getLayoutParams().height); // the last bar is drawn
    }

    @Test
    public void startingATestOutsideAShopShowsTheCodesMessage() throws Exception {
        TestSupport.login("13800000001", "123456");
        GymServer.find("users", "id", 1001).remove("inShop"); // a door scan of another class may have let the member in
        BodyTestActivity screen = Robolectric.buildActivity(BodyTestActivity.class).setup().get();
        // tv_test starts a test. With no inShop field on the member, the screen answers with a
        // toast instead.
        screen.findViewById(R.id.tv_test).performClick();
        assertTrue(TestSupport.idleUntil(() -> "还未进店，请先进店".equals(ShadowToast.getTextOfLatestToast())));
    }
}
