// Stand-in for the app's backend: visit, booking, approval, health-form, exit-review and friend endpoints.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;

import static standin.server.CarParkApi.is;
import static standin.server.CarParkApi.myCar;
import static standin.server.CarParkApi.newestFirst;
import static standin.server.CarParkApi.now;
import static standin.server.CarParkApi.num;
import static standin.server.CarParkApi.obj;
import static standin.server.CarParkApi.opt;
import static standin.server.CarParkApi.param;
import static standin.server.CarParkApi.s;
import static standin.server.CarParkApi.today;
import static standin.server.CarParkApi.uid;

final class VisitApi {
    private VisitApi() {
    }

    /** An order as shown: a pending one whose day has passed reads as expired (3). */
    static JsonObject visitView(JsonObject r) {
        JsonObject v = r.deepCopy();
        if (pending(r) && s(r, "orderEndTime").compareTo(now()) < 0) {
            v.addProperty("isAgreed", 3);
            v.addProperty("manageAgree", 3);
        }
        return v;
    }

    private static boolean pending(JsonObject r) {
        return num(r, "status") == 0 && num(r, "isAgreed") == 0 && num(r, "manageAgree") == 0;
    }

    /** An order the host (or, with no host, the property) may still decide. */
    private static JsonObject toDecide(Store store, Call c) {
        JsonObject r = visit(store, c.str("id"));
        if (!pending(visitView(r))) throw new Fail(1000, "该预约已处理");
        if (c.user != null && !s(r, "hostId").isEmpty() && !s(r, "hostId").equals(s(c.user, "id"))) throw new Fail(1000, "无权审批该预约");
        return r;
    }

    private static JsonObject visit(Store store, String id) {
        JsonObject r = store.byId("visits", id == null ? "" : id);
        if (r == null) throw new Fail(1000, "订单不存在");
        return r;
    }

    /** Gives a refused or revoked booking's fee back; tells the visitor when a message is given (02011/02027 open the order). */
    private static void settle(Store store, JsonObject r, boolean refund, String tempCode, String title, String text) {
        JsonObject u = store.byId("users", s(r, "visitor"));
        if (u == null) return;
        if (refund && num(r, "actualScore") > 0) PointsApi.bill(store, u, "apply_order", num(r, "actualScore"), true, true);
        if (tempCode != null) {
            ContentApi.notify(store, u, title, "您" + s(r, "orderStartTime").substring(0, 10) + "到访" + s(r, "parkingName") + text, tempCode, s(r, "id"));
        }
    }

    private static Object orders(Store store, Call c, Predicate<JsonObject> kind) {
        return StandInServer.page(c, newestFirst(store.find("visits", is("visitor", uid(c, "userId")).and(kind)))
                .stream().map(VisitApi::visitView).collect(Collectors.toList()));
    }

    /** A car's place on an event's list: null when the event lists plates and not this one; activeStatus 1 once booked. */
    private static JsonObject reservation(Store store, JsonObject w, String plate) {
        if (w == null || w.getAsJsonArray("plates").size() > 0 && !w.getAsJsonArray("plates").contains(new JsonPrimitive(plate))) return null;
        boolean booked = store.first("visits", r -> s(r, "weddingId").equals(s(w, "id")) && s(r, "carNum").equals(plate) && num(r, "status") != 2) != null;
        return obj("id", s(w, "id"), "activeStatus", booked ? 1 : 0);
    }

