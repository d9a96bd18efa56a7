// Stand-in for XPopup's SmartGlideImageLoader (com.lxj.xpopup.util): no Glide here, it decodes the file or URL itself.
package com.lxj.xpopup.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SmartGlideImageLoader implements XPopupImageLoader {
    /** uri: an http(s) URL or a file path (String or File); on failure the view keeps its placeholder. */
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        String s = String.valueOf(uri);
        new Thread(() -> {
            try (InputStream in = s.startsWith("http") ? new URL(s).openStream() : new FileInputStream(s)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException ignored) {
            }
        }).start();
    }
}
