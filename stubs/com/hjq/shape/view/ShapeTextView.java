// Stand-in for com.hjq:shapeview (com.hjq.shape.view.ShapeTextView): the AppCompatTextView with the XML solid colour and radius.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.ShapeStyle;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
