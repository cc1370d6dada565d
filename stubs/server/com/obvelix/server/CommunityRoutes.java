/*
 * Part of the stand-in for the app's server: community posts, comments, likes, follows and
 * messages (comm/), and the training library's actions by type (action/getActionByType).
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers community request handlers that read and change the shared collections reached through
 * list, where, find and insert, such as posts, comments, follows and commMessages, and answer
 * through the ok, page and feed wrappers. Feeds and comment lists come newest first, by walking a
 * collection backwards or through reversed. postView deep-copies a post or comment, drops its zans
 * array, and adds the author's name and headimg, whether the caller follows the author, and a zan
 * flag of 1 when the caller's id is in zans. Likes, comments and follows call notify, which stores
 * a message only when the recipient is not the caller.
 */
final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static void register() {
        auth("comm/getCommunityPostForPage", r -> {
            JsonArray out = new JsonArray();
            for (int i = list("posts").size() - 1; i >= 0; i--) {
                JsonObject p = list("posts").get(i).getAsJsonObject();
                if (r.s("type").isEmpty() || "1".equals(r.s("type")) || str(p, "type").equals(r.s("type"))) {
                    out.add(postView(p, r));
                }
            }
            return feed(r, page(out, r));
        });
        auth("comm/getUserIndex", r -> {
            String aid = r.s("aid", String.valueOf(r.uid()));
            JsonObject author = need("users", "id", aid);
            JsonArray out = new JsonArray();
            for (int i = list("posts").size() - 1; i >= 0; i--) {
                JsonObject p = list("posts").get(i).getAsJsonObject();
                if (str(p, "aid").equals(aid)) {
                    out.add(postView(p, r));
                }
            }
            JsonObject reply = feed(r, page(out, r));
            int zan = 0;
            for (JsonElement e : where("posts", "aid", aid)) {
                zan += num(e.getAsJsonObject(), "zancount");
            }
            reply.add("user", obj("headimg", str(author, "headimg"), "name", str(author, "name"), "remark", str(author, "sign"),
                    "zan", zan, "focus", following(r.uid(), aid) ? 1 : 0,
                    "fan_count", String.valueOf(where("follows", "fid", aid).size()),
                    "focus_count", String.valueOf(where("follows", "aid", aid).size())));
            return reply;
        });
        // comments of a post (cid = post id), newest first; replies of a comment (pid = comment id)
        auth("comm/getCommunityComments", r -> comments(r, "post_id", r.s("cid"), "0"));
        auth("comm/getCommunityCommentsForPid", r -> comments(r, "parent_id", r.s("pid"), null));
        auth("comm/commentPost", r -> {
            JsonObject post = need("posts", "id", r.s("cid"));
            if (r.s("content").isEmpty() && r.s("imageData").isEmpty()) {
                throw new Fail("-3", "内容不能为空");
            }
            JsonObject c = insert("comments", obj("post_id", post.get("id"), "parent_id", r.s("ccid", "0"), "aid", r.uid(),
                    "content", r.s("content"), "imagedata", r.s("imageData"), "createtime", now(), "zancount", 0, "zans", new JsonArray()));
            post.addProperty("commentcount", num(post, "commentcount") + 1);
            JsonObject parent = find("comments", "id", r.s("ccid"));
            if (parent != null) {
                parent.addProperty("commentcount", num(parent, "commentcount") + 1);
            }
            notify(post.get("aid").getAsLong(), r, 2, "评论了你：" + r.s("content"));
            return ok(commentView(c, r));
        });
        // a like of a post (ccid empty) or of one of its comments (ccid = comment id)
        auth("comm/commentZan", r -> {
            JsonObject target = r.s("ccid").isEmpty() ? need("posts", "id", r.s("cid")) : need("comments", "id", r.s("ccid"));
            JsonArray zans = target.has("zans") ? target.getAsJsonArray("zans") : new JsonArray();
            target.add("zans", zans);
            for (JsonElement e : zans) {
                if (e.getAsLong() == r.uid()) {
                    throw new Fail("-1", "已经赞过了");
                }
            }
            zans.add(r.uid());
            target.addProperty("zancount", num(target, "zancount") + 1);
            notify(target.get("aid").getAsLong(), r, 2, "赞了你");
            return ok();
        });
        auth("comm/checkContent", r -> {
            if (r.s("content").contains("违禁")) {
                throw new Fail("-3", "内容包含敏感词");
            }
            return with(ok(), "uploadToken", uploadToken(), "commDomain", base + "files/");
        });
        auth("comm/sendPost", r -> {
            if (r.s("content").trim().isEmpty()) {
                throw new Fail("-3", "内容不能为空");
            }
            JsonObject shop = find("shops", "id", r.s("shop_id"));
            JsonObject p = insert("posts", obj("aid", r.uid(), "type", r.s("type", "2"), "title", "", "content", r.s("content"),
                    "imagedata", r.s("imageData"), "createtime", now(), "shopname", shop == null ? "" : str(shop, "shopname"),
                    "zancount", 0, "commentcount", 0, "zans", new JsonArray()));
            return ok(postView(p, r), "发布成功");
        });
        // delete a post (type 1) or a comment (type 2) of the caller
        auth("comm/deleteCommunityPost", r -> {
            String coll = "2".equals(r.s("type")) ? "comments" : "posts";
            JsonObject o = need(coll, "id", r.s("id"));
            if (o.get("aid").getAsLong() != r.uid()) {
                throw new Fail("-1", "只能删除自己的内容");
            }
            list(coll).remove(o);
            return ok();
        });
        auth("comm/addFocus", r -> {
            need("users", "id", r.s("fid"));
            if (!following(r.uid(), r.s("fid")) && !r.s("fid").equals(String.valueOf(r.uid()))) {
                insert("follows", obj("aid", r.uid(), "fid", Long.parseLong(r.s("fid")), "createtime", now()));
                notify(Long.parseLong(r.s("fid")), r, 2, "关注了你");
            }
            return ok();
        });
        auth("comm/deleteFocus", r -> {
            for (JsonElement e : where("follows", "aid", r.uid())) {
                if (str(e.getAsJsonObject(), "fid").equals(r.s("fid"))) {
                    list("follows").remove(e);
                }
            }
            return ok();
        });
        auth("comm/getFanItem", r -> people(r, "fid", "aid"));
        auth("comm/getFocusItem", r -> people(r, "aid", "fid"));
        auth("comm/getMessageItem", r -> ok(page(reversed(where("commMessages", "user_id", r.uid())), r)));

        // training library: the custom plan asks for the actions of one stage (热身动作, 训练动作, 拉伸动作)
        on("action/getActionByType", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where("actions", "stage", r.s("type"))) {
                out.add(SportRoutes.action(e.getAsJsonObject()));
            }
            return ok(page(out, r));
        });
    }

    static JsonObject feed(Req r, JsonArray data) {
        return with(ok(data), "typeItem", list("postTypes"), "commDomain", base + "files/", "domain", base, "uploadToken", uploadToken());
    }

    static boolean following(long aid, String fid) {
        for (JsonElement e : where("follows", "aid", aid)) {
            if (str(e.getAsJsonObject(), "fid").equals(fid)) {
                return true;
            }
        }
        return false;
    }

    /** A post or comment with its author, as CommunityFirstResponse.Data reads it. */
    static JsonObject postView(JsonObject p, Req r) {
        JsonObject v = p.deepCopy();
        v.remove("zans");
        JsonObject a = find("users", "id", p.get("aid"));
        v.addProperty("name", a == null ? "" : str(a, "name"));
        v.addProperty("headimg", a == null ? "" : str(a, "headimg"));
        v.addProperty("domain", base);
        v.addProperty("focus", following(r.uid(), str(p, "aid")) ? "1" : "0");
        int zan = 0;
        if (p.has("zans")) {
            for (JsonElement e : p.getAsJsonArray("zans")) {
                zan |= e.getAsLong() == r.uid() ? 1 : 0;
            }
        }
        v.addProperty("zan", zan);
        return v;
    }

    static JsonObject commentView(JsonObject c, Req r) {
        JsonObject v = postView(c, r);
        if (!v.has("commentcount")) {
            v.addProperty("commentcount", 0);
        }
        return v;
    }

    static JsonObject comments(Req r, String field, String value, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : reversed(where("comments", field, value))) {
            JsonObject c = e.getAsJsonObject();
            if (parent == null || str(c, "parent_id").equals(parent) || str(c, "parent_id").isEmpty()) {
                out.add(commentView(c, r));
            }
        }
        return feed(r, page(out, r));
    }

    static JsonObject people(Req r, String match, String other) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("follows", match, r.s("aid", String.valueOf(r.uid())))) {
            JsonObject u = find("users", "id", e.getAsJsonObject().get(other));
            if (u != null) {
                out.add(obj("id", u.get("id"), "aid", u.get("id"), "headimg", str(u, "headimg"), "username", str(u, "name"), "remark", str(u, "sign")));
            }
        }
        return ok(page(out, r));
    }

    static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) {
            out.add(a.get(i));
        }
        return out;
    }

    /** A community message to a user about what the caller did. */
    static void notify(long to, Req r, int type, String text) {
        if (to != r.uid()) {
            insert("commMessages", obj("user_id", to, "name", str(r.user, "name"), "headimg", str(r.user, "headimg"),
                    "content", text, "showtext", text, "createtime", now(), "type", type));
        }
    }
}
