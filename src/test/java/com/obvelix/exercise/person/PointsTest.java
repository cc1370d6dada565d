/*
 * Checks the points centre in two ways. One test shares from the invite screen, waits until
 * GymServer records the share for today, then claims the share task once and sees the points rise
 * by five and the button change. The other gives a new member twelve point entries and checks that
 * the history screen loads them ten at a time. The crash handler the app installs is removed after
 * each test.
 */
package com.obvelix.exercise.person;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.person.IntegralActivity;
import com.obvelix.exercise.module.person.IntegralDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.obvelix.server.GymServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PointsTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void aShareDoneTodayIsClaimedOnceForItsPoints() throws Exception {
        TestSupport.installWeChat();
        Activity invite = TestSupport.openFromMe("13800000001", "user", R.id.menu_item_14);
        TextView rule = invite.findViewById(R.id.tv_context);
        assertTrue(TestSupport.idleUntil(() -> rule.getText().length() > 0));
        TestSupport.click(invite.findViewById(R.id.share_wxchat));
        // Waiting until the server's share date for the member equals today keeps the points
        // screen from opening before the share counts.
        assertTrue(TestSupport.idleUntil(() -> GymServer.today().equals(GymServer.str(GymServer.find("users", "id", 1001), "lastShare"))));
        TestSupport.click(invite.findViewById(R.id.tv_integral));
        Activity points = TestSupport.next(invite);
        TextView count = points.findViewById(R.id.tv_integral);
        RecyclerView tasks = points.findViewById(R.id.rv_integral);
        // Two tasks are expected, and the count has to be filled before it is parsed below.
        assertTrue(TestSupport.idleUntil(() -> tasks.getAdapter().getItemCount() == 2 && count.getText().length() > 0));
        // The share task is the second row; TestSupport.layout gives the list a layout pass so
        // that row has a view holder.
        TextView share = TestSupport.layout(tasks).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_integral);
        assertEquals("领取", share.getText().toString());
        // The starting count is read from the screen, so the check holds whatever points the
        // member already had; a non-numeric count throws NumberFormatException.
        int before = Integer.parseInt(count.getText().toString());
        TestSupport.click(share);
        assertTrue(TestSupport.idleUntil(() -> count.getText().toString().equals(String.valueOf(before + 5))));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The holder is looked up again after a fresh layout, because the list rebinds its rows
        // once the claim is applied.
        assertEquals("已领取", ((TextView) TestSupport.layout(tasks).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_integral)).getText().toString());
    }

    @Test
    public void historyOpensFromThePointsCentreInPagesOfTen() throws Exception {
        long id = TestSupport.newMember("13800000518").get("id").getAsLong(); // a member of its own with twelve entries
        TestSupport.login("13800000518", "123456");
        // Twelve entries with distinct times, two more than one page of ten, so exactly two arrive
        // with page 2.
        for (int i = 0; i < 12; i++) {
            GymServer.insert("integralLog", GymServer.obj("user_id", id, "integral", "+10", "info", "打卡", "time", "2026-12-" + (10 + i) + " 08:00"));
        }
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        TestSupport.click(points.findViewById(R.id.lin_detail));
        IntegralDetailActivity history = Robolectric.buildActivity(IntegralDetailActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_integraldetail);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // getData counts only loaded entries, not the load-more row that getItemCount also
        // includes.
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 10));
        list.scrollToPosition(adapter.getItemCount() - 1); // the load-more row comes into view and asks for page 2
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The scroll takes effect only on the layout pass that follows, which is when the
        // load-more row is bound and asks for more.
        list.layout(0, 0, 1080, 1920);
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 12));
    }
}
