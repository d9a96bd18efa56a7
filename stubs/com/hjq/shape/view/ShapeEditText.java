// Stand-in for com.hjq:shapeview (com.hjq.shape.view.ShapeEditText): the AppCompatEditText with the XML solid colour and radius.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.ShapeStyle;

public class ShapeEditText extends AppCompatEditText {
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
