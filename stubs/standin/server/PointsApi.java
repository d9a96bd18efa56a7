// Stand-in for the app's backend: points, bills, sign-in, reputation and points-mall endpoints.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;

import static standin.server.ContentApi.id;
import static standin.server.ContentApi.now;
import static standin.server.ContentApi.str;

final class PointsApi {
    /** Reputation a user starts with; above 100 is good, the app wants 101 to order or claim. */
    private static final int CREDIT = 110;

    private PointsApi() {
    }

    /** The token's user, else the user the parameter names. */
    static JsonObject user(Store store, Call c, String param) {
        JsonObject u = c.user != null ? c.user : store.byId("users", c.str(param, ""));
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        return u;
    }

    static int score(JsonObject u) {
        return u.get("score").getAsInt();
    }

    /** A points bill (type 0); a claimed one moves the balance at once, an unclaimed one waits for paydone. */
    static JsonObject bill(Store store, JsonObject u, String appcode, int amount, boolean income, boolean claimed) {
        JsonObject b = new JsonObject();
        b.addProperty("appcode", appcode);
        b.addProperty("amount", amount);
        b.addProperty("payElementvalue", income ? "" : id(u));
        b.addProperty("payeeElementvalue", income ? id(u) : "");
        b.addProperty("createDate", now());
        b.addProperty("type", 0);
        b.addProperty("status", claimed ? 1 : 0);
        if (claimed) u.addProperty("score", score(u) + (income ? amount : -amount));
        return store.insert("scorebill", b);
    }

    /** Points awarded for the user to collect (register, car, space, friend...), with a message pointing at them. */
    static JsonObject award(Store store, JsonObject u, String appcode, int amount) {
        JsonObject b = bill(store, u, appcode, amount, true, false);
        ContentApi.notify(store, u, "您有待领取的千迹积分", "获得" + amount + "千迹积分，请到千迹积分页面领取", "60001", id(b));
        return b;
    }

    /** The points rule's amount (scoreruler 1: addCar, addPark, addUser) awarded to a user for collecting. */
    static void award(Store store, String userId, String appcode, String rule) {
        JsonObject u = store.byId("users", userId);
        if (u != null) award(store, u, appcode, Integer.parseInt(str(store.byId("scoreruler", "1"), rule)));
    }

