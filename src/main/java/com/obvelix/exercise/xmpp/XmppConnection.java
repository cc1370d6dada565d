package com.obvelix.exercise.xmpp;

import android.util.Log;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;

import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.StringUtils;

import java.net.URI;

/**
 * The app's one XMPP (Smack 3) link for the logged-in user. The account is the user's phone, the
 * password the session token; the XMPP server runs on the API server's host (port "xmpp.port",
 * default 5222), and every address is "account@serverName". getInstance (re)opens the link when it
 * is down or belongs to another user; incoming chat messages go to XmppMessageListener.
 */
public class XmppConnection {
    public static String serverName = "obvelix";
    private static XmppConnection instance;
    private XMPPConnection connection;

    private XmppConnection() {
    }

    public static synchronized XmppConnection getInstance() {
        if (instance == null) {
            instance = new XmppConnection();
        }
        instance.open();
        return instance;
    }

    private void open() {
        User user = ModelCacheUtils.loadUser();
        if (user == null || user.getPhone() == null) {
            return;
        }
        if (connection != null && connection.isAuthenticated()
                && user.getPhone().equals(StringUtils.parseName(connection.getUser()))) {
            return;
        }
        if (connection != null && connection.isConnected()) {
            connection.disconnect();
        }
        ConnectionConfiguration config = new ConnectionConfiguration(URI.create(ApiClient.SERVER).getHost(),
                Integer.getInteger("xmpp.port", 5222), serverName);
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        config.setSASLAuthenticationEnabled(false);
        config.setReconnectionAllowed(false);
        final XMPPConnection opening = new XMPPConnection(config);
        final String account = user.getPhone();
        connection = opening;
        // the network work runs on its own thread (Android forbids it on the main one); callers wait
        Thread login = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    opening.connect();
                    opening.addPacketListener(new XmppMessageListener(), new MessageTypeFilter(Message.Type.chat));
                    opening.login(account, App.getToken(), "app");
                } catch (XMPPException e) {
                    Log.e("XmppConnection", "open: " + e.getMessage());
                }
            }
        }, "xmpp-login");
        login.start();
        try {
            login.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public ChatManager getChatManager() {
        return connection.getChatManager();
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    public boolean isAuthenticated() {
        return connection != null && connection.isAuthenticated();
    }
}
