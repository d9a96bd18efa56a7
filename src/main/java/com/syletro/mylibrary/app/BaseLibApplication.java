/*
 * An Application subclass that, on creation, stores itself as the global Context, starts toasts,
 * and sets up RxHttp with an OkHttp client. That client's interceptor adds the saved token as a
 * header. SpUtils reads preferences through getContext(), so sContext must be set before any
 * request runs.
 */
package com.syletro.mylibrary.app;

import android.app.Application;
import android.content.Context;

import com.syletro.mylibrary.common.ServiceConfig;
import com.syletro.mylibrary.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.hjq.toast.ToastUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 * Application 基类：保存全局 Context，配置网络请求（服务器地址、每个请求带上保存的 token）
 */
public class BaseLibApplication extends Application {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        ToastUtils.init(this);
        // A system property can override the address here, just before RxHttp receives it; without
        // the property the value ServiceConfig already holds is kept.
        ServiceConfig.baseUrl = System.getProperty("qianji.baseUrl", ServiceConfig.baseUrl);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = (String) SpUtils.get("token", "");
                    // A missing token reads back as the empty String default, and then the request
                    // goes out unchanged.
                    if (!token.isEmpty()) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        RxHttp.init(client);
        RxHttp.setBaseUrl(ServiceConfig.baseUrl);
    }
}
