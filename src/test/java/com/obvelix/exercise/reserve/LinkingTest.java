/*
 * Drives the account-linking screens under Robolectric against the in-process GymServer: an invite
 * is sent by phone, the invited side accepts it from the links list or from a message screen, and
 * an existing link is undone. Each test logs in through TestSupport first, because the screens act
 * as whoever is logged in. Each test then clicks views and polls with idleUntil until the server's
 * binds rows or the views change. openLinks passes a Relevance with an empty bind list, and the
 * tests then wait for rows to appear in its list.
 */
package com.obvelix.exercise.reserve;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.Relevance;
import com.obvelix.exercise.module.reserve.Relevance3Activity;
import com.obvelix.exercise.module.reserve.Relevance4Activity;
import com.obvelix.exercise.module.reserve.Relevance5Activity;
import com.obvelix.exercise.module.reserve.Relevance6Activity;
import com.obvelix.exercise.module.reserve.Relevance7Activity;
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

import static com.obvelix.exercise.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account linking: invite by phone, then the invited member accepts in the links screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LinkingTest {

    /**
     * Builds the links screen through Robolectric's full setup, with a Relevance extra of type "1"
     * and no binds. Callers poll its list rather than reading it at once.
     */
    private static Relevance6Activity openLinks() {
        Relevance relevance = new Relevance();
        relevance.setType("1");
        relevance.setBind(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Relevance6Activity.class).putExtra("relevance", relevance);
        return Robolectric.buildActivity(Relevance6Activity.class, intent).setup().get();
    }

    @Test
    public void inviteIsStoredAndTheInvitedMemberAcceptsIt() throws Exception {
        // The invite is sent as this member, and the second half logs in again as the invited
        // phone, so the two logins must stay in this order.
        TestSupport.login("13800000001", "123456");
        Relevance3Activity invite = Robolectric.buildActivity(Relevance3Activity.class).setup().get();
        ((EditText) invite.findViewById(R.id.et_contacts)).setText("13800000003");
        invite.findViewById(R.id.relevance3_btn).performClick();
        // The click leads to background work, so the started activity is polled for. peek leaves
        // the intent queued for the getNextStartedActivity call on the next line, which consumes
        // it.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(invite).peekNextStartedActivity() != null));
        assertEquals(Relevance5Activity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        // Exactly one binds row with bind_id 1003 must exist after the invite, so a second stored
        // row would fail this check.
        assertEquals(1, GymServer.where("binds", "bind_id", 1003).size());

        TestSupport.login("13800000003", "123456");
        Relevance6Activity links = openLinks();
        RecyclerView rv = links.findViewById(R.id.rv);
        // The pending invite must be the only row, because row 0 is tapped next.
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        row(rv, 0).performClick();
        // Tapping the row opens a dialog, and its enableBtn confirms the acceptance.
        ShadowDialog.getLatestDialog().findViewById(R.id.enableBtn).performClick();
        // The row is fetched from the server again on each poll until its state reads "0".
        assertTrue(TestSupport.idleUntil(() -> "0".equals(GymServer.str(GymServer.where("binds", "bind_id", 1003).get(0).getAsJsonObject(), "state"))));
        TextView count = links.findViewById(R.id.relevance6_num);
        assertTrue(TestSupport.idleUntil(() -> count.getText().toString().contains("1")));
    }

    @Test
    public void aLinkIsUndoneFromTheLinksScreen() throws Exception {
        long id = TestSupport.newMember("13800000519").get("id").getAsLong(); // a member of its own, linked to the coach's account
        TestSupport.login("13800000519", "123456");
        // Stored directly with state "0", the state the accepted invite reached in the first test,
        // so the screen lists it as an existing link.
        GymServer.insert("binds", GymServer.obj("user_id", id, "bind_id", 1002, "state", "0"));
        Relevance6Activity links = openLinks();
        assertTrue(TestSupport.idleUntil(() -> ((RecyclerView) links.findViewById(R.id.rv)).getAdapter().getItemCount() == 1));
        row(links.findViewById(R.id.rv), 0).performClick();
        TextView sure = ShadowDialog.getLatestDialog().findViewById(R.id.enableBtn);
        // The confirm button is identified by its text before it is clicked.
        assertEquals("确定", sure.getText().toString());
        sure.performClick();
        // Undoing removes the binds row rather than changing its state: no row of this member may
        // remain.
        assertTrue(TestSupport.idleUntil(() -> GymServer.where("binds", "user_id", id).size() == 0));
        assertTrue(TestSupport.idleUntil(() -> links.findViewById(R.id.relevance6_line2).getVisibility() == View.VISIBLE));
    }

    @Test
    public void invitePhoneIsCheckedBeforeAndByTheServer() throws Exception {
        TestSupport.login("13800000001", "123456");
        Relevance3Activity invite = Robolectric.buildActivity(Relevance3Activity.class).setup().get();
        EditText phone = invite.findViewById(R.id.et_contacts);
        // With the field still empty, the first toast is the one for a missing number.
        invite.findViewById(R.id.relevance3_btn).performClick();
        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(100); // the button's clicks are debounced until the next frame
        // A number too short to be valid gives the second toast.
        phone.setText("1380000");
        invite.findViewById(R.id.relevance3_btn).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(100);
        // A well-formed number reaches a different next screen (Relevance4Activity) than the
        // invite in the first test (Relevance5Activity), which is how the server's answer for this
        // phone is observed.
        phone.setText("13900000000");
        invite.findViewById(R.id.relevance3_btn).performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(invite).peekNextStartedActivity() != null));
        assertEquals(Relevance4Activity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void invitationFromAMessageIsAcceptedThere() throws Exception {
        TestSupport.login("13800000001", "123456");
        // A pending binds row (state "1") is stored, and its server id is passed to the message
        // screen as relevanceId.
        JsonObject bind = GymServer.insert("binds", GymServer.obj("user_id", 1002, "bind_id", 1001, "state", "1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Relevance7Activity.class)
                .putExtra("img", "").putExtra("name", "王教练").putExtra("relevanceId", GymServer.str(bind, "id"));
        Relevance7Activity screen = Robolectric.buildActivity(Relevance7Activity.class, intent).setup().get();
        // Lets the screen's startup work run for 300 ms before the button is tapped.
        TestSupport.idle(300);
        screen.findViewById(R.id.relevance7_btn).performClick();
        // Accepting sets the row's state to "0", and the screen then finishes.
        assertTrue(TestSupport.idleUntil(() -> "0".equals(GymServer.str(bind, "state"))));
        assertTrue(TestSupport.idleUntil(screen::isFinishing));
    }
}
