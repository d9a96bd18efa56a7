/*
 * Receives the WeChat Pay result and turns it into navigation. onCreate and onNewIntent pass the
 * intent to IWXAPI.handleIntent, and the SDK then calls onResp. onResp stores errCode in the
 * static RESP before branching: success and failure both open PayResultActivity with different
 * code values, and any other result just closes the activity. Incoming requests are ignored.
 */
package vip.alleys.qianji_app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.myparking.PayResultActivity;

/**
 * 微信支付的回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Because RESP is static, it holds 100 until the first result arrives. After that it keeps the
     * last errCode, which any class can read.
     */
    public static int RESP = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the intent first means that getIntent later returns this callback rather than
        // the one the activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 支付结果：0 成功，-1 失败，均跳转到支付结果页
     */
    @Override
    public void onResp(BaseResp resp) {
        RESP = resp.errCode;
        // The cast expects every response delivered here to be a PayResp.
        String extData = ((PayResp) resp).extData;
        Log.e("WXPayEntryActivity", "onResp: " + RESP + resp.errStr);
        // A result of 0 opens PayResultActivity with code 1, and -1 opens it with code 2. Other
        // codes, such as -2 for a user cancel, start nothing and just finish this activity.
        if (RESP == 0) {
            //支付成功
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", 1);
            UiManager.switcher(this, map, PayResultActivity.class);
            finish();
        } else if (RESP == -1) {
            //支付错误
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", 2);
            UiManager.switcher(this, map, PayResultActivity.class);
            finish();
        } else {
            finish();
        }
    }

}
