/*
 * Part of the stand-in for the app's server: points, check-in, gifts and their exchange
 * (integral/), newcomer gifts, sharing, the shop's food and delivery (food/), addresses, door
 * scans and body-test data.
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

final class GiftRoutes {

    private static final Random RANDOM = new Random();

    private GiftRoutes() {
    }

    /** "2" may check in, "0" checked in today. */
    static String checkinState(JsonObject user) {
        return today().equals(str(user, "lastCheckin")) ? "0" : "2";
    }

    /** The caller's invited friends whose voucher is not claimed yet. */
    static JsonArray unclaimedFriends(Req r) {
        return filter(where("users", "inviter", r.uid()), u -> num(u, "inviteReward") == 1);
    }

    /** Adds (or takes, when negative) points and logs it. */
    static void points(JsonObject user, int n, String info) {
        if (num(user, "integral") + n < 0) {
            throw new Fail("-2", "积分不足");
        }
        user.addProperty("integral", num(user, "integral") + n);
        insert("integralLog", obj("user_id", user.get("id"), "integral", (n > 0 ? "+" : "") + n, "info", info, "time", now()));
    }

    /** A food order as the order rows and the detail read it: the buyer, the food line and the totals of the stored order. */
    static JsonObject foodOrder(JsonObject o) {
        JsonObject buyer = need("users", "id", str(o, "user_id"));
        JsonObject food = find("foods", "id", str(o, "food_id"));
        double total = Double.parseDouble(str(o, "total"));
        JsonArray items = new JsonArray();
        items.add(obj("name", str(o, "foodname"), "quantity", num(o, "count"), "unit_price", total / num(o, "count"), "total", total,
                "image", food == null ? "" : str(food, "image")));
        return with(o.deepCopy(), "order_type", 0, "shoppings", str(o, "foodname") + "×" + num(o, "count"), "createtime", str(o, "create_time"),
                "name", str(buyer, "name"), "phone", str(buyer, "phone"), "food", items, "order_total", total, "pay_total", total,
                "order_time", str(o, "create_time"));
    }

    static void register() {
        auth("integral/getGiftList", r -> {
            return with(ok(list("gifts")), "integral", String.valueOf(num(r.user, "integral")), "image", list("banners"), "sort", list("giftSorts"));
        });
        auth("integral/searchGiftList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "name").contains(r.s("name")) && (r.s("sort").isEmpty() || str(g, "sort").equals(r.s("sort")))) {
                    out.add(g);
                }
            }
            return with(ok(out), "integral", String.valueOf(num(r.user, "integral")));
        });
        auth("integral/getIntegralGiftInfo", r -> ok(need("gifts", "id", r.s("gift_id", r.s("id")))));
        auth("integral/exchangeGift", r -> {
            JsonObject g = need("gifts", "id", r.s("gift_id"));
            if (num(g, "reserve") <= 0) {
                throw new Fail("-1", "库存不足");
            }
            JsonObject address = find("addresses", "id", r.s("add_id"));
            if (r.s("shop_id").isEmpty() && address == null) {
                throw new Fail("-3", "请选择自提门店或收货地址");
            }
            points(r.user, -num(g, "integral"), "兑换" + str(g, "name"));
            g.addProperty("reserve", num(g, "reserve") - 1);
            return ok(insert("exchanges", obj("user_id", r.uid(), "gift_id", g.get("id"), "gift_name", str(g, "name"),
                    "integral", String.valueOf(num(g, "integral")), "time", now(), "shop_id", r.s("shop_id"),
                    "address", address == null ? new JsonObject() : address, "state", "0")), "兑换成功");
        });
        auth("integral/getExchangeInfo", r -> ok(CommunityRoutes.reversed(where("exchanges", "user_id", r.uid()))));
        auth("integral/getIntegralInfo", r -> ok(page(CommunityRoutes.reversed(where("integralLog", "user_id", r.uid())), r)));
        auth("integral/getIntegralIndex", r -> {
            JsonArray types = new JsonArray();
            String done = checkinState(r.user);
            // state: "0" not done today, "2" done and not claimed, "1" claimed; canReceive of fre: done today
            // (the check-in is made by claiming it: ClockInActivity records it through integral/receiveIntegral)
            types.add(obj("name", "每日打卡", "reward", "+10", "fre", "1", "mark", "checkin", "state", done.equals("0") ? "1" : "0",
                    "canReceive", done.equals("0") ? "1" : "0"));
            boolean shared = today().equals(str(r.user, "lastShare"));
            String share = today().equals(str(r.user, "shareClaimed")) ? "1" : shared ? "2" : "0";
            types.add(obj("name", "分享好友", "reward", "+5", "fre", "1", "mark", "share", "state", share, "canReceive", shared ? "1" : "0"));
            return ok(obj("integral", String.valueOf(num(r.user, "integral")), "topInfo", "完成任务赚积分，积分可兑换礼品", "integralType", types));
        });
        auth("integral/getCheckInInfo", r -> {
            int count = 0;
            for (JsonElement e : where("integralLog", "user_id", r.uid())) {
                count += str(e.getAsJsonObject(), "info").equals("打卡") ? 1 : 0;
            }
            return ok(obj("checkin", checkinState(r.user), "count", String.valueOf(count), "joinTime", str(r.user, "regtime"),
                    "name", str(r.user, "name"), "headImg", str(r.user, "headimg"), "image", "img/checkin.png",
                    "checkinimg", "img/checkin.png", "checkinname", "每日打卡", "checkinlanguage", "坚持就是胜利",
                    "remark", "checkin", "url", base + "user/getShareInfo?uid=" + r.uid()));
        });
        auth("integral/receiveIntegral", r -> {
            String mark = r.s("mark", "checkin");
            String key = "checkin".equals(mark) ? "lastCheckin" : "shareClaimed";
            if (today().equals(str(r.user, key))) {
                throw new Fail("-1", "今日已领取");
            }
            if (!"checkin".equals(mark) && !today().equals(str(r.user, "lastShare"))) {
                throw new Fail("-2", "任务未完成");
            }
            r.user.addProperty(key, today());
            points(r.user, "checkin".equals(mark) ? 10 : 5, "checkin".equals(mark) ? "打卡" : "分享");
            return ok();
        });
        // newcomer gifts: 1 = flip cards (a prize of points), 2 = a card gift
        for (String n : new String[]{"1", "2"}) {
            auth("1".equals(n) ? "integral/getNewcomerInfo1 " : "integral/getNewcomerInfo2", r -> {
                JsonArray won = new JsonArray(); // the marquee of prizes drawn so far (HomeGift.reserve)
                for (JsonElement e : where("integralLog", "info", "新人礼")) {
                    JsonObject u = find("users", "id", e.getAsJsonObject().get("user_id"));
                    won.add((u == null ? "" : str(u, "name")) + "获得" + str(e.getAsJsonObject(), "integral").substring(1) + "积分");
                }
                return ok(obj("text", "新人专享，翻开卡片领取礼品", "image", "img/newcomer" + n + ".png", "reserve", won));
            });
            auth("integral/newcomerLottery" + n, r -> {
                if ("0".equals(str(r.user, "newcomer"))) {
                    throw new Fail("-1", "您已领取过新人礼");
                }
                java.util.List<Integer> prizes = new java.util.ArrayList<>(java.util.List.of(20, 50, 100));
                java.util.Collections.shuffle(prizes, RANDOM);
                int won = prizes.get(Integer.parseInt(r.s("index")) - 1); // the card tapped (1 to 3) is the prize credited
                JsonArray shown = new JsonArray();
                for (int p : prizes) {
                    shown.add(obj("name", p + "积分", "image", "img/prize.png", "integral", p, "win", p == won ? 1 : 0));
                }
                points(r.user, won, "新人礼");
                r.user.addProperty("newcomer", "0");
                return ok(shown);
            });
            auth("user/getNewcomerGift" + n, r -> ok(obj("newcomer", str(r.user, "newcomer"), "text", "新人礼")));
        }
        // sharing
        // count: the invited friends whose voucher waits to be claimed (InviteActivity's MyShare.count)
        auth("user/shareSuccess", r -> {
            r.user.addProperty("lastShare", today());
            return with(ok(), "count", unclaimedFriends(r).size());
        });
        // the reward SecInviteActivity names: one voucher (seed inviteCoupon) for each invited friend not yet claimed
        Route claim = r -> {
            JsonArray friends = unclaimedFriends(r);
            if (friends.size() == 0) {
                throw new Fail("-1", "暂无可领取的抵用券");
            }
            JsonObject coupon = db.getAsJsonObject("inviteCoupon");
            for (JsonElement e : friends) {
                e.getAsJsonObject().addProperty("inviteReward", 0);
                insert("usercoupons", ShopRoutes.couponOf(r, coupon));
            }
            return with(ok(), "msg", "领取成功", "count", friends.size());
        };
        auth("user/receiveShare", claim);
        auth("user/receiveShareInfo", claim);
        // addresses
        auth("food/getAccountAddress", r -> ok(where("addresses", "user_id", r.uid())));
        auth("food/addAccountAddress", r -> ok(insert("addresses", address(r, new JsonObject()))));
        auth("food/updateAccountAddress", r -> ok(address(r, ShopRoutes.mine("addresses", r, r.s("id")))));
        // the shop's food
        auth("food/getFoodShopList", r -> ok(list("shops")));
        auth("food/getShopFoodList", r -> ok(where("foods", "shopid", ShopRoutes.shopOf(r).get("id"))));
        // the food reservation page: the shop's foods as reserveItem, isReserve 1 once the caller has reserved there today
        auth("food/getFoodReserve", r -> {
            JsonElement shopId = ShopRoutes.shopOf(r).get("id");
            JsonArray items = new JsonArray();
            for (JsonElement e : where("foods", "shopid", shopId)) {
                JsonObject f = e.getAsJsonObject();
                items.add(obj("id", f.get("id"), "shopId", shopId, "foodname", str(f, "name"), "foodimage", str(f, "image"),
                        "foodremark", str(f, "memo"), "remark", str(f, "memo")));
            }
            boolean reserved = false;
            for (JsonElement e : where("foodOrders", "user_id", r.uid())) {
                reserved |= str(e.getAsJsonObject(), "shopid").equals(shopId.getAsString()) && str(e.getAsJsonObject(), "date").equals(today());
            }
            return ok(obj("isReserve", reserved ? 1 : 0, "reserveItem", items));
        });
        auth("food/getShopAssess", r -> ShopRoutes.assessPage(r, "food_shop", ShopRoutes.shopOf(r).get("id").getAsString(), "star"));
        auth("food/reserveFood", r -> {
            JsonObject food = need("foods", "id", r.s("id", r.s("food_id")));
            int n = Math.max(1, r.i("count", 1));
            if (num(food, "stock") < n) {
                throw new Fail("-1", "库存不足");
            }
            food.addProperty("stock", num(food, "stock") - n);
            String code = String.format("%08d", RANDOM.nextInt(100000000));
            return ok(insert("foodOrders", obj("user_id", r.uid(), "food_id", food.get("id"), "foodname", str(food, "name"),
                    "shopid", food.get("shopid"), "shopname", str(find("shops", "id", food.get("shopid")), "shopname"), "count", n,
                    "total", String.valueOf(n * Double.parseDouble(str(food, "price"))), "code", code, "date", r.s("date", today()),
                    "state", "1", "create_time", now(), "orderNum", "NO" + System.currentTimeMillis(), "address", r.s("address"))));
        });
        auth("food/getMyReserveList", r -> ok(page(CommunityRoutes.reversed(where("foodOrders", "user_id", r.uid())), r)));
        // a manager (isOW 1) gets his shop's orders, anyone else his own; type is the tab's state, 3 (or none) all
        auth("food/getFoodOrder", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : num(r.user, "isOW") == 1 ? where("foodOrders", "shopid", str(r.user, "shopid")) : where("foodOrders", "user_id", r.uid())) {
                if ("3".equals(r.s("type", "3")) || str(e.getAsJsonObject(), "state").equals(r.s("type"))) {
                    rows.add(foodOrder(e.getAsJsonObject()));
                }
            }
            return ok(page(CommunityRoutes.reversed(rows), r));
        });
        auth("food/getFoodOrderInfo", r -> ok(foodOrder(ShopRoutes.mine("foodOrders", r, r.s("id")))));
        auth("food/deleteFoodOrder", r -> {
            list("foodOrders").remove(ShopRoutes.mine("foodOrders", r, r.s("id")));
            return ok();
        });
        auth("food/assessFoodOrder", r -> {
            JsonObject o = ShopRoutes.mine("foodOrders", r, r.s("order_id", r.s("id")));
            o.addProperty("state", "4");
            insert("assess", obj("user_id", r.uid(), "name", str(r.user, "name"), "headimg", str(r.user, "headimg"), "food_shop",
                    str(o, "shopid"), "content", r.s("content"), "context", r.s("content"), "star", r.s("star", "5"), "foodstar", r.s("star", "5"), "time", now()));
            return ok();
        });
        // staff side of food: verify a pick-up code, hand over to delivery, delivered
        auth("coach/scanFoodCode", r -> {
            JsonObject o = find("foodOrders", "code", r.s("code", r.s("f")));
            if (o == null) {
                throw new Fail("-1", "核销码无效");
            }
            String state = str(o, "state");
            if ("1".equals(state)) {
                o.addProperty("state", "2");
            }
            JsonObject reply = ok(obj("shopname", str(o, "shopname"), "foodname", str(o, "foodname"), "date", str(o, "date"),
                    "state", "1".equals(state) ? 1 : 2));
            reply.addProperty("msg", "1".equals(state) ? "核销成功" : "该订单已核销");
            return reply;
        });
        auth("coach/getFoodOrderInfo", r -> ok(foodOrder(need("foodOrders", "id", r.s("id")))));
        auth("food/staffDelivery", r -> {
            JsonObject o = need("foodOrders", "id", r.s("id"));
            o.addProperty("state", "6");
            o.addProperty("transporterName", r.s("transporterName"));
            o.addProperty("transporterPhone", r.s("transporterPhone"));
            return ok(o);
        });
        auth("food/deliveryEnd ", r -> {
            JsonObject o = need("foodOrders", "id", r.s("id"));
            o.addProperty("state", "2");
            return ok(o);
        });
        // door scans: entering and leaving a shop, signing in to a lesson
        auth("system/openDoor", r -> {
            JsonObject shop = doorShop(r);
            JsonObject card = null;
            for (JsonElement e : doorCards(r)) {
                card = card == null || str(e.getAsJsonObject(), "card_id").equals(r.s("card_id")) ? e.getAsJsonObject() : card;
            }
            if (card == null) {
                throw new Fail(where("usercards", "user_id", r.uid()).size() == 0 ? "-3" : "-2", "您没有该门店可用的会员卡");
            }
            if (!shop.get("id").getAsString().equals(str(r.user, "inShop"))) {
                shop.addProperty("online", String.valueOf(Integer.parseInt(str(shop, "online")) + 1));
                r.user.addProperty("inShop", str(shop, "id"));
                insert("visits", obj("user_id", r.uid(), "shopid", shop.get("id"), "card_id", card.get("card_id"), "in", now()));
            }
            return ok(card, "开门成功");
        });
        auth("system/outShop", r -> {
            JsonObject shop = doorShop(r);
            if (!str(r.user, "inShop").equals(str(shop, "id"))) {
                throw new Fail("-2", "您不在该门店");
            }
            r.user.remove("inShop");
            shop.addProperty("online", String.valueOf(Math.max(0, Integer.parseInt(str(shop, "online")) - 1)));
            return with(ok(where("coaches", "shopid", shop.get("id")), "离店成功"), "assess", "1", "checkin", checkinState(r.user));
        });
        auth("user/lessonSign", r -> {
            JsonObject b = find("reserves", "id", r.s("id"));
            for (JsonElement e : where("reserves", "user_id", r.uid())) {
                b = b == null && "1".equals(str(e.getAsJsonObject(), "state")) ? e.getAsJsonObject() : b;
            }
            if (b == null) {
                throw new Fail("-1", "没有可签到的课程");
            }
            b.addProperty("state", "3");
            insert("visits", obj("user_id", r.uid(), "shopid", b.get("shopid"), "lesson_id", b.get("lesson_id"), "in", now()));
            return ok(b, "签到成功");
        });
        auth("v1/scanQrCode", r -> ok(obj("url", r.s("url"), "type", r.s("type"))));
        // body tests: measured in a shop (the member must have entered it); reports by date
        auth("user/beginTest", r -> {
            JsonObject shop = find("shops", "id", str(r.user, "inShop"));
            if (shop == null) {
                throw new Fail("-1", "请到店后再测试");
            }
            JsonObject last = latest(String.valueOf(r.uid()));
            JsonObject t = last == null ? new JsonObject() : last.deepCopy();
            t.addProperty("user_id", r.uid());
            t.addProperty("date", today());
            t.addProperty("testtime", now().substring(0, 16));
            t.addProperty("shopname", str(shop, "shopname"));
            return ok(insert("testData", t), "测试已开始");
        });
        auth("user/getTestData", r -> {
            JsonArray all = CommunityRoutes.reversed(where("testData", "user_id", r.s("uid", String.valueOf(r.uid()))));
            JsonArray out = new JsonArray();
            int page = Math.max(1, r.i("page", 1));
            for (int i = (page - 1) * 5; i < Math.min(all.size(), page * 5); i++) {
                JsonObject t = all.get(i).getAsJsonObject();
                out.add(obj("id", t.get("id"), "score", str(t, "score"), "shopname", str(t, "shopname"), "testtime", str(t, "testtime"), "weight", str(t, "weight"),
                        "type", t.has("type") ? str(t, "type") : "2")); // 1 old device, 2 new device (cf/wd/tt)
            }
            return ok(out);
        });
        auth("user/getTestDataInfo", r -> {
            JsonObject t = ShopRoutes.mine("testData", r, r.s("id")); // an old device's record keeps its own report in "data"
            String data = t.has("data") ? str(t, "data") : t.getAsJsonObject("cf").toString();
            return ok(obj("data", data, "standard", standard(com.google.gson.JsonParser.parseString(data).getAsJsonObject(), r.user).toString()));
        });
        auth("user/getVisioTestData", r -> {
            String uid = r.s("uid", String.valueOf(r.uid()));
            JsonArray tests = where("testData", "user_id", uid);
            if (tests.size() == 0) {
                throw new Fail("-1", "暂无测试数据");
            }
            StringBuilder dates = new StringBuilder(); // newest first: the date popups read row 0 as the main date
            for (JsonElement e : tests) {
                dates.insert(0, str(e.getAsJsonObject(), "date") + (dates.length() == 0 ? "" : ","));
            }
            JsonObject last = tests.get(tests.size() - 1).getAsJsonObject();
            return with(ok(),
                    "dateItem", dates.toString(),
                    "mainItem", str(last, "date"),
                    "compItem", str(tests.get(Math.max(0, tests.size() - 2)).getAsJsonObject(), "date"),
                    "chengfen", obj("cfModel", "1", "cfUrl", "report/cf?type=cf", "cf", last.get("cf"), "cfStan", obj(
                            "WT", obj("h", 75, "l", 60, "m", 67), "PBF", obj("h", 20, "l", 10, "m", 15), "BMI", obj("h", 23.9, "l", 18.5, "m", 21),
                            "BMR", obj("h", 1800, "l", 1400, "m", 1600), "WHR", obj("h", 0.9, "l", 0.75, "m", 0.82),
                            "TBW", obj("h", 45, "l", 35, "m", 40), "LM", obj("h", 56, "l", 46, "m", 51))),
                    "titai", obj("image", obj("PicFront", "img/front.png", "PicSide", "img/side.png", "PicBack", "img/back.png"), "tt", last.get("tt")),
                    "weidu", obj("wdModel", "1", "wdUrl", "report/wd", "wd", last.get("wd")));
        });
        auth("user/getVisioCfTestDataByDate", r -> ok(byDate(r).get("cf")));
        auth("user/getVisioWdTestDataByDate", r -> ok(byDate(r).get("wd")));
        auth("user/deleteTestData", r -> {
            list("testData").remove(ShopRoutes.mine("testData", r, r.s("id")));
            return ok();
        });
        auth("user/getConsumeItem", r -> {
            JsonArray child = new JsonArray(); // the accounts linked to this one (user/confirmBind), as tabs of their own records
            for (JsonElement e : where("binds", "user_id", r.uid())) {
                JsonObject u = find("users", "id", e.getAsJsonObject().get("bind_id"));
                if (u != null && "0".equals(str(e.getAsJsonObject(), "state"))) {
                    child.add(obj("aid", str(u, "id"), "name", str(u, "name"), "headimg", str(u, "headimg")));
                }
            }
            return with(ok(page(records(String.valueOf(r.uid()), ""), r)), "child", child);
        });
        auth("user/getChildConsume", r -> {
            JsonObject u = need("users", "id", r.s("aid", String.valueOf(r.uid())));
            return ok(page(records(str(u, "id"), u.get("id").getAsLong() == r.uid() ? "" : str(u, "name")), r));
        });
    }

    /** A member's consumption records, newest first: shop visits and lesson sign-ins; assess "1" once reviewed. */
    static JsonArray records(String uid, String bindName) {
        JsonArray out = new JsonArray();
        for (JsonElement e : CommunityRoutes.reversed(where("visits", "user_id", uid))) {
            JsonObject v = e.getAsJsonObject();
            out.add(obj("id", str(v, "id"), "shop_id", num(v, "shopid"), "shopname", str(find("shops", "id", v.get("shopid")), "shopname"),
                    "time", str(v, "in"), "assess", "1".equals(str(v, "assess")) ? "1" : "0", "bind_name", bindName));
        }
        return out;
    }

    /** The shop of a door QR ("dataStr" = "<shop>_<door>", signed), or the shop named otherwise. */
    static JsonObject doorShop(Req r) {
        if (r.s("dataStr").isEmpty()) {
            return ShopRoutes.shopOf(r);
        }
        if (r.s("sign").isEmpty()) {
            throw new Fail("-1", "无效的二维码");
        }
        return need("shops", "id", r.s("dataStr").split("_")[0]);
    }

    /** The caller's unexpired cards of the door's shop, as OpenDoorCard reads them. */
    static JsonArray doorCards(Req r) {
        JsonObject shop = doorShop(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : where("usercards", "user_id", r.uid())) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "shopid").equals(str(shop, "id")) && str(c, "card_endtime").compareTo(today()) >= 0) {
                out.add(obj("card_id", str(c, "id"), "card_name", str(c, "card_name"), "card_endtime", str(c, "card_endtime"),
                        "surplus", str(c, "surplus"), "type", str(c, "card_type")));
            }
        }
        return out;
    }

    /** The old device's ranges ("min-max", as model/Standard reads them) and their status words, from the test's sex and height. */
    static JsonObject standard(JsonObject d, JsonObject user) {
        boolean man = !"2".equals(d.has("sex") ? str(d, "sex") : str(user, "sex"));
        double h = Double.parseDouble(d.has("height") ? str(d, "height") : str(user, "height")) / 100;
        double w = 22 * h * h; // the weight of a standard BMI at this height
        double[] pbf = man ? new double[]{10, 20} : new double[]{18, 28};
        double[][] ranges = {{18.5 * h * h, 23.9 * h * h}, {w * (0.95 - pbf[1] / 100), w * (0.95 - pbf[0] / 100)}, pbf,
                {w * pbf[0] / 100, w * pbf[1] / 100}, {w * 0.04, w * 0.05}, man ? new double[]{w * 0.55, w * 0.65} : new double[]{w * 0.45, w * 0.6},
                {18.5, 23.9}, man ? new double[]{0.75, 0.9} : new double[]{0.7, 0.85}, {w * 0.16, w * 0.2}};
        String[] keys = {"Weight", "Muscle", "PBF", "Fat", "Bone", "Water", "BMI", "WHR", "Protein"};
        JsonObject out = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            out.addProperty(keys[i], bound(ranges[i][0]) + "-" + bound(ranges[i][1]));
            if (i >= 2 && i != 5 && i != 8) {
                double v = d.has(keys[i]) ? Double.parseDouble(str(d, keys[i])) : ranges[i][0];
                out.addProperty(keys[i] + "Status", v < ranges[i][0] ? "偏低" : v > ranges[i][1] ? "偏高" : "正常");
            }
        }
        String fat = str(out, "PBFStatus");
        String bmi = str(out, "BMIStatus");
        out.addProperty("BodyTypeStatus", fat.equals("偏高") ? (bmi.equals("偏高") ? "肥胖型" : "隐性肥胖型")
                : bmi.equals("偏高") ? "肌肉型" : bmi.equals("偏低") ? "偏瘦型" : "标准型");
        return out;
    }

    static String bound(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static JsonObject latest(String uid) {
        JsonArray tests = where("testData", "user_id", uid);
        return tests.size() == 0 ? null : tests.get(tests.size() - 1).getAsJsonObject();
    }

    /** The caller's (or uid's) test of the given date. */
    static JsonObject byDate(Req r) {
        for (JsonElement e : where("testData", "user_id", r.s("uid", String.valueOf(r.uid())))) {
            if (str(e.getAsJsonObject(), "date").equals(r.s("date"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("-1", "该日期没有测试数据");
    }

    static JsonObject address(Req r, JsonObject a) {
        a.addProperty("user_id", r.uid());
        for (String k : new String[]{"name", "phone", "address", "street"}) {
            a.addProperty(k, r.s(k, str(a, k)));
        }
        return a;
    }
}
