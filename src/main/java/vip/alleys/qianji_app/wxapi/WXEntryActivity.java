/*
 * Receives the callbacks that WeChat sends back to this app after a login, a message send or a
 * mini program launch. onCreate and onNewIntent both pass the intent to IWXAPI.handleIntent, which
 * calls onReq or onResp. onResp finishes the activity for mini program and send results, then
 * shows a Toast for cancel, denial and other error codes. A successful login is recognized only
 * when the static TYPE is 100, and its auth code is then kept in the code field.
 */
package vip.alleys.qianji_app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import vip.alleys.qianji_app.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private String code;//微信登录返回的 code
    private HashMap<String, Object> map;

    //区分回调来源，100 为登录
    public static int TYPE = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // For a first launch the callback data comes in the intent that started the activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent rather than the one the
        // activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 微信发送请求到第三方应用时，会回调到该方法
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            Log.e("WXEntryActivity", "onReq: " +(((ShowMessageFromWX.Req) baseReq).message.messageExt) );
        }
        // Every incoming request closes the activity, whatever its type, once the show-message
        // text is logged.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 微信发送的请求将回调到onResp方法
        if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){//小程序返回
            Log.e("WXEntryActivity", "onResp: " + ((WXLaunchMiniProgram.Resp) resp).extMsg) ;
            // finish() does not end this method, so the errCode switch below still runs for mini
            // program results. A non-OK code can therefore still show a Toast.
            finish();
        }
        //发送消息到微信的返回
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            finish();
        }
        Log.e("WXEntryActivity", "errStr: "+resp.errCode+resp.errStr+resp.getType());
        // For ERR_OK, the activity only finishes if one of the type checks above already called
        // finish(). An auth success leaves it open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK://正确返回
                // The response is cast to SendAuth.Resp only when TYPE marks a login and the response
                // is an auth response. TYPE is then reset to -1, so a later success is not read as a login.
                if (TYPE == 100 && resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//登录
                    code = ((SendAuth.Resp) resp).code;
                    TYPE = -1;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this,"用户取消",Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this,"发送被拒绝",Toast.LENGTH_LONG).show();
                finish();
                break;
            default:
                Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }
}
