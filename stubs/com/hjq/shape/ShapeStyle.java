// Stand-in helper for com.hjq:shapeview: applies the XML attributes shape_solidColor and shape_radius.
package com.hjq.shape;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import vip.alleys.qianji_app.R;

public final class ShapeStyle {
    private ShapeStyle() {
    }

    /** 设置了任一属性时，背景换成该颜色、该圆角的 GradientDrawable。 */
    public static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Reads only solid colour and radius; the library also handles stroke, gradient and state
        // attributes.
        if (a.hasValue(R.styleable.ShapeView_shape_solidColor) || a.hasValue(R.styleable.ShapeView_shape_radius)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(a.getColor(R.styleable.ShapeView_shape_solidColor, Color.TRANSPARENT));
            drawable.setCornerRadius(a.getDimension(R.styleable.ShapeView_shape_radius, 0));
            view.setBackground(drawable);
        }
        a.recycle();
    }
}
