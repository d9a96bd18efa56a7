/*
 * Reports a usage event to the server: the given app code, os 0, the device id held in Constants,
 * and the current time as a string. The response is ignored and errors are swallowed, so a failed
 * report never reaches the caller.
 */
package vip.alleys.qianji_app.adapter;

import com.syletro.mylibrary.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.common.Constants;
import vip.alleys.qianji_app.ui.home.bean.EssayBean;

public interface BuryingPointAction {
    //埋点接口
    default void pushBuryingPoint(String appCode) {
        RxHttp.postJson("/api/mobileactivity")
                .add("appCode", appCode)
                .add("os", 0)
                .add("imeid", Constants.DEVICE_IMEI_ID)
                .add("createDate", TimeUtils.getCurrentTimeInStringTwo())
                .asClass(EssayBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> response.getCode(), e -> {
                });
    }
}
