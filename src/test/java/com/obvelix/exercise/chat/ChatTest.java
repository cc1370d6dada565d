/*
 * Tests the chat screen that booking a group class opens. Each test calls bookClass to get the
 * chat's ActivityController, acts on the chat through its views and the PopupWindows read from
 * Robolectric's application shadow, and destroys the controller at the end. Results are checked on
 * screen and in ChatXmppServer.MESSAGES and GymServer's shopReserves table. shown reads the chat
 * adapter's rows, sent scans the member's outgoing messages, and openBookingDialog waits for the
 * booking icon before it opens the booking popup.
 */
package com.obvelix.exercise.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.XmppChat;
import com.alibaba.fastjson.JSON;
import com.obvelix.server.ChatXmppServer;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.obvelix.exercise.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat a class booking opens (home → shop → 预约 → 团课 → a time → 确认), over the XMPP and server stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatTest {
    /**
     * Account every test logs in and books as; sent matches it against the first field of each
     * recorded message.
     */
    static final String MEMBER = "13800000001";


    /** Books a class with the shop's first coach from the app's start; answers the chat the booking opens. */
    private static ActivityController<? extends Activity> bookClass() throws Exception {
        TestSupport.login(MEMBER, "123456");
        Activity main = follow(TestSupport.start(null)).get();
        Activity shop = TestSupport.firstShop(main);
        TextView address = shop.findViewById(R.id.tv_shop_address);
        assertTrue(TestSupport.idleUntil(() -> address.getText().length() > 0));
        // tv_submit opens a popup, and its tv_week entry leads on to the booking screen, which
        // follow(shop) then provides.
        TestSupport.click(shop.findViewById(R.id.tv_submit));
        TestSupport.click(latestPopup().getContentView().findViewById(R.id.tv_week));
        Activity booking = follow(shop).get();
        RecyclerView coaches = booking.findViewById(R.id.recy_coach);
        // The time and confirm buttons are pressed only after the coach list has rows, so a coach
        // is there to book with.
        assertTrue(TestSupport.idleUntil(() -> coaches.getAdapter().getItemCount() > 0));
        TestSupport.click(booking.findViewById(R.id.tv_time2));
        TestSupport.click(booking.findViewById(R.id.tv_ok));
        // The caller owns the returned controller and destroys it when finished.
        return follow(booking);
    }

    /** The row of the shown chat with that text, or null. */
    private static XmppChat shown(Activity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.recy_chat);
        // Every row is cast to XmppChat and the first one whose text equals the argument wins;
        // text.equals means a row with null text never matches.
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            if (text.equals(((XmppChat) row).getText())) {
                return (XmppChat) row;
            }
        }
        return null;
    }

    /**
     * Each MESSAGES entry is read as an array with the sender at index 0 and the body at index 2.
     * An empty with argument always matches, so sent("x", "") checks the text alone.
     */
    private static boolean sent(String text, String with) {
        return ChatXmppServer.MESSAGES.stream().anyMatch(m -> MEMBER.equals(m[0]) && m[2].contains(text) && m[2].contains(with));
    }

    @Test
    public void classBookingSendsItsLessonCardThenTypedTextAndASavedPhrase() throws Exception {
        ActivityController<? extends Activity> screen = bookClass();
        Activity chat = screen.get();
        // The chat's intent carries a JSON string under js, and its lessonID field is the
        // booking's id in shopReserves.
        String lessonId = JSON.parseObject(chat.getIntent().getStringExtra("js")).getString("lessonID");
        // The stored booking must have type "2"; this ties the chat to the group-class booking
        // made in bookClass.
        assertEquals("2", GymServer.str(GymServer.find("shopReserves", "id", lessonId), "type"));
        // The lesson card is sent without any user action. A message holding both the card text
        // and the lesson id must reach MESSAGES, and the shown row must carry the same lesson id.
        assertTrue(TestSupport.idleUntil(() -> sent("发送了课程请求", lessonId)));
        assertEquals(lessonId, shown(chat, "发送了课程请求").getLessonID());
        ((EditText) chat.findViewById(R.id.et_content)).setText("明天见");
        TestSupport.click(chat.findViewById(R.id.tv_send));
        // The typed text must appear both as a chat row and in MESSAGES.
        assertTrue(TestSupport.idleUntil(() -> shown(chat, "明天见") != null && sent("明天见", "")));
        RecyclerView phrases = chat.findViewById(R.id.rv_daily);
        // The phrase list is complete once its count equals GymServer's commonLanguage list, so
        // child 0 below is the server's first phrase.
        assertTrue(TestSupport.idleUntil(() -> phrases.getAdapter().getItemCount() == GymServer.list("commonLanguage").size()));
        TestSupport.click(chat.findViewById(R.id.tv_daily));
        // layout measures and lays out the list so that child 0 exists to click. Picking a phrase
        // puts its text into et_content, which the next line checks.
        TestSupport.layout(phrases).getChildAt(0).performClick();
        assertEquals(GymServer.list("commonLanguage").get(0).getAsString(), ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
        screen.destroy();
    }

    @Test
    public void addButtonComesBackWhenASentMessageClearsTheInput() throws Exception {
        ActivityController<? extends Activity> screen = bookClass();
        Activity chat = screen.get();
        EditText input = chat.findViewById(R.id.et_content);
        assertTrue(TestSupport.idleUntil(() -> shown(chat, "发送了课程请求") != null));
        input.setText("到门口了");
        TestSupport.click(chat.findViewById(R.id.tv_send));
        // An input emptied by sending is the case under test; img_add must be visible again
        // afterwards.
        assertTrue(TestSupport.idleUntil(() -> shown(chat, "到门口了") != null && input.length() == 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.img_add).getVisibility());
        screen.destroy();
    }

    @Test
    public void memberMovesThenCancelsTheBookingFromTheChat() throws Exception {
        ActivityController<? extends Activity> screen = bookClass();
        Activity chat = screen.get();
        String id = JSON.parseObject(chat.getIntent().getStringExtra("js")).getString("lessonID");
        // The booking is first moved and then cancelled, and the dialog is reopened in between
        // because each action needs it showing.
        openBookingDialog(chat);
        latestPopup().getContentView().findViewById(R.id.chatdialog_adjust).performClick();
        // The adjust click opens a new popup. Waiting for tv_timedialogok ensures latestPopup now
        // returns that time dialog and not the booking dialog.
        assertTrue(TestSupport.idleUntil(() -> latestPopup().getContentView().findViewById(R.id.tv_timedialogok) != null));
        latestPopup().getContentView().findViewById(R.id.tv_time2).performClick();
        // tomorrow's first free time: other classes may have taken some
        Object picked = ((com.obvelix.exercise.utils.MyWheelView) latestPopup().getContentView().findViewById(R.id.wheelview)).getSelectionItem();
        latestPopup().getContentView().findViewById(R.id.tv_timedialogok).performClick();
        assertTrue(TestSupport.idleUntil(() -> "课程时间更改成功！".equals(ShadowToast.getTextOfLatestToast())));
        // The expected reser_time is the date from DateUtils.onStart2(), a space, and the wheel
        // item read before confirming.
        assertEquals(com.obvelix.exercise.utils.DateUtils.onStart2() + " " + picked,
                GymServer.str(GymServer.find("shopReserves", "id", id), "reser_time"));
        openBookingDialog(chat);
        // The toast count is taken before cancelling so the next checks prove that cancelling
        // shows exactly one new toast.
        int toasts = ShadowToast.shownToastCount();
        latestPopup().getContentView().findViewById(R.id.chatdialog_cancle).performClick();
        assertTrue(TestSupport.idleUntil(() -> "取消了课程请求".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Cancelling stores state "0" for the booking, and the chat then gains a row with the
        // refusal text.
        assertEquals("0", GymServer.str(GymServer.find("shopReserves", "id", id), "state"));
        assertTrue(TestSupport.idleUntil(() -> shown(chat, "拒绝了课程请求") != null));
        screen.destroy();
    }

    /** Opens the chat's booking dialog (the subscribe icon shows once the server has a booking). */
    private static void openBookingDialog(Activity chat) {
        View subscribe = chat.findViewById(R.id.iv_subscribe);
        assertTrue(TestSupport.idleUntil(() -> subscribe.getVisibility() == View.VISIBLE));
        TestSupport.click(subscribe);
        // Checking for chatdialog_cancle in the content view confirms that the showing popup is
        // the booking dialog and not an earlier popup.
        assertTrue(TestSupport.idleUntil(() -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(R.id.chatdialog_cancle) != null));
    }

    private static PopupWindow latestPopup() {
        // Robolectric's application shadow records the most recently shown PopupWindow. This is
        // null before any popup opens, which openBookingDialog checks for.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
