// Stand-in for com.hjq:shapeview (com.hjq.shape.layout.ShapeRelativeLayout): the RelativeLayout with the XML solid colour and radius.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hjq.shape.ShapeStyle;

public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
