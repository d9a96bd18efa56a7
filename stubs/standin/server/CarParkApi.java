// Stand-in for the app's backend: car, coupon and parking-space endpoints.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;

final class CarParkApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CarParkApi() {
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** A field as text; "" when absent or null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A request value; "" and "null" (what the app sends for an unset field) count as absent. */
    static String opt(Call c, String name) {
        String v = c.str(name);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    /** The caller's id: the token's user, else the id the request names. */
    static String uid(Call c, String name) {
        return c.user != null ? s(c.user, "id") : c.str(name, "");
    }

    /** The caller's id for the lists that answer a stale token with HTTP 401 (my cars, my spaces). */
    static String owner(Call c, String name) {
        if (c.staleToken) throw new StandInServer.Status(401, "token expired");
        return uid(c, name);
    }

    static Predicate<JsonObject> is(String k, String v) {
        return r -> s(r, k).equals(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StandInServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Ids from a JSON array or a comma-separated string ("1,2,"). */
    static List<String> ids(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.getAsString()));
        else if (e != null && e.isJsonPrimitive()) {
            for (String p : e.getAsString().split(",")) if (!p.trim().isEmpty()) l.add(p.trim());
        }
        return l;
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        Collections.reverse(l);
        return l;
    }

    /** A community's switch (access, epidemic, sharedParking...); null when it has none. */
    static String param(Store store, String parkingId, String code) {
        JsonObject p = store.byId("parkings", parkingId == null ? "" : parkingId);
        return p == null || !p.getAsJsonObject("params").has(code) ? null : s(p.getAsJsonObject("params"), code);
    }

    static JsonObject park(Store store, String id) {
        JsonObject p = store.byId("parks", id == null ? "" : id);
        if (p == null) throw new Fail(1000, "车位不存在");
        return p;
    }

    private static JsonObject rent(Store store, JsonObject p) {
        String d = today();
        return store.first("rentOrders", r -> s(r, "parkingId").equals(s(p, "tenantId")) && s(r, "parkCode").equals(s(p, "parkCode"))
                && s(r, "startPeriod").compareTo(d) <= 0 && s(r, "endPeriod").compareTo(d) >= 0);
    }

    /** A space as listed: the car in it is the last one bound to it (no gates here), rented out = property 3. */
    static JsonObject parkView(Store store, JsonObject p) {
        JsonObject v = p.deepCopy();
        List<JsonObject> bound = store.find("parkCars", is("parkId", s(p, "id")));
        JsonObject car = bound.isEmpty() ? null : bound.get(bound.size() - 1);
        v.addProperty("currentCarId", s(car, "carId"));
        v.addProperty("currentCarNum", s(car, "carCode"));
        v.addProperty("lockCar", car != null && s(car, "carId").equals(s(p, "lockCarId")) ? 1 : 0);
        v.addProperty("property", rent(store, p) != null ? 3 : 0);
        return v;
    }

    private static List<JsonObject> parks(Store store, Predicate<JsonObject> where) {
        return store.find("parks", where).stream().map(p -> parkView(store, p)).collect(Collectors.toList());
    }

    private static void bindingFree(Store store, String parkingId) {
        if ("1".equals(param(store, parkingId, "bindingParkCar"))) {
            throw new Fail(1000, "该社区禁止修改车位与车辆绑定关系,如需修改请联系对应社区管理人员");
        }
    }

    static JsonObject myCar(Store store, String userId, Predicate<JsonObject> which) {
        JsonObject car = store.first("cars", which.and(is("userId", userId)));
        if (car == null) throw new Fail(1000, "请选择您名下的车辆");
        return car;
    }

    /** The coupon tab a coupon falls in: 0 unused, 1 used, 2 expired. */
    private static int couponTab(JsonObject k) {
        return num(k, "status") == 1 ? 1 : s(k, "endTime").compareTo(now()) > 0 ? 0 : 2;
    }

    private static int shareStatus(JsonObject r) {
        int st = num(r, "status");
        return st == 1 && s(r, "releaseEndPeriod").compareTo(today()) < 0 ? 0 : st;
    }

    private static JsonObject shareView(JsonObject r) {
        JsonObject v = r.deepCopy();
        v.addProperty("status", shareStatus(r));
        return v;
    }

    private static JsonObject share(Store store, Call c) {
        JsonObject r = store.byId("shares", c.str("id", ""));
        if (r == null || c.user != null && !s(r, "parkOwner").equals(s(c.user, "id"))) throw new Fail(1000, "共享订单不存在");
        return r;
    }

    /** A pay-after-leave car with its unpaid gate order (seeded debts by plate), or a null order. */
    private static JsonObject payCarView(Store store, JsonObject r) {
        JsonObject v = r.deepCopy();
        JsonObject d = store.first("parkDebts", x -> s(x, "carNum").equals(s(r, "carNum")) && num(x, "paid") == 0);
        v.addProperty("orderId", s(d, "id"));
        v.add("carOrderFormDTO", d == null ? JsonNull.INSTANCE : d);
        return v;
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("GET", "/api/client/appcar/userCar", c -> store.find("cars", is("userId", owner(c, "userId"))));
        s.route("POST", "/api/client/carapply/addcarapply", c -> {
            String plate = c.str("carNum", "").trim().toUpperCase();
            if (plate.length() < 7 || plate.length() > 8) throw new Fail(1000, "请输入正确的车牌号");
            if (store.first("cars", is("carNum", plate)) != null) throw new Fail(1000, "该车牌已被绑定，如有疑问请联系客服");
            store.insert("cars", obj("userId", uid(c, "creator"), "carNum", plate, "carBrand", c.str("carBrand", ""),
                    "obuCode", c.str("obuCode", ""), "obuImg", c.str("obuImg", ""), "ownerName", c.str("ownerName", ""),
                    "phone", c.str("phone", ""), "isCloudBlack", 0, "createDate", now()));
            PointsApi.award(store, uid(c, "creator"), "add_user_car", "addCar");
            return null;
        });
        s.route("DELETE", "/api/client/appcar/id", c -> {
            String me = uid(c, "userId");
            for (String id : ids(c.obj().get("ids"))) {
                myCar(store, me, is("id", id));
                store.delete("cars", id);
                store.table("parkCars").removeIf(is("carId", id));
            }
            return null;
        });
        s.route("GET", "/api/client/carbrand/selectUserIdAndCar", c -> store.table("carBrands"));
        s.route("GET", "/shop/voucherappuser/page_app", c -> {
            String me = s(c.me(), "id");
            if (store.first("coupons", is("userId", me)) == null) {
                for (JsonObject t : store.table("couponTemplates")) {
                    JsonObject k = t.deepCopy();
                    k.remove("id");
                    k.addProperty("userId", me);
                    k.addProperty("carNum", "");
                    store.insert("coupons", k);
                }
            }
            int tab = c.integer("type", 0);
            return StandInServer.page(c, store.find("coupons", r -> s(r, "userId").equals(me) && couponTab(r) == tab));
        });
        s.route("PUT", "/shop/voucherappuser/bind", c -> {
            String me = s(c.me(), "id");
            JsonObject k = store.byId("coupons", c.str("id", ""));
            if (k == null || !s(k, "userId").equals(me)) throw new Fail(1000, "优惠券不存在");
            if (couponTab(k) != 0) throw new Fail(1000, "优惠券已使用或已过期");
            k.addProperty("carNum", s(myCar(store, me, is("carNum", c.str("car", ""))), "carNum"));
            return null;
        });

        s.route("GET", "/api/parking/list", c -> {
            String city = opt(c, "cityId"), name = c.str("name", "");
            boolean review = "1".equals(c.str("review"));
            return store.find("parkings", r -> (city == null || s(r, "cityId").equals(city)) && s(r, "parkingName").contains(name)
                    && (!review || "1".equals(param(store, s(r, "id"), "trafficControl"))));
        });
        s.route("GET", "/api/area/listByForm", c -> store.table("cities"));
        s.route("GET", "/merchant/params/getbyparkingid", c -> {
            String v = param(store, c.str("parkingId"), c.str("paramcode", ""));
            return v == null ? null : obj("paramStatus", v, "paramValue", v);
        });
        s.route("GET", "/merchant/params/isOnReview", c -> {
            if (!"1".equals(param(store, c.str("tenantId"), "trafficControl"))) throw new Fail(1000, "该社区暂未开通出场检查服务");
            return null;
        });
        s.route("GET", "/api/merchantpark/getParkByParkingIdParkCode", c -> {
            String pid = c.str("parkingId", ""), q = opt(c, "parkCode") == null ? "" : c.str("parkCode");
            return StandInServer.page(c, store.find("parkSpaces", r -> s(r, "tenantId").equals(pid) && s(r, "parkCode").contains(q)));
        });
        s.route("POST", "/api/client/parkapply/addparkapply", c -> {
            String me = uid(c, "createrId"), pid = c.str("parkingId", ""), code = c.str("parkCode", "");
            JsonObject lot = store.byId("parkings", pid);
            JsonObject space = store.first("parkSpaces", r -> s(r, "tenantId").equals(pid) && s(r, "parkCode").equals(code));
            if (lot == null || space == null) throw new Fail(1000, "请选择社区和车位编号");
            if (opt(c, "parkContract") == null) throw new Fail(1000, "请上传车位证明材料");
            for (JsonObject p : store.find("parks", r -> s(r, "tenantId").equals(pid) && s(r, "parkCode").equals(code))) {
                if (s(p, "userId").equals(me)) throw new Fail(1000, "该车位已提交登记，请勿重复提交");
                if (num(space, "parkType") == 0) throw new Fail(1000, "该车位已被其他业主登记，如有疑问请联系物业");
            }
            LocalDate d = LocalDate.now();
            // Registered spaces wait for the property's review (parkStatus 0) but are listed at once.
            store.insert("parks", obj("userId", me, "appUserId", me, "tenantId", pid, "parkingName", s(lot, "parkingName"),
                    "parkCode", code, "parkAddress", num(space, "parkAddress"), "parkType", num(space, "parkType"),
                    "communityTag", num(space, "parkType"), "parkContract", c.str("parkContract"), "ownerName", c.str("createrName", ""),
                    "ownerMobile", c.str("phone", ""), "startTime", d + " 00:00:00", "endTime", d.plusYears(1) + " 23:59:59",
                    "parkStatus", 0, "isSteward", 0, "passwayList", new JsonArray(), "lockCarId", "", "createDate", now()));
            PointsApi.award(store, me, "add_user_park", "addPark");
            return null;
        });
        s.route("GET", "/api/client/parkingcar/findPark", c -> parks(store, is("userId", owner(c, "userId"))));
        s.route("GET", "/api/client/parkingcar/findUserPark",
                c -> parks(store, is("userId", uid(c, "userId")).and(is("tenantId", c.str("parkingId", "")))));
        s.route("GET", "/api/client/parkingcar/findLockCar", c -> {
            owner(c, "");
            JsonObject v = parkView(store, park(store, c.str("parkId")));
            return obj("currentCarId", s(v, "currentCarId"), "currentCarNum", s(v, "currentCarNum"), "lockCar", s(v, "lockCar"));
        });
        s.route("GET", "/api/client/parkingcar/findBindCar", c -> {
            owner(c, "");
            return store.find("parkCars", is("parkId", c.str("parkId", "")));
        });
        s.route("POST", "/api/client/parkingcar/saveParkCar", c -> {
            JsonObject p = park(store, c.str("parkId"));
            String me = uid(c, "appUserId");
            if (!s(p, "userId").equals(me)) throw new Fail(1000, "无权操作该车位");
            bindingFree(store, s(p, "tenantId"));
            List<String> cars = ids(c.obj().get("cars"));
            if (cars.isEmpty()) throw new Fail(1000, "请选择车辆");
            for (String id : cars) {
                JsonObject car = myCar(store, me, is("id", id));
                if (store.first("parkCars", is("parkId", s(p, "id")).and(is("carId", id))) == null) {
                    store.insert("parkCars", obj("parkId", s(p, "id"), "carId", id, "carCode", s(car, "carNum"),
                            "carBrand", s(car, "carBrand"), "userId", me));
                }
            }
            return null;
        });
        s.route("DELETE", "/api/client/parkingcar/delParkCar", c -> {
            JsonObject b = store.byId("parkCars", c.str("id", ""));
            if (b == null || c.user != null && !s(b, "userId").equals(s(c.user, "id"))) throw new Fail(1000, "绑定关系不存在");
            bindingFree(store, s(park(store, s(b, "parkId")), "tenantId"));
            store.delete("parkCars", s(b, "id"));
            return null;
        });
        s.route("POST", "/api/client/parkingcar/LockCar", c -> {
            JsonObject p = park(store, c.str("parkId"));
            String car = s(parkView(store, p), "currentCarId");
            if ("1".equals(param(store, s(p, "tenantId"), "trafficControl"))) {
                throw new Fail(1000, "该社区已开通出场停车检查功能,车辆防盗功能暂时禁用");
            }
            if (car.isEmpty() || !car.equals(c.str("merchantCarId"))) throw new Fail(1000, "当前车位无在库车辆");
            p.addProperty("lockCarId", c.integer("lock", 0) == 1 ? car : "");
            return null;
        });
        s.route("GET", "/merchant/rentorder/byParkId", c -> {
            JsonObject r = rent(store, park(store, c.str("parkid")));
            if (r == null) throw new Fail(1000, "该车位暂无出租信息");
            return obj("startPeriod", s(r, "startPeriod"), "endPeriod", s(r, "endPeriod"));
        });
        s.route("GET", "/merchant/merchantrecords/page", c -> {
            JsonObject p = opt(c, "parkId") == null ? null : park(store, c.str("parkId"));
            String lot = opt(c, "parkingId") != null ? c.str("parkingId") : s(p, "tenantId");
            String car = opt(c, "carNo"), from = opt(c, "startTime"), to = opt(c, "endTime");
            List<JsonObject> l = store.find("gateRecords", r -> (lot.isEmpty() || s(r, "parkingId").equals(lot))
                    && (p == null || s(r, "parkCode").equals(s(p, "parkCode"))) && (car == null || s(r, "carNo").contains(car))
                    && (from == null || s(r, "sysTime").compareTo(from) >= 0) && (to == null || s(r, "sysTime").compareTo(to) <= 0));
            l.sort(Comparator.comparing((JsonObject r) -> s(r, "sysTime")).reversed());
            return StandInServer.page(c, l);
        });
        s.route("GET", "/merchant/merchantpayment/page", c -> {
            List<JsonObject> l = store.find("renewPlans", is("parkingId", c.str("parkingId", "")));
            if (l.isEmpty()) throw new Fail(1000, "该社区暂未开通线上续费，请联系物业");
            return StandInServer.page(c, l);
        });
        s.route("GET", "/merchant/merchantpark/parkAndnoParkGroup/{mobile}", c -> {
            JsonObject u = store.userByMobile(c.str("mobile", ""));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : store.find("parks", is("userId", s(u != null ? u : c.me(), "id")))) {
                groups.computeIfAbsent(s(p, "tenantId"), k -> obj("parkingName", s(p, "parkingName"), "parkAndnoParkDTOS", new JsonArray()))
                        .getAsJsonArray("parkAndnoParkDTOS").add(obj("id", s(p, "id"), "tenantId", s(p, "tenantId"),
                                "parkCode", s(p, "parkCode"), "startTime", s(p, "startTime"), "endTime", s(p, "endTime"), "type", s(p, "parkType")));
            }
            return new ArrayList<>(groups.values());
        });
        s.route("GET", "/pay/park_set_meal/page", c -> {
            List<JsonObject> mine = store.find("parks", is("userId", uid(c, "userId")));
            return StandInServer.page(c, store.find("parkPayments", r -> mine.stream().anyMatch(
                    p -> s(p, "tenantId").equals(s(r, "parkingId")) && s(p, "parkCode").equals(s(r, "parkCode")))));
        });

        s.route("POST", "/api/client/releaseorder/check", c -> {
            String me = uid(c, "parkOwner"), pid = c.str("parkingId", "");
            if (!"1".equals(param(store, pid, "sharedParking"))) throw new Fail(1000, "您所在的社区禁止发布车位共享，疑问咨询，物业公司。");
            List<JsonObject> mine = new ArrayList<>();
            for (String id : ids(c.obj().get("parkId"))) {
                JsonObject p = store.byId("parks", id);
                if (p == null || !s(p, "userId").equals(me) || !s(p, "tenantId").equals(pid)) throw new Fail(1000, "请选择您在该社区的车位");
                mine.add(p);
            }
            int from = c.integer("releaseStartTime", -1), to = c.integer("releaseEndTime", -1);
            List<String> dates = ids(c.obj().get("selectedDate"));
            Collections.sort(dates);
            if (mine.isEmpty()) throw new Fail(1000, "请选择共享车位");
            if (from < 0 || to > 24 || from >= to) throw new Fail(1000, "请选择正确的共享时间段");
            if (dates.isEmpty()) throw new Fail(1000, "请选择共享日期");
            for (String d : dates) {
                if (!d.matches("\\d{4}-\\d{2}-\\d{2}") || d.compareTo(today()) < 0) throw new Fail(1000, "请选择今天及以后的日期");
                for (JsonObject p : mine) {
                    if (d.compareTo(s(p, "endTime")) > 0) throw new Fail(1000, "请选择车位有效期内的日期");
                    if (store.first("shares", r -> shareStatus(r) == 1 && ids(r.get("parkId")).contains(s(p, "id"))
                            && ids(r.get("selectedDate")).contains(d)) != null) {
                        throw new Fail(1000, "车位" + s(p, "parkCode") + "在" + d + "已发布共享");
                    }
                }
            }
            JsonObject o = store.insert("shares", obj("parkOwner", me, "creator", me, "createType", 1, "orderType", 1,
                    "parkId", mine.stream().map(p -> s(p, "id")).collect(Collectors.joining(",")),
                    "parkCode", mine.stream().map(p -> s(p, "parkCode")).collect(Collectors.joining(",")),
                    "parkingId", pid, "parkingName", c.str("parkingName", ""), "releaseStartTime", from, "releaseEndTime", to,
                    "selectedDate", String.join(",", dates), "releaseStartPeriod", dates.get(0),
                    "releaseEndPeriod", dates.get(dates.size() - 1), "status", 1, "createDate", now()));
            o.addProperty("code", "GX" + now().replaceAll("\\D", "") + s(o, "id"));
            return null;
        });
        s.route("GET", "/api/client/releaseorder/page", c -> StandInServer.page(c, newestFirst(
                store.find("shares", is("parkOwner", uid(c, "parkOwner")))).stream().map(CarParkApi::shareView).collect(Collectors.toList())));
        s.route("GET", "/api/client/releaseorder/detail/{id}", c -> {
            JsonObject v = shareView(share(store, c));
            JsonArray dtos = new JsonArray();
            for (String code : ids(v.get("parkCode"))) dtos.add(obj("parkCode", code, "parkingName", s(v, "parkingName")));
            v.add("parkDTOS", dtos);
            return v;
        });
        s.route("POST", "/api/client/releaseorder/revokeOrder", c -> {
            JsonObject r = share(store, c);
            if (shareStatus(r) != 1) throw new Fail(1000, "该共享已结束");
            r.addProperty("status", 2);
            r.addProperty("revokeRemark", c.str("revokeRemark", ""));
            r.addProperty("revokeDate", now());
            return null;
        });
        s.route("POST", "/api/client/releaseorder/delete", c -> {
            for (String id : ids(c.body)) {
                JsonObject r = store.byId("shares", id);
                if (r == null || c.user != null && !s(r, "parkOwner").equals(s(c.user, "id"))) throw new Fail(1000, "共享订单不存在");
                if (shareStatus(r) == 1) throw new Fail(1000, "共享中的订单不能删除");
                store.delete("shares", id);
            }
            return null;
        });
        s.route("GET", "/api/scorebill/getclearing",
                c -> StandInServer.page(c, store.find("clearings", is("releaseOrderId", c.str("releaseOrderId", "")))));

        s.route("POST", "/api/client/user/openPayAfterLeave/{userId}", c -> {
            JsonObject u = c.user != null ? c.user : store.byId("users", c.str("userId"));
            if (u == null) throw new Fail(1000, "用户不存在");
            u.addProperty("isPayAfterLeave", 1);
            return null;
        });
        s.route("GET", "/api/client/payafterleavecar/list/{userId}", c -> store.find("payCars", is("userId", uid(c, "userId")))
                .stream().map(r -> payCarView(store, r)).collect(Collectors.toList()));
        s.route("GET", "/api/client/payafterleavecar/debtCar", c -> store.find("payCars", is("userId", uid(c, "user"))).stream()
                .map(r -> payCarView(store, r)).filter(v -> !v.get("carOrderFormDTO").isJsonNull()).findFirst().orElse(null));
        s.route("POST", "/api/client/payafterleavecar/save", c -> {
            List<JsonObject> add = new ArrayList<>();
            for (JsonElement e : c.body.isJsonArray() ? c.body.getAsJsonArray() : new JsonArray()) {
                JsonObject x = e.getAsJsonObject();
                String me = c.user != null ? s(c.user, "id") : s(x, "appUserId"), plate = s(x, "carNum");
                if (num(store.byId("users", me), "isPayAfterLeave") != 1) throw new Fail(1000, "请先开通离场支付");
                myCar(store, me, is("carNum", plate));
                if (store.first("payCars", is("carNum", plate)) != null) throw new Fail(1000, plate + "已开通离场支付");
                add.add(obj("userId", me, "carNum", plate, "mobile", s(x, "mobile"), "createDate", now()));
            }
            if (add.isEmpty()) throw new Fail(1000, "请选择车辆");
            add.forEach(r -> store.insert("payCars", r));
            return null;
        });
        s.route("DELETE", "/api/client/payafterleavecar", c -> {
            for (String id : ids(c.body)) {
                JsonObject r = store.byId("payCars", id);
                if (r == null || c.user != null && !s(r, "userId").equals(s(c.user, "id"))) throw new Fail(1000, "车辆不存在");
                if (!payCarView(store, r).get("carOrderFormDTO").isJsonNull()) throw new Fail(1000, "该车辆有待支付的离场订单，请先支付");
                store.delete("payCars", id);
            }
            return null;
        });
    }
}
