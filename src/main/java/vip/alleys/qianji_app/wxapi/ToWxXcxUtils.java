/*
 * Sends WeChat a request to open a mini program page, either the parking payment page or the
 * unpaid exit payment page. Both methods follow the same steps: create an IWXAPI, fill a
 * WXLaunchMiniProgram.Req with the mini program id, a path with a query string and the release
 * type, log the path, and send it. goToXcxPayLast also writes a flag to SpUtils and reads the
 * stored userId from it.
 */
package vip.alleys.qianji_app.wxapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syletro.mylibrary.utils.SpUtils;

/**
 * 跳转微信小程序
 */
public class ToWxXcxUtils {
    public void goToXcx(Context ct, String parkingId, String businessId, String parkType, String parkId, String currentPrice, String parkCode, String days, String parkingName) {
        IWXAPI api = WXAPIFactory.createWXAPI(ct, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The eight values are joined in a fixed order with plain string concatenation. A null
        // argument therefore shows up as the text "null", for example "&days=null".
        req.path = "pages/qianji/park/payCenter/index"+"?parkingId="+ parkingId+"&businessId="+ businessId+"&parkType="+ parkType+"&parkId="+ parkId+"&currentPrice="+ currentPrice+"&parkCode="+ parkCode+"&days="+ days+"&parkingName="+ parkingName;// 拉起的小程序页面的可带参路径
        Log.e("ToWxXcxUtils", "goToXcx: 地址：" + req.path);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public void goToXcxPayLast(Context ct, String id) {
        /** 跳转 出口未支付*/
        SpUtils.put("flag_go_to_wx", "1");
        IWXAPI api = WXAPIFactory.createWXAPI(ct, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
        // When no userId is stored, the default "" makes the path end in "&userId=".
        req.path = "subpackages/offsite/pay/payDetail" + "?id=" + id + "&userId=" + SpUtils.get("userId", "");   // 拉起的小程序页面的可带参路径
        Log.e("ToWxXcxUtils", "goToXcx: 地址：" + req.path);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
