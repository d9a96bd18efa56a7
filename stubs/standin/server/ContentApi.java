// Stand-in for the app's backend: ads, articles, reading, radio and message endpoints.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Page;

final class ContentApi {
    private ContentApi() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String id(JsonObject o) {
        return o.get("id").getAsString();
    }

    /** The ids a body carries: a JSON array, or one bare id. */
    static Set<String> ids(Call c) {
        Set<String> ids = new HashSet<>();
        if (c.body.isJsonArray()) for (JsonElement e : c.body.getAsJsonArray()) ids.add(e.getAsString());
        else ids.add(c.bare());
        return ids;
    }

    /** Newest first by createDate, then by id. */
    static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createDate"))
                .thenComparing(o -> o.get("id").getAsLong()).reversed());
        return list;
    }

    /** Leaves a message in a user's message centre; tempCode names the screen the app opens ("60..." = points). */
    static JsonObject notify(Store store, JsonObject user, String title, String content, String tempCode, String billId) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", id(user));
        m.addProperty("appCode", "other");
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("createDate", now());
        m.addProperty("isRead", 0);
        m.addProperty("primaryType", 1);
        m.addProperty("tempCode", tempCode);
        m.addProperty("billId", billId);
        return store.insert("messages", m);
    }

    /** A user's messages of one appCode; seeded ones without a userId go to every user as a copy of their own. */
    private static List<JsonObject> inbox(Store store, JsonObject u, String appCode) {
        String uid = id(u);
        if (!u.has("inbox")) {
            for (JsonObject b : store.find("messages", m -> !m.has("userId") && !m.has("recipientId"))) {
                JsonObject m = b.deepCopy();
                m.remove("id");
                m.addProperty("userId", uid);
                store.insert("messages", m);
            }
            u.addProperty("inbox", true);
        }
        return newest(store.find("messages", m -> mine(m, uid) && appCode.equals(str(m, "appCode"))));
    }

    private static boolean mine(JsonObject m, String uid) {
        return uid.equals(str(m, "userId")) || uid.equals(str(m, "recipientId"));
    }

    private static JsonObject recipient(Store store, Call c) {
        String rid = c.str("recipientId", "");
        if (c.user != null) return c.user;
        JsonObject u = store.byId("users", rid);
        return u != null || rid.isEmpty() ? u : store.first("users", x -> rid.equals(str(x, "registrationId")));
    }

    private static boolean follows(Store store, JsonObject user, String authorId) {
        return user != null && store.first("essayattention",
                a -> id(user).equals(str(a, "userId")) && authorId.equals(str(a, "authorId"))) != null;
    }

    /** An essay type with its author and whether the caller follows the author. */
    private static JsonObject type(Store store, Call c, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject a = store.byId("essayauthors", str(t, "authorId"));
        o.addProperty("authorName", a == null ? "" : str(a, "name"));
        o.addProperty("authorAvatar", a == null ? "" : str(a, "avatar"));
        o.addProperty("attention", follows(store, c.user, str(t, "authorId")) ? 1 : 0);
        o.addProperty("collection", c.user != null && store.first("essaycollection", x -> id(c.user).equals(str(x, "userId"))
                && id(t).equals(str(x, "essayTypeId"))) != null ? 1 : 0);
        return o;
    }

    private static JsonObject essay(Store store, Call c, JsonObject e) {
        JsonObject o = e.deepCopy();
        JsonObject t = type(store, c, store.byId("essaytypes", str(e, "typeId")));
        o.add("typeFrontImgUrl", t.get("frontImgUrl"));
        for (String k : new String[]{"authorId", "authorName", "authorAvatar", "attention"}) o.add(k, t.get(k));
        return o;
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("POST", "/advert/manager/findList", c -> store.find("banners",
                b -> Arrays.asList(str(b, "code").split(",")).contains(c.str("code", ""))));
        s.route("POST", "/advert/client/advert/clicknum", c -> {
            JsonObject b = store.first("banners", x -> c.str("id", "").equals(str(x, "sourceId")));
            if (b == null) throw new Fail(1000, "广告不存在");
            b.addProperty("clickNum", b.get("clickNum").getAsInt() + 1);
            return null;
        });
        s.route("GET", "/advert/client/richtext/h5/{id}", c -> {
            JsonObject r = store.byId("richtext", c.str("id"));
            String title = r == null ? "内容不存在" : str(r, "title");
            return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + (r == null ? "" : str(r, "content")) + "</body></html>");
        });
        s.route("GET", "/advert/adactivityread/page", c -> {
            JsonObject u = PointsApi.user(store, c, "appuserid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : store.table("readtasks")) {
                JsonObject o = t.deepCopy();
                o.addProperty("readable", store.first("taskreads", r -> id(u).equals(str(r, "userId"))
                        && id(t).equals(str(r, "taskId"))) == null ? "0" : "1");
                list.add(o);
            }
            return StandInServer.page(c, list);
        });
        s.route("POST", "/advert/client/advert/read2Score", c -> {
            JsonObject u = c.me();
            JsonObject t = store.byId("readtasks", c.str("id", ""));
            if (t == null) throw new Fail(1000, "阅读任务不存在");
            if (store.first("taskreads", r -> id(u).equals(str(r, "userId")) && id(t).equals(str(r, "taskId"))) != null) {
                throw new Fail(1000, "该阅读任务已完成");
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", id(u));
            r.addProperty("taskId", id(t));
            r.addProperty("createDate", now());
            store.insert("taskreads", r);
            PointsApi.bill(store, u, "activity_advert_read", t.get("scoreVal").getAsInt(), true, true);
            return null;
        });
        s.route("GET", "/advert/article/app_page", c -> StandInServer.page(c, newest(store.table("articles"))));
        s.route("GET", "/advert/artclerecommend/app", c -> newest(store.table("articles")));
        s.route("GET", "/essay/recommendexecute/byplace", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : store.find("essayrecommend", x -> c.str("placeCode", "").equals(str(x, "placeCode")))) {
                JsonObject t = type(store, c, store.byId("essaytypes", str(r, "typeId")));
                JsonObject dto = new JsonObject();
                dto.add("typePcode", t.get("pcode"));
                dto.add("authorName", t.get("authorName"));
                dto.add("remark", t.get("subtitle"));
                JsonObject o = new JsonObject();
                o.add("name", t.get("name"));
                o.add("frontImgUrl", t.get("frontImgUrl"));
                o.add("essayFormDTO", dto);
                list.add(o);
            }
            return list;
        });
        s.route("GET", "/essay/type/page", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : store.find("essaytypes", t -> c.str("pcode", str(t, "pcode")).equals(str(t, "pcode")))) {
                JsonObject o = type(store, c, t);
                if (!"1".equals(c.str("hasCollection")) || o.get("collection").getAsInt() == 1) list.add(o);
            }
            return StandInServer.page(c, list);
        });
        s.route("GET", "/essay/type/{id}", c -> {
            JsonObject t = store.byId("essaytypes", c.str("id"));
            if (t == null) throw new Fail(1000, "栏目不存在");
            return type(store, c, t);
        });
        s.route("GET", "/essay/form/page", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : store.find("essays", e -> c.str("typeId", "").equals(str(e, "typeId"))
                    && (!"1".equals(c.str("hasAudio")) || !str(e, "audioUrl").isEmpty()))) {
                list.add(essay(store, c, e));
            }
            return StandInServer.page(c, list);
        });
        s.route("GET", "/essay/form/getinfo/{id}", c -> {
            JsonObject e = store.byId("essays", c.str("id"));
            if (e == null) throw new Fail(1000, "内容不存在");
            return essay(store, c, e);
        });
        s.route("POST", "/essay/essayattention", c -> {
            JsonObject u = c.me();
            String authorId = c.str("authorId", "");
            if (store.byId("essayauthors", authorId) == null) throw new Fail(1000, "作者不存在");
            if (!follows(store, u, authorId)) {
                JsonObject a = new JsonObject();
                a.addProperty("userId", id(u));
                a.addProperty("authorId", authorId);
                store.insert("essayattention", a);
            }
            return null;
        });
        s.route("DELETE", "/essay/essayattention/", c -> {
            String uid = id(c.me());
            Set<String> ids = ids(c);
            store.table("essayattention").removeIf(a -> uid.equals(str(a, "userId")) && ids.contains(str(a, "authorId")));
            return null;
        });
        s.route("POST", "/essay/essaycollection", c -> {
            JsonObject u = c.me();
            String typeId = c.str("essayTypeId", "");
            if (store.byId("essaytypes", typeId) == null) throw new Fail(1000, "栏目不存在");
            if (store.first("essaycollection", x -> id(u).equals(str(x, "userId")) && typeId.equals(str(x, "essayTypeId"))) == null) {
                JsonObject x = new JsonObject();
                x.addProperty("userId", id(u));
                x.addProperty("essayTypeId", typeId);
                store.insert("essaycollection", x);
            }
            return null;
        });
        s.route("DELETE", "/essay/essaycollection", c -> {
            String uid = id(c.me());
            Set<String> ids = ids(c);
            store.table("essaycollection").removeIf(x -> uid.equals(str(x, "userId")) && ids.contains(str(x, "essayTypeId")));
            return null;
        });
        s.route("GET", "/essay/essayauthor/page", c -> {
            JsonObject u = c.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : store.find("essayauthors", a -> follows(store, u, id(a)))) {
                JsonObject o = a.deepCopy();
                o.addProperty("attentionNumber", store.find("essayattention", x -> id(a).equals(str(x, "authorId"))).size());
                o.addProperty("bookNumber", store.find("essaytypes", x -> id(a).equals(str(x, "authorId"))).size());
                list.add(o);
            }
            return StandInServer.page(c, list);
        });
        // The approvals inbox: bookings waiting on the caller as host; type 1 visits (inviteVisit 1), type 2 the others.
        s.route("GET", "/api/client/inviteapplyorder/audit_page", c -> {
            String uid = CarParkApi.uid(c, "userId");
            boolean visits = c.integer("type", 1) == 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : newest(store.find("visits", r -> uid.equals(str(r, "hostId")) && visits == "1".equals(str(r, "inviteVisit"))))) {
                JsonObject v = VisitApi.visitView(r);
                JsonObject u = store.byId("users", str(r, "visitor"));
                v.addProperty("avatar", u == null ? "" : str(u, "avatar"));
                list.add(v);
            }
            return StandInServer.page(c, list);
        });
        s.route("GET", "/message/msginfo/page_msg", c -> {
            JsonObject u = recipient(store, c);
            return StandInServer.page(c, u == null ? new ArrayList<>() : inbox(store, u, c.str("appCode", "other")));
        });
        s.route("GET", "/message/msginfo/page_notice", c -> StandInServer.page(c, inbox(store, c.me(), "official_information")));
        s.route("GET", "/message/msginfo/hasnotread", c -> {
            JsonObject u = recipient(store, c);
            String type = c.str("primaryType", "");
            return u == null ? 0 : inbox(store, u, c.str("appCode", "other")).stream().filter(m -> m.get("isRead").getAsInt() == 0
                    && (type.isEmpty() || type.equals(str(m, "primaryType")))).count();
        });
        s.route("POST", "/message/msginfo/isreadbyid", c -> {
            String uid = id(c.me());
            Set<String> ids = ids(c);
            for (JsonObject m : store.find("messages", m -> ids.contains(id(m)) && mine(m, uid))) {
                m.addProperty("isRead", 1);
            }
            return null;
        });
        s.route("DELETE", "/message/msginfo/delete", c -> {
            String uid = id(c.me());
            Set<String> ids = ids(c);
            store.table("messages").removeIf(m -> ids.contains(id(m)) && mine(m, uid));
            return null;
        });
    }
}
