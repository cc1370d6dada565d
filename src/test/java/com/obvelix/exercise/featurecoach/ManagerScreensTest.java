/*
 * Drives the manager and coach screens under Robolectric against the GymServer data, which the
 * tests also read directly. The three tests cover the door-control page hosted in
 * CommunityCommonActivity, opening a card at the desk, and leaving the open-card screen while its
 * request is still outstanding. The desk path goes from the coach home's person tab to the record
 * list, then to the open-card screen with its card picker, staff picker and price dialog. Each
 * test logs in, moves from screen to screen with TestSupport helpers, and idles the main looper
 * until a toast, a list or a finishing flag shows the server's answer. Expected strings are taken
 * from GymServer rows, so they follow the seed data.
 */
package com.obvelix.exercise.featurecoach;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.featurecoach.CoachOpenCardActivity;
import com.obvelix.exercise.module.featurecoach.ManagerOpenCardRecordActivity;
import com.obvelix.exercise.model.AllCardModel;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.server.GymServer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.obvelix.exercise.TestSupport.next;
import static com.obvelix.exercise.TestSupport.row;
import static com.obvelix.exercise.buy.BuyFlowTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ManagerScreensTest {

    @Test
    public void doorControlShowsTheShopAndRunsAButton() throws Exception {
        TestSupport.login("13800000002", "123456");
        // The host chooses its page from the fragment_tag extra, so this key and value must match
        // what CommunityCommonActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityCommonActivity.class).putExtra("fragment_tag", 9);
        CommunityCommonActivity host = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        TextView summary = host.findViewById(R.id.tv_summary);
        // idleUntil reports through its boolean whether the condition came true, and assertTrue
        // turns a false result into a failure. The button is clicked only after the summary has
        // filled.
        assertTrue(TestSupport.idleUntil(() -> summary.getText().length() > 0));
        host.findViewById(R.id.btn_option1).performClick();
        // The success toast is the only sign checked that the server ran the button's action.
        assertTrue(TestSupport.idleUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void cardOpenedAtTheDeskIsStoredAsTypedAndListedForTheMember() throws Exception {
        TestSupport.login("13800000002", "123456");
        SharedPrefsUtils.setUserIdentity(RuntimeEnvironment.getApplication(), "coach"); // chosen at login, cached with the user
        // start(null) runs the launch screen, and next follows it to the screen it opens, which
        // this cast expects to be the coach home.
        CoachMainActivity main = (CoachMainActivity) next(TestSupport.start(null));
        TestSupport.click(main.findViewById(R.id.tab_person));
        // The person tab's views exist only after the tab is shown, so the test waits until
        // open_card can be found before clicking it.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.open_card) != null));
        TestSupport.click(main.findViewById(R.id.open_card));
        ManagerOpenCardRecordActivity records = (ManagerOpenCardRecordActivity) next(main);
        TestSupport.click(records.findViewById(R.id.iv_add_card));
        CoachOpenCardActivity open = (CoachOpenCardActivity) next(records);
        TestSupport.idle(300);
        TestSupport.click(open.findViewById(R.id.tv_ok));
        // Confirming before a card is chosen must stop at the first check, which asks for a
        // membership card.
        assertEquals("请选择会员卡", ShadowToast.getTextOfLatestToast());
        TestSupport.click(open.findViewById(R.id.tv_card));
        CommunityCommonActivity cards = (CommunityCommonActivity) next(open);
        // Tapping the first card row sends that card back to the open-card screen, and the seed
        // lists the monthly card first.
        TestSupport.click(row(cards.findViewById(R.id.recycler_view), 0));
        assertEquals("月卡", ((TextView) open.findViewById(R.id.tv_card)).getText().toString());
        TestSupport.click(open.findViewById(R.id.tv_staff));
        CommunityCommonActivity staff = (CommunityCommonActivity) next(open);
        RecyclerView people = staff.findViewById(R.id.recycler_view);
        // The staff order comes from the server, so the loop scans the adapter until it finds the
        // expected coach. The loop has no bound and relies on that coach being in the list.
        int li = 0;
        while (!"李教练".equals(((AllCardModel.Staff) ((BaseQuickAdapter) people.getAdapter()).getItem(li)).getName())) li++;
        TestSupport.click(row(people, li));
        ((EditText) open.findViewById(R.id.et_phone)).setText("13800000001");
        TestSupport.click(open.findViewById(R.id.tv_price));
        // The price field opens a dialog, which getLatestDialog picks up because it is the most
        // recent one shown.
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.etModifydialog)).setText("1999");
        TestSupport.click(price.findViewById(R.id.tvModifydialogOk));
        TestSupport.click(open.findViewById(R.id.tv_ok));
        TestSupport.idle(300);
        // the screen asks for the order's state once its one-minute countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The toast and the finishing flag must hold together, so the screen closed because the
        // card was opened.
        assertTrue(TestSupport.idleUntil(() -> "开卡成功".equals(ShadowToast.getTextOfLatestToast()) && open.isFinishing()));

        TestSupport.idle(1100);
        // The records screen is opened again from the coach home so that its list is loaded after
        // the card exists.
        TestSupport.click(main.findViewById(R.id.open_card));
        RecyclerView list = ((ManagerOpenCardRecordActivity) next(main)).findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        // Row 0 is taken as the newest record, so the list is expected to put the newest first.
        View newest = row(list, 0);
        assertEquals("已支付", text(newest, R.id.state));
        // The member's name is read from the users table rather than written out, so the check
        // follows the seed.
        assertEquals("开卡用户：" + com.obvelix.server.GymServer.str(com.obvelix.server.GymServer.find("users", "id", 1001), "name"), text(newest, R.id.renew));
        assertEquals("业绩归属：李教练", text(newest, R.id.sale));
        // The price typed in the dialog, 1999, must come back unchanged behind the currency sign.
        assertEquals("￥1999", text(newest, R.id.pay_toatl_tv));
    }

    @Test
    public void leavingTheOpenCardScreenBeforeItsReplyDoesNotCrash() throws Exception {
        CoachMainActivity main = (CoachMainActivity) TestSupport.startAs("13800000002", "coach");
        TestSupport.click(main.findViewById(R.id.tab_person));
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.open_card) != null));
        TestSupport.click(main.findViewById(R.id.open_card));
        ManagerOpenCardRecordActivity records = (ManagerOpenCardRecordActivity) next(main);
        TestSupport.click(records.findViewById(R.id.iv_add_card));
        // follow returns the ActivityController, which lets the test drive this screen's lifecycle
        // down to destroy below.
        ActivityController<CoachOpenCardActivity> screen = TestSupport.follow(records);
        CoachOpenCardActivity open = screen.get();
        TestSupport.idle(300);
        TestSupport.click(open.findViewById(R.id.tv_card));
        CommunityCommonActivity cards = (CommunityCommonActivity) next(open);
        TestSupport.click(row(cards.findViewById(R.id.recycler_view), 0));
        ((EditText) open.findViewById(R.id.et_phone)).setText("13800000001");
        TestSupport.click(open.findViewById(R.id.tv_price));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.etModifydialog)).setText("1999");
        TestSupport.click(price.findViewById(R.id.tvModifydialogOk));
        // The count taken before submitting lets the test tell when the server has stored the new
        // card, whatever records other tests added.
        int opened = GymServer.list("usercards").size();
        // The one-slot array lets the handler lambda record an exception that is thrown on any
        // thread and not caught there.
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // the card is sent, and the manager goes back before the server answers
            open.findViewById(R.id.tv_ok).performClick();
            // Going back and then running pause, stop and destroy takes the screen fully down
            // while the request is still outstanding.
            open.onBackPressed();
            screen.pause().stop().destroy();
            // A new usercards row shows that the server handled the request after the screen was
            // gone.
            assertTrue(TestSupport.idleUntil(() -> GymServer.list("usercards").size() > opened));
            // The extra idle time lets the reply's callbacks run against the destroyed screen
            // before the test checks for a crash.
            TestSupport.idle(500);
            assertEquals(null, crash[0]);
        } finally {
            // Clearing the handler in finally stops it from capturing exceptions in later tests
            // that share the JVM.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
