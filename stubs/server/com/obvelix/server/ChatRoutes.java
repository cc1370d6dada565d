/*
 * The chat part of the server stand-in (see GymServer): the reservation the chat screen shows for
 * its peer, and the IM account (the user's phone) under which a user chats.
 */
package com.obvelix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.obvelix.server.GymServer.*;

final class ChatRoutes {
    private ChatRoutes() {
    }

    /** The IM account of a user id: the user's phone (the id itself for a coach without an account). */
    static String imAccount(Object userId) {
        JsonObject u = find("users", "id", userId);
        return u == null ? String.valueOf(userId) : str(u, "phone");
    }

    static void register() {
        final Route reserves = ROUTES.get("user/getLessonReserve");
        // with imAccount: the newest open shop reservation between the caller and that peer, as
        // the chat screen reads it (mark "user" when the caller booked it, "coach" when the peer did)
        auth("user/getLessonReserve", r -> {
            if (r.s("imAccount").isEmpty()) {
                return reserves.handle(r);
            }
            JsonObject peer = find("users", "phone", r.s("imAccount"));
            String peerId = peer == null ? r.s("imAccount") : str(peer, "id");
            String me = String.valueOf(r.uid());
            JsonObject found = null;
            String mark = "";
            for (JsonElement e : list("shopReserves")) {
                JsonObject b = e.getAsJsonObject();
                if ("0".equals(str(b, "state"))) {
                    continue;
                }
                if (str(b, "user_id").equals(me) && str(b, "coach_id").equals(peerId)) {
                    found = b;
                    mark = "user";
                } else if (str(b, "user_id").equals(peerId) && str(b, "coach_id").equals(me)) {
                    found = b;
                    mark = "coach";
                }
            }
            if (found == null) {
                return ok((Object) null);
            }
            return ok(obj("id", str(found, "id"), "mark", mark, "shopaddress", str(found, "shopaddress"),
                    "start_time", str(found, "reser_time"), "state", str(found, "state"), "type", str(found, "type")));
        });
    }
}
