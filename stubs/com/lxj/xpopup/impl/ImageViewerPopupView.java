// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.impl): one image, full screen; a tap closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final ImageView imageView;
    private final Object url;
    private final XPopupImageLoader imageLoader;

    /** srcView's picture is the placeholder until the loader has the image; bgColor 0 means black. */
    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, Object url, int bgColor,
                                XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
        setBackgroundColor(bgColor == 0 ? Color.BLACK : bgColor);
        imageView = new ImageView(context);
        // Only a plain ImageView is used, so unlike the library's viewer the picture cannot be
        // pinch-zoomed or dragged down to close.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Drawable src = srcView == null ? null : srcView.getDrawable();
        if (src != null && src.getConstantState() != null) imageView.setImageDrawable(src.getConstantState().newDrawable());
        imageView.setOnClickListener(v -> dismiss());
        if (longPressListener != null) imageView.setOnLongClickListener(v -> {
            longPressListener.onLongPressed(this, 0);
            return true;
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onCreate() {
        if (imageLoader != null) imageLoader.loadImage(0, url, imageView);
    }
}