    /** A booking the user could not pay: owes actualScore points and lowers reputation until paid by refund. */
    static JsonObject debt(Store store, JsonObject u, JsonObject order, int points) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"code", "parkingName", "orderStartTime", "orderEndTime", "carNum"}) d.addProperty(k, str(order, k));
        d.addProperty("appcode", "apply_order");
        d.addProperty("billid", id(order));
        d.addProperty("payElementvalue", id(u));
        d.addProperty("amount", points);
        d.addProperty("actualScore", String.valueOf(points));
        d.addProperty("creditAmount", 10);
        d.addProperty("io", 0);
        d.addProperty("type", 9);
        d.addProperty("credited", "1");
        d.addProperty("refundDate", "");
        d.addProperty("createDate", now());
        store.insert("scorebill", d);
        d.addProperty("masterId", id(d));
        return d;
    }

    private static List<JsonObject> debts(Store store, JsonObject u) {
        return store.find("scorebill", b -> str(b, "type").equals("9") && b.get("io").getAsInt() == 0
                && id(u).equals(str(b, "payElementvalue")) && "1".equals(str(b, "credited")));
    }

    static int credit(Store store, JsonObject u) {
        return CREDIT - debts(store, u).stream().mapToInt(b -> b.get("creditAmount").getAsInt()).sum();
    }

    private static String price(int points) {
        return points + ".00";
    }

    private static int points(String price) {
        return (int) Double.parseDouble(price);
    }

    private static JsonObject byOwner(Store store, String table, String id, JsonObject u) {
        JsonObject o = store.byId(table, id);
        if (o == null || !id(u).equals(str(o, "userId"))) throw new Fail(1000, "订单不存在");
        return o;
    }

    /** An unpaid mall order past the payment window (shopparams 1, minutes) closes as timed out (103). */
    private static JsonObject expire(Store store, JsonObject o) {
        long window = store.byId("shopparams", "1").getAsJsonArray("paramValue").get(0).getAsLong() * 60000;
        try {
            long age = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, "createDate")).getTime();
            if (o.get("orderStatus").getAsInt() == 101 && age > window) o.addProperty("orderStatus", 103);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** A mall order as the app reads it: the stored order plus goodsVoList built from the goods and their shop. */
    private static JsonObject order(Store store, JsonObject o) {
        JsonObject v = expire(store, o).deepCopy();
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject g = goods(store, e.getAsJsonObject().get("goodsId").getAsString());
            JsonObject line = new JsonObject();
            line.addProperty("orderId", id(o));
            line.add("goodsName", g.get("name"));
            line.addProperty("price", price(points(str(g, "retailPrice")) * e.getAsJsonObject().get("number").getAsInt()));
            line.add("number", e.getAsJsonObject().get("number"));
            line.add("goodsInfoVO", g);
            lines.add(line);
        }
        v.add("goodsVoList", lines);
        return v;
    }

    private static JsonObject goods(Store store, String id) {
        JsonObject g = store.byId("goods", id);
        if (g == null) throw new Fail(1000, "商品不存在");
        JsonObject o = g.deepCopy();
        store.byId("shopbusiness", str(g, "shopBusinessId")).entrySet().forEach(e -> {
            if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        });
        return o;
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("GET", "/api/client/scorebill/getbalance", c -> {
            JsonObject u = user(store, c, "id");
            JsonObject d = new JsonObject();
            d.addProperty("balance", score(u));
            d.addProperty("creditvalue", credit(store, u));
            return d;
        });
        s.route("GET", "/api/client/scorebill/userCredited", c -> {
            List<JsonObject> due = debts(store, user(store, c, "appuserid"));
            return due.isEmpty() ? null : due.get(0);
        });
        s.route("POST", "/api/client/scorebill/refund", c -> {
            JsonObject u = user(store, c, "userId");
            String id = c.str("id", "");
            JsonObject d = debts(store, u).stream().filter(b -> id.equals(id(b)) || id.equals(str(b, "billid"))
                    || id.equals(str(b, "masterId"))).findFirst().orElseThrow(() -> new Fail(1000, "没有待补缴的订单"));
            int due = d.get("amount").getAsInt();
            if (score(u) < due) throw new Fail(1000, "千迹积分不足，请先获取积分");
            bill(store, u, "pay_diet", due, false, true);
            d.addProperty("credited", "0");
            d.addProperty("refundDate", now());
            JsonObject back = d.deepCopy();
            back.remove("id");
            back.addProperty("io", 1);
            back.addProperty("createDate", now());
            store.insert("scorebill", back);
            return null;
        });
        s.route("GET", "/api/client/order/checkDietOrder", c -> {
            String id = c.str("id", "");
            return store.find("scorebill", b -> str(b, "type").equals("9") && "1".equals(str(b, "credited"))
                    && b.get("io").getAsInt() == 0 && (id.equals(id(b)) || id.equals(str(b, "billid"))));
        });
        s.route("GET", "/api/client/scorebill/page_unclaimed", c -> {
            String uid = id(user(store, c, "userId"));
            return StandInServer.page(c, ContentApi.newest(store.find("scorebill", b -> str(b, "type").equals("0")
                    && b.get("status").getAsInt() == 0 && uid.equals(str(b, "payeeElementvalue")))));
        });
        s.route("POST", "/api/client/scorebill/paydone", c -> {
            JsonObject u = user(store, c, "userId");
            if (credit(store, u) < 101) throw new Fail(1000, "千迹信誉待恢复，暂不能领取积分");
            Set<String> ids = ContentApi.ids(c);
            for (JsonObject b : store.find("scorebill", b -> ids.contains(id(b)) && str(b, "type").equals("0")
                    && b.get("status").getAsInt() == 0 && id(u).equals(str(b, "payeeElementvalue")))) {
                b.addProperty("status", 1);
                u.addProperty("score", score(u) + b.get("amount").getAsInt());
            }
            return null;
        });
        s.route("GET", "/api/client/scorebill/page", c -> {
            String uid = id(user(store, c, "userId"));
            String side = c.str("pay_elementvalue") != null ? "payElementvalue" : "payeeElementvalue";
            return StandInServer.page(c, ContentApi.newest(store.find("scorebill", b -> str(b, "type").equals("0")
                    && b.get("status").getAsInt() == 1 && uid.equals(str(b, side)))));
        });
        s.route("GET", "/api/client/scorebill/page_credit_all", c -> {
            String uid = id(user(store, c, "userId"));
            c.query.put("page", String.valueOf(c.integer("page", 0) + 1)); // this screen counts pages from 0
            return StandInServer.page(c, ContentApi.newest(store.find("scorebill", b -> str(b, "type").equals("9")
                    && uid.equals(str(b, "payElementvalue")))));
        });
        s.route("GET", "/api/scoremaster/{id}", c -> {
            JsonObject b = store.byId("scorebill", c.str("id"));
            if (b == null) throw new Fail(1000, "账单不存在");
            return b;
        });
        s.route("GET", "/api/scoreruler/{id}", c -> store.byId("scoreruler", c.str("id")));
        s.route("GET", "/api/client/signin_activity/{id}", c -> store.table("signinrule"));
        s.route("GET", "/api/client/signin_activity/check/{id}", c -> {
            String uid = id(c.me());
            List<JsonObject> all = ContentApi.newest(store.find("signins", x -> uid.equals(str(x, "userId"))));
            return all.isEmpty() ? null : all.get(0);
        });
        s.route("POST", "/api/client/signin_activity/{id}", c -> {
            JsonObject u = c.me();
            List<JsonObject> all = ContentApi.newest(store.find("signins", x -> id(u).equals(str(x, "userId"))));
            String today = now().substring(0, 10);
            String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
            JsonObject last = all.isEmpty() ? null : all.get(0);
            JsonObject d = new JsonObject();
            if (last != null && str(last, "lastSignIn").startsWith(today)) {
                d.add("lastNum", last.get("lastNum"));
                return d;
            }
            List<JsonObject> ladder = store.table("signinrule");
            int num = last != null && str(last, "lastSignIn").startsWith(yesterday) ? last.get("lastNum").getAsInt() % ladder.size() + 1 : 1;
            int points = Integer.parseInt(str(store.first("signinrule", r -> r.get("orderNum").getAsInt() == num), "score"));
            JsonObject x = new JsonObject();
            x.addProperty("userId", id(u));
            x.addProperty("lastSignIn", now());
            x.addProperty("createDate", now());
            x.addProperty("lastScore", String.valueOf(points));
            x.addProperty("lastNum", num);
            store.insert("signins", x);
            bill(store, u, "sign_in_activity", points, true, true);
            d.addProperty("lastNum", num);
            return d;
        });
        s.route("GET", "/shop/goods/info/list", c -> {
            List<JsonObject> list = store.find("goods", g -> c.str("categoryId", str(g, "categoryId")).equals(str(g, "categoryId")));
            String order = c.str("order", "");
            if (!order.isEmpty()) {
                Comparator<JsonObject> byPrice = Comparator.comparingInt(g -> points(str(g, "retailPrice")));
                list.sort("1".equals(order) ? byPrice : byPrice.reversed());
            }
            return StandInServer.page(c, list).get("list");
        });
        s.route("GET", "/shop/goods/info/{id}", c -> goods(store, c.str("id")));
        s.route("GET", "/shop/category/list", c -> store.table("shopcategory"));
        s.route("GET", "/shop/shopparams/{id}", c -> store.byId("shopparams", c.str("id")));
        s.route("GET", "/shop/order/getCount", c -> {
            String uid = id(user(store, c, "count"));
            JsonObject d = new JsonObject();
            d.addProperty("all", store.find("shoporders", o -> uid.equals(str(o, "userId"))
                    && (expire(store, o).get("orderStatus").getAsInt() == 101 || o.get("orderStatus").getAsInt() == 201)).size());
            return d;
        });
        s.route("POST", "/shop/order/createorder", c -> {
            JsonObject u = c.me();
            if (credit(store, u) < 101) throw new Fail(1006, "千迹信誉待恢复");
            JsonArray lines = new JsonArray();
            int total = 0;
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                int number = Math.max(1, item.get("number").getAsInt());
                JsonObject g = goods(store, item.get("goodsId").getAsString());
                JsonObject line = new JsonObject();
                line.addProperty("goodsId", id(g));
                line.addProperty("number", number);
                lines.add(line);
                total += points(str(g, "retailPrice")) * number;
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", id(u));
            o.addProperty("createDate", now());
            o.addProperty("orderStatus", 101);
            o.addProperty("actualPrice", price(total));
            o.addProperty("payTime", "");
            o.addProperty("orderQrCode", "");
            o.add("lines", lines);
            store.insert("shoporders", o);
            o.addProperty("orderSn", "QJ" + now().replaceAll("\\D", "") + id(o));
            return order(store, o);
        });
        s.route("POST", "/shop/order/pay", c -> {
            JsonObject u = c.me();
            JsonObject o = expire(store, byOwner(store, "shoporders", c.str("id", ""), u));
            if (o.get("orderStatus").getAsInt() != 101) throw new Fail(1000, "订单已关闭或已支付");
            int total = points(str(o, "actualPrice"));
            if (score(u) < total) throw new Fail(1000, "千迹积分不足，请先获取积分");
            bill(store, u, "add_shop_order", total, false, true);
            o.addProperty("orderStatus", 201);
            o.addProperty("payTime", now());
            o.addProperty("orderQrCode", String.valueOf(10000000 + new Random().nextInt(90000000)));
            ContentApi.notify(store, u, "积分兑换成功", "您已使用" + total + "千迹积分兑换商品，取货码" + str(o, "orderQrCode"), "60002", id(o));
            return null;
        });
        s.route("POST", "/shop/order/cancel", c -> {
            JsonObject u = c.me();
            JsonObject o = expire(store, byOwner(store, "shoporders", c.str("id", ""), u));
            int status = o.get("orderStatus").getAsInt();
            if (status != 101 && status != 201) throw new Fail(1000, "订单状态已变更，请刷新页面");
            if (status == 201) bill(store, u, "add_shop_order", points(str(o, "actualPrice")), true, true);
            o.addProperty("orderStatus", 102);
            return null;
        });
        s.route("GET", "/shop/order/page", c -> {
            String uid = id(user(store, c, "appUserId"));
            String status = c.str("orderStatus", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : ContentApi.newest(store.find("shoporders", o -> uid.equals(str(o, "userId"))))) {
                JsonObject v = order(store, o);
                if (status.isEmpty() || Arrays.asList(status.split(",")).contains(str(v, "orderStatus"))) list.add(v);
            }
            return StandInServer.page(c, list);
        });
        s.route("GET", "/shop/order/info/{id}", c -> order(store, byOwner(store, "shoporders", c.str("id"), c.me())));
        s.route("DELETE", "/shop/order", c -> {
            JsonObject u = c.me();
            for (String id : ContentApi.ids(c)) {
                int status = expire(store, byOwner(store, "shoporders", id, u)).get("orderStatus").getAsInt();
                if (status == 101 || status == 201) throw new Fail(1000, "订单未完成，不能删除");
                store.delete("shoporders", id);
            }
            return null;
        });
    }
}