    private static String firstChar(String name) {
        String f = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
        return f.matches("[A-Z]") ? f : "#";
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("GET", "/merchant/visits_dept/app/{parkingId}", c -> store.find("depts", is("parkingId", c.str("parkingId"))));
        s.route("GET", "/api/wedding_party_car/available/{parkingId}",
                c -> store.find("weddings", r -> s(r, "parkingId").equals(c.str("parkingId")) && s(r, "endTime").compareTo(now()) > 0));
        s.route("GET", "/api/wedding_party_car/reservation/{weddingId}/{carNum}",
                c -> reservation(store, store.byId("weddings", c.str("weddingId")), c.str("carNum")));
        s.route("POST", "/api/client/inviteapplyorder/applyVisit", c -> {
            JsonObject u = c.user != null ? c.user : store.byId("users", c.str("visitor", ""));
            if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            if (u.has("black") && u.get("black").getAsBoolean()) throw new Fail(1000, "千迹黑名单会员禁止使用预约功能，疑问请联系客服人员。");
            String me = s(u, "id"), pid = c.str("parkingId", ""), start = c.str("orderStartTime", "");
            String day = start.length() >= 10 ? start.substring(0, 10) : "";
            int kind = c.integer("inviteVisit", 1);
            JsonObject lot = store.byId("parkings", pid);
            if (lot == null || !"1".equals(param(store, pid, "access"))) throw new Fail(1000, "该社区未开启APP预约服务");
            if ("1".equals(param(store, pid, "epidemic")) && opt(c, "epidemicId") == null) throw new Fail(1000, "请填写访客信息登记");
            JsonObject car = myCar(store, me, is("id", c.str("matchCars", "")));
            String plate = s(car, "carNum");
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}") || day.compareTo(today()) < 0) throw new Fail(1000, "请选择正确的预约日期");
            JsonObject host = null;
            String hostName = c.str("InviteUserName", "");
            if (kind == 1) {
                host = store.userByMobile(c.str("mobile", ""));
                if (host == null) throw new Fail(1000, "被访人尚未注册千迹，您可以使用车位预约");
                String hid = s(host, "id");
                if (hid.equals(me)) throw new Fail(1000, "不能预约访问自己");
                if (store.first("parks", is("userId", hid).and(is("tenantId", pid))) == null) {
                    throw new Fail(1000, "被访人在该社区暂无车位，您可以使用车位预约");
                }
                hostName = s(host, "nickname");
            } else if (kind == 2) {
                JsonObject dept = store.byId("depts", c.str("InviteUser", ""));
                if (dept == null || !s(dept, "parkingId").equals(pid)) throw new Fail(1000, "请先选择到访部门");
                host = store.userByMobile(s(dept, "mobile"));
                hostName = s(dept, "departmentName");
            } else if (kind == 4) {
                JsonObject w = store.byId("weddings", c.str("id", ""));
                JsonObject res = reservation(store, w, plate);
                if (res == null || num(res, "activeStatus") == 1) throw new Fail(1000, "该车辆不在活动名单内或已预约");
                hostName = s(w, "name");
            }
            if (store.first("visits", r -> s(r, "visitor").equals(me) && s(r, "carNum").equals(plate)
                    && s(r, "orderStartTime").startsWith(day) && num(r, "status") != 2 && num(r, "isAgreed") != 2) != null) {
                throw new Fail(1000, "该车辆当天已有预约订单");
            }
            if (PointsApi.credit(store, u) < 101) throw new Fail(1006, "您的信誉值过低，请先补缴欠费订单");
            int fee = kind == 2 || kind == 3 ? num(lot, "serviceFee") : 0;
            if (num(u, "score") < fee) throw new Fail(500, "千迹积分余额不足");
            if (fee > 0) PointsApi.bill(store, u, "apply_order", fee, false, true);
            // Event bookings need no approval; the others wait for the host or the property.
            JsonObject o = store.insert("visits", obj("creator", me, "visitor", me, "visitorName", s(u, "nickname"),
                    "visitorMobile", s(u, "mobile"), "hostId", host == null ? "" : s(host, "id"), "mobile", c.str("mobile", ""),
                    "inviteVisit", kind, "parkingId", pid, "parkingName", s(lot, "parkingName"), "orderStartTime", day + " 00:00:00",
                    "orderEndTime", day + " 23:59:59", "startDate", day + " 00:00:00", "carNum", plate, "matchCars", s(car, "id"),
                    "obuCode", s(car, "obuCode"), "epidemicId", c.str("epidemicId", ""), "visiteReason", c.str("visiteReason", ""),
                    "inviteUser", c.str("InviteUser", ""), "inviteUserName", hostName, "weddingId", kind == 4 ? c.str("id") : "",
                    "actualScore", String.valueOf(fee), "payChannel", 1, "isAgreed", kind == 4 ? 1 : 0, "manageAgree", kind == 4 ? 1 : 0,
                    "status", 0, "parkId", "", "parkCode", "", "createDate", now(), "inboundTime", "", "outboundTime", "", "orderActLength", ""));
            o.addProperty("code", "YY" + now().replaceAll("\\D", "") + s(o, "id"));
            if (host != null) {
                ContentApi.notify(store, host, "访客预约审批",
                        s(u, "nickname") + "申请于" + day + "到访" + s(lot, "parkingName") + "，请及时审核", kind == 1 ? "02005" : "02906", s(o, "id"));
            }
            return obj("serviceFee", String.valueOf(fee));
        });
        s.route("GET", "/api/client/inviteapplyorder/myPage", c -> orders(store, c, is("inviteVisit", "1")));
        s.route("GET", "/api/client/order/findApply", c -> orders(store, c, is("inviteVisit", "1").negate()));
        s.route("GET", "/api/client/inviteapplyorder/{id}", c -> visitView(visit(store, c.str("id"))));
        s.route("POST", "/api/client/inviteapplyorder/repeal", c -> {
            JsonObject r = visit(store, c.str("id"));
            if (c.user != null && !s(r, "visitor").equals(s(c.user, "id"))) throw new Fail(1000, "订单不存在");
            if (!pending(visitView(r))) throw new Fail(1000, "订单已处理，无法撤销");
            r.addProperty("status", 2);
            r.addProperty("revokeRemark", c.str("revokeRemark", ""));
            r.addProperty("revokeDate", now());
            settle(store, r, true, null, null, null);
            return null;
        });
        s.route("POST", "/api/client/inviteapplyorder/acceptApply", c -> {
            JsonObject r = toDecide(store, c);
            if (num(r, "inviteVisit") == 1) {
                JsonObject p = store.byId("parks", c.str("parkId", ""));
                if (p == null || !s(p, "userId").equals(s(r, "hostId")) || !s(p, "tenantId").equals(s(r, "parkingId"))) {
                    throw new Fail(1000, "请选择您在该社区的车位");
                }
                r.addProperty("parkId", s(p, "id"));
                r.addProperty("parkCode", s(p, "parkCode"));
            } else {
                r.addProperty("manageAgree", 1);
            }
            r.addProperty("isAgreed", 1);
            settle(store, r, false, "02011", "预约已通过", "的预约已通过" + (s(r, "parkCode").isEmpty() ? "" : "，车位编号" + s(r, "parkCode")));
            return null;
        });
        s.route("POST", "/api/client/inviteapplyorder/refuseApply", c -> {
            JsonObject r = toDecide(store, c);
            r.addProperty("isAgreed", 2);
            if (num(r, "inviteVisit") != 1) r.addProperty("manageAgree", 2);
            settle(store, r, true, "02027", "预约未通过", "的预约已被拒绝");
            return null;
        });
        // A booking the user still owes points for: PointsApi's unpaid debt bills (refund?id= pays them).
        s.route("GET", "/api/client/inviteapplyorder/Unpaid/{userId}", c -> store.find("scorebill", b -> num(b, "type") == 9
                && num(b, "io") == 0 && "1".equals(s(b, "credited")) && s(b, "payElementvalue").equals(uid(c, "userId"))).stream()
                .findFirst().map(b -> obj("applyOrderId", s(b, "billid"), "parkingName", s(b, "parkingName"), "carNum", s(b, "carNum"),
                        "startTime", s(b, "orderStartTime"), "endTime", s(b, "orderEndTime"), "orderLength", "", "actualScore", s(b, "actualScore")))
                .orElse(null));

