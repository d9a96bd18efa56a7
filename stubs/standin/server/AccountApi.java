// Stand-in for the app's backend: sign-in, sign-up, profile, feedback, help, version and file endpoints.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;

final class AccountApi {
    private AccountApi() {
    }

    static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        return p;
    }

    private static JsonObject session(Store store, JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("token", store.login(user));
        d.add("userInfo", profile(user));
        return d;
    }

    private static JsonObject newUser(Store store, String mobile, String password, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("nickname", name == null || name.isEmpty() ? "用户" + mobile.substring(mobile.length() - 4) : name);
        u.addProperty("avatar", "");
        u.addProperty("gender", "0");
        u.addProperty("isPayAfterLeave", 0);
        u.addProperty("upgradeTime", "");
        u.addProperty("score", 0);
        store.insert("users", u);
        u.addProperty("qjAccount", "QJ" + u.get("id").getAsLong());
        return u;
    }

    private static void needCaptcha(Store store, Call c) {
        if (!store.checkCaptcha(c.str("mobile"), c.str("captcha"))) throw new Fail(1000, "验证码错误");
    }

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("POST", "/auth/app/login", c -> {
            JsonObject u = store.userByMobile(c.str("mobile", ""));
            if (u == null) throw new Fail(10010, "该手机号未注册");
            if (c.str("password") != null) {
                if (!c.str("password").equals(u.get("password").getAsString())) throw new Fail(10004, "账号或密码错误");
            } else {
                needCaptcha(store, c);
            }
            if (c.str("registrationId") != null) u.addProperty("registrationId", c.str("registrationId"));
            return session(store, u);
        });
        s.route("POST", "/api/client/user/uprid", c -> {
            JsonObject u = c.me();
            u.addProperty("registrationId", c.bare());
            JsonObject d = new JsonObject();
            d.add("userInfo", profile(u));
            return d;
        });
        s.route("GET", "/api/client/login/check_token_expire", c -> {
            c.me();
            return null;
        });
        s.route("POST", "/api/client/captcha/createCaptcha", c -> {
            if (store.userByMobile(c.str("mobile", "")) != null) throw new Fail(10002, "该手机号已注册");
            store.sendCaptcha(c.str("mobile"));
            return null;
        });
        s.route("POST", "/api/client/captcha/hasAccountCaptcha", c -> {
            store.sendCaptcha(c.str("mobile"));
            return null;
        });
        s.route("POST", "/api/client/login/captcha", c -> {
            needCaptcha(store, c);
            return true;
        });
        s.route("POST", "/api/client/login/register", c -> {
            if (c.str("captcha") != null) needCaptcha(store, c);
            if (store.userByMobile(c.str("mobile", "")) != null) throw new Fail(10002, "该手机号已注册");
            JsonObject u = newUser(store, c.str("mobile"), c.str("password"), c.str("name"));
            u.addProperty("registrationId", c.str("registrationId", ""));
            return session(store, u);
        });
        s.route("POST", "/api/client/login/compelteUser", c -> {
            JsonObject u = store.userByMobile(c.str("mobile", ""));
            if (u == null) u = newUser(store, c.str("mobile"), c.str("password"), null);
            u.addProperty("password", c.str("password"));
            return session(store, u);
        });
        s.route("GET", "/api/client/login/phone", c -> {
            JsonObject u = store.userByMobile(c.str("phone", ""));
            return u == null ? 0 : u.get("password").isJsonNull() || u.get("password").getAsString().isEmpty() ? 2 : 1;
        });
        s.route("PUT", "/api/client/login/updatePassword", c -> {
            JsonObject u = store.byId("users", c.str("userId", ""));
            if (u == null) throw new Fail(1000, "用户不存在");
            u.addProperty("password", c.str("newPassword"));
            return null;
        });
        s.route("POST", "/api/client/login/payRegister", c -> {
            JsonObject u = store.byId("users", c.bare());
            if (u == null) throw new Fail(1000, "用户不存在");
            if (!u.has("payOpened")) {
                u.addProperty("payOpened", true);
                u.addProperty("score", u.get("score").getAsInt() + 100);
            }
            return "1";
        });
        s.route("GET", "/api/client/user/findUser", c -> {
            JsonObject u = store.userByMobile(c.str("mobile", ""));
            if (u == null) throw new Fail(1000, "用户不存在");
            return profile(u);
        });
        s.route("POST", "/api/client/user/update", c -> {
            JsonObject u = store.byId("users", c.str("id", ""));
            if (u == null) throw new Fail(1000, "用户不存在");
            String mobile = c.str("mobile");
            if (mobile != null && store.userByMobile(mobile) != null && store.userByMobile(mobile) != u) {
                throw new Fail(1000, "该手机号已被使用");
            }
            for (String f : new String[]{"avatar", "gender", "nickname", "mobile", "registrationId"}) {
                if (c.str(f) != null) u.addProperty(f, c.str(f));
            }
            return null;
        });
        s.route("GET", "/api/client/user/{userId}", c -> {
            JsonObject u = store.byId("users", c.str("userId"));
            if (u == null) throw new Fail(1000, "用户不存在");
            return profile(u);
        });
        s.route("GET", "/api/client/user/checkUser/{userId}", c -> {
            if (store.byId("users", c.str("userId")) == null) throw new Fail(1000, "用户不存在");
            return null;
        });
        s.route("DELETE", "/api/client/user/deleteUser/{userId}", c -> {
            JsonObject u = c.me();
            store.logoutAll(u.get("id").getAsLong());
            store.delete("users", u.get("id").getAsString());
            return null;
        });
        s.route("GET", "/api/client/user/blackUser", c -> {
            JsonObject u = store.byId("users", c.str("id", ""));
            return u != null && u.has("black") && u.get("black").getAsBoolean();
        });
        s.route("POST", "/api/mobileactivity", c -> {
            store.insert("pings", c.obj());
            return null;
        });
        s.route("POST", "/api/client/advice", c -> {
            store.insert("advice", c.obj());
            return null;
        });
        s.route("GET", "/api/client/help/espage", c -> {
            String label = c.str("label", "");
            return StandInServer.page(c, store.find("help", h -> h.get("label").getAsString().contains(label)
                    || h.get("value").getAsString().contains(label)));
        });
        s.route("GET", "/api/apppackage/new", c -> {
            java.util.List<JsonObject> all = store.table("apppackage");
            return all.isEmpty() ? null : all.get(all.size() - 1);
        });
        s.route("POST", "/oss/file/upload/image", c -> {
            JsonObject f = new JsonObject();
            f.addProperty("userId", c.str("userId", ""));
            f.addProperty("size", c.files.values().stream().mapToInt(b -> b.length).sum());
            store.insert("files", f);
            f.addProperty("url", "upload/" + f.get("id").getAsString() + ".jpg");
            JsonObject d = new JsonObject();
            d.add("url", f.get("url"));
            d.add("fileId", f.get("id"));
            return d;
        });
        s.route("DELETE", "/oss/file", c -> {
            for (JsonElement id : c.body.getAsJsonArray()) store.delete("files", id.getAsString());
            return null;
        });
        s.route("POST", "/oss/file/delete_url", c -> {
            for (JsonElement url : c.body.getAsJsonArray()) {
                store.table("files").removeIf(f -> url.getAsString().endsWith(f.get("url").getAsString()));
            }
            return null;
        });
    }
}
