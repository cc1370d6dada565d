/*
 * Part of the stand-in for the app's server: accounts, login, SMS codes, profile, version check,
 * upload policy and the other system/ calls.
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

final class AccountRoutes {

    private static final Random RANDOM = new Random();
    private static final java.util.Map<String, Long> SENT = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.Map<String, String> WX_TOKENS = new java.util.concurrent.ConcurrentHashMap<>();

    private AccountRoutes() {
    }

    static void register() {
        on("user/userLogin", r -> {
            JsonObject u = find("users", "phone", r.s("loginname", r.s("phone")));
            if (u == null) {
                throw new Fail("-1", "该账号不存在");
            }
            if (num(u, "locked") == 1) {
                throw new Fail("-2", "账户已被锁定");
            }
            if (!str(u, "password").equals(r.s("password"))) {
                throw new Fail("-3", "密码错误");
            }
            return ok(login(u), "登录成功");
        });
        // the page's own call (user/toSmsCodeLogin): phone and code, the reply goes to jsInter.toastMessage
        on("user/codeLogin", r -> {
            String code = SMS_CODES.get(r.s("phone"));
            if (code == null || !code.equals(r.s("code"))) {
                throw new Fail("-1", "验证码错误");
            }
            JsonObject u = find("users", "phone", r.s("phone"));
            if (u == null) {
                u = newAccount(r.s("phone"), "");
            }
            SMS_CODES.remove(r.s("phone"));
            return ok(login(u), "登录成功");
        });
        // the number-auth token (stubs/numberauth) stands for the device's number; a new number gets an
        // account as on user/codeLogin
        on("user/oneKeyLogin", r -> {
            String phone;
            try {
                phone = new String(java.util.Base64.getUrlDecoder().decode(r.s("accessToken")), "UTF-8");
            } catch (IllegalArgumentException e) {
                phone = "";
            }
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("-1", "号码认证失败，请使用其他方式登录");
            }
            JsonObject u = find("users", "phone", phone);
            if (u == null) {
                u = newAccount(phone, "");
            }
            if (num(u, "locked") == 1) {
                throw new Fail("-2", "账户已被锁定");
            }
            return ok(login(u), "登录成功");
        });
        // WeChat's OAuth service (wxapi.WXEntryActivity): the code WeChat hands the app stands for one WeChat user
        on("sns/oauth2/access_token", r -> {
            if (r.s("code").isEmpty()) {
                return obj("errcode", 40029, "errmsg", "invalid code");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            WX_TOKENS.put(token, "o" + r.s("code"));
            return obj("access_token", token, "expires_in", 7200, "openid", WX_TOKENS.get(token), "scope", "snsapi_userinfo");
        });
        on("sns/userinfo", r -> {
            String openid = WX_TOKENS.get(r.s("access_token"));
            if (openid == null || !openid.equals(r.s("openid"))) {
                return obj("errcode", 40001, "errmsg", "invalid credential");
            }
            return obj("openid", openid, "nickname", "微信用户" + openid.substring(Math.max(1, openid.length() - 4)), "sex", 0,
                    "headimgurl", base + "img/wx_" + openid + ".png");
        });
        for (String path : new String[]{"user/checkToken", "coach/checkToken", "interim/checkToken"}) {
            auth(path, r -> ok(userView(r.user)));
        }
        on("user/sendRegCode", r -> sendCode(r, find("users", "phone", r.s("phone")) != null ? "-1" : null));
        on("user/sendSmsForFind", r -> sendCode(r, find("users", "phone", r.s("phone")) == null ? "-1" : null));
        auth("user/getChangePhoneCode", r -> sendCode(r, null));
        auth("user/sendNewPhoneCode", r -> sendCode(r, find("users", "phone", r.s("phone")) != null ? "-1" : null));
        on("user/checkCode", r -> {
            checkCode(r);
            return ok();
        });
        auth("user/valiChangePhoneCode", r -> {
            checkCode(r);
            return with(ok(), "sid", r.s("sid"));
        });
        on("user/regNewAccount", r -> {
            checkCode(r);
            if (find("users", "phone", r.s("phone")) != null) {
                throw new Fail("-1", "该号码已注册");
            }
            JsonObject u = newAccount(r.s("phone"), r.s("password"));
            JsonObject inviter = find("users", "id", r.s("fri")); // registered through a member's invite link (reg.jsp?fri=)
            if (inviter != null) {
                u.add("inviter", inviter.get("id"));
                u.addProperty("inviteReward", 1);
            }
            return with(ok(login(u), "注册成功"), "sid", r.s("sid"), "sign", str(u, "token"));
        });
        on("user/updatePwd", r -> {
            String phone = checkCode(r);
            JsonObject u = find("users", "phone", phone);
            if (u == null) {
                throw new Fail("-1", "该账号不存在");
            }
            u.addProperty("password", r.s("password"));
            return ok();
        });
        auth("user/changePhone", r -> {
            String phone = checkCode(r);
            r.user.addProperty("phone", phone);
            return ok(userView(r.user));
        });
        auth("user/changePassword", r -> {
            if (!str(r.user, "password").equals(r.s("oldpassword"))) {
                throw new Fail("-1", "原密码错误");
            }
            r.user.addProperty("password", r.s("newpassword"));
            return ok();
        });
        auth("user/updateUserInfo", r -> {
            for (String k : new String[]{"sex", "year", "height", "weight", "headimg", "name", "aims", "sign"}) {
                if (!r.s(k).isEmpty()) {
                    r.user.addProperty(k, r.s(k));
                }
            }
            // the community signature (CommentPresenterImpl.updateRemark) is the user's sign
            if (!r.s("remark").isEmpty()) {
                r.user.addProperty("sign", r.s("remark"));
            }
            return ok(userView(r.user));
        });
        auth("user/feedback", r -> {
            insert("feedback", obj("user_id", r.uid(), "content", r.s("content", r.s("text")), "time", now()));
            return ok();
        });
        on("system/checkVersion", r -> {
            JsonObject v = db.getAsJsonObject("version");
            String mine = r.s("version").split("_")[0];
            if (!mine.matches("[0-9.]+") || compare(mine, str(v, "version")) >= 0) {
                return ok();
            }
            JsonObject data = v.deepCopy();
            data.addProperty("url", base + str(v, "url"));
            return ok(data);
        });
        // Qiniu upload policy: the token the app hands to the Qiniu SDK, which posts to "/" here
        on("system/getUploadPolicy", r -> {
            String token = uploadToken();
            return with(ok(obj("token", token, "domain", base + "files/")), "token", token, "domain", base + "files/");
        });
        on("system/uploadErrorData", r -> {
            insert("errorLog", obj("msg", r.s("msg"), "time", now()));
            return ok();
        });
        // notices as MyMessage.TypeData rows; an interim coach's message screen (MyMessageActivity)
        // reads them grouped by type 1-3 as MyMessage{typeData}
        auth("system/getNotification", r -> {
            JsonArray rows = new JsonArray();
            JsonArray[] groups = {new JsonArray(), new JsonArray(), new JsonArray()};
            for (JsonElement e : CommunityRoutes.reversed(where("messages", "user_id", r.uid()))) {
                JsonObject m = e.getAsJsonObject();
                JsonObject row = obj("title", str(m, "title"), "context", str(m, "content"), "createtime", str(m, "time"),
                        "marked", str(m, "marked"), "param", str(m, "param"));
                rows.add(row);
                int t = Math.max(1, Math.min(3, num(m, "type")));
                groups[t - 1].add(row);
            }
            if (!r.user.toString().contains("\"interim_coach\"")) {
                return ok(page(rows, r));
            }
            JsonArray grouped = new JsonArray();
            for (JsonArray g : groups) {
                grouped.add(obj("typeData", g));
            }
            return ok(grouped);
        });
        auth("system/getCommonLanguage", r -> ok(list("commonLanguage")));
        // the city picker sends only the token and reads "data" as the names of the cities that have a shop
        auth("user/chooseCity", r -> {
            JsonArray names = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonElement e : list("shops")) {
                if (seen.add(str(e.getAsJsonObject(), "cityName"))) {
                    names.add(str(e.getAsJsonObject(), "cityName"));
                }
            }
            return ok(names);
        });
        on("user/getArea", r -> {
            JsonArray cities = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonElement e : list("shops")) {
                String c = str(e.getAsJsonObject(), "cityName");
                if (seen.add(c)) {
                    cities.add(obj("id", seen.size(), "name", c, "cityName", c));
                }
            }
            return ok(cities);
        });
        auth("user/getFriCode", r -> ok(obj("code", "http://www.sample-gym.example/?findFri=" + r.uid(), "headimg", str(r.user, "headimg"),
                "name", str(r.user, "name"))));
        auth("user/addFriendByCode", r -> {
            JsonObject other = need("users", "id", r.s("code").replaceAll("\\D", ""));
            insert("friends", obj("user_id", r.uid(), "friend_id", other.get("id"), "time", now()));
            return ok(obj("name", str(other, "name"), "phone", str(other, "phone")));
        });
        auth("user/getMyImFriend", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("friends", "user_id", r.uid())) {
                JsonObject f = find("users", "id", e.getAsJsonObject().get("friend_id"));
                if (f != null) {
                    out.add(obj("id", f.get("id"), "name", str(f, "name"), "headimg", str(f, "headimg"), "phone", str(f, "phone"),
                            "imAccount", str(f, "phone")));
                }
            }
            return ok(out);
        });
    }

    static JsonObject newAccount(String phone, String password) {
        JsonObject u = obj("phone", phone, "password", password, "name", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "sex", 0, "year", "", "height", 0, "weight", 0, "headimg", "", "sign", "", "regtime", today(), "integral", 0,
                "is_coach", 0, "isOW", 0, "auth", 0, "checkin", "1", "newcomer", "1", "newReg", "1", "giftInfo", "0");
        JsonArray identity = new JsonArray();
        identity.add(obj("key", "user", "name", "会员"));
        u.add("identity", identity);
        return insert("users", u);
    }

    /** Generates a code for the phone; refuses with the given status when it is set. */
    private static JsonObject sendCode(Req r, String refuse) {
        if (refuse != null) {
            throw new Fail(refuse, "该号码不可用");
        }
        String phone = r.s("phone", r.user == null ? "" : str(r.user, "phone"));
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("-2", "请输入正确的手机号");
        }
        Long last = SENT.get(phone);
        if (last != null && System.currentTimeMillis() - last < 60_000) {
            throw new Fail("0", "你操作过于频繁，请稍后再试");
        }
        SENT.put(phone, System.currentTimeMillis());
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SMS_CODES.put(phone, code);
        String sid = UUID.randomUUID().toString();
        SMS_CODES.put("sid:" + sid, phone);
        System.out.println("[sms] " + phone + " code " + code);
        return with(ok(obj("sid", sid), "发送成功"), "sid", sid);
    }

    /** Checks the code sent for the session (or the phone); answers the phone. */
    private static String checkCode(Req r) {
        String phone = SMS_CODES.getOrDefault("sid:" + r.s("sid"), r.s("phone"));
        String code = SMS_CODES.get(phone);
        if (code == null || !code.equals(r.s("code"))) {
            throw new Fail("-1", "验证码错误");
        }
        return phone.isEmpty() ? r.s("phone") : phone;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
