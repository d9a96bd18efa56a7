// Stand-in for ToastUtils (com.hjq.toast): shows an Android Toast, from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static void show(CharSequence text) {
        if (app == null) throw new IllegalStateException("ToastUtils.init(Application) was not called");
        // Plain system Toast; the library draws its own styled toast.
        Runnable toast = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }
}
