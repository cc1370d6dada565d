/*
 * Part of the stand-in for the app's server: the coach's open-slot editor (CoachMakeClassActivity).
 * coach/getCanReserveTime without `type` answers the coach's week (date_item) and the day's slots
 * (lesson_info: 0 closed, 1 open, 2 booked); coach/updateCoachAttachData with `datetimes` stores the
 * day's open slots (other calls of these two paths go to the routes registered before);
 * coach/getSkillList answers the skills as a list of {name} (CoachSkillActivity); user/getMyShare the
 * invite text and user/getShareInfo the invited friends, as InviteActivity and SecInviteActivity read them.
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;

final class PersonRoutes {

    private PersonRoutes() {
    }

    static void register() {
        Route times = ROUTES.get("coach/getCanReserveTime");
        auth("coach/getCanReserveTime", r -> {
            if (r.p.containsKey("type")) {
                return times.handle(r);
            }
            String date = r.s("date", today());
            r.p.put("date", date);
            JsonArray slots = times.handle(r).getAsJsonArray("data");
            for (JsonElement e : slots) {
                JsonObject s = e.getAsJsonObject();
                boolean open = find("openSlots", "key", r.uid() + " " + str(s, "datetime")) != null;
                s.addProperty("state", "1".equals(str(s, "state")) ? "2" : open ? "1" : "0");
            }
            JsonArray days = new JsonArray();
            String[] week = {"一", "二", "三", "四", "五", "六", "日"};
            for (int i = 0; i < 7; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                days.add(obj("date", d.toString(), "day", String.valueOf(d.getDayOfMonth()), "week", week[d.getDayOfWeek().getValue() - 1]));
            }
            return ok(obj("date_item", days, "lesson_info", slots));
        });
        // the skills a coach can tick (CoachSkillActivity reads data as a list of {name})
        auth("coach/getSkillList", r -> ok(list("skills")));
        // invite (InviteActivity): the text to share, top-level; the friends invited (SecInviteActivity)
        auth("user/getMyShare", r -> with(ok(), "share", obj("url", base + "reg.jsp?fri=" + r.uid(), "title", "一起来健身",
                "text", "注册即送体验卡", "image", "img/share.png", "count", GiftRoutes.unclaimedFriends(r).size()),
                "rule", "好友通过邀请链接注册，您可领取抵用券一张", "image", "img/share.png"));
        auth("user/getShareInfo", r -> {
            JsonArray friends = new JsonArray();
            for (JsonElement e : where("users", "inviter", r.uid())) {
                JsonObject u = e.getAsJsonObject();
                JsonArray visits = where("visits", "user_id", str(u, "id"));
                JsonArray paid = filter(where("orders", "user_id", str(u, "id")), o -> "2".equals(str(o, "order_state")));
                friends.add(obj("name", str(u, "name"), "gettime", str(u, "regtime"),
                        "firstjoin", visits.size() == 0 ? "" : str(visits.get(0).getAsJsonObject(), "in"),
                        "firstbuy", paid.size() == 0 ? "" : str(paid.get(0).getAsJsonObject(), "order_time"), "receive", num(u, "inviteReward")));
            }
            return ok(friends);
        });
        Route attach = ROUTES.get("coach/updateCoachAttachData");
        auth("coach/updateCoachAttachData", r -> {
            if (!r.p.containsKey("datetimes")) {
                return attach.handle(r);
            }
            String date = r.s("date", today());
            JsonArray kept = new JsonArray();
            for (JsonElement e : list("openSlots")) {
                if (!str(e.getAsJsonObject(), "key").startsWith(r.uid() + " " + date)) {
                    kept.add(e);
                }
            }
            for (String t : Arrays.asList(r.s("datetimes").split(","))) {
                if (!t.isEmpty()) {
                    kept.add(obj("key", r.uid() + " " + t, "coach_id", r.uid(), "datetime", t));
                }
            }
            db.add("openSlots", kept);
            return ok();
        });
    }
}
