/*
 * Loads an image into an ImageView from an http(s) address, a content or file URI, or a file path.
 * load records the requested source for each view, decodes on a pool of four daemon threads, and
 * posts the result to the main thread. There the image is shown only if it still matches that
 * view's latest request. Shape constants choose plain, circular or rounded-corner drawing.
 */
package com.syletro.mylibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片加载：网络地址、content:// 或本地路径，后台读取解码，主线程显示；失败时保留原图
 */
public final class BitmapUtils {
    private static final int PLAIN = 0, CIRCLE = 1, ROUNDED = 2;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Daemon threads do not keep the process alive; at most four decodes run at once and the rest
     * wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "BitmapUtils");
        t.setDaemon(true);
        return t;
    });
    /** 每个 ImageView 最近一次请求的地址，防止复用的 item 显示旧图 */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    private BitmapUtils() {
    }

    public static void bitmap(Context context, ImageView view, Object url) {
        load(context, view, url, PLAIN, 0, 0);
    }

    public static void bitmapBanner(Context context, ImageView view, Object model) {
        load(context, view, model, PLAIN, 0, 0);
    }

    public static void bitmapCircle(Context context, ImageView view, Object url) {
        load(context, view, url, CIRCLE, 0, 0);
    }

    public static void bitmapRoundedCorners(Context context, ImageView view, Object url, int radius) {
        load(context, view, url, ROUNDED, radius, 0);
    }

    /**
     * 加载失败时显示错误图
     */
    public static void bitmapHaveError(Context context, ImageView view, Object url) {
        load(context, view, url, PLAIN, 0, android.R.drawable.ic_menu_report_image);
    }

    private static void load(Context context, ImageView view, Object url, int shape, int radius, int errorRes) {
        if (view == null) {
            return;
        }
        // A null source becomes an empty string, which decode turns into null, so only the error
        // image is shown, if one was given.
        String src = url == null ? "" : String.valueOf(url);
        synchronized (PENDING) {
            PENDING.put(view, src);
        }
        // The task captures the application context, so it holds no Activity.
        Context app = (context != null ? context : view.getContext()).getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(app, src);
            main.post(() -> {
                synchronized (PENDING) {
                    // A later load on the same view replaces its entry, so this older result is
                    // dropped: a recycled row that asked for A and then B shows only B.
                    if (!src.equals(PENDING.get(view))) {
                        return;
                    }
                    PENDING.remove(view);
                }
                if (bitmap == null) {
                    // With no error resource, the view keeps the image it already had.
                    if (errorRes != 0) {
                        view.setImageResource(errorRes);
                    }
                } else if (shape == PLAIN) {
                    view.setImageBitmap(bitmap);
                } else {
                    RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
                    if (shape == CIRCLE) {
                        d.setCircular(true);
                    } else {
                        // The radius is used in pixels, exactly as the caller passed it.
                        d.setCornerRadius(radius);
                    }
                    view.setImageDrawable(d);
                }
            });
        });
    }

    private static Bitmap decode(Context context, String src) {
        if (src.trim().isEmpty()) {
            return null;
        }
        try {
            if (src.startsWith("http://") || src.startsWith("https://")) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(src).build()).execute()) {
                    // A failed HTTP status gives null, and so do bytes that cannot be decoded.
                    if (!response.isSuccessful() || response.body() == null) {
                        return null;
                    }
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            if (src.startsWith("content://") || src.startsWith("file://")) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(src))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            // Any other source is treated as a file path; decodeFile returns null when the file is
            // missing or is not an image.
            return BitmapFactory.decodeFile(src);
        } catch (Exception e) {
            return null;
        }
    }
}
