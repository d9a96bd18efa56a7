/*
 * Shows a short toast through the application context, so the toast does not hold the caller's
 * Activity.
 */
package com.syletro.mylibrary.utils;

import android.content.Context;
import android.widget.Toast;

public final class CustomToast {
    private CustomToast() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
