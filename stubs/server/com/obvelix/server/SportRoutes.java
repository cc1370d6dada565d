/*
 * Part of the stand-in for the app's server: the sport screens (sport home, action groups and
 * actions, trainings with their videos and records, the member's plan by pages, goal/grade/type
 * lists, the action library search). Registered after the other route files, so these answers win.
 */
package com.obvelix.server;

import static com.obvelix.server.GymServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SportRoutes {

    private SportRoutes() {
    }

    static final String[][] TYPES = {
            {"减脂", "燃烧脂肪，改善体型"}, {"增肌", "增加肌肉，提升力量"}, {"塑形", "紧致线条"},
    };
    static final String[][] GRADES = {{"初学", "从未系统训练"}, {"进阶", "训练半年以上"}, {"熟练", "训练两年以上"}};
    static final String[] DIFFS = {"", "初级", "中级", "高级"};
    /** The group each caller opened last (the one on its screen). */
    static final java.util.Map<Long, String> SHOWN = new java.util.concurrent.ConcurrentHashMap<>();

    static void register() {
        // sport home: recommended group, recent finished trainings, the member's plan and whether a request may be made
        auth("action/getActionPage", r -> {
            JsonArray groups = list("groups");
            JsonObject recom = groups.size() == 0 ? null : exercise(groups.get(0).getAsJsonObject(), 0);
            for (JsonElement e : groups) {
                if (str(e.getAsJsonObject(), "aims").equals(str(r.user, "aims"))) {
                    recom = exercise(e.getAsJsonObject(), 0);
                    break;
                }
            }
            JsonArray lately = new JsonArray();
            JsonArray mine = where("sport", "user_id", r.uid());
            for (int i = mine.size() - 1; i >= 0 && lately.size() < 5; i--) {
                JsonObject s = mine.get(i).getAsJsonObject();
                JsonObject g = find("groups", "id", str(s, "group_id"));
                if (g != null && "2".equals(str(s, "state"))) {
                    lately.add(exercise(g, i + 1));
                }
            }
            JsonObject course = null;
            JsonArray plans = where("plans", "user_id", r.uid());
            if (plans.size() > 0) {
                JsonObject p = plans.get(plans.size() - 1).getAsJsonObject();
                JsonObject after = null;
                JsonArray sessions = p.getAsJsonArray("lessons");
                JsonObject first = sessions.size() == 0 ? null : find("groups", "name", str(sessions.get(0).getAsJsonObject(), "action"));
                first = first != null ? first : find("groups", "aims", str(p, "aims")); // the plan's first group, else the first of its goal
                for (JsonElement e : sessions) {
                    JsonObject l = e.getAsJsonObject();
                    if (str(l, "day").compareTo(today()) >= 0) {
                        JsonObject g = find("groups", "name", str(l, "action"));
                        after = obj("group_id", g == null ? 0 : num(g, "id"), "name", str(l, "action"), "date", str(l, "day"));
                        break;
                    }
                }
                course = obj("lessonName", str(p, "lesson_name"), "aims", str(p, "aims").isEmpty() && first != null ? str(first, "aims") : str(p, "aims"),
                        "diff", first == null ? "" : DIFFS[Math.min(3, Math.max(1, num(first, "diff")))], "after", after);
            }
            boolean pending = false;
            for (JsonElement e : where("appointments", "user_id", r.uid())) {
                JsonObject a = e.getAsJsonObject();
                pending |= "1".equals(str(a, "state")) && num(a, "lesson_id") == 0 && num(a, "coach_id") > 0;
            }
            return with(ok(), "recom", recom, "lately", lately, "course", course, "lessonState", pending ? 2 : 1);
        });
        // goal (1), grade (2) and type (3) lists of the custom-timetable request
        on("action/getType", r -> {
            JsonArray out = new JsonArray();
            if (r.i("type", 1) == 3) {
                for (JsonElement e : list("actionTypes")) {
                    out.add(obj("name", str(e.getAsJsonObject(), "name"), "info", str(e.getAsJsonObject(), "name") + "训练"));
                }
                return ok(out);
            }
            for (String[] t : r.i("type", 1) == 2 ? GRADES : TYPES) {
                out.add(obj("name", t[0], "info", t[1]));
            }
            return ok(out);
        });
        on("action/getGroupInfo", r -> {
            SHOWN.put(r.uid(), r.s("id"));
            return ok(groupInfo(need("groups", "id", r.s("id"))));
        });
        // an action; with sort (1-based), the action at that place of the group the caller has on screen (the last
        // one it opened) when that group holds the given one, else the given one
        on("action/getAction", r -> {
            int sort = r.i("sort", 0);
            JsonObject shown = find("groups", "id", SHOWN.getOrDefault(r.uid(), ""));
            JsonArray ids = shown == null ? new JsonArray() : shown.getAsJsonArray("action_ids");
            if (sort > 0 && sort <= ids.size() && ids.toString().matches(".*[\\[,]" + r.s("id") + "[,\\]].*")) {
                return ok(action(need("actions", "id", ids.get(sort - 1).getAsString())));
            }
            return ok(action(need("actions", "id", r.s("id"))));
        });
        // a training: the group's videos, stored as a running record of the caller
        auth("action/beginTraining", r -> {
            JsonObject g = need("groups", "id", r.s("id"));
            int count = 0; // the caller's finished trainings so far (the finish screen shows the next number)
            for (JsonElement e : where("sport", "user_id", r.uid())) {
                count += "2".equals(str(e.getAsJsonObject(), "state")) ? 1 : 0;
            }
            JsonObject s = insert("sport", obj("user_id", r.uid(), "group_id", num(g, "id"), "begin", now(), "state", "1",
                    "time", num(g, "time"), "consume", num(g, "consume")));
            JsonArray videos = new JsonArray();
            int order = 1;
            for (JsonElement id : g.getAsJsonArray("action_ids")) {
                JsonObject a = find("actions", "id", id.getAsString());
                if (a != null) {
                    videos.add(obj("order", order++, "name", str(a, "name"), "video", str(a, "video"), "section_time", num(a, "time"),
                            "explain", "", "details_img", str(a, "image"), "type", "1", "train_count", "1"));
                }
            }
            return ok(obj("id", num(s, "id"), "count", count, "time", num(g, "time"), "consume", num(g, "consume"),
                    "actionSize", videos.size(), "videos", videos, "training", running(num(g, "id")).size()));
        });
        // a training left before its end (abandoned: its time and calories don't count), and a finished one with its felt effort
        auth("action/endTraining", r -> {
            JsonObject s = mine(r);
            s.addProperty("state", "3");
            s.addProperty("end", now());
            return ok(s);
        });
        auth("action/stopTraining", r -> {
            JsonObject s = mine(r);
            s.addProperty("state", "2");
            s.addProperty("end", now());
            s.addProperty("feel", r.s("feel"));
            return ok(s);
        });
        // the member's plan: a list plan (type "0") pages its sessions ten at a time as the list is pulled up;
        // the other plans show every session in a calendar that is not paged
        auth("action/getMemberLesson", r -> {
            JsonObject p = PlanRoutes.latestPlan(String.valueOf(r.uid())).deepCopy();
            if ("0".equals(str(p, "type"))) {
                p.add("lessons", page(p.getAsJsonArray("lessons"), r));
            }
            return ok(p);
        });
        // totals of the caller's finished trainings for "day", "week" or "month"
        auth("user/getSportData", r -> {
            int days = "month".equals(r.s("type")) ? 30 : "week".equals(r.s("type")) ? 7 : 1;
            String from = java.time.LocalDate.now().minusDays(days - 1).toString();
            int time = 0;
            int consume = 0;
            for (JsonElement e : where("sport", "user_id", r.uid())) {
                JsonObject s = e.getAsJsonObject();
                if ("2".equals(str(s, "state")) && str(s, "begin").compareTo(from) >= 0) {
                    time += num(s, "time");
                    consume += num(s, "consume");
                }
            }
            return with(ok(), "sport", obj("time", String.valueOf(time), "consume", String.valueOf(consume)));
        });
        // action library: filter lists, then a page of actions
        on("action/getActionSeachData", r -> {
            JsonArray position = new JsonArray();
            position.add(obj("id", "", "position_title", "全部", "position_img", "", "status", "1"));
            for (JsonElement e : list("actionTypes")) {
                JsonObject t = e.getAsJsonObject();
                position.add(obj("id", str(t, "id"), "position_title", str(t, "name"), "position_img", str(t, "image"), "status", "1"));
            }
            JsonArray difficulty = new JsonArray();
            difficulty.add(obj("id", "", "name", "全部"));
            for (int i = 1; i < DIFFS.length; i++) {
                difficulty.add(obj("id", String.valueOf(i), "name", DIFFS[i]));
            }
            JsonArray apparatus = new JsonArray();
            apparatus.add(obj("id", "", "apparatus_title", "全部"));
            apparatus.add(obj("id", "1", "apparatus_title", "徒手"));
            return ok(obj("position", position, "difficulty", difficulty, "apparatus", apparatus));
        });
        on("action/getActionVideo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("actions")) {
                JsonObject a = e.getAsJsonObject();
                if ((r.s("posi").isEmpty() || r.s("posi").equals(str(a, "type"))) && (r.s("diff").isEmpty() || r.s("diff").equals(str(a, "diff")))
                        && (r.s("appa").isEmpty() || r.s("appa").equals("1")) && str(a, "name").contains(r.s("name"))) {
                    JsonObject v = action(a);
                    v.addProperty("apparatus_title", "徒手");
                    v.addProperty("difficulty_id", str(a, "diff"));
                    v.addProperty("position_title", sv(find("actionTypes", "id", str(a, "type")), "name"));
                    v.addProperty("position_img", str(a, "image"));
                    out.add(v);
                }
            }
            return ok(page(out, r));
        });
    }

    static JsonObject exercise(JsonObject g, int day) {
        return obj("id", num(g, "id"), "action_name", str(g, "name"), "time", str(g, "time"), "diff", DIFFS[Math.min(3, Math.max(1, num(g, "diff")))], "day", day);
    }

    static JsonObject action(JsonObject a) {
        JsonArray position = new JsonArray();
        JsonObject type = find("actionTypes", "id", str(a, "type"));
        if (type != null) {
            position.add(obj("position_img", str(type, "image"), "position_title", str(type, "name")));
        }
        return obj("id", num(a, "id"), "action_title", str(a, "name"), "action_step", str(a, "info"), "action_breathing", "发力时呼气，还原时吸气",
                "action_feel", "目标肌群发热", "common_problem", "动作过快", "solution", "放慢节奏", "title_img", str(a, "image"),
                "details_img", str(a, "image"), "video", str(a, "video"), "position", position);
    }

    static JsonObject groupInfo(JsonObject g) {
        JsonArray flat = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("action_ids")) {
            JsonObject a = find("actions", "id", id.getAsString());
            if (a != null) {
                flat.add(obj("id", num(a, "id"), "action_title", str(a, "name"), "name", str(a, "name"), "section_time", str(a, "time"),
                        "train_count", String.valueOf(num(a, "count")), "train_time", str(a, "time"), "title_img", str(a, "image"), "section", "训练"));
            }
        }
        JsonArray sections = new JsonArray();
        sections.add(obj("section", "训练", "action", flat));
        int history = 0;
        for (JsonElement e : where("sport", "group_id", num(g, "id"))) {
            history += "2".equals(str(e.getAsJsonObject(), "state")) ? 1 : 0;
        }
        return obj("id", num(g, "id"), "action_name", str(g, "name"), "consume", num(g, "consume"), "diff", DIFFS[Math.min(3, Math.max(1, num(g, "diff")))],
                "apparatus", str(g, "apparatus"), "titleimg", str(g, "titleimg"), "history", history, "time", num(g, "time"),
                "training", running(num(g, "id")), "action", flat, "actions", sections);
    }

    /** The members training this group now (one avatar each). */
    static JsonArray running(int groupId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("sport", "group_id", groupId)) {
            JsonObject s = e.getAsJsonObject();
            if ("1".equals(str(s, "state"))) {
                out.add(obj("headimg", sv(find("users", "id", str(s, "user_id")), "headimg")));
            }
        }
        return out;
    }

    static String sv(JsonObject o, String key) {
        return o == null ? "" : str(o, key);
    }

    static JsonObject mine(Req r) {
        JsonObject s = find("sport", "id", r.s("id"));
        if (s == null || num(s, "user_id") != r.uid()) {
            throw new Fail("-1", "没有进行中的训练");
        }
        return s;
    }
}
