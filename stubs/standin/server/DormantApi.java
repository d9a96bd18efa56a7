// Stand-in for the app's backend: parking stewards, staff commuting bookings and the dormant screens' deletes and counts.
package standin.server;

import com.google.gson.JsonObject;

import standin.server.StandInServer.Fail;

import static standin.server.CarParkApi.ids;
import static standin.server.CarParkApi.is;
import static standin.server.CarParkApi.newestFirst;
import static standin.server.CarParkApi.now;
import static standin.server.CarParkApi.obj;
import static standin.server.CarParkApi.park;
import static standin.server.CarParkApi.s;
import static standin.server.CarParkApi.uid;

final class DormantApi {
    private DormantApi() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        // 车位授权：车主把自己的车位授权给一位已注册的用户，到 endDate 为止；一个车位同时只有一位管家
        s.route("POST", "/api/client/parkingcar/saveSteward", c -> {
            JsonObject p = park(store, c.str("parkId"));
            if (!s(p, "userId").equals(uid(c, "creator"))) throw new Fail(1000, "无权操作该车位");
            JsonObject u = store.userByMobile(c.str("stewardMobile", ""));
            if (u == null) throw new Fail(1000, "该手机号未注册千迹账号");
            if (s(u, "id").equals(s(p, "userId"))) throw new Fail(1000, "不能授权给自己");
            if (store.first("stewards", is("parkId", s(p, "id"))) != null) throw new Fail(1000, "该车位已授权，请先取消授权");
            return store.insert("stewards", obj("parkId", s(p, "id"), "userId", s(u, "id"), "nickname", s(u, "nickname"),
                    "mobile", s(u, "mobile"), "startDate", now(), "endDate", c.str("endDate"), "parkCode", s(p, "parkCode")));
        });
        s.route("GET", "/api/client/parkingcar/stewardList", c -> {
            JsonObject p = park(store, c.str("parkId"));
            if (!s(p, "userId").equals(uid(c, "userId"))) throw new Fail(1000, "无权操作该车位");
            return store.find("stewards", is("parkId", s(p, "id"))).stream().map(r -> {
                JsonObject v = r.deepCopy();
                v.addProperty("parkSteward", s(r, "id"));
                return v;
            }).collect(java.util.stream.Collectors.toList());
        });
        s.route("DELETE", "/api/client/parkingcar/delSteward", c -> {
            JsonObject r = store.byId("stewards", c.str("id", ""));
            if (r == null || c.user != null && !s(park(store, s(r, "parkId")), "userId").equals(s(c.user, "id"))) {
                throw new Fail(1000, "授权记录不存在");
            }
            store.delete("stewards", s(r, "id"));
            return null;
        });
        s.route("POST", "/api/client/parkingcar/id", c -> {
            for (String id : ids(c.obj().get("ids"))) {
                if (!s(park(store, id), "userId").equals(uid(c, "userId"))) throw new Fail(1000, "无权操作该车位");
                store.delete("parks", id);
            }
            return null;
        });
        // 员工通勤：社区登记的员工车辆按手机号查；预约待社区审核（status 0）
        s.route("GET", "/merchant/merchanttrucks/getByMobile", c -> store.find("merchantTrucks",
                is("mobile", c.str("mobile", "")).and(is("parkingId", c.str("parkingId", "")))));
        s.route("POST", "/merchant/employeeapply", c -> {
            String me = uid(c, "appUserId"), pid = c.str("tenantId", "");
            JsonObject truck = store.byId("merchantTrucks", c.str("employeeId", ""));
            if (truck == null || !s(truck, "parkingId").equals(pid)) throw new Fail(1000, "您不是该社区登记的员工车辆");
            if (c.str("startDate", "").isEmpty() || c.str("endDate", "").compareTo(c.str("startDate")) < 0) {
                throw new Fail(1000, "请选择正确的通勤日期");
            }
            JsonObject r = obj("appUserId", me, "parkId", pid, "status", 0, "createDate", now());
            for (String k : new String[]{"parkingName", "startDate", "endDate", "remark", "epidemicId", "employeeMobile",
                    "employeeId", "appCarId", "carNum", "employeeName"}) {
                r.addProperty(k, c.str(k, ""));
            }
            store.insert("commutes", r).addProperty("code", "TQ" + s(r, "id"));
            return null;
        });
        s.route("GET", "/merchant/employeeapply/page", c -> StandInServer.page(c,
                newestFirst(store.find("commutes", is("appUserId", uid(c, "appUserId"))))));
        s.route("GET", "/merchant/employeeapply/{id}", c -> {
            JsonObject r = store.byId("commutes", c.str("id"));
            if (r == null) throw new Fail(1000, "订单不存在");
            return r;
        });
        s.route("DELETE", "/merchant/employeeapply", c -> {
            for (String id : ids(c.body)) {
                JsonObject r = store.byId("commutes", id);
                if (r == null || c.user != null && !s(r, "appUserId").equals(s(c.user, "id"))) throw new Fail(1000, "订单不存在");
                store.delete("commutes", id);
            }
            return null;
        });
        // 访客预约：删除自己已结束的预约；未读 = 等自己审批的预约数
        s.route("DELETE", "/api/client/inviteapplyorder/delete", c -> {
            JsonObject r = store.byId("visits", c.str("id", ""));
            if (r == null || !s(r, "visitor").equals(s(c.me(), "id"))) throw new Fail(1000, "订单不存在");
            store.delete("visits", s(r, "id"));
            return null;
        });
        s.route("GET", "/api/client/inviteapplyorder/unread", c -> store.find("visits", r -> s(r, "hostId").equals(s(c.me(), "id"))
                && CarParkApi.num(r, "status") == 0 && CarParkApi.num(r, "isAgreed") == 0).size());
    }
}
