/*
 * When created, fetches the user's credit value and stores in a public flag whether it is at least
 * 101.
 */
package vip.alleys.qianji_app.base;

import android.os.Bundle;

import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.ui.my.bean.BalanceBean;

public class BaseReputationActivity extends BaseEssayActivity {
    /**
     * This is false until the response arrives. A non-zero code leaves it unchanged, and an error
     * resets it to false.
     */
    public boolean isReputationHealth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReputationHealth();
    }

    public void getReputationHealth() {
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // For example, a credit value of 101 sets the flag to true, and 100 sets
                        // it to false.
                        isReputationHealth = bean.getData().getCreditvalue() >= 101;
                    }
                }, throwable -> {
                    isReputationHealth = false;
                });
    }
}
