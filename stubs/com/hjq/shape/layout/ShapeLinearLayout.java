// Stand-in for com.hjq:shapeview (com.hjq.shape.layout.ShapeLinearLayout): the LinearLayout with the XML solid colour and radius.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.ShapeStyle;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
