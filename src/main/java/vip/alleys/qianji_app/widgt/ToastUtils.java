/*
 * Shows each toast through the application context rather than the one given, using the short
 * duration.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.widget.Toast;

/**
 * 本包弹窗用的短提示
 */
public class ToastUtils {

    public static void makeText(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
