/*
 * Part of the stand-in for the app's server: training plans (system and custom lessons made by a
 * coach or by the member), action groups, PTCP course packages, the coach's scan orders and
 * opened cards, and linked (bound) member accounts.
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class PlanRoutes {

    private PlanRoutes() {
    }

    static void register() {
        // action groups: a group is a set of actions for one aim (seed "groups", action ids)
        // the video courses of one goal (aims, or type from the video list): each group with its name, image, suit and groups
        on("action/getActionGroupComb", r -> {
            JsonArray out = new JsonArray();
            String aims = r.s("aims", r.s("type"));
            for (JsonElement e : list("groups")) {
                if (aims.isEmpty() || str(e.getAsJsonObject(), "aims").equals(aims)) {
                    JsonObject g = group(e.getAsJsonObject());
                    g.addProperty("image", str(g, "titleimg"));
                    g.addProperty("suit", str(g, "explain"));
                    JsonArray groups = new JsonArray();
                    groups.add(obj("id", str(g, "id"), "name", str(g, "name")));
                    g.add("groups", groups);
                    out.add(g);
                }
            }
            return ok(page(out, r));
        });
        auth("coach/getSystemLesson", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("groups", "aims", r.s("aims", "减脂"))) {
                JsonObject g = group(e.getAsJsonObject());
                // the coach's plan screen reads group_id, group_name and the group's actions as item
                g.addProperty("group_id", str(g, "id"));
                g.addProperty("group_name", str(g, "name"));
                JsonArray items = new JsonArray();
                for (JsonElement a : g.getAsJsonArray("actions")) {
                    items.add(obj("id", str(a.getAsJsonObject(), "id"), "name", str(a.getAsJsonObject(), "name"), "titleimg", str(a.getAsJsonObject(), "image")));
                }
                g.add("item", items);
                out.add(g);
            }
            return ok(out);
        });
        // plans: data = comma-joined group ids (system) or "warm^train^stretch" action ids (custom)
        auth("coach/saveSystemLesson", r -> ok(plan(r, r.s("userid", r.s("user_id")), "1", r.s("data"))));
        auth("coach/saveCustomizeLesson", r -> ok(plan(r, r.s("userid", r.s("user_id")), "2", r.s("data"))));
        auth("action/createSystemLesson", r -> ok(plan(r, String.valueOf(r.uid()), "1", r.s("data", r.s("aims")))));
        auth("coach/sendCustomizeLesson", r -> {
            JsonObject p = latestPlan(r.s("userid", r.s("user_id")));
            p.addProperty("state", "1");
            return ok(p, "发送成功");
        });
        // a member without a plan: an empty reply, which the customer detail shows as its own "暂无课程计划"
        auth("coach/getMemberLesson", r -> where("plans", "user_id", r.s("uid", r.s("userid"))).size() == 0
                ? ok("", "暂无课程计划") : ok(latestPlan(r.s("uid", r.s("userid")))));
        auth("coach/getLessonInfo", r -> ok(need("plans", "id", r.s("id"))));
        auth("coach/getCoachLesson", r -> {
            JsonArray out = filter(CoachRoutes.appointments(r), o -> str(o, "datetime").startsWith(r.s("date", today())));
            return ok(out);
        });
        // PTCP course packages
        auth("coach/getLessonPTCPCouserList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("ptcpPackages")) {
                JsonObject p = e.getAsJsonObject();
                out.add(obj("name", str(p, "name"), "item", p.get("lessons")));
            }
            return ok(out);
        });
        auth("user/getPTCPInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("ptcp", "user_id", r.uid())) {
                JsonObject j = e.getAsJsonObject();
                JsonObject p = need("ptcpPackages", "id", j.get("ptcp_id"));
                out.add(obj("userCount", String.valueOf(where("ptcp", "ptcp_id", p.get("id")).size()), "ptcpCount", String.valueOf(p.getAsJsonArray("lessons").size()),
                        "lessonProcess", str(j, "done"), "ptcpOne", 1, "ptcpTwo", num(j, "done") > 0 ? 1 : 0, "ptcpThree", "1".equals(str(j, "is_answer")) ? 1 : 0,
                        "questionUrl", "report/ptcp", "lessonPTCPInfo", obj("aid", str(j, "user_id"), "ptcp_id", str(p, "id"), "id", str(j, "id"),
                                "end_time", str(j, "end_time"), "is_join", "1", "userName", str(r.user, "name"), "is_answer", str(j, "is_answer"), "ptcpName", str(p, "name"))));
            }
            return ok(out);
        });
        auth("user/getUserPTCPInfo", r -> {
            JsonArray mine = where("ptcp", "user_id", r.uid());
            if (mine.size() == 0) {
                throw new Fail("-1", "您还没有参加课程包");
            }
            JsonObject j = mine.get(0).getAsJsonObject();
            JsonObject p = need("ptcpPackages", "id", j.get("ptcp_id"));
            JsonArray lessons = new JsonArray();
            int i = 1;
            for (JsonElement e : p.getAsJsonArray("lessons")) {
                lessons.add(obj("id", e.getAsJsonObject().get("id"), "index", i++, "name", str(e.getAsJsonObject(), "name")));
            }
            return ok(obj("ptcpMap", obj("PTCPCount", String.valueOf(lessons.size()), "CourseCount", str(j, "done"), "PTCP", str(p, "name")),
                    "question", "课后问卷", "questionUrl", "report/ptcp", "courseUrl", "report/ptcp", "lessonList", lessons));
        });
        // the coach at the desk: open a card for a member (paid at the desk), scan orders, members in the shop
        auth("coach/toOpenCard", r -> {
            JsonObject member = find("users", "phone", r.s("phone"));
            member = member != null ? member : need("users", "id", r.s("uid", r.s("user_id")));
            JsonObject card = need("cards", "id", r.s("card_id", r.s("id")));
            JsonObject shop = find("shops", "id", card.get("shopid"));
            Req forMember = new Req(r.path, r.p);
            forMember.user = member;
            // the price typed at the desk, paid there (state 2); the sale goes to the staff picked (aid = his account), else the caller
            JsonObject order = ShopRoutes.order(forMember, "card", card.get("id"), str(card, "card_name"), r.s("price", str(card, "money")));
            order.addProperty("order_state", "2");
            order.addProperty("order_time", now());
            order.addProperty("payfrom", "3");
            JsonObject staff = find("coaches", "user_id", r.s("staff_id"));
            order.addProperty("saleUser", str(staff == null ? r.user : staff, "name"));
            order.addProperty("shopid", str(card, "shopid"));
            insert("usercards", obj("user_id", member.get("id"), "card_id", card.get("id"), "shopid", card.get("shopid"),
                    "shopname", str(shop, "shopname"), "card_name", str(card, "card_name"), "card_type", str(card, "card_type"),
                    "card_img", str(card, "card_img"), "start_time", today(), "card_endtime", LocalDate.now().plusDays(num(card, "card_day")).toString(),
                    "surplus", num(card, "card_day"), "cardpack_state", 1, "is_status", 1));
            return with(ok(order, "开卡成功"), "order_num", str(order, "order_number"));
        });
        // a manager scans a member's food code (code): the order it names is handed over
        auth("coach/createScanOrder", r -> {
            JsonObject food = find("foodOrders", "code", r.s("code"));
            if (food != null) {
                food.addProperty("state", "2");
                return with(ok(food), "order_id", str(food, "id"));
            }
            JsonObject card = need("cards", "id", r.s("card_id", r.s("id")));
            JsonObject o = ShopRoutes.order(r, "scan", card.get("id"), str(card, "card_name"), str(card, "money"));
            o.addProperty("code", base + "v1/scanQrCode?card=" + card.get("id").getAsString() + "&order=" + o.get("id").getAsString());
            return ok(o);
        });
        auth("coach/getScanHistory", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("orders")) {
                String kind = str(e.getAsJsonObject(), "kind");
                if ("scan".equals(kind) || !str(e.getAsJsonObject(), "saleUser").isEmpty()) {
                    out.add(e);
                }
            }
            return ok(page(CommunityRoutes.reversed(out), r));
        });
        auth("coach/shopOnlineInfo", r -> {
            JsonObject shop = find("shops", "id", num(r.user, "shopid"));
            return ok(obj("t1", shop == null ? 0 : Integer.parseInt(str(shop, "online")), "t2", shop == null ? 0 : Integer.parseInt(str(shop, "vessel"))));
        });
        auth("coach/clearUser", r -> {
            if (r.s("uid", r.s("user_id", r.s("id"))).isEmpty()) { // the door page's clear buttons send only a type: empty the coach's shop
                JsonObject shop = need("shops", "id", str(r.user, "shopid"));
                for (JsonElement e : list("users")) {
                    if (str(shop, "id").equals(str(e.getAsJsonObject(), "inShop"))) {
                        e.getAsJsonObject().remove("inShop");
                    }
                }
                shop.addProperty("online", "0");
                return ok();
            }
            JsonObject member = need("users", "id", r.s("uid", r.s("user_id", r.s("id"))));
            JsonObject shop = find("shops", "id", str(member, "inShop"));
            if (shop == null) {
                throw new Fail("-1", "该会员不在店内");
            }
            member.remove("inShop");
            shop.addProperty("online", String.valueOf(Math.max(0, Integer.parseInt(str(shop, "online")) - 1)));
            return ok();
        });
        auth("coach/updateMemberRz", r -> {
            JsonObject member = need("users", "id", r.s("uid", r.s("user_id")));
            member.addProperty("rzimage", r.s("image"));
            member.addProperty("rz", "1");
            return ok();
        });
        // linked accounts: a member asks to link another (by phone), who confirms; the link can be undone
        auth("user/sendBind", r -> {
            JsonObject other = find("users", "phone", r.s("phone"));
            if (other == null || other.get("id").getAsLong() == r.uid()) {
                throw new Fail("-1", "该号码未注册");
            }
            return ok(insert("binds", obj("user_id", r.uid(), "bind_id", other.get("id"), "bind_name", str(other, "name"),
                    "name", str(r.user, "name"), "phone", str(other, "phone"), "state", "1", "time", now())), "已发送关联请求"); // as the app reads Bind.state: 1 asked, 0 linked
        });
        auth("user/confirmBind", r -> {
            JsonObject b = find("binds", "id", r.s("id"));
            for (JsonElement e : where("binds", "bind_id", r.uid())) { // or the requester's user id (Bind.fid)
                b = b == null && str(e.getAsJsonObject(), "user_id").equals(r.s("id")) ? e.getAsJsonObject() : b;
            }
            if (b == null) {
                throw new Fail("0", "记录不存在");
            }
            if (b.get("bind_id").getAsLong() != r.uid()) {
                throw new Fail("-1", "无权操作");
            }
            b.addProperty("state", "0");
            return ok(b);
        });
        auth("user/unBind", r -> {
            JsonObject b = need("binds", "id", r.s("id"));
            if (b.get("bind_id").getAsLong() != r.uid() && b.get("user_id").getAsLong() != r.uid()) {
                throw new Fail("-1", "无权操作");
            }
            list("binds").remove(b);
            return ok();
        });
        auth("user/checkBindStatus", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("binds")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("user_id").getAsLong() == r.uid() || b.get("bind_id").getAsLong() == r.uid()) {
                    out.add(b);
                }
            }
            return ok(out);
        });
    }

    static JsonObject group(JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonArray actions = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("action_ids")) {
            JsonObject a = find("actions", "id", id.getAsString());
            if (a != null) {
                actions.add(a);
            }
        }
        v.add("action", actions);
        v.add("actions", actions);
        v.addProperty("action_name", str(g, "name"));
        return v;
    }

    /** A plan for a member: one session a day from today, one per group or action list. */
    static JsonObject plan(Req r, String userId, String type, String data) {
        JsonObject member = need("users", "id", userId);
        JsonArray sessions = new JsonArray();
        String[] parts = data.isEmpty() ? new String[0] : data.split(type.equals("1") ? "," : "\\^");
        for (int i = 0; i < parts.length; i++) {
            JsonObject g = find("groups", "id", parts[i].split(",")[0]);
            sessions.add(obj("id", String.valueOf(i + 1), "day", LocalDate.now().plusDays(i).toString(), "action", g == null ? parts[i] : str(g, "name"),
                    "time", g == null ? "30" : str(g, "time")));
        }
        return insert("plans", obj("user_id", member.get("id"), "coach_uid", r.uid(), "type", type, "data", data,
                "lesson_name", "1".equals(type) ? "系统课程计划" : "定制课程计划", "name", str(member, "name"), "aims", r.s("aims"),
                "day", String.valueOf(parts.length), "week", String.valueOf((parts.length + 6) / 7), "time", today(), "state", "0", "lessons", sessions));
    }

    static JsonObject latestPlan(String userId) {
        JsonArray plans = where("plans", "user_id", userId);
        if (plans.size() == 0) {
            throw new Fail("-1", "暂无课程计划");
        }
        return plans.get(plans.size() - 1).getAsJsonObject();
    }
}
