/*
 * Drives the member's "Me" tab inside MainActivity under Robolectric. It signs in, opens the tab,
 * checks that the shown name matches the one GymServer holds, and checks that each entry view
 * starts the expected activity. A second test walks the newcomer gift popup from an empty commit
 * to a claimed gift. Both tests start from openTab. Entry checks go through opens, which clears
 * the queue of started activities before each click so every assertion reads only the intent that
 * click produced.
 */
package com.obvelix.exercise.person;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.server.GymServer;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.person.ClockInActivity;
import com.obvelix.exercise.module.person.InviteActivity;
import com.obvelix.exercise.module.person.NewPersonCodeActivity;
import com.obvelix.exercise.module.person.PTCP1Activity;
import com.obvelix.exercise.module.person.NewMyLessonActivity;
import com.obvelix.exercise.module.person.NewPerson_Fragment;
import com.obvelix.exercise.module.reserve.BodyTestActivity;
import com.obvelix.exercise.module.reserve.FeatureBespokeActivity;
import com.obvelix.exercise.module.reserve.RecordActivity;
import com.obvelix.exercise.module.reserve.Relevance6Activity;
import com.obvelix.exercise.module.reserve.ReserveActivity;
import com.obvelix.exercise.module.setting.MyDataActivity;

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
public class MemberMeTabTest {

    /**
     * Waits for menu_item_1 to exist because the tab's views appear only after the click, so an
     * immediate findViewById could return null.
     */
    private MainActivity openTab() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_person));
        TestSupport.idleUntil(() -> main.findViewById(R.id.menu_item_1) != null);
        return main;
    }

    /**
     * Returns the class name of the activity the click started; a click that starts nothing leaves
     * getNextStartedActivity null and the test ends in a NullPointerException.
     */
    private String opens(MainActivity main, int id) {
        shadowOf(main).clearNextStartedActivities();
        TestSupport.click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheMemberAndOpensEachEntryFromItsBoundView() throws Exception {
        MainActivity main = openTab();
        TextView name = main.findViewById(R.id.tv_name);
        String held = GymServer.str(GymServer.find("users", "id", 1001), "name"); // another class may have renamed the member
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().equals(held)));
        assertEquals(ClockInActivity.class.getName(), opens(main, R.id.menu_item_1));
        assertEquals(NewPersonCodeActivity.class.getName(), opens(main, R.id.menu_item_9));
        assertEquals(InviteActivity.class.getName(), opens(main, R.id.menu_item_14));
        assertEquals(MyDataActivity.class.getName(), opens(main, R.id.tv_person_data_edit));
        assertEquals(PTCP1Activity.class.getName(), opens(main, R.id.tv_ptcp));
        assertEquals(FeatureBespokeActivity.class.getName(), opens(main, R.id.menu_item_3));
        assertEquals(BodyTestActivity.class.getName(), opens(main, R.id.menu_item_4));
        assertEquals(RecordActivity.class.getName(), opens(main, R.id.menu_item_5));
        assertEquals(ReserveActivity.class.getName(), opens(main, R.id.menu_item_6));
        assertEquals(NewMyLessonActivity.class.getName(), opens(main, R.id.menu_item_7));
        Fragment tab = null;
        // Scans the support fragments for the tab; if several matched, the last one would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewPerson_Fragment) tab = f;
        }
        // The copy is needed because tab is reassigned in the loop, so the lambda below, which
        // accepts only effectively final locals, cannot capture it.
        Fragment me = tab;
        assertTrue(TestSupport.idleUntil(() -> TestSupport.filled(me, "relevance"))); // account links open once the tab has them
        assertEquals(Relevance6Activity.class.getName(), opens(main, R.id.menu_item_11));
    }

    @Test
    public void newcomerPicksAShopAndClaimsTheGift() throws Exception {
        MainActivity main = openTab();
        // The newcomer cell is waited on until the tab makes it visible, since its state depends
        // on data the tab loads.
        View cell = main.findViewById(R.id.frag_new3);
        assertTrue(TestSupport.idleUntil(() -> cell.getVisibility() == View.VISIBLE));
        TestSupport.click(cell);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.click(popup.findViewById(R.id.tv_Commit));
        // Committing before any shop is picked gives this toast, and the same popup content view
        // is used for the rest of the test.
        assertEquals("请选择店铺", ShadowToast.getTextOfLatestToast());
        RecyclerView shops = popup.findViewById(R.id.rv_shopList);
        // The popup's list is measured and laid out by hand at 1000 by 300 pixels; without a
        // layout pass no row is bound and findViewHolderForAdapterPosition(0) returns null.
        shops.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        shops.layout(0, 0, 1000, 300);
        shops.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.click(popup.findViewById(R.id.tv_Commit));
        // A successful claim hides the cell, so waiting for GONE makes sure the claim has finished
        // before the toast is read.
        assertTrue(TestSupport.idleUntil(() -> cell.getVisibility() == View.GONE));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }
}
