// Stand-in for com.hjq:shapeview (com.hjq.shape.view.ShapeButton): the AppCompatButton with the XML solid colour and radius.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.ShapeStyle;

public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