        s.route("GET", "/merchant/health_config/{parkingId}", c -> store.find("healthConfigs", is("parkingId", c.str("parkingId"))));
        s.route("POST", "/api/client/epidemic/save", c -> {
            JsonObject f = c.obj().deepCopy();
            if (s(f, "userMobile").isEmpty()) throw new Fail(1000, "请输入手机号");
            f.remove("id");
            f.addProperty("userId", c.user == null ? "" : s(c.user, "id"));
            f.addProperty("createDate", now());
            return s(store.insert("epidemics", f), "id");
        });
        s.route("GET", "/api/client/epidemic/{id}", c -> {
            JsonObject f = store.byId("epidemics", c.str("id"));
            if (f == null) throw new Fail(1000, "登记信息不存在");
            JsonObject v = f.deepCopy();
            // The app reads every configured key; an unanswered one reads as "".
            store.table("healthConfigs").forEach(k -> {
                if (!v.has(s(k, "checkKey"))) v.addProperty(s(k, "checkKey"), "");
            });
            return v;
        });
        s.route("GET", "/merchant/trucksfreight/info/{id}", c -> {
            JsonObject f = store.byId("freights", c.str("id"));
            if (f == null) throw new Fail(1000, "货运通知不存在");
            return f;
        });
        s.route("POST", "/merchant/trucksfreight/confirm", c -> {
            JsonObject f = store.byId("freights", c.str("id", ""));
            int st = c.integer("status", 0);
            if (f == null) throw new Fail(1000, "货运通知不存在");
            if (num(f, "status") != 0) throw new Fail(1000, "该货运通知已处理");
            if (st != 1 && st != 2) throw new Fail(1000, "请确认或拒绝");
            f.addProperty("status", st);
            return null;
        });
        s.route("POST", "/merchant/merchantoutreview", c -> {
            String me = s(c.me(), "id"), pid = c.str("parkingId", "");
            if (!"1".equals(param(store, pid, "trafficControl"))) throw new Fail(1000, "该社区暂未开通出场检查服务");
            JsonObject car = myCar(store, me, is("id", c.str("carId", "")));
            if (opt(c, "name") == null || opt(c, "mobile") == null) throw new Fail(1000, "请填写姓名和手机号");
            if (opt(c, "picUrl") == null) throw new Fail(1000, "请上传照片");
            if (store.first("outReviews", is("carId", s(car, "id")).and(is("parkingId", pid)).and(is("checkVal", "0"))) != null) {
                throw new Fail(1000, "该车辆已有待审核的出场申请");
            }
            store.insert("outReviews", obj("userId", me, "name", c.str("name"), "mobile", c.str("mobile"), "address", c.str("address", ""),
                    "carId", s(car, "id"), "carNum", s(car, "carNum"), "parkingId", pid, "parkingName", c.str("parkingName", ""),
                    "picUrl", c.str("picUrl"), "checkVal", 0, "createDate", now(), "checkDate", "", "reviewDate", "", "remark", ""));
            return null;
        });
        s.route("GET", "/merchant/merchantoutreview/page",
                c -> StandInServer.page(c, newestFirst(store.find("outReviews", is("userId", uid(c, "userId"))))));
        s.route("GET", "/merchant/merchantoutreview/{id}", c -> {
            JsonObject r = store.byId("outReviews", c.str("id"));
            if (r == null) throw new Fail(1000, "申请不存在");
            return r;
        });

