/*
 * Covers the body-test trend screen, consumption records, feature-course bookings, the class-type
 * popup of AddClassActivity and a sales detail page, each under Robolectric against the in-process
 * GymServer. Tests seed or copy server rows and open a screen directly or through the Me page.
 * They then tap rows, popups, switches and dialogs, polling with idleUntil until the server rows
 * or views agree. at finds a feature booking by its server id, because the shared server may list
 * other rows as well. Several tests use a member created for them, so the seed members' lists stay
 * as the other tests expect.
 */
package com.obvelix.exercise.reserve;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.CoachFeedbackResponse;
import com.obvelix.exercise.model.FeatureBasepoke;
import com.obvelix.exercise.model.NewBodyDetailBean;
import com.obvelix.exercise.module.customer.CoachFeedbackDetailActivity;
import com.obvelix.exercise.module.featurecoach.AddClassActivity;
import com.obvelix.exercise.module.home.NewSetAssessActivity;
import com.obvelix.exercise.module.reserve.ClassDetailActivity;
import com.obvelix.exercise.module.reserve.FeatureBespokeActivity;
import com.obvelix.exercise.module.reserve.NewBodyDetailActivity;
import com.obvelix.exercise.module.reserve.NewBodyDetailTrendActivity;
import com.obvelix.exercise.module.reserve.RecordActivity;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static com.obvelix.exercise.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trend comparison, consumption records and feature-course bookings. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReserveScreensTest {

    @Test
    public void reportOpensTheTrendOfItsDates() throws Exception {
        long id = TestSupport.newMember("13800000520").get("id").getAsLong(); // a member of its own: three readings, oldest first
        String[] dates = {"2026-11-10", "2026-11-20", "2026-12-01"};
        for (int i = 0; i < 3; i++) {
            // Math.max(1, i) copies seed test 1 for both i = 0 and i = 1 and seed test 2 for i =
            // 2, so three rows are made from two seed rows.
            JsonObject test = GymServer.find("testData", "id", Math.max(1, i)).deepCopy();
            test.addProperty("user_id", id);
            test.addProperty("date", dates[i]);
            // Only the oldest copy gets its own weight value, which the trend row checks after the
            // oldest date is picked.
            if (i == 0) test.getAsJsonObject("cf").addProperty("Weight", "71.2");
            GymServer.insert("testData", test);
        }
        Activity list = TestSupport.openFromMe("13800000520", "user", R.id.menu_item_4); // Me → 体测记录 → the newest (new-device) row
        RecyclerView tests = list.findViewById(R.id.rv_body);
        // All three readings must be listed before the newest row (row 0) is tapped.
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) tests.getAdapter()).getData().size() == dates.length));
        row(tests, 0).performClick();
        NewBodyDetailActivity report = (NewBodyDetailActivity) TestSupport.next(list);
        // loaded once the header compares the date before the latest with the latest
        assertTrue(TestSupport.idleUntil(() -> report.findViewById(R.id.tv_time) != null
                && ((TextView) report.findViewById(R.id.tv_time)).getText().toString().equals(dates[1] + " VS " + dates[2])));
        TestSupport.click(report.findViewById(R.id.btn1)); // trend
        Intent trend = shadowOf(report).getNextStartedActivity();
        assertEquals(NewBodyDetailTrendActivity.class.getName(), trend.getComponent().getClassName());
        NewBodyDetailTrendActivity screen = Robolectric.buildActivity(NewBodyDetailTrendActivity.class, trend).setup().get();
        TextView time = screen.findViewById(R.id.tv_time);
        // The trend screen opens on the same two dates, joined with "~".
        assertEquals(dates[1] + "~" + dates[2], time.getText().toString());
        time.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_query).performClick(); // no date picked yet
        assertEquals("请选择一个对比时间", ShadowToast.getTextOfLatestToast());
        // The popup stays open after the refused query, so a date can still be picked.
        assertTrue(popup.isShowing());
        row(popup.getContentView().findViewById(R.id.rv), 2).performClick(); // the oldest
        popup.getContentView().findViewById(R.id.tv_query).performClick();
        // After the query, the range runs from the oldest date to the latest.
        assertTrue(TestSupport.idleUntil(() -> time.getText().toString().equals(dates[0] + "~" + dates[2])));
        BaseQuickAdapter rows = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter();
        // Row 0's first number is the oldest reading's weight, the value set only on that copy.
        assertEquals("71.2", ((NewBodyDetailBean) rows.getData().get(0)).getNum1());
    }

    @Test
    public void consumptionRecordsListWhatTheServerHolds() throws Exception {
        long id = TestSupport.newMember("13800000011").get("id").getAsLong(); // a member of its own, linked to the coach's account
        TestSupport.login("13800000011", "123456");
        // One visit of the member and one of the account the member is linked to (bind_id 1002,
        // state "0").
        GymServer.insert("visits", GymServer.obj("user_id", id, "shopid", 1, "in", "2026-12-10 10:00:00"));
        GymServer.insert("binds", GymServer.obj("user_id", id, "bind_id", 1002, "state", "0"));
        GymServer.insert("visits", GymServer.obj("user_id", 1002, "shopid", 2, "in", "2026-12-11 09:00:00"));
        // The member has only the one visit inserted above.
        int held = 1;
        // The linked tab must show min(10, visits of user 1002): for example, 14 stored visits
        // give 10 and 3 give 3.
        int linked = Math.min(10, GymServer.where("visits", "user_id", 1002).size());
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The refreshable view wraps the ListView whose adapter the counts are read from.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.rv_sport)).getRefreshableView();
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == held));
        // the linked account gets a tab of its own records; the first tab shows the member's again
        assertEquals(View.VISIBLE, screen.findViewById(R.id.line2).getVisibility());
        screen.findViewById(R.id.line2).performClick();
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getCount() == linked));
        TestSupport.idle(100);
        screen.findViewById(R.id.line1).performClick();
        // Back on the first tab, the count is checked at once, without polling.
        assertEquals(held, list.getAdapter().getCount());
    }

    /** The row of a booking in the member's feature-course bookings. */
    private static int at(BaseQuickAdapter adapter, JsonObject booking) {
        // Linear scan over FeatureBasepoke rows: returns the index of the row whose id equals the
        // booking's, or -1 while it is absent.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (GymServer.str(booking, "id").equals(((FeatureBasepoke) adapter.getData().get(i)).getId())) return i;
        }
        return -1;
    }

    @Test
    public void featureBookingRowOpensItsDetailAndCallsTheCoach() throws Exception {
        TestSupport.login("13800000002", "123456"); // the seed's member of the interim coach's 私享瑜伽
        // The seed's appointment 1; its row is found by id because other bookings may be listed.
        JsonObject booking = GymServer.find("appointments", "id", 1);
        FeatureBespokeActivity screen = Robolectric.buildActivity(FeatureBespokeActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> at(adapter, booking) >= 0));
        row(rv, at(adapter, booking)).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The detail screen is built from the intent the row click started.
        ClassDetailActivity shown = Robolectric.buildActivity(ClassDetailActivity.class, detail).setup().get();
        assertEquals("私享瑜伽", ((TextView) shown.findViewById(R.id.tv_classname)).getText().toString());
        // CALL_PHONE is granted before the tap, so the dialog's confirm leads to the call intent
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TestSupport.click(shown.findViewById(R.id.tv_phone));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        Intent call = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialed must be the phone stored for user 1003.
        assertEquals("tel:" + GymServer.str(GymServer.find("users", "id", 1003), "phone"), call.getDataString());
    }

    @Test
    public void classTypePopupMarksAndFillsThePickedType() throws Exception {
        TestSupport.login("13800000003", "123456");
        AddClassActivity editor = Robolectric.buildActivity(AddClassActivity.class).setup().get();
        TextView type = editor.findViewById(R.id.tv_type);
        assertTrue(TestSupport.idleUntil(() -> TestSupport.filled(editor, "typeItems"))); // the popup opens once the types are in
        TestSupport.click(type);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.rv_filter);
        // Two class types are offered, and row 1 is picked.
        assertEquals(2, rv.getAdapter().getItemCount());
        row(rv, 1).performClick();
        assertEquals("小团课", type.getText().toString());
        // Only the picked row shows its check icon.
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.check_icon).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.check_icon).getVisibility());
        // Picking a type also closes the popup.
        assertTrue(!popup.isShowing());
    }

    @Test
    public void endedFeatureClassIsConfirmedThenRated() throws Exception {
        // two bookings of 私享瑜伽 in the seed: one sent to confirm, one taken on 2026-12-01
        Activity screen = TestSupport.openFromMe("13800000002", "user", R.id.menu_item_3); // Me → 特色课预约
        JsonObject sent = GymServer.find("appointments", "id", 1);
        JsonObject taken = GymServer.find("appointments", "id", 2);
        RecyclerView rv = screen.findViewById(R.id.rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> at(adapter, sent) >= 0 && at(adapter, taken) >= 0));
        // Each row's state_action shows the next step for its booking, and its text is checked
        // before tapping.
        TextView confirm = row(rv, at(adapter, sent)).findViewById(R.id.state_action);
        assertEquals("待确认", confirm.getText().toString());
        confirm.performClick();
        assertTrue(TestSupport.idleUntil(() -> "待上课".equals(((TextView) row(rv, at(adapter, sent)).findViewById(R.id.status)).getText().toString())));
        // Confirming stores state "2" for appointment 1.
        assertEquals("2", GymServer.str(sent, "state"));
        TextView end = row(rv, at(adapter, taken)).findViewById(R.id.state_action); // its time is over
        assertEquals("确认结课", end.getText().toString());
        end.performClick();
        // Ending the class stores state "3" and turns the action into the rating step.
        assertTrue(TestSupport.idleUntil(() -> "待评价".equals(((TextView) row(rv, at(adapter, taken)).findViewById(R.id.state_action)).getText().toString())));
        assertEquals("3", GymServer.str(taken, "state"));
        assertEquals("2", GymServer.str(sent, "state")); // the booking not yet taken stays booked
        // Tapping the action again opens the rating screen with the booking's id as lesson_id and
        // type "0".
        row(rv, at(adapter, taken)).findViewById(R.id.state_action).performClick();
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewSetAssessActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(GymServer.str(taken, "id"), review.getStringExtra("lesson_id"));
        assertEquals("0", review.getStringExtra("type"));
    }

    @Test
    public void coachSalesPageListsPaidSalesAndItsSwitchTakesOne() throws Exception {
        long id = TestSupport.newMember("13800002404").get("id").getAsLong(); // a member of its own: the seed member's order list stays his
        TestSupport.login("13800000002", "123456");
        JsonObject order = GymServer.insert("orders", GymServer.obj("user_id", id, "kind", "card", "card_name", "月卡", "name", "月卡",
                "total", "300", "order_state", "2", "create_time", GymServer.now()));
        // Counted after the insert, so the new order is among the rows the page must list.
        int paid = GymServer.where("orders", "order_state", "2").size();
        CoachFeedbackResponse.ConsumeTem item = new CoachFeedbackResponse.ConsumeTem();
        item.setName("个人业绩");
        item.setMold(4);
        item.setType("1");
        // An empty date and a parcelable list holding the single item are the page's only input.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachFeedbackDetailActivity.class).putExtra("date", "")
                .putParcelableArrayListExtra("list", new ArrayList<>(Arrays.asList(item)));
        CoachFeedbackDetailActivity screen = Robolectric.buildActivity(CoachFeedbackDetailActivity.class, intent).setup().get();
        RecyclerView rv = screen.findViewById(R.id.sale_detail_list);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == paid));
        // The test relies on the order just inserted being the last row.
        Switch take = row(rv, paid - 1).findViewById(R.id.sc_switch);
        take.performClick();
        // Turning the switch on stores coach_id 1002 on that order.
        assertTrue(TestSupport.idleUntil(() -> "1002".equals(GymServer.str(order, "coach_id"))));
        // Once taken, the switch stays on and can no longer be tapped.
        assertTrue(TestSupport.idleUntil(() -> take.isChecked() && !take.isClickable()));
    }
}
