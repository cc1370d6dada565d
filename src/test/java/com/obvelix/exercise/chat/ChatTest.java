package com.obvelix.exercise.chat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.dao.ChatDao;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.module.chat.ChatActivity;
import com.obvelix.server.ChatXmppServer;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat screen (chat/ChatActivity) over the XMPP stand-in and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatTest {
    static final String MEMBER = "13800000001";
    static final String COACH = "13800000002";

    /** Opens the chat with a peer as the conversation list and the reservation rows do. */
    private static ActivityController<ChatActivity> openChat(String peer, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("too", peer).putExtra("HTIMChatMessageKeyPersonIcon", "").putExtra("personName", name);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    /** The row of the shown chat with that text, or null. */
    private static XmppChat shown(ChatActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.recy_chat);
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            if (text.equals(((XmppChat) row).getText())) {
                return (XmppChat) row;
            }
        }
        return null;
    }

    @Test
    public void textIsSentToThePeerAndStored() throws Exception {
        TestSupport.login(MEMBER, "123456");
        ActivityController<ChatActivity> screen = openChat(COACH, "王教练");
        ChatActivity chat = screen.get();
        int before = ChatXmppServer.MESSAGES.size();
        ((EditText) chat.findViewById(R.id.et_content)).setText("明天见");
        chat.findViewById(R.id.tv_send).performClick();
        assertTrue(TestSupport.idleUntil(() -> shown(chat, "明天见") != null && ChatXmppServer.MESSAGES.size() > before));
        String[] sent = ChatXmppServer.MESSAGES.get(before);
        assertEquals(MEMBER, sent[0]);
        assertEquals(COACH, sent[1]);
        assertTrue(sent[2].contains("明天见"));
        List<XmppChat> stored = ChatDao.getInstance(chat).queryChatsPage(chat, COACH, 1);
        assertEquals("明天见", stored.get(stored.size() - 1).getText());
        screen.destroy();
    }

    @Test
    public void messageFromAPeerOfflineArrivesWhenTheChatOpens() throws Exception {
        TestSupport.login(COACH, "123456");
        ActivityController<ChatActivity> coachScreen = openChat(MEMBER, "林小跑");
        ChatActivity coachChat = coachScreen.get();
        ((EditText) coachChat.findViewById(R.id.et_content)).setText("记得带毛巾");
        coachChat.findViewById(R.id.tv_send).performClick();
        assertTrue(TestSupport.idleUntil(() -> shown(coachChat, "记得带毛巾") != null));
        coachScreen.destroy();

        TestSupport.login(MEMBER, "123456");
        ActivityController<ChatActivity> memberScreen = openChat(COACH, "王教练");
        assertTrue(TestSupport.idleUntil(() -> shown(memberScreen.get(), "记得带毛巾") != null));
        assertEquals(5, shown(memberScreen.get(), "记得带毛巾").getItemType());
        memberScreen.destroy();
    }

    @Test
    public void coachConfirmsTheBookingFromTheChat() throws Exception {
        String id = book();
        TestSupport.login(COACH, "123456");
        ActivityController<ChatActivity> screen = openBooking(MEMBER);
        ChatActivity chat = screen.get();
        latestPopup().getContentView().findViewById(R.id.chatdialog_ok).performClick();
        assertTrue(TestSupport.idleUntil(() -> "同意了课程请求".equals(ShadowToast.getTextOfLatestToast())));
        String state = GymServer.str(GymServer.find("shopReserves", "id", id), "state");
        assertTrue("confirmed: " + state, !state.equals("1") && !state.equals("0"));
        assertTrue(TestSupport.idleUntil(() -> shown(chat, "接受了课程请求") != null));
        screen.destroy();
    }

    /** A booking of the member with the coach, made as the booking screen makes it; answers its id. */
    private static String book() throws Exception {
        String token = TestSupport.login(MEMBER, "123456").getToken();
        String booking = TestSupport.post("user/shopReserve1", "token=" + token + "&shop_id=1&coach_id=1002&type=2&time=2030-01-02%2010:00");
        return new org.json.JSONObject(booking).getJSONObject("data").getString("id");
    }

    /** Opens the chat and its booking dialog (the subscribe icon shows once the server has a booking). */
    private static ActivityController<ChatActivity> openBooking(String peer) {
        ActivityController<ChatActivity> screen = openChat(peer, "");
        View subscribe = screen.get().findViewById(R.id.iv_subscribe);
        assertTrue(TestSupport.idleUntil(() -> subscribe.getVisibility() == View.VISIBLE));
        subscribe.performClick();
        assertTrue(TestSupport.idleUntil(() -> latestPopup() != null && latestPopup().isShowing()));
        return screen;
    }

    @Test
    public void memberCancelsTheBookingOnceFromTheChat() throws Exception {
        String id = book();
        ActivityController<ChatActivity> screen = openBooking(COACH);
        int toasts = ShadowToast.shownToastCount();
        latestPopup().getContentView().findViewById(R.id.chatdialog_cancle).performClick();
        assertTrue(TestSupport.idleUntil(() -> "取消了课程请求".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("0", GymServer.str(GymServer.find("shopReserves", "id", id), "state"));
        assertTrue(TestSupport.idleUntil(() -> shown(screen.get(), "拒绝了课程请求") != null));
        screen.destroy();
    }

    @Test
    public void memberMovesTheBookingToAnotherTime() throws Exception {
        String id = book();
        ActivityController<ChatActivity> screen = openBooking(COACH);
        latestPopup().getContentView().findViewById(R.id.chatdialog_adjust).performClick();
        assertTrue(TestSupport.idleUntil(() -> latestPopup().getContentView().findViewById(R.id.tv_timedialogok) != null));
        latestPopup().getContentView().findViewById(R.id.tv_time2).performClick();
        // tomorrow's first free time: other classes may have taken some
        Object picked = ((com.obvelix.exercise.utils.MyWheelView) latestPopup().getContentView().findViewById(R.id.wheelview)).getSelectionItem();
        latestPopup().getContentView().findViewById(R.id.tv_timedialogok).performClick();
        assertTrue(TestSupport.idleUntil(() -> "课程时间更改成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(com.obvelix.exercise.utils.DateUtils.onStart2() + " " + picked,
                GymServer.str(GymServer.find("shopReserves", "id", id), "reser_time"));
        screen.destroy();
    }

    @Test
    public void lessonRequestCardFromTheBookingReachesTheCoach() throws Exception {
        TestSupport.login(MEMBER, "123456");
        com.alibaba.fastjson.JSONObject card = new com.alibaba.fastjson.JSONObject();
        card.put("type", "2");
        card.put("lessonTime", "2030-01-03 15:00");
        card.put("shopAddress", "东大街1号");
        card.put("lessonName", "常规课预约");
        card.put("text", "发送了课程请求");
        card.put("shopName", "城东旗舰店");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("too", COACH)
                .putExtra("type", "2").putExtra("HTIMChatMessageKeyPersonIcon", "").putExtra("js", card.toJSONString())
                .putExtra("personName", "王教练");
        ActivityController<ChatActivity> memberScreen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        assertTrue(TestSupport.idleUntil(() -> ChatXmppServer.MESSAGES.stream().anyMatch(m -> m[2].contains("2030-01-03 15:00"))));
        memberScreen.destroy();

        TestSupport.login(COACH, "123456");
        ActivityController<ChatActivity> coachScreen = openChat(MEMBER, "林小跑");
        assertTrue(TestSupport.idleUntil(() -> shown(coachScreen.get(), "发送了课程请求") != null));
        XmppChat row = shown(coachScreen.get(), "发送了课程请求");
        assertEquals(6, row.getItemType());
        assertEquals("2030-01-03 15:00", row.getLessonTime());
        coachScreen.destroy();
    }

    @Test
    public void savedPhrasesComeFromTheServerAndFillTheInput() throws Exception {
        TestSupport.login(MEMBER, "123456");
        ActivityController<ChatActivity> screen = openChat(COACH, "王教练");
        RecyclerView phrases = screen.get().findViewById(R.id.rv_daily);
        assertTrue(TestSupport.idleUntil(() -> phrases.getAdapter().getItemCount() == 3));
        screen.get().findViewById(R.id.tv_daily).performClick();
        BaseQuickAdapter adapter = (BaseQuickAdapter) phrases.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        assertEquals("好的，收到。", ((EditText) screen.get().findViewById(R.id.et_content)).getText().toString());
        screen.destroy();
    }

    private static PopupWindow latestPopup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