        s.route("POST", "/api/client/user/findFriend", c -> {
            String q = c.str("friendName", "");
            return store.find("friends", is("userId", uid(c, "userId"))).stream().map(f -> {
                JsonObject u = store.byId("users", s(f, "friendId"));
                return u == null || !s(u, "nickname").contains(q) ? null : obj("id", s(f, "id"), "firstChar", firstChar(s(u, "nickname")),
                        "friendName", s(u, "nickname"), "mobile", s(u, "mobile"), "avatar", s(u, "avatar"), "qjAccount", s(u, "qjAccount"));
            }).filter(Objects::nonNull).sorted(Comparator.comparing((JsonObject f) -> s(f, "firstChar"))).collect(Collectors.toList());
        });
        s.route("POST", "/api/client/user/findReply", c -> store.find("friendRequests",
                is("toId", uid(c, "userId")).and(is("status", "0"))).stream().map(r -> {
                    JsonObject u = store.byId("users", s(r, "fromId"));
                    return u == null ? null : obj("id", s(r, "id"), "avatar", s(u, "avatar"), "friendName", s(u, "nickname"),
                            "qjAccount", s(u, "qjAccount"), "mobile", s(u, "mobile"));
                }).filter(Objects::nonNull).collect(Collectors.toList()));
        s.route("POST", "/api/client/user/reply", c -> {
            JsonObject r = store.byId("friendRequests", c.str("id", ""));
            int type = c.integer("type", 0);
            if (r == null || num(r, "status") != 0) throw new Fail(1000, "该申请已处理");
            if (c.user != null && !s(r, "toId").equals(s(c.user, "id"))) throw new Fail(1000, "无权处理该申请");
            if (type != 1 && type != 2) throw new Fail(1000, "请选择同意或拒绝");
            r.addProperty("status", type);
            if (type == 1) {
                for (String[] p : new String[][]{{s(r, "fromId"), s(r, "toId")}, {s(r, "toId"), s(r, "fromId")}}) {
                    if (store.first("friends", is("userId", p[0]).and(is("friendId", p[1]))) == null) {
                        store.insert("friends", obj("userId", p[0], "friendId", p[1], "createDate", now()));
                        PointsApi.award(store, p[0], "add_user_friend", "addUser");
                    }
                }
            }
            return null;
        });
        s.route("POST", "/api/client/user/addFriend", c -> {
            String me = uid(c, "userId");
            JsonObject t = store.userByMobile(c.str("mobile", ""));
            if (t == null) throw new Fail(1000, "该用户不存在");
            String tid = s(t, "id");
            if (tid.equals(me)) throw new Fail(1000, "不能添加自己为好友");
            if (store.first("friends", is("userId", me).and(is("friendId", tid))) != null) throw new Fail(1000, "对方已是您的好友");
            if (store.first("friendRequests", is("fromId", me).and(is("toId", tid)).and(is("status", "0"))) != null) {
                throw new Fail(1000, "已发送好友申请，请等待对方验证");
            }
            store.insert("friendRequests", obj("fromId", me, "toId", tid, "status", 0, "createDate", now()));
            return null;
        });
        s.route("DELETE", "/api/client/user/deleteFriend/{id}", c -> {
            JsonObject f = store.byId("friends", c.str("id"));
            if (f == null || c.user != null && !s(f, "userId").equals(s(c.user, "id"))) throw new Fail(1000, "好友不存在");
            store.table("friends").removeIf(r -> s(r, "userId").equals(s(f, "userId")) && s(r, "friendId").equals(s(f, "friendId"))
                    || s(r, "userId").equals(s(f, "friendId")) && s(r, "friendId").equals(s(f, "userId")));
            return null;
        });
    }
}
