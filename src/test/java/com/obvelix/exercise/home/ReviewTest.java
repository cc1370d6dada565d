/*
 * Drives a logged-in member from the person tab to the visit records list, opens the review screen
 * from a row's negative label, and checks the review screen's rules. It checks the toast for a
 * missing rating, then rates and picks a coach before submitting. It then reads GymServer's tables
 * to confirm that exactly one new assess row was stored, carrying the visit's shop and that shop's
 * first coach. The records screen is paused while the review screen is in front and resumed
 * afterwards, and the final wait expects the same row to show the reviewed label.
 */
package com.obvelix.exercise.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.ConSum;
import com.obvelix.exercise.module.home.NewSetAssessActivity;
import com.obvelix.exercise.module.reserve.RecordActivity;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.obvelix.exercise.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Me → 消费记录 → 差评 on a visit → the review screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReviewTest {


    /** The first row of the list whose "差评" label shows, or -1. */
    private static int unreviewed(ListView list) {
        // Builds each row's view afresh with a null convertView and reads the negative label's
        // visibility, so the result reflects the adapter's current data rather than any recycled
        // view.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getView(i, null, list).findViewById(R.id.tv_assess_negative).getVisibility() == View.VISIBLE) return i;
        }
        return -1;
    }

    @Test
    public void reviewOfAVisitIsStoredUnderItsShopAndCoachAndMarksTheRecord() throws Exception {
        TestSupport.login("13800000001", "123456");
        Activity main = follow(TestSupport.start(null)).get();
        TestSupport.click(main.findViewById(R.id.tab_person));
        // The menu item is not present right after the tab click, so idleUntil runs the loopers
        // until it exists before clicking it.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.menu_item_5) != null));
        TestSupport.click(main.findViewById(R.id.menu_item_5));
        ActivityController<? extends Activity> screen = follow(main);
        RecordActivity records = (RecordActivity) screen.get();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.rv_sport)).getRefreshableView();
        // held is the server's count of visits for user 1001, and the wait below passes only once
        // the adapter lists exactly that many records.
        int held = GymServer.where("visits", "user_id", 1001).size();
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == held));
        // If no row shows the negative label, row is -1 and getItem then fails, so the seed data
        // must hold at least one unreviewed visit.
        int row = unreviewed(list);
        ConSum record = (ConSum) list.getAdapter().getItem(row);
        list.getAdapter().getView(row, null, list).findViewById(R.id.tv_assess_negative).performClick();
        NewSetAssessActivity review = (NewSetAssessActivity) follow(records).get();
        // Pausing the records screen here and resuming it after the submission mirrors leaving and
        // returning to it, and the last wait depends on that resume.
        screen.pause();
        TestSupport.click(review.findViewById(R.id.tv_submit));
        // Submitting before any star is picked is refused with this toast, and the screen stays
        // open for the ratings below.
        assertEquals("请给课程评分", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) review.findViewById(R.id.star)).getChildAt(4).performClick();
        ((ViewGroup) review.findViewById(R.id.star1)).getChildAt(3).performClick();
        // The coach list has no children until it is laid out, and it must hold one entry per
        // coach the server stores for the visit's shop.
        RecyclerView coaches = TestSupport.layout(review.findViewById(R.id.recyclerview_coach));
        assertEquals(GymServer.where("coaches", "shopid", record.getShop_id()).size(), coaches.getAdapter().getItemCount());
        coaches.getChildAt(0).performClick();
        // reviews is the count taken before submitting, so the new review is expected at index
        // reviews: with 3 stored, it is the fourth row, at index 3.
        int reviews = GymServer.list("assess").size();
        TestSupport.click(review.findViewById(R.id.tv_submit));
        // Both the success toast and the review screen finishing must happen before the stored
        // data is read.
        assertTrue(TestSupport.idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()) && review.isFinishing()));
        assertEquals(reviews + 1, GymServer.list("assess").size());
        JsonObject stored = GymServer.list("assess").get(reviews).getAsJsonObject();
        assertEquals(String.valueOf(record.getShop_id()), GymServer.str(stored, "shopid"));
        // The stored coach id must be that of the server's first coach for the shop, which matches
        // the first child clicked above only if the list keeps the server's order.
        assertEquals(GymServer.str(GymServer.where("coaches", "shopid", record.getShop_id()).get(0).getAsJsonObject(), "id"), GymServer.str(stored, "coach_id"));
        screen.resume();
        // After resume, the count must stay at held and the same row must now show the positive
        // label in place of the negative one.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getCount() == held
                && list.getAdapter().getView(row, null, list).findViewById(R.id.tv_assess_positive).getVisibility() == View.VISIBLE));
        assertEquals("已评价", ((android.widget.TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_assess_positive)).getText().toString());
    }
}
