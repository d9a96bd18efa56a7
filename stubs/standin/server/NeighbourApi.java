// Stand-in for the app's backend: neighbourhood-skill (buyer and artisan), volunteer, community-activity and mutual-help endpoints.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Handler;

final class NeighbourApi {
    private NeighbourApi() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return str(o, k).isEmpty() ? 0 : (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : StandInServer.GSON.toJsonTree(kv[i + 1]));
        }
        return j;
    }

    private static void take(JsonObject to, Call c, String... keys) {
        for (String k : keys) {
            if (c.obj().has(k)) to.add(k, c.obj().get(k));
            else if (c.str(k) != null) to.addProperty(k, c.str(k));
        }
    }

    private static boolean in(String csv, int v) {
        return csv == null || csv.isEmpty() || Arrays.asList(csv.split(",")).contains(String.valueOf(v));
    }

    private static String uid(JsonObject u) {
        return u.get("id").getAsString();
    }

    private static String me(Call c, String param) {
        return c.user != null ? uid(c.user) : c.str(param, "");
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonObject item(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    /** Takes points from the user into the points ledger (appcode as the ledger names it); too few -> 1000. */
    private static void pay(Store st, JsonObject u, int n, String appcode) {
        if (num(u, "score") < n) throw new Fail(1000, "积分不足");
        if (n > 0) PointsApi.bill(st, u, appcode, n, false, true);
    }

    private static void give(Store st, String userId, int n, String appcode) {
        JsonObject u = st.byId("users", userId);
        if (u != null && n > 0) PointsApi.bill(st, u, appcode, n, true, true);
    }

    private static JsonObject byUser(Store st, String table, String userId) {
        return st.first(table, r -> str(r, "userId").equals(userId));
    }

    private static boolean certified(Store st, String userId, String skillId) {
        JsonObject a = byUser(st, "artisans", userId);
        JsonObject s = a == null || num(a, "status") != 1 ? null : item(arr(a, "skills"), "skillId", skillId);
        return s != null && num(s, "status") == 1;
    }

    private static JsonObject order(Store st, String table, Call c) {
        JsonObject o = st.byId(table, c.str("id", ""));
        if (o == null) throw new Fail(1000, "订单不存在");
        return o;
    }

    private static void owner(JsonObject o, String field, Call c) {
        if (!str(o, field).equals(uid(c.me()))) throw new Fail(1000, "无权操作该订单");
    }

    private static void status(JsonObject o, int from, int to) {
        if (num(o, "orderStatus") != from) throw new Fail(1000, "订单状态已变更，请刷新");
        o.addProperty("orderStatus", to);
    }

    private static JsonObject artisanView(Store st, JsonObject a) {
        JsonObject v = a.deepCopy();
        int valid = 0, score = 0, hours = 0;
        List<JsonObject> served = st.find("skillOrders", o -> str(o, "serverId").equals(str(a, "userId")));
        for (JsonObject o : served) {
            JsonArray ap = arr(o.deepCopy(), "appraise");
            if (ap.size() > 0) {
                int sum = 0;
                for (JsonElement e : ap) sum += num(e.getAsJsonObject(), "score");
                valid++;
                score += sum / ap.size();
            }
            if (num(o, "goodsType") == 3 && in("206,401", num(o, "orderStatus"))) hours += num(o, "actualPrice");
        }
        v.addProperty("orderTotal", served.size());
        v.addProperty("validOrderTotal", valid);
        v.addProperty("scoreTotal", score);
        v.addProperty("timeTotal", String.valueOf(hours));
        return v;
    }

    private static int actStatus(JsonObject a) {
        String n = now();
        return n.compareTo(str(a, "startTime")) < 0 ? 0 : n.compareTo(str(a, "endTime")) < 0 ? 1 : 2;
    }

    private static List<JsonObject> regs(Store st, String activityId) {
        return st.find("activityOrders", r -> str(r, "activityId").equals(activityId) && !r.has("cancelTime"));
    }

    private static JsonObject activity(Store st, JsonObject a) {
        JsonObject v = a.deepCopy();
        List<JsonObject> regs = regs(st, str(a, "id"));
        v.addProperty("registerCount", regs.size());
        v.addProperty("status", actStatus(a));
        for (JsonElement e : arr(v, "skillDTOS")) {
            String job = str(e.getAsJsonObject(), "id");
            e.getAsJsonObject().addProperty("registerCount", regs.stream().filter(r -> str(r, "activitySkillId").equals(job)).count());
        }
        return v;
    }

    /** A registration as the lists read it; orderStatus 0 not started, 1 running, 2 done, 3 cancelled. */
    private static JsonObject actOrder(Store st, JsonObject r) {
        JsonObject a = st.byId("volunteerActivities", str(r, "activityId"));
        JsonObject v = activity(st, a);
        v.remove("skillDTOS");
        int os = r.has("cancelTime") ? 3 : actStatus(a);
        v.add("id", r.get("id"));
        v.add("activityOrderId", r.get("id"));
        v.addProperty("orderStatus", os);
        v.addProperty("status", os);
        for (String k : new String[]{"registerTime", "cancelTime", "jobName", "skillId", "activitySkillId", "volunteerId"}) {
            if (r.has(k)) v.add(k, r.get(k));
        }
        return v;
    }

    private static List<JsonObject> myActivities(Store st, String userId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : newest(st.find("activityOrders", r -> str(r, "volunteerId").equals(userId)))) {
            JsonObject v = actOrder(st, r);
            if (in(status, num(v, "orderStatus"))) out.add(v);
        }
        return out;
    }

    private static int timeTotal(Store st, String userId) {
        return myActivities(st, userId, "2").stream().mapToInt(r -> num(r, "serviceTime")).sum();
    }

    private static JsonArray communities(JsonObject v) {
        return arr(v, "communities");
    }

    /** The volunteer record in the old screens' shape (checkVal, volunteerParkingDTOS, service score and count). */
    private static JsonObject oldVolunteer(Store st, JsonObject v) {
        JsonObject d = v.deepCopy();
        List<JsonObject> served = st.find("skillOrders", o -> str(o, "serverId").equals(str(v, "userId")));
        double sum = 0;
        int n = 0;
        for (JsonObject o : served) {
            for (JsonElement e : arr(o.deepCopy(), "appraise")) {
                sum += num(e.getAsJsonObject(), "score");
                n++;
            }
        }
        d.addProperty("avgNum", n == 0 ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / n));
        d.addProperty("countNum", String.valueOf(served.size()));
        JsonArray ps = new JsonArray();
        for (JsonElement e : communities(v)) {
            JsonObject p = e.getAsJsonObject();
            ps.add(o("parkingId", str(p, "parkingId"), "parkingName", str(p, "parkingName"), "checkVal", num(p, "status"), "remark", ""));
        }
        JsonObject first = ps.size() > 0 ? ps.get(0).getAsJsonObject() : null;
        d.add("volunteerParkingDTOS", ps);
        d.addProperty("checkVal", num(v, "status"));
        d.addProperty("delFlag", 0);
        d.addProperty("code", str(v, "volunteerNo"));
        d.addProperty("parkingId", str(first, "parkingId"));
        d.addProperty("parkingName", str(first, "parkingName"));
        return d;
    }

    private static void addCommunity(JsonObject v, String id, String name) {
        JsonObject p = item(communities(v), "parkingId", id);
        if (p != null && num(p, "status") != 2) throw new Fail(1000, "该社区已认证或正在审核中");
        if (p == null) communities(v).add(p = o("parkingId", id, "parkingName", name));
        p.addProperty("status", 0);
    }

    private static void addCommunities(JsonObject v, Call c) {
        for (JsonElement e : arr(c.obj(), "volunteerParkingDTOS")) {
            addCommunity(v, str(e.getAsJsonObject(), "parkingId"), str(e.getAsJsonObject(), "parkingName"));
        }
    }

    private static JsonObject volunteer(Store st, Call c, boolean approved) {
        JsonObject v = byUser(st, "volunteers", uid(c.me()));
        if (v == null || approved && num(v, "status") != 1) throw new Fail(1000, "您还不是认证志愿者，请先认证");
        return v;
    }

    /** A volunteer's new or renewed application (status 0 = pending review). */
    private static JsonObject apply(Store st, Call c) {
        JsonObject u = c.me(), v = byUser(st, "volunteers", uid(u));
        if (v != null && num(v, "status") != 2) throw new Fail(1000, num(v, "status") == 1 ? "您已是认证志愿者" : "您的申请正在审核中");
        if (v == null) {
            v = st.insert("volunteers", o("userId", uid(u), "createDate", now(), "idNumber", "", "political", "",
                    "picUrl", new JsonArray(), "skillDTOs", new JsonArray(), "remark", ""));
            v.addProperty("volunteerNo", "ZY" + v.get("id").getAsString());
        }
        take(v, c, "name", "qjAccount", "mobile", "gender", "idNumber", "political", "picUrl", "skillDTOs");
        v.addProperty("status", 0);
        v.add("communities", new JsonArray());
        return v;
    }

    private static void takeMutual(Store st, JsonObject u, String id) {
        JsonObject m = st.byId("mutualOrders", id), v = byUser(st, "volunteers", uid(u));
        if (m == null) throw new Fail(1000, "订单不存在");
        if (v == null || num(v, "status") != 1) throw new Fail(1000, "您还不是认证志愿者，请先认证");
        if (str(m, "creator").equals(uid(u))) throw new Fail(1000, "不能接取自己发布的互助");
        if (num(m, "orderStatus") != 201) throw new Fail(1000, "该互助已被接取");
        m.addProperty("orderStatus", 205);
        m.addProperty("volunteerId", uid(u));
        m.add("volunteerDTO", o("code", str(v, "volunteerNo"), "name", str(v, "name"), "mobile", str(v, "mobile"), "score", "5"));
    }

    private static List<JsonObject> mutuals(Store st, String creator, String taker, String status) {
        return newest(st.find("mutualOrders", m -> (creator.isEmpty() || str(m, "creator").equals(creator))
                && (taker.isEmpty() || str(m, "volunteerId").equals(taker)) && in(status, num(m, "orderStatus"))));
    }

    private static JsonArray skillsOf(JsonArray from, String idKey, String nameKey, String toId, String toName, boolean pending) {
        JsonArray out = new JsonArray();
        for (JsonElement e : from) {
            JsonObject k = o(toId, str(e.getAsJsonObject(), idKey), toName, str(e.getAsJsonObject(), nameKey));
            if (pending) k.addProperty("status", 0);
            out.add(k);
        }
        return out;
    }

    static void register(StandInServer s) {
        Store st = s.store;
        skills(s, st);
        artisans(s, st);
        volunteers(s, st);
        activities(s, st);
        mutualHelp(s, st);
    }

    /** 邻里技能：分类、服务、买家订单与工匠接单。 */
    private static void skills(StandInServer s, Store st) {
        s.route("GET", "/shop/skill/category/commend/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : st.find("skillCategories", k -> num(k, "commend") == 1)) {
                out.add(o("categoryId", str(k, "id"), "categoryName", str(k, "name"), "picUrl", str(k, "picUrl")));
            }
            return out;
        });
        s.route("GET", "/shop/skill/category/list", c -> st.find("skillCategories",
                k -> c.str("isShow", "").isEmpty() || str(k, "isShow").equals(c.str("isShow"))));
        s.route("GET", "/shop/skill/list", c -> st.table("skills"));
        s.route("GET", "/shop/skill/goods/info/page", c -> {
            String cat = c.str("categoryId", ""), types = c.str("types", "");
            boolean anyType = !types.matches(".*[123].*");
            return StandInServer.page(c, st.find("skillGoods", g -> (cat.isEmpty() || str(g, "categoryId").equals(cat))
                    && (anyType || in(types, num(g, "type")))));
        });
        s.route("GET", "/shop/skill/goods/{id}", c -> {
            JsonObject g = st.byId("skillGoods", c.str("id"));
            if (g == null) throw new Fail(1000, "服务不存在");
            return g;
        });
        s.route("GET", "/shop/shopreason/page", c -> StandInServer.page(c, st.find("shopReasons", r -> str(r, "code").equals(c.str("code", "")))));
        s.route("POST", "/shop/skill/order/createorder", c -> {
            JsonObject u = c.me(), g = st.byId("skillGoods", c.str("goodsId", ""));
            if (PointsApi.credit(st, u) < 101) throw new Fail(1006, "信誉值不足，暂不能下单");
            if (g == null) throw new Fail(1000, "服务不存在");
            int price = num(g, "retailPrice"), type = num(g, "type");
            if (type == 1) pay(st, u, price, "shop_skill_order");
            JsonObject d = o("appUserId", uid(u), "goodsId", str(g, "id"), "goodsName", str(g, "name"), "goodsType", type,
                    "skillId", str(g, "skillId"), "actualPrice", String.valueOf(price), "orderStatus", 101, "createDate", now(),
                    "goodsVoList", Collections.singletonList(o("goodsName", str(g, "name"), "goodsInfoVO",
                            o("picUrl", str(g, "picUrl"), "retailPrice", str(g, "retailPrice"), "skillName", str(g, "skillName")))));
            take(d, c, "message", "mobile", "shipTime", "parkingId", "address", "consignee", "qjAccount", "nickname");
            st.insert("skillOrders", d);
            d.addProperty("orderSn", "JN" + now().replaceAll("\\D", "") + d.get("id").getAsString());
            return o("id", d.get("id"), "orderSn", d.get("orderSn"));
        });
        s.route("GET", "/shop/skill/order/page", c -> {
            String status = c.str("orderStatus", ""), type = c.str("goodsType", ""), pass = c.str("pass", "").isEmpty() ? "" : me(c, "pass");
            boolean buyer = !c.str("appUserId", "").isEmpty();
            if (c.str("isserver") != null) {
                // the hall: open orders; with pass, only those the artisan may take
                return StandInServer.page(c, newest(st.find("skillOrders", o -> in(status, num(o, "orderStatus"))
                        && (type.isEmpty() || str(o, "goodsType").equals(type))
                        && (pass.isEmpty() || !str(o, "appUserId").equals(pass) && certified(st, pass, str(o, "skillId"))))));
            }
            String who = buyer ? "appUserId" : "serverId", id = me(c, buyer ? "appUserId" : "userId");
            return StandInServer.page(c, newest(st.find("skillOrders", o -> str(o, who).equals(id) && in(status, num(o, "orderStatus")))));
        });
        s.route("GET", "/shop/skill/order/receiverpage", c -> {
            String me = uid(c.me()), status = c.str("orderStatus", "");
            return StandInServer.page(c, newest(st.find("skillOrders", o -> str(o, "serverId").equals(me) && in(status, num(o, "orderStatus")))));
        });
        s.route("GET", "/shop/skill/order/info/{id}", c -> order(st, "skillOrders", c));
        s.route("GET", "/shop/skill/order/receiverinfo/{id}", c -> order(st, "skillOrders", c));
        s.route("POST", "/shop/skill/order/accept", c -> {
            JsonObject u = c.me(), o = order(st, "skillOrders", c), a = byUser(st, "artisans", uid(u));
            if (a == null || num(a, "status") != 1) throw new Fail(1000, "您还未认证工匠，请先完成认证");
            if (!certified(st, uid(u), str(o, "skillId"))) {
                JsonObject info = arr(o, "goodsVoList").get(0).getAsJsonObject().getAsJsonObject("goodsInfoVO");
                throw new Fail(1000, "您的技能“" + str(info, "skillName") + "”未认证，请先认证该技能");
            }
            if (PointsApi.credit(st, u) < 101) throw new Fail(1006, "信誉值不足，暂不能接单");
            if (num(o, "orderStatus") != 101) throw new Fail(1007, "该订单已被人接取");
            if (str(o, "appUserId").equals(uid(u))) throw new Fail(1000, "不能接取自己的订单");
            if (num(o, "goodsType") == 2) {
                int fee = num(st.byId("scoreruler", "1"), "skillReceived");
                pay(st, u, fee, "shop_skill_order");
                o.addProperty("serverCharge", fee);
            }
            status(o, 101, 205);
            o.addProperty("serverId", uid(u));
            o.addProperty("serverName", str(a, "name"));
            o.addProperty("serverMobile", str(a, "mobile"));
            o.addProperty("addTime", now());
            ContentApi.notify(st, st.byId("users", str(o, "appUserId")), "您的技能服务订单已被接单", "工匠" + str(a, "name") + "已接取您的订单，请保持电话畅通", "09001", str(o, "id"));
            return null;
        });
        s.route("POST", "/shop/skill/order/cancel", c -> {
            if (st.byId("skillOrders", c.str("id", "")) == null && st.byId("mutualOrders", c.str("id", "")) != null) {
                JsonObject m = order(st, "mutualOrders", c);
                owner(m, "creator", c);
                if (!in("101,201,205", num(m, "orderStatus"))) throw new Fail(1000, "订单当前状态不能取消");
                give(st, str(m, "creator"), num(m, "actualPrice"), "shop_mutual_order");
                m.addProperty("orderStatus", 102);
                m.addProperty("refundContent", c.str("refundReason", ""));
                return null;
            }
            JsonObject o = order(st, "skillOrders", c);
            boolean byServer = c.integer("sourceType", 0) == 1;
            owner(o, byServer ? "serverId" : "appUserId", c);
            if (!in(byServer ? "205" : "101,205", num(o, "orderStatus"))) throw new Fail(1000, "订单当前状态不能取消");
            if (num(o, "goodsType") == 1) give(st, str(o, "appUserId"), num(o, "actualPrice"), "shop_skill_order");
            if (!byServer) give(st, str(o, "serverId"), num(o, "serverCharge"), "shop_skill_order");
            o.addProperty("orderStatus", 102);
            o.addProperty("refundTime", now());
            o.addProperty("refundReason", c.str("refundReason", ""));
            o.addProperty("refundContent", c.str("refundReason", ""));
            return null;
        });
        s.route("POST", "/shop/skill/order/confirm", c -> {
            JsonObject o = order(st, "skillOrders", c);
            owner(o, "appUserId", c);
            status(o, 205, 206);
            o.addProperty("confirmTime", now());
            if (num(o, "goodsType") == 1) give(st, str(o, "serverId"), num(o, "actualPrice"), "shop_volunteer_skill_order");
            return null;
        });
        s.route("POST", "/shop/skill/order/appraise", c -> {
            JsonObject o = order(st, "skillOrders", c);
            owner(o, "appUserId", c);
            status(o, 206, 401);
            take(o, c, "appraise", "appraiseType");
            return null;
        });
    }

    /** 工匠：认证申请（0 审核中 / 1 通过 / 2 拒绝）、资料、技能。 */
    private static void artisans(StandInServer s, Store st) {
        s.route("GET", "/shop/service_staff/receiver/info", c -> {
            JsonObject a = byUser(st, "artisans", uid(c.me()));
            return a == null ? null : artisanView(st, a);
        });
        s.route("POST", "/shop/service_staff/receiver", c -> {
            JsonObject u = c.me(), a = byUser(st, "artisans", uid(u));
            if (a != null && num(a, "status") != 2) throw new Fail(1000, num(a, "status") == 1 ? "您已是认证工匠" : "您的申请正在审核中");
            if (a == null) a = st.insert("artisans", o("userId", uid(u), "createDate", now()));
            take(a, c, "name", "qjAccount", "mobile", "gender", "img");
            a.add("skills", skillsOf(arr(c.obj(), "skills"), "typeId", "typeName", "skillId", "skillName", true));
            a.addProperty("status", 0);
            return null;
        });
        s.route("PUT", "/shop/service_staff/receiver", c -> {
            JsonObject a = byUser(st, "artisans", uid(c.me()));
            if (a == null) throw new Fail(1000, "您还未申请成为工匠");
            take(a, c, "name", "mobile", "gender");
            return null;
        });
        s.route("GET", "/shop/service_staff/receiver/last_cancel_info", c -> {
            JsonObject a = byUser(st, "artisans", uid(c.me()));
            return a == null || num(a, "status") != 2 ? null : o("name", a.get("name"), "mobile", a.get("mobile"), "gender", a.get("gender"),
                    "img", arr(a, "img"), "skills", skillsOf(arr(a, "skills"), "skillId", "skillName", "typeId", "typeName", false));
        });
        s.route("GET", "/shop/service_staff/receiver/skill_list/2", c -> {
            JsonObject a = byUser(st, "artisans", uid(c.me()));
            List<JsonObject> out = new ArrayList<>();
            if (a != null) for (JsonElement e : arr(a, "skills")) if (num(e.getAsJsonObject(), "status") != 2) out.add(e.getAsJsonObject());
            return out;
        });
        s.route("PUT", "/shop/service_staff/receiver/add_skill", c -> {
            JsonObject a = byUser(st, "artisans", uid(c.me()));
            if (a == null || num(a, "status") != 1) throw new Fail(1000, "您还未认证工匠，请先完成认证");
            for (JsonElement e : skillsOf(arr(c.obj(), "skills"), "typeId", "typeName", "skillId", "skillName", true)) {
                JsonObject had = item(arr(a, "skills"), "skillId", str(e.getAsJsonObject(), "skillId"));
                if (had != null && num(had, "status") != 2) continue;
                if (had != null) arr(a, "skills").remove(had);
                arr(a, "skills").add(e);
            }
            arr(a, "img").addAll(arr(c.obj(), "img"));
            return null;
        });
        s.route("PUT", "/shop/service_staff/receiver/app_cancel", c -> {
            JsonObject a = byUser(st, "artisans", uid(c.me()));
            JsonObject had = a == null ? null : item(arr(a, "skills"), "skillId", c.str("id", ""));
            if (had == null) throw new Fail(1000, "未找到该技能");
            arr(a, "skills").remove(had);
            return null;
        });
    }

    /** 志愿者：认证（0 审核中 / 1 通过 / 2 拒绝）、资料、服务社区；旧版义工页面读同一记录。 */
    private static void volunteers(StandInServer s, Store st) {
        s.route("POST", "/shop/service_staff/volunteer", c -> {
            addCommunity(apply(st, c), c.str("parkingId", ""), c.str("parkingName", ""));
            return null;
        });
        s.route("PUT", "/shop/service_staff/volunteer", c -> {
            take(volunteer(st, c, false), c, "name", "mobile", "gender");
            return null;
        });
        s.route("GET", "/shop/service_staff/volunteer/app_info", c -> {
            JsonObject v = byUser(st, "volunteers", uid(c.me()));
            if (v == null) return null;
            JsonArray names = new JsonArray();
            for (JsonElement e : communities(v)) if (num(e.getAsJsonObject(), "status") != 2) names.add(str(e.getAsJsonObject(), "parkingName"));
            return o("id", v.get("id"), "volunteerNo", v.get("volunteerNo"), "name", v.get("name"), "status", v.get("status"),
                    "timeTotal", timeTotal(st, str(v, "userId")), "parkingName", names);
        });
        s.route("GET", "/shop/service_staff/volunteer/detail/{id}", c -> {
            JsonObject v = st.byId("volunteers", c.str("id"));
            if (v == null) throw new Fail(1000, "志愿者不存在");
            return o("name", v.get("name"), "mobile", v.get("mobile"), "gender", v.get("gender"), "timeTotal", timeTotal(st, str(v, "userId")));
        });
        s.route("GET", "/shop/service_staff/volunteer/parking", c -> {
            JsonObject v = byUser(st, "volunteers", uid(c.me()));
            return v == null ? new JsonArray() : communities(v);
        });
        s.route("PUT", "/shop/service_staff/volunteer/add_parking", c -> {
            addCommunity(volunteer(st, c, false), c.str("id", ""), c.str("name", ""));
            return null;
        });
        s.route("PUT", "/shop/service_staff/volunteer/app_cancel", c -> {
            JsonObject v = volunteer(st, c, false), p = item(communities(v), "parkingId", c.str("id", ""));
            if (p == null) throw new Fail(1000, "未找到该社区");
            communities(v).remove(p);
            return null;
        });
        s.route("POST", "/shop/shopadvice", c -> {
            JsonObject d = o("userId", uid(c.me()), "createDate", now());
            take(d, c, "qjAccount", "mobile", "parkingName", "reason");
            st.insert("shopAdvice", d);
            return null;
        });
        s.route("GET", "/shop/volunteer/{userId}", c -> {
            JsonObject v = byUser(st, "volunteers", me(c, "userId"));
            return v == null ? null : oldVolunteer(st, v);
        });
        s.route("POST", "/shop/volunteer", c -> {
            addCommunities(apply(st, c), c);
            return null;
        });
        Handler resubmit = c -> {
            JsonObject v = volunteer(st, c, false);
            take(v, c, "name", "mobile", "idNumber", "gender", "political", "picUrl", "skillDTOs");
            v.addProperty("status", 0);
            return null;
        };
        s.route("PUT", "/shop/volunteer", resubmit);
        s.route("POST", "/shop/volunteer/updateLog", resubmit);
        s.route("POST", "/shop/volunteer/addPark", c -> {
            addCommunities(volunteer(st, c, false), c);
            return null;
        });
        s.route("DELETE", "/shop/volunteer", c -> {
            st.delete("volunteers", volunteer(st, c, false).get("id").getAsString());
            return null;
        });
    }

    /** 社区志愿者活动：状态按起止时间算（0 未开始 / 1 进行中 / 2 已结束）。 */
    private static void activities(StandInServer s, Store st) {
        s.route("GET", "/shop/volunteeractivity/carryout/app", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.table("volunteerActivities")) if (actStatus(a) < 2) out.add(activity(st, a));
            return out;
        });
        s.route("GET", "/shop/volunteeractivity/activity/app", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newest(st.table("volunteerActivities"))) out.add(activity(st, a));
            return StandInServer.page(c, out);
        });
        Handler detail = c -> {
            JsonObject a = st.byId("volunteerActivities", c.str("id"));
            if (a == null) throw new Fail(1000, "活动不存在");
            String me = me(c, "userId");
            List<JsonObject> mine = st.find("activityOrders", r -> str(r, "activityId").equals(str(a, "id")) && str(r, "volunteerId").equals(me));
            JsonObject v = activity(st, a);
            v.addProperty("volunteerStatus", mine.stream().anyMatch(r -> !r.has("cancelTime")) ? 1 : actStatus(a) == 2 ? 3
                    : !mine.isEmpty() ? 2 : num(v, "registerCount") >= num(a, "volunteerCount") ? 4 : 0);
            return v;
        };
        s.route("GET", "/shop/volunteeractivity/detail/app/{id}", detail);
        s.route("GET", "/shop/volunteeractivity/detail/app/{id}/{userId}", detail);
        s.route("POST", "/shop/volunteeractivity/register/app", c -> {
            String me = uid(c.me());
            JsonObject v = volunteer(st, c, true), a = st.byId("volunteerActivities", c.str("id", ""));
            if (a == null) throw new Fail(1000, "活动不存在");
            if (actStatus(a) == 2) throw new Fail(1003, "活动已结束");
            JsonObject job = item(arr(a, "skillDTOS"), "id", c.str("activitySkillId", ""));
            if (job == null) throw new Fail(1003, "请选择报名岗位");
            String skill = str(job, "skillId");
            if (!skill.isEmpty() && !skill.equals("0") && !certified(st, me, skill)) {
                throw new Fail(1001, "该岗位需要认证技能“" + str(job, "jobName") + "”，请先前往认证");
            }
            JsonObject p = item(communities(v), "parkingId", str(a, "parkingId"));
            if (p == null || num(p, "status") != 1) throw new Fail(1002, "您还未认证服务社区“" + str(a, "parkingName") + "”");
            List<JsonObject> regs = regs(st, str(a, "id"));
            if (regs.stream().anyMatch(r -> str(r, "volunteerId").equals(me))) throw new Fail(1003, "您已报名该活动");
            if (regs.stream().filter(r -> str(r, "activitySkillId").equals(str(job, "id"))).count() >= num(job, "volunteerCount")) {
                throw new Fail(1003, "该岗位报名人数已满，请选择其他岗位");
            }
            return st.insert("activityOrders", o("activityId", str(a, "id"), "activitySkillId", str(job, "id"), "skillId", skill,
                    "jobName", str(job, "jobName"), "volunteerId", me, "registerTime", now()));
        });
        s.route("GET", "/shop/volunteeractivity/myActivity/app", c -> {
            String status = c.str("status", "4");
            return StandInServer.page(c, myActivities(st, uid(c.me()), status.equals("4") ? "" : status));
        });
        s.route("PUT", "/shop/volunteeractivity/Cancel/{activityOrderId}", c -> {
            JsonObject r = st.byId("activityOrders", c.str("activityOrderId"));
            if (r == null || !str(r, "volunteerId").equals(uid(c.me()))) throw new Fail(1000, "报名记录不存在");
            if (num(actOrder(st, r), "orderStatus") != 0) throw new Fail(1000, "活动已开始或已取消，不能取消报名");
            r.addProperty("cancelTime", now());
            return null;
        });
    }

    /** 社区互助：发布（悬赏积分先扣）201 发布中 -> 205 待服务 -> 301 服务中 -> 401 已完成；102 已取消。 */
    private static void mutualHelp(StandInServer s, Store st) {
        s.route("POST", "/shop/mutual/order/createorder", c -> {
            JsonObject u = c.me();
            JsonObject m = (c.body.isJsonArray() ? c.body.getAsJsonArray().get(0).getAsJsonObject() : c.obj()).deepCopy();
            int price = num(m, "price");
            pay(st, u, price, "shop_mutual_order");
            m.addProperty("creator", uid(u));
            m.addProperty("actualPrice", price);
            m.addProperty("orderStatus", 201);
            m.addProperty("createDate", now());
            m.addProperty("duration", 0);
            m.addProperty("platformRate", "");
            m.add("goodsVoList", StandInServer.GSON.toJsonTree(Collections.singletonList(o("goodsName", str(m, "goodsName"), "picUrl", arr(m, "picUrl")))));
            st.insert("mutualOrders", m);
            m.addProperty("orderSn", "HZ" + now().replaceAll("\\D", "") + m.get("id").getAsString());
            return o("id", m.get("id"), "orderSn", m.get("orderSn"));
        });
        s.route("GET", "/shop/mutual/order/page", c -> StandInServer.page(c, mutuals(st, c.str("appUserId", "").isEmpty() ? "" : me(c, "appUserId"), c.str("userId", "").isEmpty() ? "" : me(c, "userId"), c.str("orderStatus", ""))));
        s.route("POST", "/shop/mutual/order/takeOrders", c -> {
            takeMutual(st, c.me(), c.str("id", ""));
            return null;
        });
        s.route("POST", "/shop/activityvolunteer", c -> {
            takeMutual(st, c.me(), c.str("parkingActivityId", ""));
            return null;
        });
        s.route("GET", "/shop/mutual/order/start", c -> {
            JsonObject m = order(st, "mutualOrders", c);
            owner(m, "volunteerId", c);
            status(m, 205, 301);
            m.addProperty("addTime", now());
            return null;
        });
        s.route("POST", "/shop/mutual/order/end", c -> {
            JsonObject m = order(st, "mutualOrders", c);
            owner(m, "volunteerId", c);
            status(m, 301, 401);
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(m, "addTime")).getTime();
            m.addProperty("endTime", now());
            m.addProperty("duration", (int) ((System.currentTimeMillis() - start) / 60000));
            m.addProperty("payWay", c.integer("payWay", 0));
            give(st, str(m, "volunteerId"), num(m, "actualPrice"), "shop_volunteer_mutual_order");
            return null;
        });
        s.route("GET", "/shop/parkingactivity/{id}", c -> {
            JsonObject m = order(st, "mutualOrders", c);
            JsonArray pics = arr(m.deepCopy(), "picUrl"), signed = new JsonArray();
            if (m.has("volunteerId")) signed.add(o("id", str(m, "id"), "status", num(m, "orderStatus") == 102 ? 3 : 0, "volunteerId", str(m, "volunteerId")));
            return o("id", m.get("id"), "name", m.get("goodsName"), "picUrl", pics.size() > 0 ? pics.get(0) : new JsonPrimitive(""),
                    "parkingName", m.get("address"), "enlistsEndTime", m.get("shipTime"), "activityStartTime", m.get("shipTime"),
                    "activityEndTime", m.get("shipTime"), "richTextId", "", "volunteerNum", "1", "count", String.valueOf(signed.size()),
                    "activityVolunteerDTOS", signed);
        });
        s.route("GET", "/shop/activityvolunteer/page", c -> {
            // by volunteerId: the user's activity registrations; by appUserId: the help requests the user published
            if (c.str("volunteerId") != null) return StandInServer.page(c, myActivities(st, uid(c.me()), c.str("status", "")));
            return StandInServer.page(c, mutuals(st, me(c, "appUserId"), "", c.str("orderStatus", "")));
        });
        s.route("GET", "/shop/activityvolunteer/{id}", c -> order(st, "mutualOrders", c));
    }
}
