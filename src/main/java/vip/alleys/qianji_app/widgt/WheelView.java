/*
 * Adds nothing to the contrarywind WheelView and offers only the attribute constructor used for
 * XML inflation.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 本包的滚轮（OnWheelChangedListener / OnWheelScrollListener 所指），即 contrarywind 的滚轮
 */
public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
