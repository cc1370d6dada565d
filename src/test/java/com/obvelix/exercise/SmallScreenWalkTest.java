/*
 * Signs in by real touch events on a 360 by 740 dp screen, going from the first screen the
 * launcher opens to the five tabs of the screen opened after login. touch sends a down and up pair
 * through the decor view and checks with a temporary listener that the target itself got it. fits
 * runs check over the view tree after each step.
 */
package com.obvelix.exercise;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The way in from the start on a phone of 360 by 740 dp, by touches on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallScreenWalkTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        // Runs after a failed test as well, so later tests in the same JVM do not inherit the
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void memberSignsInAndOpensEachTabByTouch() throws Exception {
        TestSupport.startServer();
        TestSupport.rearmClicks();
        Activity guide = TestSupport.next(TestSupport.start(null));
        fits(guide);
        touch(guide, R.id.tv_login);
        Activity login = TestSupport.next(guide);
        fits(login);
        touch(login, R.id.et_login_account);
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13800000001");
        touch(login, R.id.et_login_psw);
        ((EditText) login.findViewById(R.id.et_login_psw)).setText("123456");
        touch(login, R.id.ck_islogin);
        touch(login, R.id.tv_login);
        Activity main = TestSupport.next(login);
        for (int tab : new int[]{R.id.tab_home, R.id.tab_order, R.id.tab_buy, R.id.tab_sq, R.id.tab_person}) {
            touch(main, tab);
            assertTrue(main.findViewById(tab).isSelected());
            TestSupport.idle(500);
            fits(main);
        }
    }

    /** A touch at the middle of the view, on the screen; fails when the view is 0 px or off the screen. */
    private static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(name(view) + " not shown", view.isShown());
        // Asks scrolling parents to bring the whole view in at once, so a control below a
        // scroller's fold can be touched.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = activity.getWindow().getDecorView();
        // Centre in window pixels: a view at (40, 600) of 200 by 96 px is touched at (140, 648).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertFalse(name(view) + " is 0 px", view.getWidth() == 0 || view.getHeight() == 0);
        assertTrue(name(view) + " is off the screen", x < root.getWidth() && y < root.getHeight());
        boolean[] touched = new boolean[1];
        // Returning false leaves the view's own handling in place; the probe only records that the
        // event reached this view, not one on top of it.
        View.OnTouchListener probe = (v, event) -> {
            touched[0] = true;
            return false;
        };
        view.setOnTouchListener(probe);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same down time as the down event, so the pair forms one 50 ms gesture that the root's
        // hit testing routes.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name(view) + " is not reached by a touch", touched[0]);
    }

    /** Every control shown on the screen has a size, and lies on the screen unless a scroller holds it. */
    private static void fits(Activity activity) {
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        check(root, root, false);
    }

    private static void check(View root, View view, boolean scrolled) {
        // A view that is not visible hides its whole subtree, so its children are not checked.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertFalse(name(view) + " is 0 px", view.getWidth() == 0 || view.getHeight() == 0);
            // Under a scroller a control may lie outside the window, since scrolling can bring it
            // in.
            assertTrue(name(view) + " is off the screen", scrolled
                    || at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        }
        if (view instanceof ViewGroup) {
            boolean s = scrolled || view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof AdapterView
                    || view instanceof android.support.v7.widget.RecyclerView || view instanceof android.support.v4.view.ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(root, ((ViewGroup) view).getChildAt(i), s);
        }
    }

    /** The view's id, or its class in the nearest parent that has one. */
    private static String name(View view) {
        // Ids with top byte 0x7f belong to the app's package and have an entry name; no id (-1,
        // top byte 0xff) and framework ids fall through to the class.
        if (view.getId() >>> 24 == 0x7f) return view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + (view.getParent() instanceof View ? " in " + name((View) view.getParent()) : "");
    }
}
