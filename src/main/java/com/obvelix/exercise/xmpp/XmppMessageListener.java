package com.obvelix.exercise.xmpp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.dao.ChatDao;
import com.obvelix.exercise.dao.MessageDao;
import com.obvelix.exercise.model.ChatEventBus;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.model.XmppMessage;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.util.StringUtils;

/**
 * Stores each incoming chat message (the JSON the chat screens send) in XMPPChat.db and the
 * sender's conversation row in XMPPMessage.db, then posts ChatEventBus("chat") for the open chat.
 * Row types as the chat adapters show them: a lesson request (type 2) is card 6, a reply to one
 * (types 3, 4, 5) is 4, anything else is the peer's text, 5.
 */
public class XmppMessageListener implements PacketListener {

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /** Hands the message to the main thread, where the chat screens read the same tables. */
    @Override
    public void processPacket(final Packet packet) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                store((Message) packet);
            }
        });
    }

    void store(Message message) {
        if (message.getBody() == null || ModelCacheUtils.loadUser() == null) {
            return;
        }
        JSONObject body;
        try {
            body = JSON.parseObject(message.getBody());
        } catch (Exception e) {
            body = new JSONObject();
            body.put("text", message.getBody());
        }
        String from = StringUtils.parseName(message.getFrom());
        String me = ModelCacheUtils.loadUser().getPhone();
        String type = body.getString("type") == null ? "0" : body.getString("type");
        int itemType = type.equals("2") ? 6 : type.equals("3") || type.equals("4") || type.equals("5") ? 4 : 5;
        String time = DateUtils.getCurrentDateTime();
        Context context = App.getAppContext();
        ChatDao.getInstance(context).insertChat(context, new XmppChat(null, me, from, type, body.getString("personIcon"),
                body.getString("lessonTime"), body.getString("shopAddress"), body.getString("text"), body.getString("lessonID"),
                body.getString("lessonName"), "1", itemType, time, body.getString("shopName")));
        if (MessageDao.getInstance(context).queryLastMessageId(context, from) == -1) {
            MessageDao.getInstance(context).insertMessage(context, new XmppMessage(null, from, me, body.getString("personIcon"),
                    time, body.getString("text"), body.getString("personName"), type));
        } else {
            MessageDao.getInstance(context).updateMessage(context, from, "", body.getString("text"));
        }
        EventBusUtils.post(new ChatEventBus("chat"));
    }
}
