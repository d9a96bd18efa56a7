/*
 * Adds no behaviour to AppCompatEditText; its two constructors only pass context and attributes
 * through, so XML inflation works as it does for the base widget.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：输入的限制由布局的 inputType/maxLength 决定
 */
public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
