/*
 * Derives login state from the stored token string, read with an empty default and tested for
 * being non-blank.
 */
package vip.alleys.qianji_app.manager;

import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

/**
 * 登录状态：保存了 token 即已登录
 */
public final class LoginManager {

    private LoginManager() {
    }

    public static boolean isLogin() {
        return StringUtils.isNotBlank((String) SpUtils.get("token", ""));
    }
}
