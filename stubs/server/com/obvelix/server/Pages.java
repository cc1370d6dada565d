/*
 * Part of the stand-in for the app's server: the pages the app shows in WebViews (SMS login,
 * clauses with test(), reg.jsp, body reports, articles), the Qiniu form upload at "/", the
 * uploaded files and images, and the APK of the self-update.
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Handles what GymServer.serve does not answer as a JSON route. A POST to the root goes to upload,
 * which stores the file in UPLOADS only when its token came from GymServer.uploadToken. Every
 * other path without a route goes to serve, which chooses a page by path prefix. Pages are built
 * as HTML from the in-memory db and escaped through esc. Stored uploads are served back by key,
 * with a one-pixel PNG when a key is unknown, and the .apk is a zip holding the seed's version.
 */
final class Pages {

    /** A 1x1 grey PNG, answered for seed images that were never uploaded. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGOYMGHCfwAGFAKwhArClQAAAABJRU5ErkJggg==");

    private Pages() {
    }

    /** Qiniu form upload: keeps the file under its key, answers {"key","hash"}. */
    static JsonObject upload(Req r) throws Exception {
        byte[] file = r.files.getOrDefault("file", r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next());
        // Qiniu checks a token's signature against the account's secret key and its deadline. This
        // stub only asks whether the exact string was issued by uploadToken and ignores the
        // deadline in its policy.
        if (!UPLOAD_TOKENS.contains(r.s("token"))) {
            JsonObject o = new JsonObject();
            o.addProperty("error", r.s("token").isEmpty() ? "token not specified" : "bad token");
            return o;
        }
        String key = r.s("key", UUID.randomUUID().toString());
        UPLOADS.put(key, file);
        StringBuilder hash = new StringBuilder();
        // Qiniu's hash is its etag, a URL-safe Base64 value derived from SHA-1, whereas this stub
        // answers plain SHA-1 in lowercase hex.
        for (byte b : MessageDigest.getInstance("SHA-1").digest(file)) {
            hash.append(String.format("%02x", b));
        }
        return obj("key", key, "hash", hash.toString());
    }

