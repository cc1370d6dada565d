/*
 * Stands in for the app's XMPP server, which can't be had: a small chat server on loopback that
 * speaks the part of XMPP the app's Smack 3 client uses. A stream without TLS or SASL, the old
 * login (jabber:iq:auth: account = the user's phone, password = the token this stand-in's HTTP
 * login issued), an empty roster, presence (ignored) and chat messages. A message goes to every
 * session logged in under the account its address names, or waits until that account logs in.
 */
package com.obvelix.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatXmppServer {
    public static final String DOMAIN = "obvelix";
    static final Map<String, List<Session>> SESSIONS = new ConcurrentHashMap<>();
    static final Map<String, List<String>> WAITING = new ConcurrentHashMap<>();
    /** Every message passed on: {from account, to account, body}. */
    public static final List<String[]> MESSAGES = new CopyOnWriteArrayList<>();
    private static ServerSocket server;

    private ChatXmppServer() {
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = new ServerSocket();
        server.setReuseAddress(true);
        try {
            for (int i = 0; ; i++) { // a restart may find the closed socket not yet released
                try {
                    server.bind(new InetSocketAddress("127.0.0.1", port));
                    break;
                } catch (IOException e) {
                    if (i == 20) throw e;
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException e) { // the HTTP stand-in still starts; chats fail to log in
            System.err.println("ChatXmppServer: port " + port + " is taken: " + e.getMessage());
            server = null;
            return;
        }
        final ServerSocket s = server;
        Thread accept = new Thread(() -> {
            while (!s.isClosed()) {
                try {
                    Thread t = new Thread(new Session(s.accept()), "xmpp-session");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "xmpp-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    static List<Session> sessions(String account) {
        return SESSIONS.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>());
    }

    static String attr(String stanza, String name) {
        Matcher m = Pattern.compile("^<[^>]*?\\s" + name + "=(['\"])(.*?)\\1").matcher(stanza);
        return m.find() ? m.group(2) : null;
    }

    static String text(String stanza, String element) {
        Matcher m = Pattern.compile("<" + element + "(?:\\s[^>]*)?>(.*?)</" + element + ">", Pattern.DOTALL).matcher(stanza);
        return m.find() ? unescape(m.group(1)) : null;
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    static final class Session implements Runnable {
        final Socket socket;
        Writer out;
        String account;
        String jid;

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(String xml) throws IOException {
            out.write(xml);
            out.flush();
        }

        @Override
        public void run() {
            try (Socket s = socket) {
                Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
                out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
                StringBuilder stanza = new StringBuilder();
                int depth = 0;
                int c;
                while ((c = in.read()) != -1) {
                    if (c != '<') {
                        if (depth > 1) {
                            stanza.append((char) c);
                        }
                        continue;
                    }
                    StringBuilder tag = new StringBuilder("<");
                    while ((c = in.read()) != -1 && c != '>') {
                        tag.append((char) c);
                    }
                    String t = tag.append('>').toString();
                    if (t.startsWith("<?")) {
                        continue;
                    }
                    if (depth == 0) { // the client's stream header
                        depth = 1;
                        send("<?xml version='1.0' encoding='UTF-8'?><stream:stream xmlns='jabber:client' "
                                + "xmlns:stream='http://etherx.jabber.org/streams' id='" + UUID.randomUUID().toString().substring(0, 8)
                                + "' from='" + DOMAIN + "' version='1.0'><stream:features></stream:features>");
                        continue;
                    }
                    if (t.startsWith("</")) {
                        if (--depth == 0) {
                            send("</stream:stream>");
                            break;
                        }
                        stanza.append(t);
                    } else {
                        stanza.append(t);
                        if (!t.endsWith("/>")) {
                            depth++;
                        }
                    }
                    if (depth == 1) {
                        handle(stanza.toString());
                        stanza.setLength(0);
                    }
                }
            } catch (IOException ignored) {
            } finally {
                if (account != null) {
                    sessions(account).remove(this);
                }
            }
        }

        void handle(String stanza) throws IOException {
            String id = attr(stanza, "id");
            String type = attr(stanza, "type");
            if (stanza.startsWith("<iq")) {
                if (stanza.contains("jabber:iq:auth") && "get".equals(type)) {
                    send("<iq type='result' id='" + id + "'><query xmlns='jabber:iq:auth'><username>"
                            + text(stanza, "username") + "</username><password/><resource/></query></iq>");
                } else if (stanza.contains("jabber:iq:auth") && "set".equals(type)) {
                    login(id, text(stanza, "username"), text(stanza, "password"), text(stanza, "resource"));
                } else if (stanza.contains("jabber:iq:roster")) {
                    send("<iq type='result' id='" + id + "'><query xmlns='jabber:iq:roster'></query></iq>");
                } else if ("get".equals(type) || "set".equals(type)) {
                    // Any other get or set query is answered here with an empty result, whatever
                    // its namespace. An XMPP server that follows RFC 6120 answers a query it does
                    // not support with a service-unavailable error instead.
                    send("<iq type='result' id='" + id + "'/>");
                }
            } else if (stanza.startsWith("<message") && account != null) {
                String to = attr(stanza, "to");
                // Only the local part of the address is kept here; the domain and any resource are
                // dropped. So a message sent to a full JID reaches every session of that account,
                // whereas an XMPP server delivers a message for a full JID whose resource is
                // online to that resource alone.
                String target = to == null ? "" : to.split("@")[0];
                String routed = "<message from='" + jid + "'" + stanza.substring("<message".length())
                        .replaceFirst("^([^>]*?)\\sfrom=(['\"]).*?\\2", "$1");
                MESSAGES.add(new String[]{account, target, text(stanza, "body")});
                deliver(target, routed);
            }
        }

        void login(String id, String username, String password, String resource) throws IOException {
            JsonObject user = password == null ? null : GymServer.TOKENS.get(password);
            if (user == null || username == null || !username.equals(GymServer.str(user, "phone"))) {
                send("<iq type='error' id='" + id + "'><error code='401' type='auth'>"
                        + "<not-authorized xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
                return;
            }
            account = username;
            jid = username + "@" + DOMAIN + "/" + (resource == null ? "app" : resource);
            send("<iq type='result' id='" + id + "' to='" + jid + "'/>");
            sessions(account).add(this);
            List<String> waiting = WAITING.remove(account);
            if (waiting != null) {
                for (String m : waiting) {
                    send(m);
                }
            }
        }
    }

    static void deliver(String account, String message) {
        List<Session> targets = sessions(account);
        if (targets.isEmpty()) {
            // A message for an account with no session is queued here with no limit, even when no
            // user has that phone. An XMPP server following RFC 6121 either ignores a message for
            // a nonexistent account or answers it with a service-unavailable error.
            WAITING.computeIfAbsent(account, k -> new ArrayList<>()).add(message);
            return;
        }
        for (Session s : targets) {
            try {
                s.send(message);
            } catch (IOException ignored) {
            }
        }
    }
}
