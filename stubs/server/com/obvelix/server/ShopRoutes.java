/*
 * Part of the stand-in for the app's server: member home, shops, lessons and bookings, cards,
 * coupons and orders (payments stay unpaid: no payment service here).
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register() {
        // lesson dates in the seed count from today ("+1" is tomorrow)
        for (JsonElement e : list("lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "date").startsWith("+")) {
                l.addProperty("date", LocalDate.now().plusDays(Integer.parseInt(str(l, "date").substring(1))).toString());
            }
        }
        // member home: the home tab (user/getUserIndex) and the older home (user/getIndexData) read the same keys
        auth("user/getUserIndex", ShopRoutes::home);
        auth("user/getIndexData", ShopRoutes::home);
        on("user/getShopList", r -> {
            return with(ok(shops(r)), "shop", shops(r));
        });
        auth("user/getShopInfo", ShopRoutes::shopInfo);
        // shops by name (the gym pickers read a list)
        auth("user/getShopItem", r -> ok(filter(list("shops"), o -> str(o, "shopname").contains(r.s("name")))));
        auth("user/getLastJoinShop", r -> ok(find("shops", "id", num(r.user, "shopid"))));
        auth("user/getShopLesson", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("lessons", "shopid", shopOf(r).get("id"))) {
                if (r.s("date").isEmpty() || str(e.getAsJsonObject(), "date").equals(r.s("date"))) {
                    out.add(lessonView(e.getAsJsonObject(), r));
                }
            }
            return with(ok(out), "lesson", out);
        });
        // group lessons by shop, date and type; "type" lists the lesson types
        auth("user/getLessonList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("lessons")) {
                JsonObject l = e.getAsJsonObject();
                if ((r.s("shop_id").isEmpty() || "0".equals(r.s("shop_id")) || str(l, "shopid").equals(r.s("shop_id")))
                        && (r.s("date").isEmpty() || str(l, "date").equals(r.s("date")))
                        && (r.s("type").isEmpty() || "0".equals(r.s("type")) || str(l, "type").equals(r.s("type")))) {
                    out.add(lessonView(l, r));
                }
            }
            return with(ok(page(out, r)), "type", list("lessonTypes"));
        });
        auth("user/getLessonInfo", r -> {
            JsonObject v = lessonView(need("lessons", "id", r.s("id", r.s("lessonID"))), r);
            // the lesson page shows "time" as the lesson's minutes
            v.addProperty("time", java.time.Duration.between(java.time.LocalTime.parse(str(v, "startime")), java.time.LocalTime.parse(str(v, "endtime"))).toMinutes());
            return ok(v);
        });
        auth("user/lessonReserve", r -> {
            JsonObject l = need("lessons", "id", r.s("id", r.s("lessonID")));
            if (booking(r, l) != null) {
                throw new Fail("-2", "您已预约此课程");
            }
            if (num(r.user, "is_coach") == 1 && !"1".equals(r.s("force"))) {
                throw new Fail("-3", "您无法预约团课");
            }
            boolean full = num(l, "count") >= num(l, "max_count");
            l.addProperty("count", num(l, "count") + 1);
            insert("reserves", obj("user_id", r.uid(), "lesson_id", l.get("id"), "shopid", l.get("shopid"),
                    "state", full ? "2" : "1", "time", now()));
            if (full) {
                throw new Fail("2", "已进入排队");
            }
            return ok(lessonView(l, r), "预约成功");
        });
        auth("user/cancleReserve", r -> {
            JsonObject b = null;
            for (JsonElement e : where("reserves", "user_id", r.uid())) {
                JsonObject o = e.getAsJsonObject();
                if (!"0".equals(str(o, "state")) && (r.s("id").isEmpty() || str(o, "lesson_id").equals(r.s("id")) || str(o, "id").equals(r.s("id")))) {
                    b = o;
                }
            }
            if (b == null) {
                throw new Fail("-1", "没有可取消的预约");
            }
            b.addProperty("state", "0");
            JsonObject l = find("lessons", "id", b.get("lesson_id"));
            if (l != null) {
                l.addProperty("count", Math.max(0, num(l, "count") - 1));
            }
            return ok();
        });
        for (String path : new String[]{"user/getMyReserve", "user/getLessonReserve"}) {
            auth(path, r -> {
                JsonArray out = new JsonArray();
                // user/getMyReserve sends the tab (type 1 visit, 2 class, 3 PTCP): only that type's bookings
                String tab = path.equals("user/getMyReserve") ? r.s("type") : "";
                for (JsonElement e : tab.isEmpty() ? where("reserves", "user_id", r.uid()) : new JsonArray()) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject l = find("lessons", "id", b.get("lesson_id"));
                    if (l != null && !"0".equals(str(b, "state"))) {
                        JsonObject v = lessonView(l, r);
                        v.addProperty("reserve_id", b.get("id").getAsLong());
                        v.addProperty("state", str(b, "state"));
                        out.add(v);
                    }
                }
                for (JsonElement e : where("shopReserves", "user_id", r.uid())) {
                    if (tab.isEmpty() || tab.equals(str(e.getAsJsonObject(), "type"))) {
                        out.add(e);
                    }
                }
                return ok(page(out, r));
            });
        }
        // a visit to a shop (shopReserve), or with a coach (shopReserve1: coach_id, type)
        for (String path : new String[]{"user/shopReserve", "user/shopReserve1"}) {
            auth(path, r -> {
                JsonObject s = shopOf(r);
                if (shopBooking(r, s) != null && r.s("coach_id").isEmpty()) {
                    throw new Fail("-2", "您已预约该门店");
                }
                JsonObject coach = find("coaches", "user_id", r.s("coach_id"));
                JsonObject b = insert("shopReserves", obj("user_id", r.uid(), "shopid", s.get("id"), "shopname", str(s, "shopname"),
                        "shopaddress", str(s, "shopaddress"), "reser_time", r.s("time", today()), "start_time", r.s("time", today()),
                        "end_time", "", "type", r.s("type", "1"), "coach_id", r.s("coach_id"), "coach_name", coach == null ? "" : str(coach, "name"),
                        "headimg", coach == null ? "" : str(coach, "headimg"), "coachImAccount", ChatRoutes.imAccount(r.s("coach_id")), "join", "1", "late", "0", "state", "1"));
                return with(ok(b, "预约成功"), "dataid", str(b, "id"));
            });
        }
        auth("user/cancleShopReserve", r -> {
            JsonObject b = shopBooking(r, shopOf(r));
            if (b == null) {
                throw new Fail("-1", "没有可取消的预约");
            }
            b.addProperty("state", "0");
            return ok();
        });
        auth("user/cancleShopReserve1", r -> {
            JsonObject b = mine("shopReserves", r, r.s("id"));
            b.addProperty("state", "0");
            return ok(b);
        });
        auth("user/getReserveInfo", r -> ok(freeTimes()));
        auth("user/updateReserveTime", r -> {
            JsonObject b = need("shopReserves", "id", r.s("id"));
            b.addProperty("reser_time", r.s("time"));
            return ok(b);
        });
        auth("user/confirmReserve", r -> {
            JsonObject b = need("shopReserves", "id", r.s("id"));
            b.addProperty("state", "3"); // the member's confirmation: 预约成功
            return ok(b);
        });
        auth("user/getShopCardList", r -> {
            if (!r.s("shop").isEmpty()) { // the card list screen sends "shop" and reads a flat card list with the shop's name and notes
                JsonObject shop = need("shops", "id", r.s("shop"));
                return with(ok(where("cards", "shopid", shop.get("id"))), "shopname", str(shop, "shopname"), "info", str(shop, "info"));
            }
            JsonArray groups = new JsonArray();
            String[][] types = {{"3", "时间卡", "期限内不限次"}, {"1", "次卡", "按次扣除"}};
            for (String[] t : types) {
                JsonArray items = new JsonArray();
                for (JsonElement e : where("cards", "card_type", t[0])) {
                    if (r.s("shopid", r.s("shop_id")).isEmpty() || str(e.getAsJsonObject(), "shopid").equals(r.s("shopid", r.s("shop_id")))) {
                        items.add(e);
                    }
                }
                groups.add(obj("name", t[1], "newName", t[1], "memo", t[2], "cardItem", items));
            }
            return ok(groups);
        });
        // the door QR (dataStr "<shop>_<door>", sign): the caller's cards valid at that shop
        auth("user/getCanUseCard", r -> {
            JsonArray cards = GiftRoutes.doorCards(r);
            return with(ok(cards), "open", cards.size() > 0 ? "0" : "1");
        });
        auth("user/getUserCard", r -> ok(where("usercards", "user_id", r.uid())));
        // the manager's open-card screen: the cards of the caller's shop ("card") and its coaches ("staff")
        auth("user/getCardList", r -> {
            JsonArray cards = new JsonArray();
            for (JsonElement e : where("cards", "shopid", str(r.user, "shopid"))) {
                JsonObject c = e.getAsJsonObject();
                cards.add(obj("id", c.get("id"), "cardName", str(c, "card_name"), "cardDay", num(c, "card_day"), "total", str(c, "total")));
            }
            JsonArray staff = new JsonArray();
            for (JsonElement e : where("coaches", "shopid", str(r.user, "shopid"))) {
                JsonObject c = e.getAsJsonObject();
                staff.add(obj("aid", c.get("user_id"), "name", str(c, "name")));
            }
            return with(ok(), "card", cards, "staff", staff);
        });
        auth("user/buyCard", r -> {
            JsonObject card = need("cards", "id", r.s("cardid", r.s("card_id", r.s("id"))));
            JsonObject o = order(r, "card", card.get("id"), str(card, "card_name"), str(card, "money"));
            return pay(r, cash(r, discount(r, o)));
        });
        auth("user/buyCardAgain", r -> pay(r, mine("orders", r, r.s("orderNum", r.s("id")))));
        auth("user/buyCardForScan", r -> {
            JsonObject card = need("cards", "id", r.s("mark", r.s("card_id")));
            JsonObject reply = card.deepCopy();
            JsonObject shop = find("shops", "id", card.get("shopid"));
            reply.addProperty("shopname", shop == null ? "" : str(shop, "shopname"));
            reply.addProperty("shopid", num(card, "shopid"));
            return reply;
        });
        auth("user/buyCoupon", r -> {
            JsonObject c = need("coupons", "id", r.s("coupon", r.s("id")));
            return pay(r, order(r, "coupon", c.get("id"), str(c, "title"), str(c, "money")));
        });
        auth("user/getOrderList", r -> {
            JsonArray out = filter(where("orders", "user_id", r.uid()), o -> r.s("type").isEmpty() || str(o, "order_state").equals(r.s("type")));
            return ok(page(CommunityRoutes.reversed(out), r)); // newest first
        });
        auth("user/getOrderInfo", r -> {
            JsonObject o = mine("orders", r, r.s("orderNum", r.s("id")));
            return with(ok(o), "order_state", str(o, "order_state"));
        });
        // closes an unpaid order (state 3); a paid one stays
        auth("user/deleteOrder", r -> {
            JsonObject o = mine("orders", r, r.s("orderNum", r.s("id")));
            if ("2".equals(str(o, "order_state"))) {
                throw new Fail("-1", "已支付的订单不能取消");
            }
            o.addProperty("order_state", "3");
            JsonObject c = find("usercoupons", "id", str(o, "coupon_id"));
            if (c != null) {
                c.addProperty("is_status", 0);
            }
            for (JsonElement e : where("orders", "cash_used", str(o, "order_number"))) { // its cash vouchers are free again
                e.getAsJsonObject().remove("cash_used");
            }
            return ok(o);
        });
        // the caller's unused coupons (for a card: those its price reaches)
        auth("user/getCouponList", r -> {
            JsonObject card = find("cards", "id", r.s("card_id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : where("usercoupons", "user_id", r.uid())) {
                JsonObject c = e.getAsJsonObject();
                boolean mine = r.s("card_id").isEmpty() && r.s("shop_id").isEmpty(); // "my coupons" lists every state
                if ((mine || num(c, "is_status") == 0) && (card == null || Double.parseDouble(str(card, "money")) >= Double.parseDouble(str(c, "min_total")))) {
                    out.add(c);
                }
            }
            return ok(r.s("card_id").isEmpty() ? page(out, r) : out);
        });
        // the caller's cash vouchers: those bought and paid; is_status 0 until a card order uses one
        auth("user/getCash", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("orders", "user_id", r.uid())) {
                JsonObject o = e.getAsJsonObject();
                JsonObject c = "coupon".equals(str(o, "kind")) && "2".equals(str(o, "order_state")) ? find("coupons", "id", o.get("item_id")) : null;
                if (c != null) {
                    out.add(obj("id", o.get("id"), "couponname", str(c, "title"), "total", str(c, "total"), "memo", str(c, "memo"),
                            "gain_time", str(o, "order_time"), "expire_time", str(c, "coupon_day"), "is_status", str(o, "cash_used").isEmpty() ? 0 : 1));
                }
            }
            return ok(out);
        });
        auth("user/receiveCoupon", r -> {
            JsonObject c = need("coupons", "id", r.s("coupon", r.s("id")));
            for (JsonElement e : where("usercoupons", "user_id", r.uid())) {
                if (str(e.getAsJsonObject(), "coupon_id").equals(str(c, "id"))) {
                    throw new Fail("-1", "您已领取过该优惠券");
                }
            }
            return ok(insert("usercoupons", couponOf(r, c)), "领取成功");
        });
        // the vouchers for sale; the list screen also reads buyState (1 may buy, 0 has bought one) and the notes in info
        auth("user/getDiscount", r -> {
            boolean bought = false;
            for (JsonElement e : where("orders", "user_id", r.uid())) {
                bought |= "coupon".equals(str(e.getAsJsonObject(), "kind")) && "2".equals(str(e.getAsJsonObject(), "order_state"));
            }
            return with(ok(list("coupons")), "buyState", bought ? 0 : 1, "info", "购买后存入卡包,每次限用一张");
        });
        // the coaches of a shop ("shop"), or per shop its coaches and free times (booking by "type")
        auth("user/getShopCoach", r -> {
            if (!r.s("shop").isEmpty()) { // the order tab: each coach's uid is what its booking sends as coach_id (edu/ keeps a coach's lessons by this id)
                JsonArray coaches = new JsonArray();
                for (JsonElement c : where("coaches", "shopid", r.s("shop"))) {
                    coaches.add(with(c.getAsJsonObject().deepCopy(), "uid", num(c.getAsJsonObject(), "id")));
                }
                return ok(coaches);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : list("shops")) {
                JsonObject s = e.getAsJsonObject();
                JsonArray coaches = new JsonArray();
                for (JsonElement c : where("coaches", "shopid", s.get("id"))) {
                    JsonObject co = c.getAsJsonObject();
                    coaches.add(obj("uid", str(co, "user_id"), "name", str(co, "name"), "headimg", str(co, "headimg"), "skill", str(co, "skill"),
                            "average", str(co, "star"), "imAccount", ChatRoutes.imAccount(str(co, "user_id")), "reserveInfo", freeTimes()));
                }
                out.add(obj("shop_id", str(s, "id"), "shop_name", str(s, "shopname"), "shop_address", str(s, "shopaddress"),
                        "vessel", str(s, "vessel"), "ct", str(s, "online"), "join", "1", "coach", coaches, "reserveInfo", freeTimes()));
            }
            return ok(out);
        });
        auth("user/getCoach", r -> {
            if (r.s("coach_id").isEmpty()) { // "id" alone: the coaches of that shop, to rate with it (consumption records)
                return ok(where("coaches", "shopid", r.s("id")));
            }
            JsonObject c = coachOf(r);
            JsonObject v = c.deepCopy();
            JsonArray assess = where("assess", "coach_id", c.get("id"));
            v.add("assess", assess);
            v.addProperty("assessCount", assess.size());
            v.add("lesson", where("lessons", "coach_id", c.get("id")));
            JsonObject u = find("users", "id", c.get("user_id"));
            v.addProperty("cert", u == null ? "" : str(u, "jobauth"));
            v.addProperty("bodyauthimg", u == null ? "" : str(u, "bodyauth"));
            return ok(v);
        });
        auth("user/getShopAssess", r -> assessPage(r, "shopid", shopOf(r).get("id").getAsString(), "star"));
        auth("user/getCoachAssess", r -> assessPage(r, "coach_id", coachOf(r).get("id").getAsString(), "coach_star"));
        auth("user/assessShop", r -> { // "id": the consumption record (a visit) reviewed
            JsonObject v = mine("visits", r, r.s("id"));
            v.addProperty("assess", "1");
            insert("assess", obj("user_id", r.uid(), "name", str(r.user, "name"), "headimg", str(r.user, "headimg"),
                    "shopid", str(v, "shopid"), "coach_id", r.s("coach_id"), "content", r.s("content"), "context", r.s("content"),
                    "shop_star", r.s("shop_star", "5"), "coach_star", r.s("coach_star", "5"), "star", r.s("shop_star", "5"), "time", now()));
            return ok();
        });
        auth("user/getArticleItem", r -> {
            JsonArray all = r.s("type").isEmpty() ? list("articles") : where("articles", "type", r.s("type"));
            return ok(page(all, r));
        });
        auth("user/getUserCenter", r -> {
            JsonObject reply = ok();
            for (String k : new String[]{"newReg", "newcomer", "giftInfo"}) {
                reply.addProperty(k, str(r.user, k));
            }
            reply.addProperty("checkin", GiftRoutes.checkinState(r.user));
            reply.addProperty("lessonData", where("plans", "user_id", r.uid()).size() > 0 ? "1" : "0");
            reply.addProperty("PTCPLesson", where("ptcp", "user_id", r.uid()).size() > 0 ? "1" : "0");
            reply.add("shop", list("shops"));
            reply.addProperty("text", "新人注册礼：选择门店领取7天体验卡");
            reply.add("bind", bindInfo(r));
            return reply;
        });
        auth("user/getBindInfo", r -> ok(bindInfo(r)));
        auth("user/receverNewUserGift", r -> {
            if (!"1".equals(str(r.user, "newReg"))) {
                throw new Fail("-1", "您已领取过新人礼");
            }
            JsonObject s = shopOf(r);
            insert("usercards", obj("user_id", r.uid(), "card_id", 0, "shopid", s.get("id"), "shopname", str(s, "shopname"),
                    "card_name", "7天体验卡", "card_type", "3", "card_img", "img/card1.png", "start_time", today(),
                    "card_endtime", LocalDate.now().plusDays(7).toString(), "surplus", 7, "cardpack_state", 1, "is_status", 1));
            r.user.addProperty("newReg", "0");
            return ok();
        });
    }

    static JsonObject home(Req r) {
        JsonObject reply = ok(userView(r.user));
        reply.add("image", list("banners"));
        reply.add("lesson", list("videos"));
        reply.add("article1", where("articles", "type", "article1"));
        reply.add("article2", where("articles", "type", "article2"));
        reply.add("shop", shops(r));
        reply.addProperty("newcomer", str(r.user, "newcomer"));
        reply.addProperty("integral", num(r.user, "integral"));
        int all = 0;
        int week = 0;
        for (JsonElement e : where("sport", "user_id", r.uid())) {
            int t = GymServer.num(e.getAsJsonObject(), "time");
            all += t;
            week += str(e.getAsJsonObject(), "begin").compareTo(LocalDate.now().minusDays(7).toString()) >= 0 ? t : 0;
        }
        reply.add("sport", obj("allTime", all, "weekTime", week));
        return reply;
    }

    /** The shop a call names by one of the names the callers use. */
    static JsonObject shopOf(Req r) {
        String id = r.s("shopid", r.s("shop_id", r.s("shop", r.s("id", r.user == null ? "1" : str(r.user, "shopid")))));
        return need("shops", "id", id);
    }

    static JsonArray shops(Req r) {
        return list("shops");
    }

    static JsonObject shopInfo(Req r) {
        JsonObject s = shopOf(r);
        JsonObject reply = s.deepCopy();
        reply.addProperty("status", "1");
        JsonArray images = new JsonArray();
        images.add(str(s, "shopimg"));
        if (!str(s, "titleimg").isEmpty()) images.add(str(s, "titleimg")); // the photos the shop has
        reply.add("shopimg", images);
        JsonObject b = shopBooking(r, s);
        reply.addProperty("isReserve", b == null ? 0 : 1);
        reply.addProperty("reserveTime", b == null ? "" : str(b, "reser_time"));
        String cardType = "0";
        for (JsonElement e : where("usercards", "user_id", r.uid())) {
            if (str(e.getAsJsonObject(), "shopid").equals(str(s, "id"))) {
                cardType = str(e.getAsJsonObject(), "card_type");
            }
        }
        reply.addProperty("cardType", cardType);
        reply.add("card", where("cards", "shopid", s.get("id")));
        reply.addProperty("card_image", "img/card1.png");
        JsonArray assess = where("assess", "shopid", s.get("id"));
        reply.add("assess", assess);
        reply.addProperty("assessCount", assess.size());
        reply.add("coupon", list("coupons").size() > 0 ? list("coupons").get(0) : new JsonObject());
        reply.add("project", new JsonArray());
        JsonArray coaches = new JsonArray();
        for (JsonElement e : where("coaches", "shopid", s.get("id"))) { // rows carry the uid the coach listeners read
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("uid", num(c, "user_id"));
            coaches.add(c);
        }
        reply.add("coach", coaches);
        reply.add("online", CoachRoutes.online(s));
        reply.add("item", new JsonArray());
        JsonArray lessons = new JsonArray();
        for (JsonElement e : where("lessons", "shopid", s.get("id"))) {
            lessons.add(lessonView(e.getAsJsonObject(), r));
        }
        reply.add("lesson", lessons);
        return reply;
    }

    /** A lesson as ReserveClass reads it. */
    static JsonObject lessonView(JsonObject l, Req r) {
        JsonObject v = l.deepCopy();
        JsonObject s = find("shops", "id", l.get("shopid"));
        JsonObject c = find("coaches", "id", l.get("coach_id"));
        v.addProperty("lessonname", str(l, "lesson_name"));
        v.addProperty("startime", str(l, "start_time"));
        v.addProperty("endtime", str(l, "end_time"));
        v.addProperty("time", str(l, "date") + " " + str(l, "start_time") + "-" + str(l, "end_time"));
        v.addProperty("reserve", num(l, "count"));
        v.addProperty("capacity", num(l, "max_count"));
        v.addProperty("titleimg", str(l, "image"));
        v.addProperty("lessonimg", str(l, "image"));
        v.addProperty("shopname", s == null ? "" : str(s, "shopname"));
        v.addProperty("address", s == null ? "" : str(s, "shopaddress"));
        v.addProperty("mappint", s == null ? "" : str(s, "mappint"));
        v.addProperty("coachid", c == null ? 0 : num(c, "id"));
        v.addProperty("coachimg", c == null ? "" : str(c, "headimg"));
        v.addProperty("skill", c == null ? "" : str(c, "skill"));
        v.addProperty("coach_name", c == null ? "" : str(c, "name"));
        v.addProperty("headimg", c == null ? "" : str(c, "headimg"));
        v.addProperty("status", r.user != null && booking(r, l) != null ? "1" : "0");
        v.addProperty("lessonStatus", "1".equals(str(v, "status")) ? "已预约" : num(l, "count") >= num(l, "max_count") ? "已约满" : "可预约");
        return v;
    }

    static JsonObject booking(Req r, JsonObject lesson) {
        for (JsonElement e : where("reserves", "user_id", r.uid())) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "lesson_id").equals(str(lesson, "id")) && !"0".equals(str(o, "state"))) {
                return o;
            }
        }
        return null;
    }

    static JsonObject shopBooking(Req r, JsonObject shop) {
        for (JsonElement e : where("shopReserves", "user_id", r.uid())) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "shopid").equals(str(shop, "id")) && "1".equals(str(o, "state")) && "1".equals(str(o, "type"))) { // visits only
                return o;
            }
        }
        return null;
    }

    /** Today's and tomorrow's half-hour times from now until 22:00. */
    static JsonArray freeTimes() {
        JsonArray out = new JsonArray();
        java.time.LocalDateTime t = java.time.LocalDateTime.now().withSecond(0).withNano(0);
        t = t.plusMinutes(30 - t.getMinute() % 30);
        for (int day = 0; day < 2; day++) {
            java.time.LocalDateTime d = day == 0 ? t : t.toLocalDate().plusDays(1).atTime(8, 0);
            for (; d.getHour() < 22 && d.toLocalDate().equals(day == 0 ? t.toLocalDate() : t.toLocalDate().plusDays(1)); d = d.plusMinutes(30)) {
                out.add(obj("day", d.toLocalDate().toString(), "time", d.toLocalTime().toString()));
            }
        }
        return out;
    }

    /** Takes the caller's coupon ("coupon" = its id) off the order total. */
    static JsonObject discount(Req r, JsonObject o) {
        JsonObject c = find("usercoupons", "id", r.s("coupon"));
        if (c != null && str(c, "user_id").equals(String.valueOf(r.uid())) && num(c, "is_status") == 0) {
            double total = Math.max(0, Double.parseDouble(str(o, "total")) - Double.parseDouble(str(c, "money")));
            o.addProperty("coupon_total", str(c, "money"));
            o.addProperty("pay_total", String.format("%.2f", total));
            o.addProperty("coupon_id", num(c, "id"));
            c.addProperty("is_status", 1);
        }
        return o;
    }

    /** Takes the caller's cash vouchers ("cash" = their ids, comma-joined) off the order total. */
    static JsonObject cash(Req r, JsonObject o) {
        double off = 0;
        for (String id : r.s("cash").split(",")) {
            JsonObject v = id.isBlank() ? null : find("orders", "id", id.trim());
            JsonObject c = v == null ? null : find("coupons", "id", v.get("item_id"));
            if (c != null && "coupon".equals(str(v, "kind")) && "2".equals(str(v, "order_state")) && str(v, "user_id").equals(String.valueOf(r.uid()))
                    && str(v, "cash_used").isEmpty()) {
                off += Double.parseDouble(str(c, "total"));
                v.addProperty("cash_used", str(o, "order_number"));
            }
        }
        if (off > 0) {
            double total = Math.max(0, Double.parseDouble(str(o, "pay_total")) - off);
            o.addProperty("coupon_total", String.format("%.2f", Double.parseDouble(str(o, "coupon_total")) + off));
            o.addProperty("pay_total", String.format("%.2f", total));
        }
        return o;
    }

    /**
     * The payment request of an unpaid order: WeChat fields under "data", Alipay's order string
     * under "orderInfo". No payment service answers here, so the order stays unpaid (state 1).
     */
    static JsonObject pay(Req r, JsonObject o) {
        if (!"1".equals(str(o, "order_state"))) {
            throw new Fail("-1", "订单状态已变更");
        }
        String way = r.s("payMode", r.s("payfrom", str(o, "payfrom")));
        // The WeChat fields built next carry empty appid, partnerid, prepayid and sign, unlike
        // WeChat Pay, whose app payment needs all four from a real unified order, so the WeChat
        // SDK cannot start a payment from this reply.
        String nonce = java.util.UUID.randomUUID().toString().replace("-", "");
        // the pay screens take any reply holding "data" for WeChat
        JsonObject reply = "alipay".equals(way) || "2".equals(way) ? ok() : ok(obj("appid", "", "partnerid", "", "prepayid", "", "noncestr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "", "package", "Sign=WXPay",
                "order_number", str(o, "order_number"), "orderNum", str(o, "order_number"), "total", str(o, "pay_total")));
        // This order string holds only out_trade_no, total_amount and subject and has no
        // signature, unlike Alipay's app payment string, which also carries app_id, method,
        // biz_content and sign, so it cannot start a real Alipay payment.
        reply.addProperty("orderInfo", "out_trade_no=" + str(o, "order_number") + "&total_amount=" + str(o, "pay_total") + "&subject=" + str(o, "card_name"));
        reply.addProperty("orderNum", str(o, "order_number"));
        return reply;
    }

    /** A new unpaid order (state 1, no pay time) of the caller; name is the member's. */
    static JsonObject order(Req r, String kind, JsonElement itemId, String name, String total) {
        String number = "NO" + System.currentTimeMillis();
        return insert("orders", obj("user_id", r.uid(), "kind", kind, "item_id", itemId, "card_name", name, "name", str(r.user, "name"),
                "order_number", number, "orderNum", number, "total", total, "pay_total", total, "coupon_total", "0",
                "payfrom", "alipay".equals(r.s("payMode")) ? "2" : "1", "order_state", "1", "create_time", now(), "order_time", "",
                "remark", r.s("remark"), "shopid", r.s("shopid", r.s("shop_id"))));
    }

    static JsonObject mine(String coll, Req r, String id) {
        JsonObject o = find(coll, "id", id);
        if (o == null) {
            o = find(coll, "order_number", id);
        }
        if (o == null || !str(o, "user_id").equals(String.valueOf(r.uid()))) {
            throw new Fail("0", "订单不存在");
        }
        return o;
    }

    static JsonObject couponOf(Req r, JsonObject c) {
        JsonObject u = c.deepCopy();
        u.remove("id");
        u.addProperty("coupon_id", num(c, "id"));
        u.addProperty("couponname", str(c, "title"));
        u.addProperty("user_id", r.uid());
        u.addProperty("gain_time", today());
        u.addProperty("expire_time", str(c, "coupon_day"));
        u.addProperty("is_status", 0);
        // in force from its start (no_start 1: "use" opens the cards of the shop it was taken at)
        u.addProperty("no_start", str(c, "start_time").compareTo(today()) <= 0 ? 1 : 0);
        u.addProperty("shop_id", num(r.user, "shopid"));
        return u;
    }

    static JsonObject assessPage(Req r, String field, String value, String star) {
        JsonArray all = where("assess", field, value);
        double sum = 0;
        for (JsonElement e : all) {
            sum += Double.parseDouble(str(e.getAsJsonObject(), star).isEmpty() ? "5" : str(e.getAsJsonObject(), star));
        }
        return with(ok(page(all, r)), "average", String.format("%.1f", all.size() == 0 ? 0 : sum / all.size()));
    }

    /** The coach a call names ("coach_id" or "id"): by the coach record's id, else by its user id. */
    static JsonObject coachOf(Req r) {
        JsonObject c = find("coaches", "id", r.s("coach_id", r.s("id")));
        return c != null ? c : need("coaches", "user_id", r.s("coach_id", r.s("id")));
    }

    /** The member's linked accounts (user/sendBind), as Relevance and its Bind read them. */
    static JsonObject bindInfo(Req r) {
        JsonArray binds = new JsonArray();
        int yes = 0;
        boolean child = false; // type "1": a main account (sees its linked accounts as c*), else a linked one (sees f*)
        for (JsonElement e : list("binds")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject from = find("users", "id", b.get("user_id"));
            JsonObject to = find("users", "id", b.get("bind_id"));
            if (from != null && to != null && (from.get("id").getAsLong() == r.uid() || to.get("id").getAsLong() == r.uid())) {
                yes += "0".equals(str(b, "state")) ? 1 : 0;
                child |= to.get("id").getAsLong() == r.uid();
                binds.add(obj("id", b.get("id"), "fid", from.get("id"), "state", str(b, "state"), "fname", str(from, "name"), "fimg", str(from, "headimg"),
                        "cname", str(to, "name"), "cimg", str(to, "headimg")));
            }
        }
        return obj("type", child ? "2" : "1", "yes", yes, "memo", "关联账户可共享会员权益", "bind", binds);
    }
}
