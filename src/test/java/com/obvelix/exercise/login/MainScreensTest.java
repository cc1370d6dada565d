/*
 * Robolectric tests of the main screens after sign-in: which tabs an identity's home shows and
 * which one starts selected, a tab choice that survives recreation, and the back-key and event-bus
 * exits. Each test signs in through the test helpers before it builds the activity, so the screens
 * read the session those helpers leave behind. After each test the process-wide default
 * uncaught-exception handler is cleared.
 */
package com.obvelix.exercise.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.FeatureCoachMainActivity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.utils.EventBusUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreensTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        // Passing null hands uncaught exceptions back to the JVM default. This runs after every
        // test, so the next test starts without the app's handler.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void interimCoachSeesHomeAndPersonTabsOnly() throws Exception {
        ChoiceTypeActivity choice = (ChoiceTypeActivity) LoginTest.login("13800000003", "123456");
        RecyclerView rv = choice.findViewById(R.id.rv);
        // A manual measure and layout pass makes the list create its rows, so position 0 has a
        // view holder to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // The first identity in the chooser is picked before next is tapped. That choice decides
        // which main activity LoginTest.next returns.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        LoginTest.click(choice, R.id.tv_choicetype_next);
        Activity main = LoginTest.next(choice);
        // This account lands on FeatureCoachMainActivity, where the order and customer tabs are
        // GONE rather than INVISIBLE and home starts selected.
        assertTrue(main instanceof FeatureCoachMainActivity);
        assertEquals(View.GONE, main.findViewById(R.id.tab_order).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tab_customer).getVisibility());
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void coachPositionExtraPicksTheTab() throws Exception {
        TestSupport.login("13800000002", "123456");
        // The extra key is used exactly as spelled here. Position 2 must come up with the customer
        // tab selected.
        Intent intent = new Intent().putExtra("myPostion", 2);
        CoachMainActivity coach = Robolectric.buildActivity(CoachMainActivity.class, intent).setup().get();
        assertTrue(coach.findViewById(R.id.tab_customer).isSelected());
    }

    @Test
    public void savedTabComesBackAfterRecreate() throws Exception {
        TestSupport.login("13800000001", "123456");
        // The controller is kept, not just the activity, because recreate() replaces the instance
        // and get() then returns the new one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LoginTest.click(controller.get(), R.id.tab_buy);
        // recreate() runs the save-and-restore cycle, so the next checks prove the new instance
        // restored the buy tab instead of falling back to home.
        controller.recreate();
        assertTrue(controller.get().findViewById(R.id.tab_buy).isSelected());
        assertFalse(controller.get().findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void backTwiceExitsAndMycloseFinishes() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the press-again toast and leaves the activity running.
        // The second, sent straight after, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // A fresh MainActivity tests the event-bus path: posting the "myclose" message finishes it
        // with no key press.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBusUtils.post(new MessageEvent("myclose"));
        assertTrue(other.isFinishing());
    }
}
