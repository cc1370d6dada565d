/*
 * Part of the stand-in for the app's server: the coach's side (coach/), appointments between
 * members and coaches (edu/, user/lessonRequest), the interim coach (interim/, user/*Interim*)
 * and the manager's figures (wx/).
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

final class CoachRoutes {

    private CoachRoutes() {
    }

    static void register() {
        auth("coach/getIndexData", r -> {
            JsonObject shop = find("shops", "id", num(r.user, "shopid"));
            JsonArray wait = new JsonArray();
            JsonArray after = new JsonArray();
            for (JsonElement e : appointments(r)) {
                JsonObject a = e.getAsJsonObject();
                ("1".equals(str(a, "state")) ? wait : "2".equals(str(a, "state")) ? after : new JsonArray()).add(a);
            }
            JsonArray online = shop == null ? new JsonArray() : online(shop);
            return ok(obj("shopid", shop == null ? 0 : num(shop, "id"), "shopname", shop == null ? "" : str(shop, "shopname"),
                    "shopimg", shop == null ? "" : str(shop, "shopimg"), "online", online,
                    "vessel", shop == null ? "0" : str(shop, "vessel"), "reserveCount", wait.size() + after.size(),
                    "nextHourReserve", after.size(), "waitAgree", wait, "afterLesson", after));
        });
        auth("coach/getCoachCenter", r -> ok(obj("phone", str(r.user, "phone"), "receive", str(r.user, "receive").isEmpty() ? "1" : str(r.user, "receive"),
                "isOW", num(r.user, "isOW"), "name", str(r.user, "name"), "headimg", str(r.user, "headimg"))));
        auth("coach/updateReceiveReserve", r -> {
            r.user.addProperty("receive", r.s("receive", r.s("state", r.s("type"))));
            return ok();
        });
        // one member (id / userid), or the members holding a card of the coach's shop
        auth("coach/getCoachUserInfo", r -> {
            String one = r.s("id", r.s("userid"));
            if (!one.isEmpty()) {
                JsonObject u = need("users", "id", one);
                JsonArray cards = where("usercards", "user_id", u.get("id"));
                JsonObject v = customer(u, cards.size() > 0 ? cards.get(0).getAsJsonObject() : new JsonObject());
                JsonArray det = new JsonArray();
                for (JsonElement e : cards) {
                    JsonObject c = e.getAsJsonObject();
                    det.add(obj("cid", str(c, "id"), "cardNameDet", str(c, "card_name"), "cardType", str(c, "card_type"),
                            "useCount", String.valueOf(where("visits", "user_id", u.get("id")).size()), "buyCount", String.valueOf(num(c, "surplus"))));
                }
                v.add("detList", det);
                JsonObject shop = find("shops", "id", num(u, "shopid"));
                v.addProperty("aid", str(u, "id"));
                v.addProperty("useryear", str(v, "userYear"));
                v.addProperty("shopName", shop == null ? "" : str(shop, "shopname"));
                v.addProperty("address", shop == null ? "" : str(shop, "shopaddress"));
                v.addProperty("onlineNum", String.valueOf(where("visits", "user_id", u.get("id")).size()));
                v.addProperty("rzimage", str(u, "rzimage"));
                v.addProperty("testdataType", str(v, "testData"));
                v.addProperty("lessonData", where("plans", "user_id", u.get("id")).size() > 0 ? "1" : "0");
                return ok(v);
            }
            // rz: 0 all, 1 year (time) card members, 2 stored-value (count) card members; order2 status, order1 card end,
            // order3 card kind: 1 ascending, 2 descending
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : list("usercards")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject u = find("users", "id", c.get("user_id"));
                if (u == null || !str(c, "shopid").equals(str(r.user, "shopid")) || !str(u, "phone").contains(r.s("phone"))
                        || !(r.s("rz", "0").equals("0") || r.s("rz").equals("1".equals(str(c, "card_type")) ? "2" : "1"))) {
                    continue;
                }
                JsonObject v = customer(u, c);
                v.addProperty("uid", str(u, "id"));
                v.addProperty("aid", str(u, "id"));
                v.addProperty("card_type", str(c, "card_type"));
                v.add("card", obj("cid", str(c, "id")));
                rows.add(v);
            }
            rows.sort(java.util.Comparator.comparing((JsonObject o) -> str(o, "status"), order(r.s("order2")))
                    .thenComparing(o -> str(o, "outTime"), order(r.s("order1")))
                    .thenComparing(o -> str(o, "card_type"), order(r.s("order3"))));
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return ok(page(out, r));
        });
        auth("coach/getUserInfo", r -> {
            JsonObject u = need("users", "id", r.s("uid", r.s("id")));
            JsonArray cards = where("usercards", "user_id", u.get("id"));
            JsonObject v = customer(u, cards.size() > 0 ? cards.get(0).getAsJsonObject() : new JsonObject());
            // the detail's rows: the member's latest booked class, last finished and running training
            for (JsonElement e : where("reserves", "user_id", u.get("id"))) {
                JsonObject l = find("lessons", "id", e.getAsJsonObject().get("lesson_id"));
                if (l != null && !"0".equals(str(e.getAsJsonObject(), "state"))) {
                    v.add("reserve", obj("lesson_name", str(l, "lesson_name"), "time", str(l, "date") + " " + str(l, "start_time") + "-" + str(l, "end_time")));
                }
            }
            for (JsonElement e : where("sport", "user_id", u.get("id"))) {
                JsonObject s = e.getAsJsonObject();
                JsonObject g = find("groups", "id", str(s, "group_id"));
                if (g != null && str(s, "state").matches("[12]")) {
                    v.add("1".equals(str(s, "state")) ? "now" : "last", obj("end_time", str(s, "end"), "feel", num(s, "feel"), "group_name", str(g, "name")));
                }
            }
            return ok(v);
        });
        auth("coach/getUserTestData", r -> ok(where("testData", "user_id", r.s("uid", r.s("id")))));
        // the plan overview the coach sends: the customer's latest plan
        auth("coach/getUserLesson", r -> ok(PlanRoutes.latestPlan(r.s("uid", r.s("id")))));
        auth("coach/getAccountDetailedInfo", r -> {
            JsonObject shop = find("shops", "id", num(r.user, "shopid"));
            // the paid orders of the coach's shop by month ("yyyy-MM-01"), counted by kind as the periods' t0..t5:
            // 0 other, 1 count card, 2 feature (interim) lesson, 3 time card, 4 time package, 5 selected (edu) course
            String thisMonth = LocalDate.now().withDayOfMonth(1).toString();
            String lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).toString();
            java.util.TreeMap<String, int[]> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            months.put(thisMonth, new int[6]);
            double sale = 0;
            for (JsonElement e : list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!"2".equals(str(o, "order_state")) || shop == null || !str(o, "shopid").equals(str(shop, "id"))) {
                    continue;
                }
                String month = str(o, "create_time").substring(0, 7) + "-01";
                JsonObject card = "card".equals(str(o, "kind")) || "scan".equals(str(o, "kind")) ? find("cards", "id", str(o, "item_id")) : null;
                int t = card != null ? ("1".equals(str(card, "card_type")) ? 1 : 3)
                        : "interim".equals(str(o, "kind")) ? 2 : "edu".equals(str(o, "kind")) ? 5 : 0;
                months.computeIfAbsent(month, k -> new int[6])[t]++;
                if (month.equals(lastMonth) && str(o, "saleUser").equals(str(r.user, "name"))) {
                    sale += Double.parseDouble(str(o, "total"));
                }
            }
            JsonArray consume = new JsonArray();
            months.forEach((m, t) -> consume.add(obj("time", m, "t0", t[0], "t1", t[1], "t2", t[2], "t3", t[3], "t4", t[4], "t5", t[5])));
            int[] last = months.getOrDefault(lastMonth, new int[6]);
            JsonArray tem = new JsonArray();
            tem.add(obj("name", "常规课", "num", String.valueOf(appointments(r).size()), "type", "1", "mold", 1));
            return with(ok(),
                    "shopid", shop == null ? 0 : num(shop, "id"),
                    "shopname", shop == null ? "" : str(shop, "shopname"),
                    "month", obj("shopSale", String.format("%.2f", sale), "jingxuan", last[5], "cgCount", last[1], "tesexiaoke", last[2], "baoyuexiaoke", last[3] + last[4]),
                    "consume", consume,
                    "consumeTem", tem);
        });
        auth("coach/getCoach", r -> ok(coachOf(r.user)));
        auth("coach/updateCoachInfo", r -> {
            JsonObject c = coachOf(r.user);
            for (String k : new String[]{"signature", "introduction", "workingYears", "introduce"}) {
                if (!r.s(k).isEmpty() && !"nill".equals(r.s(k))) {
                    c.addProperty(k, r.s(k));
                    r.user.addProperty(k, r.s(k));
                }
            }
            return ok(c);
        });
        auth("coach/updateSkillList", r -> {
            r.user.addProperty("skill", r.s("skill"));
            coachOf(r.user).addProperty("skill", r.s("skill"));
            return ok();
        });
        auth("coach/updateNameAuth", r -> {
            for (String side : new String[]{"1", "2"}) { // a side sent blank was not picked again: it stays
                if (!r.s("image" + side).isEmpty()) {
                    r.user.addProperty("nameauth" + side, r.s("image" + side));
                }
            }
            return ok();
        });
        auth("coach/updateJobAuth", r -> {
            r.user.addProperty("jobauth", r.s("image"));
            return ok();
        });
        auth("coach/updateBodyAuth", r -> {
            r.user.addProperty("bodyauth", r.s("image"));
            return ok();
        });
        // certificates as NewCoachJobActivity reads them: [{jobName, paths}] from the stored [{jobName, img}]
        auth("coach/getJobAuth", r -> {
            String stored = str(r.user, "jobauth");
            JsonArray jobs = new JsonArray();
            if (stored.startsWith("[")) {
                for (JsonElement e : com.google.gson.JsonParser.parseString(stored).getAsJsonArray()) {
                    jobs.add(obj("jobName", str(e.getAsJsonObject(), "jobName"), "paths", str(e.getAsJsonObject(), "img")));
                }
            } else if (!stored.isEmpty()) {
                jobs.add(obj("jobName", "", "paths", stored));
            }
            return ok(jobs);
        });
        auth("coach/getBodyAuth", r -> ok(obj("image", str(r.user, "bodyauth"), "bodyauth", str(r.user, "bodyauth"))));
        auth("coach/updateCoachAttachData", r -> {
            r.user.addProperty("about", r.s("about"));
            return ok();
        });
        // appointments, in the states the order list shows: 0 to pay, 1 to confirm, 2 booked, 3 done, 4 cancelled
        auth("user/lessonRequest", r -> ok(ask(r, "1"), "已发送预约请求"));
        // a lesson with a coach: by a member card (pack_id), or to pay first (status 2)
        auth("edu/reserveEduLesson ", r -> {
            // the pay screen sends the booking again with the pay method: the caller's unpaid booking of that slot is the one
            for (JsonElement e : where("appointments", "user_id", r.uid())) {
                JsonObject b = e.getAsJsonObject();
                JsonObject o = find("orders", "order_number", str(b, "orderNum"));
                if (o != null && "1".equals(str(o, "order_state")) && str(b, "datetime").equals(r.s("datetime")) && str(b, "state").equals("0")) {
                    o.addProperty("payfrom", r.s("payfrom", str(o, "payfrom")));
                    return with(ok(o), "status", "2", "msg", "请先支付", "orderNum", str(o, "order_number"));
                }
            }
            JsonObject l = find("eduLessons", "pid", r.s("pid"));
            JsonObject card = find("usercards", "id", r.s("pack_id"));
            if (booked(r.s("coach_id"), r.s("datetime"), r.s("pid")) >= seats(l)) {
                throw new Fail("-1", "该时段已被预约");
            }
            // a member card pays for the lessons of its card type (the lesson's card_id)
            if (card != null && str(card, "user_id").equals(String.valueOf(r.uid())) && num(card, "surplus") > 0 && l != null && str(l, "card_id").equals(str(card, "card_id"))) {
                if ("1".equals(str(card, "card_type"))) {
                    card.addProperty("surplus", num(card, "surplus") - 1);
                }
                return ok(ask(r, "1"), "预约成功");
            }
            JsonObject a = ask(r, "0");
            JsonObject o = ShopRoutes.order(r, "edu", a.get("id"), l == null ? "私教课" : str(l, "name"), l == null ? "0" : str(l, "price"));
            a.addProperty("orderNum", str(o, "order_number"));
            o.addProperty("payfrom", r.s("payfrom", str(o, "payfrom")));
            return with(ok(o), "status", "2", "msg", "请先支付", "orderNum", str(o, "order_number"));
        });
        auth("edu/getCoachClass", r -> {
            JsonObject shop = ShopRoutes.shopOf(r);
            JsonArray cards = new JsonArray();
            for (JsonElement e : where("usercards", "user_id", r.uid())) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "shopid").equals(str(shop, "id")) && str(c, "card_endtime").compareTo(today()) >= 0) {
                    cards.add(obj("card_id", str(c, "id"), "card_name", str(c, "card_name"), "surplus", str(c, "surplus")));
                }
            }
            JsonArray dates = new JsonArray();
            String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            for (int i = 0; i < 7; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                dates.add(obj("date", d.toString(), "day", String.valueOf(d.getDayOfMonth()), "week", i == 0 ? "今天" : weeks[d.getDayOfWeek().getValue() - 1]));
            }
            return ok(obj("card_list", cards, "date_item", dates, "eduNewPrice", "0", "shopphone", str(shop, "shopphone"),
                    "lesson_item", where("eduLessons", "coach_id", r.s("coach_id")), "lesson_info", slots(r.s("coach_id"), today(), "")));
        });
        // the shop's card orders, newest first (the manager's order records read card_name, order_number, pay_total, saleUser)
        auth("coach/getShopOrder", r -> ok(page(CommunityRoutes.reversed(filter(where("orders", "shopid", str(r.user, "shopid")),
                o -> "card".equals(str(o, "kind")) || "scan".equals(str(o, "kind")))), r)));
        for (String path : new String[]{"coach/getReserveItem", "coach/getLessonRequestList", "edu/getCoachReserveList"}) {
            auth(path, r -> with(ok(page(byState(appointments(r), r.s("state", r.s("type"))), r)), "time", now()));
        }
        auth("edu/getMyReserveList", r -> with(ok(page(byState(where("appointments", "user_id", r.uid()), r.s("state", r.s("type"))), r)), "time", now()));
        // the member's bookings as FeatureBasepoke reads them: a booked feature lesson (2) whose time is over waits for him to confirm its end (7)
        auth("user/getInterimReser", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : byState(where("appointments", "user_id", r.uid()), r.s("state", r.s("type")))) {
                JsonObject a = e.getAsJsonObject();
                JsonObject l = find("interimLessons", "id", a.get("lesson_id"));
                LocalDateTime end = l == null || str(a, "datetime").length() < 16 ? null
                        : LocalDateTime.parse(str(a, "datetime").substring(0, 16).replace(' ', 'T')).plusMinutes(num(l, "time"));
                if (end != null && "2".equals(str(a, "state")) && end.isBefore(LocalDateTime.now())) {
                    a.addProperty("state", "7");
                }
                JsonObject v = a.deepCopy();
                if (l != null) { // the coach of the lesson, whom the booking's detail calls
                    JsonObject coach = find("users", "id", l.get("user_id"));
                    v.addProperty("interim_name", str(coach, "name"));
                    v.addProperty("phone", str(coach, "phone"));
                    v.addProperty("image", str(l, "image"));
                    v.addProperty("total", str(l, "price"));
                    v.addProperty("lesson_time", end == null ? "" : end.toLocalTime().toString());
                }
                out.add(v);
            }
            return with(ok(page(out, r)), "time", now());
        });
        auth("coach/getLessonRequestInfo", r -> ok(need("appointments", "id", r.s("id"))));
        auth("coach/getOrderInfo", r -> ok(need("appointments", "id", r.s("id", r.s("orderNum")))));
        // the open-card screen asks for the state of the order it made (order_num)
        auth("coach/getOrderState", r -> ok(obj("state", str(need("orders", "order_number", r.s("order_num", r.s("id"))), "order_state"))));
        auth("edu/coachAgree", r -> setState(r, "2", "1"));
        // the manager's door buttons (type 1-4): the shop keeps the last command
        auth("coach/executeBtn", r -> {
            JsonObject shop = need("shops", "id", str(r.user, "shopid"));
            shop.addProperty("door", r.s("type"));
            return ok();
        });
        auth("coach/updateLessonInfo", r -> setState(r, r.s("state", "2"), "1"));
        auth("edu/reserveEnd ", r -> setState(r, "3", "2"));
        auth("user/confirmInterim", r -> memberState(r, "2", "1"));
        auth("user/confirmInterimIsEnd", r -> memberState(r, "3", "7"));
        auth("edu/cancleReserve", r -> setState(r, "4", "012"));
        auth("edu/coachCancleReserve ", r -> setState(r, "4", "012"));
        auth("interim/cancleLessonForInterim", r -> setState(r, "4", "012"));
        auth("edu/updateReserve ", r -> {
            JsonObject a = need("appointments", "id", r.s("id"));
            if (!slotFree(str(a, "coach_id"), r.s("datetime"))) {
                throw new Fail("-1", "该时段已被预约");
            }
            a.addProperty("datetime", r.s("datetime", str(a, "datetime")));
            a.addProperty("reser_time", str(a, "datetime"));
            return ok(a);
        });
        auth("coach/coachSendReserve", r -> ok(ask(r, "2")));
        // the interim coach sets shop and time of a bought lesson's request (state 0): booked (1) for the member to confirm
        auth("interim/sendLessonRequest", r -> {
            JsonObject a = null;
            for (JsonElement e : where("appointments", "user_id", r.s("user_id"))) {
                JsonObject o = e.getAsJsonObject();
                a = str(o, "lesson_id").equals(r.s("lesson_id")) && "0".equals(str(o, "state")) ? o : a;
            }
            a = a == null ? ask(r, "1") : a;
            a.addProperty("state", "1");
            JsonObject shop = find("shops", "id", r.s("shop_id"));
            a.addProperty("shop_id", r.s("shop_id"));
            a.addProperty("shopname", shop == null ? "" : str(shop, "shopname"));
            a.addProperty("datetime", r.s("time"));
            a.addProperty("reser_time", r.s("time"));
            return ok(a);
        });
        for (String path : new String[]{"coach/getCanReserveTime", "edu/getCanReserveTime "}) {
            auth(path, r -> {
                String date = r.s("date", today());
                JsonArray slots = new JsonArray();
                for (int h = 9; h <= 20; h++) {
                    String time = String.format("%s %02d:00", date, h);
                    boolean taken = false;
                    for (JsonElement e : list("appointments")) {
                        taken |= str(e.getAsJsonObject(), "datetime").equals(time) && !"4".equals(str(e.getAsJsonObject(), "state"));
                    }
                    slots.add(obj("time", String.format("%02d:00", h), "datetime", time, "state", taken ? 1 : 0));
                }
                return ok(slots);
            });
        }
        auth("edu/getCoachLessonByDate ", r -> ok(slots(r.s("coach_id"), r.s("date", today()), r.s("pid"))));

        // the interim coach
        auth("interim/getIndex", r -> {
            JsonObject reply = ok();
            JsonArray lessons = new JsonArray();
            for (JsonElement e : where("interimLessons", "user_id", r.uid())) {
                lessons.add(interimLesson(e.getAsJsonObject()));
            }
            reply.add("lesson", lessons);
            reply.add("dynamic", appointments(r));
            reply.add("image", list("banners"));
            return reply;
        });
        auth("interim/getInterimCenter", r -> {
            double month = 0;
            double all = 0;
            for (JsonElement e : list("orders")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject l = "interim".equals(str(o, "kind")) ? find("interimLessons", "id", o.get("item_id")) : null;
                if (l != null && str(l, "user_id").equals(String.valueOf(r.uid())) && "2".equals(str(o, "order_state"))) {
                    all += Double.parseDouble(str(o, "total"));
                    month += str(o, "create_time").startsWith(today().substring(0, 7)) ? Double.parseDouble(str(o, "total")) : 0;
                }
            }
            return ok(obj("monthIncome", String.format("%.2f", month), "allIncome", String.format("%.2f", all),
                    "lesson_count", String.valueOf(where("interimLessons", "user_id", r.uid()).size()),
                    "about", str(r.user, "about"), "star", str(r.user, "star")));
        });
        auth("interim/updateInterimMaterial", r -> {
            r.user.addProperty("about", r.s("about"));
            if (!r.s("image").isEmpty()) {
                r.user.addProperty("headimg", r.s("image"));
            }
            return ok();
        });
        auth("interim/getLessonType", r -> ok(list("interimTypes")));
        auth("interim/getLessonList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("interimLessons", "user_id", r.uid())) {
                out.add(interimLesson(e.getAsJsonObject()));
            }
            return ok(out);
        });
        // the class editor reads image as a list of the comma-joined paths
        auth("interim/getLessonInfo", r -> {
            JsonObject v = interimLesson(need("interimLessons", "id", r.s("id")));
            JsonArray images = new JsonArray();
            for (String i : str(v, "image").split(",")) {
                images.add(i);
            }
            v.add("image", images);
            return ok(v);
        });
        // a new lesson of the interim coach (id empty or "0"), or an edit of one of theirs
        auth("interim/addLesson", r -> {
            boolean add = r.s("id").isEmpty() || "0".equals(r.s("id"));
            JsonObject l = add ? obj("user_id", r.uid(), "state", 1, "total", 0, "create_time", now()) : need("interimLessons", "id", r.s("id"));
            if (!str(l, "user_id").equals(String.valueOf(r.uid()))) {
                throw new Fail("-1", "无权操作");
            }
            JsonObject edited = l.deepCopy();
            for (String k : new String[]{"title", "price", "type", "time", "suit", "context", "suggest", "image", "shop_id"}) {
                edited.addProperty(k, r.s(k, str(l, k)));
            }
            if (!str(edited, "price").matches("\\d+(\\.\\d+)?") || str(edited, "title").isEmpty()) {
                throw new Fail("-1", "请填写课程名称和价格");
            }
            edited.addProperty("name", str(edited, "title"));
            for (String k : edited.keySet()) {
                l.add(k, edited.get(k));
            }
            return ok(add ? insert("interimLessons", l) : l);
        });
        auth("interim/updateLessonState", r -> {
            JsonObject l = need("interimLessons", "id", r.s("id"));
            l.addProperty("state", r.s("state", "0"));
            return ok(l);
        });
        auth("interim/getRequestList", r -> ok(byState(appointments(r), r.s("state", r.s("type")))));
        on("user/getInterimIndex", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("interimLessons")) {
                if (num(e.getAsJsonObject(), "state") == 1) {
                    out.add(interimLesson(e.getAsJsonObject()));
                }
            }
            return ok(page(out, r));
        });
        on("user/getInterimLesson", r -> ok(interimLesson(need("interimLessons", "id", r.s("id")))));
        on("user/getInterimInfo", r -> {
            JsonObject coach = need("users", "id", r.s("coach_id", r.s("id", r.s("uid"))));
            return ok(obj("id", coach.get("id"), "name", str(coach, "name"), "headimg", str(coach, "headimg"), "about", str(coach, "about"),
                    "star", str(coach, "star"), "lesson", where("interimLessons", "user_id", coach.get("id"))));
        });
        auth("user/buyInterimLesson", r -> {
            JsonObject l = need("interimLessons", "id", r.s("lesson", r.s("id")));
            int count = Math.max(1, r.i("count", 1));
            JsonObject o = ShopRoutes.order(r, "interim", l.get("id"), str(l, "title"), String.valueOf(count * Double.parseDouble(str(l, "price"))));
            o.addProperty("quantity", count);
            Req request = new Req(r.path, java.util.Map.of("lesson_id", str(l, "id"), "shop_id", str(l, "shop_id")));
            request.user = r.user;
            JsonObject a = ask(request, "0");
            a.addProperty("orderNum", str(o, "order_number"));
            return ShopRoutes.pay(r, ShopRoutes.discount(r, o));
        });
        // the member's lesson orders as FeatureOrder reads them: lesson, coach, price per lesson, count, pay method in words
        auth("user/getInterimOrder", r -> {
            JsonArray out = new JsonArray();
            String[] ways = {"", "微信支付", "支付宝支付", "其他方式", "微信条码", "支付宝条码"};
            for (JsonElement e : filter(where("orders", "user_id", r.uid()), o -> "interim".equals(str(o, "kind")))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonObject l = interimLesson(need("interimLessons", "id", o.get("item_id")));
                o.addProperty("lesson_name", str(l, "title"));
                o.addProperty("interim_name", str(l, "interim_name"));
                o.addProperty("unit_price", str(l, "price"));
                o.addProperty("image", str(l, "image").split(",")[0]);
                o.addProperty("payfrom", ways[Math.min(num(o, "payfrom"), 5)]);
                out.add(o);
            }
            return ok(page(out, r));
        });
        auth("user/assessInterim", r -> {
            JsonObject a = need("appointments", "id", r.s("lesson_id", r.s("id")));
            insert("assess", obj("user_id", r.uid(), "name", str(r.user, "name"), "headimg", str(r.user, "headimg"), "interim_uid", str(a, "coach_uid"),
                    "content", r.s("content"), "context", r.s("content"), "star", r.s("star", "5"), "time", now()));
            a.addProperty("assessed", "1");
            return ok();
        });
        on("user/getInterimAssess", r -> ok(page(where("assess", "interim_uid", r.s("coach_id", r.s("id"))), r)));

        // the manager's figures
        // the coach's sales pages: one row per paid order (CoachSaleResponse.Data)
        for (String path : new String[]{"wx/getSalesInfo", "wx/getCgInfo", "wx/getMonthCardInfo", "wx/getConsumeInfoByDate"}) {
            auth(path, r -> {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if ("2".equals(str(o, "order_state")) && str(o, "create_time").startsWith(r.s("date", ""))) {
                        JsonObject m = find("users", "id", o.get("user_id"));
                        JsonObject c = find("users", "id", str(o, "coach_id"));
                        rows.add(obj("id", o.get("id"), "name", m == null ? "" : str(m, "name"), "phone", m == null ? "0" : str(m, "phone"),
                                "cardName", str(o, "card_name"), "coach", c == null ? "" : str(c, "name"), "coach_id", c == null ? 0 : c.get("id"),
                                "time", str(o, "create_time"), "reser_time", str(o, "create_time"),
                                // the purchase row (mold 1): what was bought, its kind (1 card, 3 feature lesson, 2 other), when, paid and how
                                "shopping", str(o, "card_name"), "orderTime", str(o, "create_time"), "payfrom", num(o, "payfrom"),
                                "shoppingType", "card".equals(str(o, "kind")) || "scan".equals(str(o, "kind")) ? 1 : "interim".equals(str(o, "kind")) ? 3 : 2,
                                "payTotal", num(o, "total")));
                    }
                }
                return ok(rows);
            });
        }
        auth("wx/getInterimInfo", r -> ok(where("interimLessons", "state", 1)));
        // a coach takes a sale (order id) as theirs
        for (String path : new String[]{"wx/bindInterim", "wx/bindConsume"}) {
            auth(path, r -> {
                JsonObject o = need("orders", "id", r.s("id"));
                o.addProperty("coach_id", r.uid());
                return ok(o);
            });
        }
    }

    /** The members now in the shop (NewCoachHome and the old shop page read a list of Online{headimg}). */
    static JsonArray online(JsonObject shop) {
        JsonArray online = new JsonArray();
        for (JsonElement e : list("users")) {
            if (str(shop, "id").equals(str(e.getAsJsonObject(), "inShop"))) {
                online.add(obj("headimg", str(e.getAsJsonObject(), "headimg")));
            }
        }
        return online;
    }

    /** A coach's hour slots of a day from 09:00 to 21:00 for the lesson pid, as OrderPageData.LessonInfo reads them. */
    static JsonArray slots(String coachId, String date, String pid) {
        JsonArray out = new JsonArray();
        int max = seats(find("eduLessons", "pid", pid));
        for (int h = 9; h <= 21; h++) {
            String time = String.format("%02d:00", h);
            boolean past = (date + " " + time).compareTo(now().substring(0, 16)) < 0;
            int ct = Math.min(max, booked(coachId, date + " " + time, pid));
            out.add(obj("datetime", date + " " + time, "time", time, "ct", ct, "max_ct", max, "state", ct < max && !past ? "0" : "1"));
        }
        return out;
    }

    /** The members a lesson takes at once (its max_count; one without a lesson). */
    static int seats(JsonObject lesson) {
        return lesson == null ? 1 : num(lesson, "max_count");
    }

    /** The seats taken in a coach's hour for the lesson pid: its bookings then, or all (MAX_VALUE) when he is booked for another lesson then. */
    static int booked(String coachId, String datetime, String pid) {
        int n = 0;
        for (JsonElement e : where("appointments", "coach_id", coachId)) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "datetime").equals(datetime) && !"4".equals(str(a, "state"))) {
                if (!str(a, "pid").equals(pid)) {
                    return Integer.MAX_VALUE;
                }
                n++;
            }
        }
        return n;
    }

    static boolean slotFree(String coachId, String datetime) {
        for (JsonElement e : where("appointments", "coach_id", coachId)) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "datetime").equals(datetime) && !"4".equals(str(a, "state"))) {
                return false;
            }
        }
        return true;
    }

    /** The coach record of a coach account (made on first use for a coach without one). */
    static JsonObject coachOf(JsonObject user) {
        JsonObject c = find("coaches", "user_id", user.get("id"));
        if (c == null) {
            c = insert("coaches", obj("user_id", user.get("id"), "name", str(user, "name"), "headimg", str(user, "headimg"),
                    "sex", num(user, "sex"), "skill", str(user, "skill"), "shopid", num(user, "shopid"), "star", "5.0"));
        }
        return c;
    }

    /** The appointments that concern the calling coach (or interim coach). */
    static JsonArray appointments(Req r) {
        JsonArray out = new JsonArray();
        JsonObject c = find("coaches", "user_id", r.uid());
        for (JsonElement e : list("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "coach_uid").equals(String.valueOf(r.uid())) || (c != null && str(a, "coach_id").equals(str(c, "id")))) {
                out.add(a);
            }
        }
        return out;
    }

    static JsonArray byState(JsonArray all, String state) {
        return state.isEmpty() ? all : filter(all, o -> str(o, "state").equals(state));
    }

    /** the shops a request may be sent to, each also under shop_id (as the request screens read it) */
    static JsonArray shopSelect() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("shops")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("shop_id", num(s, "id"));
            out.add(s);
        }
        return out;
    }

    /** A member's request for a lesson with a coach (coach_id, or the interim coach by lesson_id). */
    static JsonObject ask(Req r, String state) {
        JsonObject member = r.s("user_id").isEmpty() ? r.user : need("users", "id", r.s("user_id"));
        JsonObject coach = find("coaches", "id", r.s("coach_id", r.s("coach", r.s("uid"))));
        JsonObject lesson = find("interimLessons", "id", r.s("lesson_id"));
        JsonObject edu = find("eduLessons", "pid", r.s("pid"));
        long coachUid = coach != null ? num(coach, "user_id") : lesson != null ? num(lesson, "user_id") : r.uid();
        JsonObject shop = find("shops", "id", r.s("shop_id", r.s("shopid", str(member, "shopid"))));
        String datetime = r.s("datetime", r.s("dateTime", r.s("time", r.s("beginDate", today()))));
        return insert("appointments", obj("user_id", member.get("id"), "uname", str(member, "name"), "name", str(member, "name"),
                "uheadimg", str(member, "headimg"), "headimg", str(member, "headimg"), "phone", str(member, "phone"),
                "sex", num(member, "sex"), "age", member.has("year") && str(member, "year").matches("\\d{4}") ? LocalDate.now().getYear() - Integer.parseInt(str(member, "year")) : 0,
                "coach_id", coach == null ? 0 : num(coach, "id"), "coach_uid", coachUid, "cname", coach == null ? "" : str(coach, "name"),
                "lesson_id", lesson == null ? 0 : num(lesson, "id"), "pid", edu == null ? "" : str(edu, "pid"), "lesson_name", lesson != null ? str(lesson, "title") : edu != null ? str(edu, "name") : r.s("lessonName", "私教课"),
                "shop_id", shop == null ? 0 : num(shop, "id"), "shopname", shop == null ? "" : str(shop, "shopname"),
                "datetime", datetime, "reser_time", datetime, "state", state, "create_time", now(), "shop_select", shopSelect(),
                "cheadimg", coach == null ? "" : str(coach, "headimg"), "time", datetime));
    }

    /** Moves an appointment of the caller (member or coach) to a state, from one of the states given. */
    /** The member's booking of lesson_id (the bookings screen sends the booked lesson) in a from state, set to state. */
    static JsonObject memberState(Req r, String state, String from) {
        for (JsonElement e : where("appointments", "user_id", r.uid())) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "lesson_id").equals(r.s("lesson_id")) && from.contains(str(a, "state"))) {
                a.addProperty("state", state);
                return ok(a);
            }
        }
        return setState(r, state, from);
    }

    static JsonObject setState(Req r, String state, String from) {
        JsonObject a = need("appointments", "id", r.s("id", r.s("lesson_id", r.s("lessonID"))));
        if (!str(a, "user_id").equals(String.valueOf(r.uid())) && !str(a, "coach_uid").equals(String.valueOf(r.uid()))) {
            throw new Fail("-1", "无权操作");
        }
        if (!from.contains(str(a, "state"))) {
            throw new Fail("-2", "预约状态已变更");
        }
        a.addProperty("state", state);
        return ok(a);
    }

    static java.util.Comparator<String> order(String direction) {
        return "2".equals(direction) ? java.util.Comparator.reverseOrder() : java.util.Comparator.naturalOrder();
    }

    static JsonObject customer(JsonObject u, JsonObject card) {
        int age = str(u, "year").matches("\\d{4}") ? LocalDate.now().getYear() - Integer.parseInt(str(u, "year")) : 0;
        return obj("id", u.get("id"), "user_id", u.get("id"), "name", str(u, "name"), "user_name", str(u, "name"),
                "headimg", str(u, "headimg"), "sex", num(u, "sex"), "age", age, "userYear", String.valueOf(age),
                "phone", str(u, "phone"), "numSurplus", String.valueOf(num(card, "surplus")), "surplus", num(card, "surplus"),
                "outTime", str(card, "card_endtime"), "join_time", str(u, "regtime"), "card_name", str(card, "card_name"),
                "aims_name", str(u, "aims"), "status", "1".equals(str(u, "rz")) ? "已认证" : "未认证", "testData", where("testData", "user_id", u.get("id")).size() > 0 ? "2" : "0",
                "count", where("visits", "user_id", u.get("id")).size());
    }

    static JsonObject interimLesson(JsonObject l) {
        JsonObject v = l.deepCopy();
        v.addProperty("name", str(l, "title"));
        JsonObject shop = find("shops", "id", l.get("shop_id"));
        v.addProperty("shop_name", shop == null ? "" : str(shop, "shopname"));
        JsonObject coach = find("users", "id", l.get("user_id"));
        v.addProperty("interim_name", coach == null ? "" : str(coach, "name"));
        return v;
    }
}