    static void serve(HttpExchange ex, String path, Req r) throws IOException {
        if (path.equals("user/toSmsCodeLogin")) {
            html(ex, "短信登录", SMS_LOGIN);
        } else if (path.equals("v2/query") || path.equals("v4/query")) {
            // Qiniu's zone query: every upload host is this server
            String host = base.substring(base.indexOf("//") + 2, base.length() - 1);
            String v2 = "{\"ttl\":86400,\"io\":{\"src\":{\"main\":[\"" + host + "\"]}},\"up\":{\"acc\":{\"main\":[\"" + host
                    + "\"]},\"src\":{\"main\":[\"" + host + "\"]}}}";
            send(ex, 200, "application/json", path.startsWith("v4") ? "{\"hosts\":[" + v2 + "]}" : v2);
        } else if (path.startsWith("system/caluse/")) {
            JsonObject clauses = db.getAsJsonObject("clauses");
            String name = path.substring("system/caluse/".length());
            String text = clauses.has(name) ? clauses.get(name).getAsString() : "";
            html(ex, name, "<p>" + esc(text) + "</p><script>function test(){return '';}</script>");
        } else if (path.equals("reg.jsp")) {
            // also the invite link (user/getMyShare): fri, the inviter, goes with the registration
            html(ex, "注册", "<form method=\"post\" action=\"user/regNewAccount\"><input type=\"hidden\" name=\"fri\" value=\""
                    + esc(r.s("fri")) + "\"><input name=\"phone\" type=\"tel\" placeholder=\"手机号\"><input name=\"code\" type=\"number\" "
                    + "placeholder=\"验证码\"><button type=\"button\" onclick=\"var x = new XMLHttpRequest(); x.open('POST', 'user/sendRegCode'); "
                    + "x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded'); x.send('phone=' + this.form.phone.value);\">"
                    + "获取验证码</button><input name=\"password\" type=\"password\" placeholder=\"密码\"><button type=\"submit\">注册</button>"
                    + "</form><script>function test(){return '';}</script>");
        } else if (path.startsWith("article/")) {
            JsonObject a = find("articles", "id", path.substring(8));
            html(ex, a == null ? "" : str(a, "title"), a == null ? "" : "<h3>" + esc(str(a, "title")) + "</h3><p>" + esc(str(a, "content")) + "</p>");
        } else if (path.equals("coach/getLessonPTCPCouser") || path.equals("coach/getUserLessonPTCPInfo") || path.equals("report/ptcp")) {
            StringBuilder body = new StringBuilder();
            for (JsonElement e : list("ptcpPackages")) {
                JsonObject p = e.getAsJsonObject();
                body.append("<h3>").append(esc(str(p, "name"))).append("</h3><ol>");
                for (JsonElement l : p.getAsJsonArray("lessons")) {
                    boolean shown = r.s("ptcpId").isEmpty() || str(l.getAsJsonObject(), "id").equals(r.s("ptcpId"));
                    body.append(shown ? "<li>" + esc(str(l.getAsJsonObject(), "name")) + "</li>" : "");
                }
                body.append("</ol>");
            }
            html(ex, "课程包", body.toString());
        } else if (path.startsWith("report/")) {
            report(ex, path, r);
        } else if (path.startsWith("files/") && path.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk());
        } else if (path.startsWith("files/") || path.startsWith("img/") || UPLOADS.containsKey(path)) {
            String key = path.startsWith("files/") ? path.substring(6) : path;
            byte[] b = UPLOADS.get(key);
            send(ex, 200, b == null || key.endsWith(".png") ? "image/png" : "application/octet-stream", b == null ? PIXEL : b);
        } else {
            send(ex, 404, "application/json;charset=utf-8", "{\"status\":\"0\",\"msg\":\"no such endpoint: " + esc(path) + "\"}");
        }
    }

    /** Body-test report pages: composition (report/cf) and girth (report/wd) of one date. */
    private static void report(HttpExchange ex, String path, Req r) throws IOException {
        JsonObject user = TOKENS.get(r.s("token"));
        if (user == null) {
            html(ex, "报告", "<p>登录已过期，请重新登录</p>");
            return;
        }
        String uid = r.s("uid", str(user, "id"));
        StringBuilder body = new StringBuilder();
        for (JsonElement e : where("testData", "user_id", uid)) {
            JsonObject t = e.getAsJsonObject();
            if (r.s("date").isEmpty() || str(t, "date").equals(r.s("date"))) {
                JsonObject part = t.getAsJsonObject(path.contains("wd") ? "wd" : "cf");
                body.append("<h4>").append(esc(str(t, "date"))).append("</h4><table>");
                for (String k : part == null ? java.util.Set.<String>of() : part.keySet()) {
                    body.append("<tr><td>").append(esc(k)).append("</td><td>").append(esc(str(part, k))).append("</td></tr>");
                }
                body.append("</table>");
            }
        }
        html(ex, path.contains("wd") ? "围度报告" : "体成分报告", body.length() == 0 ? "<p>暂无数据</p>" : body.toString());
    }

    private static void html(HttpExchange ex, String title, String body) throws IOException {
        send(ex, 200, "text/html;charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body>" + body + "</body></html>");
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The update package: a zip named .apk with the version it stands for. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(str(db.getAsJsonObject("version"), "version").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Phone and code; the page asks the code by user/sendSmsForFind or user/sendRegCode, logs in by user/codeLogin. */
    private static final String SMS_LOGIN = "<div><input id=\"phone\" type=\"tel\" placeholder=\"手机号\">"
            + "<input id=\"code\" type=\"number\" placeholder=\"验证码\"><button id=\"send\" onclick=\"sendCode()\">获取验证码</button>"
            + "<button id=\"login\" onclick=\"login()\">登录</button></div><script>\n"
            + "function call(path, params, done) {\n"
            + "  var x = new XMLHttpRequest(); x.open('POST', '/' + path, true);\n"
            + "  x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
            + "  x.onload = function () { done(JSON.parse(x.responseText)); };\n"
            + "  var body = []; for (var k in params) body.push(k + '=' + encodeURIComponent(params[k]));\n"
            + "  x.send(body.join('&'));\n"
            + "}\n"
            + "function phone() { return document.getElementById('phone').value; }\n"
            + "function sendCode() {\n"
            + "  if (!/^1\\d{10}$/.test(phone())) { jsInter.postMesssage('请输入正确的手机号'); return; }\n"
            + "  call('user/sendSmsForFind', {phone: phone()}, function (r) {\n"
            + "    if (r.status != 1) call('user/sendRegCode', {phone: phone()}, function (s) { jsInter.postMesssage(s.msg); });\n"
            + "    else jsInter.postMesssage(r.msg);\n"
            + "  });\n"
            + "}\n"
            + "function login() {\n"
            + "  call('user/codeLogin', {phone: phone(), code: document.getElementById('code').value}, function (r) {\n"
            + "    jsInter.toastMessage(JSON.stringify(r));\n"
            + "  });\n"
            + "}\n"
            + "</script>";
}
